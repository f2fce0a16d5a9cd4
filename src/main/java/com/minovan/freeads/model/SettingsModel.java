/*
 * Holds the results of settings-related web requests as LiveData that the UI can observe. Each
 * request method subscribes to a WebRepo observable and adds the subscription to one shared
 * CompositeDisposable. When a response arrives, it goes into that request's own MutableLiveData
 * through the matching setter. onCleared disposes everything the composite still holds, so
 * callbacks stop once the ViewModel is cleared. Failures mostly only log or do nothing; only
 * uploadImage publishes an explicit value (false) on error.
 */
package com.minovan.freeads.model;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;

import com.minovan.freeads.adapter.AdapterViewUtils;
import com.minovan.freeads.pojoClassifiedsClientUpdate.PojoRequestClassifiedsClientUpdate;
import com.minovan.freeads.pojoClassifiedsClientUpdate.PojoResponseClassifiedsClientUpdate;
import com.minovan.freeads.pojoClientGet.PojoResponseClientGet;
import com.minovan.freeads.pojoClientPasswordChange.PojoRequestClientPasswordChange;
import com.minovan.freeads.pojoClientPasswordChange.PojoResponseClientPasswordChange;
import com.minovan.freeads.pojoFileCheck.PojoResponsFileCheck;
import com.minovan.freeads.pojoLanguageSet.PojoResponseLanguageSet;
import com.minovan.freeads.repositories.WebRepo;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import okhttp3.ResponseBody;

public class SettingsModel extends ViewModel {

    /**
     * classifiedsClientUpdate and classifiedsClientUpdateWithoutPhoto are both fed by the same
     * WebRepo.clientUpdate call. Observers tell the two flows apart only by which LiveData they
     * watch.
     */
    private MutableLiveData<PojoResponseClassifiedsClientUpdate> classifiedsClientUpdate = new MutableLiveData<>();
    private MutableLiveData<PojoResponseClassifiedsClientUpdate> classifiedsClientUpdateWithoutPhoto = new MutableLiveData<>();
    private MutableLiveData<PojoResponseClientPasswordChange> clientPasswordChange = new MutableLiveData<>();
    private MutableLiveData<PojoResponsFileCheck> fileCheck = new MutableLiveData<>();
    /**
     * True after an upload response arrives and false after an upload error. It stays unset until
     * uploadImage has finished at least once.
     */
    private MutableLiveData<Boolean> isPhotoUploadInServer = new MutableLiveData<>();
    private MutableLiveData<PojoResponseClientGet> settingClientGet = new MutableLiveData<>();
    private MutableLiveData<PojoResponseLanguageSet> languageSet = new MutableLiveData<>();

    /**
     * Each SettingsModel creates its own WebRepo instance; nothing here shares it with other view
     * models.
     */
    private WebRepo webRepo = new WebRepo();

    /**
     * Collects the Disposable of every request started in this class; it is emptied in onCleared.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public SettingsModel() {

    }


    /**
     * The getters hand out the mutable holders themselves, so callers can also set values. The
     * setters below are the path the request callbacks use.
     */
    public MutableLiveData<PojoResponseClassifiedsClientUpdate> getClassifiedsClientUpdate() {
        return classifiedsClientUpdate;
    }

    public MutableLiveData<PojoResponseClassifiedsClientUpdate> getClassifiedsClientUpdateWithoutPhoto() {
        return classifiedsClientUpdateWithoutPhoto;
    }

    public MutableLiveData<PojoResponseClientPasswordChange> getClientPasswordChange() {
        return clientPasswordChange;
    }

    public MutableLiveData<PojoResponsFileCheck> getFileCheckSettings() {
        return fileCheck;
    }

    public MutableLiveData<Boolean> getIsPhotoUploadInServer() {
        return isPhotoUploadInServer;
    }

    public MutableLiveData<PojoResponseLanguageSet> getLanguageSet() {
        return languageSet;
    }

    public MutableLiveData<PojoResponseClientGet> getSettingClientGet() {
        return settingClientGet;
    }

