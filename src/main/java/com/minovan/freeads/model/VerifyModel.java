/*
 * Holds the state of the account verification flow as LiveData: country codes, activation-code
 * send and resend results, the activation result, and a timer value. Each request method
 * subscribes to a WebRepo observable and publishes the response through the matching setter.
 * clientActivation returns its Disposable so the caller can cancel it. The other three request
 * methods subscribe with an Observer whose onSubscribe ignores the Disposable. The timer value
 * changes only through setLongTimerVerifyLiveData; no request writes it.
 */
package com.minovan.freeads.model;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;

import com.minovan.freeads.PojoCountryCodeGet.PojoRequestClassifiedsCountryCodeGet;
import com.minovan.freeads.PojoCountryCodeGet.PojoResponseClassifiedsCountryCodeGet;
import com.minovan.freeads.pojoClassifiedsClientActivation.PojoRequestClassifiedsClientActivation;
import com.minovan.freeads.pojoClassifiedsClientActivation.PojoResponseClassifiedsClientActivation;
import com.minovan.freeads.pojotClassifiedsClientActivationCodeSend.PojoRequestClassifiedsClientActivationCodeSend;
import com.minovan.freeads.pojotClassifiedsClientActivationCodeSend.PojoResponseClassifiedsClientActivationCodeSend;
import com.minovan.freeads.repositories.WebRepo;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;

public class VerifyModel extends ViewModel {


    /**
     * Written only from outside, through setLongTimerVerifyLiveData.
     */
    private MutableLiveData<Long> longTimerVerifyLiveData = new MutableLiveData<>();
    private MutableLiveData<PojoResponseClassifiedsCountryCodeGet> countryCodeGetMutableLiveData = new MutableLiveData<>();
    /**
     * Send and resend share the same response type and the same WebRepo.sendCode call, but they
     * have separate holders. As a result, a resend result never lands in the first-send holder and
     * vice versa.
     */
    private MutableLiveData<PojoResponseClassifiedsClientActivationCodeSend> clientActivationCodeSendMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<PojoResponseClassifiedsClientActivationCodeSend> clientActivationCodeReSendMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<PojoResponseClassifiedsClientActivation> clientActivationMutableLiveData = new MutableLiveData<>();
    private WebRepo webRepo;


    public VerifyModel() {
        // Each VerifyModel gets its own WebRepo instance, created once here and used by every
        // request method.
        webRepo = new WebRepo();


    }

    public MutableLiveData<PojoResponseClassifiedsClientActivationCodeSend> getClientActivationCodeReSendMutableLiveData() {
        return clientActivationCodeReSendMutableLiveData;
    }

    public MutableLiveData<PojoResponseClassifiedsClientActivationCodeSend> getClientActivationCodeSendMutableLiveData() {
        return clientActivationCodeSendMutableLiveData;
    }

    public MutableLiveData<PojoResponseClassifiedsClientActivation> getClientActivationMutableLiveData() {
        return clientActivationMutableLiveData;
    }

    public MutableLiveData<PojoResponseClassifiedsCountryCodeGet> getCountryCodeGetMutableLiveData() {
        return countryCodeGetMutableLiveData;
    }

    public MutableLiveData<Long> getLongTimerVerifyLiveData() {
        return longTimerVerifyLiveData;
    }

    /**
     * The setters use setValue, which must run on the main thread. A null argument is stored and
     * delivered to observers as null.
     */
    public void setClientActivationCodeReSendMutableLiveData(PojoResponseClassifiedsClientActivationCodeSend pojoResponseClassifiedsClientActivationCodeReSend) {
        this.clientActivationCodeReSendMutableLiveData.setValue(pojoResponseClassifiedsClientActivationCodeReSend);
    }

    public void setClientActivationCodeSendMutableLiveData(PojoResponseClassifiedsClientActivationCodeSend pojoResponseClassifiedsClientActivationCode) {
        this.clientActivationCodeSendMutableLiveData.setValue(pojoResponseClassifiedsClientActivationCode);
    }

    public void setClientActivationMutableLiveData(PojoResponseClassifiedsClientActivation pojoResponseClassifiedsClientActivation) {
        this.clientActivationMutableLiveData.setValue(pojoResponseClassifiedsClientActivation);
    }

    public void setCountryCodeGetMutableLiveData(PojoResponseClassifiedsCountryCodeGet pojoResponseClassifiedsCountryCodeGet) {
        this.countryCodeGetMutableLiveData.setValue(pojoResponseClassifiedsCountryCodeGet);
    }

    public void setLongTimerVerifyLiveData(Long aLong) {
        this.longTimerVerifyLiveData.setValue(aLong);
    }

    /**
     * Submits the activation request and returns the DisposableObserver from subscribeWith, so the
     * caller owns cancellation. Only a response updates clientActivationMutableLiveData; errors
     * leave it unchanged.
     */
    public Disposable clientActivation(PojoRequestClassifiedsClientActivation pojoRequestClassifiedsClientActivation) {
        return webRepo.clientActivation(pojoRequestClassifiedsClientActivation).subscribeWith(new DisposableObserver<PojoResponseClassifiedsClientActivation>() {
            @Override
            public void onNext(PojoResponseClassifiedsClientActivation pojoResponseClassifiedsClientActivation) {
                setClientActivationMutableLiveData(pojoResponseClassifiedsClientActivation);
                // Logs both the response and the request as JSON. The request parameter is
                // reachable here because the anonymous observer captures it.
                Log.d("validateTag", "onNext client activation: " + new Gson().toJson(pojoResponseClassifiedsClientActivation) + " " + new Gson().toJson(pojoRequestClassifiedsClientActivation));

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Loads country codes. The response replaces countryCodeGetMutableLiveData; an error or a
     * completion without a response leaves the previous value in place.
     */
    public void getCountryCodes(PojoRequestClassifiedsCountryCodeGet pojoRequestClassifiedsCountryCodeGet) {
        webRepo.getCountryCodes(pojoRequestClassifiedsCountryCodeGet).subscribe(new Observer<PojoResponseClassifiedsCountryCodeGet>() {
            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onNext(PojoResponseClassifiedsCountryCodeGet pojoResponseClassifiedsCountryCodeGet) {

                setCountryCodeGetMutableLiveData(pojoResponseClassifiedsCountryCodeGet);

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Resends the activation code through the same WebRepo.sendCode as sendCode, but publishes the
     * result to the resend holder.
     */
    public void reSendCode(PojoRequestClassifiedsClientActivationCodeSend pojoRequestClassifiedsClientActivationCodeSend) {
        webRepo.sendCode(pojoRequestClassifiedsClientActivationCodeSend).subscribe(new Observer<PojoResponseClassifiedsClientActivationCodeSend>() {
            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onNext(PojoResponseClassifiedsClientActivationCodeSend pojoResponseClassifiedsClientActivationCodeReSend) {
                Log.d("validateTag", "onNext sendCode: " + new Gson().toJson(pojoResponseClassifiedsClientActivationCodeReSend));
                setClientActivationCodeReSendMutableLiveData(pojoResponseClassifiedsClientActivationCodeReSend);

            }

            @Override
            public void onError(Throwable e) {
                // Publishing null on failure lets observers of the resend holder see that the
                // request failed. sendCode does not do this for its own holder.
                setClientActivationCodeReSendMutableLiveData(null);
            }

            @Override
            public void onComplete() {

            }
        });


    }

    /**
     * Sends the activation code for the first time. Only a response is published, so an error
     * leaves clientActivationCodeSendMutableLiveData unchanged.
     */
    public void sendCode(PojoRequestClassifiedsClientActivationCodeSend pojoRequestClassifiedsClientActivationCode) {
        webRepo.sendCode(pojoRequestClassifiedsClientActivationCode).subscribe(new Observer<PojoResponseClassifiedsClientActivationCodeSend>() {
            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onNext(PojoResponseClassifiedsClientActivationCodeSend pojoResponseClassifiedsClientActivationCode) {
                Log.d("validateTag", "onNext sendCode: " + new Gson().toJson(pojoResponseClassifiedsClientActivationCode));
                setClientActivationCodeSendMutableLiveData(pojoResponseClassifiedsClientActivationCode);

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });


    }
}