    /**
     * Every setter uses setValue, which LiveData allows only on the main thread, so they must be
     * called there. Each call notifies active observers even when the value equals the previous
     * one.
     */
    public void setClassifiedsClientUpdate(PojoResponseClassifiedsClientUpdate pojoResponseClassifiedsClientUpdate) {
        this.classifiedsClientUpdate.setValue(pojoResponseClassifiedsClientUpdate);
    }

    public void setClassifiedsClientUpdateWithoutPhoto(PojoResponseClassifiedsClientUpdate pojoResponseClassifiedsClientUpdate) {
        this.classifiedsClientUpdateWithoutPhoto.setValue(pojoResponseClassifiedsClientUpdate);
    }

    public void setClientPasswordChange(PojoResponseClientPasswordChange pojoResponseClientPasswordChange) {
        this.clientPasswordChange.setValue(pojoResponseClientPasswordChange);
    }

    public void setFileCheckSettings(PojoResponsFileCheck pojoResponsFileCheck) {
        this.fileCheck.setValue(pojoResponsFileCheck);
    }

    public void setIsPhotoUploadInServer(Boolean aBoolean) {

        isPhotoUploadInServer.setValue(aBoolean);
    }

    public void setLanguageSet(PojoResponseLanguageSet pojoResponseLanguageSet) {
        this.languageSet.setValue(pojoResponseLanguageSet);
    }

    public void setSettingClientGet(PojoResponseClientGet pojoResponseClientGet) {
        this.settingClientGet.setValue(pojoResponseClientGet);
    }


    /**
     * Fetches one client's settings. A response replaces settingClientGet; an error or a
     * completion without a response leaves the previous value in place.
     */
    public void clientGet(String aztoken, Integer iClientId) {
        webRepo.clientItem(aztoken, iClientId).subscribe(new Observer<PojoResponseClientGet>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                // Registering the Disposable here lets onCleared cancel the request if the
                // ViewModel is cleared before the response arrives.
                disposables.add(disposable);
            }

            @Override
            public void onNext(PojoResponseClientGet pojoResponseClientGet) {
                setSettingClientGet(pojoResponseClientGet);
                Log.d("setSettingClientGet", "onNext: " + pojoResponseClientGet.getStClient().getAzEmail());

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
     * Sends the profile update, logging the request as JSON first. A response that reaches onNext
     * is published to classifiedsClientUpdate. Errors are logged through AdapterViewUtils and
     * publish nothing.
     */
    public void clientUpdate(PojoRequestClassifiedsClientUpdate pojoRequestClassifiedsClientUpdate) {

        // One Gson instance serves both the request log and the response logs inside the observer,
        // which captures it.
        Gson jsonHelper = new Gson();
        String s = jsonHelper.toJson(pojoRequestClassifiedsClientUpdate);
        Log.d("clientUpdate", "clientUpdate: " + s);
        webRepo.clientUpdate(pojoRequestClassifiedsClientUpdate).subscribe(new Observer<PojoResponseClassifiedsClientUpdate>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onNext(PojoResponseClassifiedsClientUpdate pojoResponseClassifiedsClientUpdate) {
                String s = jsonHelper.toJson(pojoResponseClassifiedsClientUpdate);
                Log.d("clientUpdate", "onNext 0: " + s);
                Log.d("uploadImage1", "onNext: " + s);

                if (pojoResponseClassifiedsClientUpdate instanceof PojoResponseClassifiedsClientUpdate) {

                    setClassifiedsClientUpdate(pojoResponseClassifiedsClientUpdate);
                } else Log.d("clientUpdate", "onNext: " + jsonHelper.toJson(pojoResponseClassifiedsClientUpdate));
            }

            @Override
            public void onError(Throwable e) {
                StringBuilder stringBuilder = new StringBuilder("onError: ");
                AdapterViewUtils.logErrorMessage(e, stringBuilder, "clientUpdate");
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * Uses the same WebRepo.clientUpdate call as clientUpdate, but publishes to
     * classifiedsClientUpdateWithoutPhoto, and only when the response carries an azToken.
     */
    public void clientUpdateWithoutPhoto(PojoRequestClassifiedsClientUpdate pojoRequestClassifiedsClientUpdate) {
        Log.d("clientId", "clientUpdate: " + pojoRequestClassifiedsClientUpdate.getAzToken() + "  " + pojoRequestClassifiedsClientUpdate.getIClientId());
        webRepo.clientUpdate(pojoRequestClassifiedsClientUpdate).subscribe(new Observer<PojoResponseClassifiedsClientUpdate>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onNext(PojoResponseClassifiedsClientUpdate responseClassifiedsClientUpdate) {

                // A response whose azToken is null is logged but never published, so observers see
                // no change for it.
                if (responseClassifiedsClientUpdate.getAzToken() != null) {
                    setClassifiedsClientUpdateWithoutPhoto(responseClassifiedsClientUpdate);
                }
                Log.d("clientUpdate444", "onNext: " + responseClassifiedsClientUpdate.getAzToken());
            }

            @Override
            public void onError(Throwable e) {
                StringBuilder stringBuilder = new StringBuilder("onError: ");
                AdapterViewUtils.logErrorMessage(e, stringBuilder, "UpdateWithoutPhoto");
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * Asks the server about a file name. The whole response, including the iExists value that is
     * logged, goes to fileCheck for observers to read.
     */
    public void fileCheck(String aztoken, String azFileName) {
        webRepo.fileCheck(aztoken, azFileName).subscribe(new Observer<PojoResponsFileCheck>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onNext(PojoResponsFileCheck pojoResponsFileCheck) {
                Log.d("fileCheck", "onNext: " + pojoResponsFileCheck.getIExists());
                Log.d("uploadImage1", " fileCheck onNext: " + pojoResponsFileCheck.getIExists());


                setFileCheckSettings(pojoResponsFileCheck);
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
     * Sends the chosen language id with the token and publishes the server's reply to languageSet
     * after logging its iLanguage value. Errors publish nothing.
     */
    public void languageSet(String aztoken, Integer iLanguage) {
        webRepo.languageSet(aztoken, iLanguage).subscribe(new Observer<PojoResponseLanguageSet>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onNext(PojoResponseLanguageSet pojoResponseLanguageSet) {
                setLanguageSet(pojoResponseLanguageSet);
                Log.d("pojoResponseLanguageSet", "onNext: " + pojoResponseLanguageSet.getILanguage());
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
     * Submits a password change. A success publishes the response to clientPasswordChange; a
     * failure only logs a fixed message without the error details.
     */
    public void passwordChange(PojoRequestClientPasswordChange changePass) {
        webRepo.passwordChange(changePass).subscribe(new Observer<PojoResponseClientPasswordChange>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onNext(PojoResponseClientPasswordChange pojoResponseClientPasswordChange) {

                setClientPasswordChange(pojoResponseClientPasswordChange);
                Log.d("PassLog", "onNext: " + pojoResponseClientPasswordChange.getAzToken());
            }

            @Override
            public void onError(Throwable e) {
                Log.d("PassLog", "onError: ");

            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * Uploads the image string with the token. Each response sets isPhotoUploadInServer to true,
     * and onError sets it to false. A stream that completes without any response publishes
     * nothing.
     */
    public void uploadImage(String image, String aztoken) {
        webRepo.uploadImage(image, aztoken).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onNext(ResponseBody uploadResponse) {
                Log.d("uploadImage1", "onNext: " + uploadResponse);
                setIsPhotoUploadInServer(true);

            }

            @Override
            public void onError(Throwable e) {
                StringBuilder stringBuilder = new StringBuilder("onError: ");
                AdapterViewUtils.logErrorMessage(e, stringBuilder, "uploadImage1");

                setIsPhotoUploadInServer(false);

            }

            @Override
            public void onComplete() {
                Log.d("uploadImage1", "onComplete: ");

            }
        });

    }

    /**
     * clear() disposes every tracked request so that no callback calls setValue on this cleared
     * ViewModel. The composite stays usable afterwards.
     */
    @Override
    protected void onCleared() {
        disposables.clear();
        super.onCleared();
    }
}
