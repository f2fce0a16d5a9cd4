/*
 * Lets the user pick a dialing code and enter a number, asks the server to send an activation
 * code, and on success opens the verification fragment while a five-minute countdown locks the
 * Next button. onCreate fetches the country-code list with the token from the launching intent and
 * subscribes to three LiveData values on VerifyModel. Server replies and timer ticks all come back
 * through those observers rather than as direct return values. The RxJava interval writes each
 * remaining time into the model, and showTimerTick renders it and re-enables the button at zero.
 */
package com.minovan.freeads.activities;


import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.minovan.freeads.PojoCountryCodeGet.AstCountry;
import com.minovan.freeads.PojoCountryCodeGet.PojoRequestClassifiedsCountryCodeGet;
import com.minovan.freeads.PojoCountryCodeGet.PojoResponseClassifiedsCountryCodeGet;
import com.minovan.freeads.R;
import com.minovan.freeads.alertDialogHelper.PhoneCodesBottomSheetDialog;
import com.minovan.freeads.fragments.FragmentPhoneVerification;
import com.minovan.freeads.model.VerifyModel;
import com.minovan.freeads.pojotClassifiedsClientActivationCodeSend.PojoRequestClassifiedsClientActivationCodeSend;
import com.minovan.freeads.pojotClassifiedsClientActivationCodeSend.PojoResponseClassifiedsClientActivationCodeSend;

import androidx.lifecycle.ViewModelProvider;
import androidx.appcompat.app.AppCompatActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

/**
 * Serves as the click listener for five views and receives the bottom sheet's code choice.
 */
public class VerifyNumberActivity extends AppCompatActivity implements View.OnClickListener, PhoneCodesBottomSheetDialog.BottomSheetListener {

    private Button btnNextVerify;
    private LinearLayout llPhoneCode, llTimerHolder, llHolderVerify;
    private ImageView ivPhoneCode;
    private TextView tvSkip, tvTimer, tvFirstText, tvPhoneCode;
    private VerifyModel verifyModel;
    private EditText editTextPhone;
    private List<AstCountry> astCountry;
    /**
     * Dialing prefix put in front of the typed number; it keeps this default until onButtonClicked
     * stores the code chosen in the bottom sheet.
     */
    private String selectPhoneCode = "+352";

    private PhoneCodesBottomSheetDialog bottomSheet;
    private Disposable disposable;

    /**
     * Value of the intent's "token" extra, sent with both the country-code request and the
     * activation-code request.
     */
    private String token;

    /**
     * Time of the last accepted click in elapsedRealtime milliseconds; starting at zero lets the
     * first click pass.
     */
    private long mLastClickTime = 0;

    /**
     * Full number built on the last Next tap; handleActivationCodeSend reads it later to build the
     * verification fragment.
     */
    private String phone;

    /**
     * Static entry points used by VerifyNumberObserver to reach the private handlers; each only
     * forwards its argument.
     */
    public static void dispatchActivationCodeSend(VerifyNumberActivity activity, PojoResponseClassifiedsClientActivationCodeSend response) {
        activity.handleActivationCodeSend(response);
    }

    public static void dispatchCountryCodes(VerifyNumberActivity activity, PojoResponseClassifiedsCountryCodeGet response) {
        activity.handleCountryCodes(response);
    }

    public static void dispatchTimerTick(VerifyNumberActivity activity, Long tick) {
        activity.showTimerTick(tick);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_number);

        // Order matters: views must exist before setListeners, the token must be read before the
        // request is built, and verifyModel must exist before getPhoneCodesByServer and observable
        // use it.
        initView();
        getDataSetColor();
        initViewModel();
        getPhoneCodesByServer();

        observable();
        setListeners();
    }


    private void getDataSetColor() {
        token = getIntent().getStringExtra("token");
        getWindow().setStatusBarColor(getResources().getColor(R.color.main_white));
    }

    private void getPhoneCodesByServer() {
        PojoRequestClassifiedsCountryCodeGet pojoRequestClassifiedsCountryCodeGet = new PojoRequestClassifiedsCountryCodeGet();
        pojoRequestClassifiedsCountryCodeGet.setAzToken(token);
        verifyModel.getCountryCodes(pojoRequestClassifiedsCountryCodeGet);
    }

    private void initView() {
        btnNextVerify = findViewById(R.id.btnNextVerify);
        llPhoneCode = findViewById(R.id.llPhoneCode);
        ivPhoneCode = findViewById(R.id.ivPhoneCode);
        tvSkip = findViewById(R.id.tvSkip);
        editTextPhone = findViewById(R.id.editTextPhone);
        llHolderVerify = findViewById(R.id.llHolderVerify);
        llTimerHolder = findViewById(R.id.llTimerHolder);
        tvTimer = findViewById(R.id.tvTimer);
        tvFirstText = findViewById(R.id.tvFirstText);
        tvPhoneCode = findViewById(R.id.tvPhoneCode);
    }

    private void initViewModel() {
        verifyModel = new ViewModelProvider(this).get(VerifyModel.class);
    }

    private void observable() {
        // Each observer is tied to this activity's lifecycle, so callbacks arrive only while it is
        // started and stop once it is destroyed.
        verifyModel.getLongTimerVerifyLiveData().observe(this, this::showTimerTick);
        verifyModel.getCountryCodeGetMutableLiveData().observe(this, this::handleCountryCodes);
        verifyModel.getClientActivationCodeSendMutableLiveData().observe(this, this::handleActivationCodeSend);
    }

    private void setListeners() {
        tvSkip.setOnClickListener(this);
        btnNextVerify.setOnClickListener(this);
        llHolderVerify.setOnClickListener(this);
        llPhoneCode.setOnClickListener(this);
        ivPhoneCode.setOnClickListener(this);
    }

    public void closeKeyboard() {
        // this will give us the view which is currently focus in this layout
        View view = this.getCurrentFocus();
        // With no focused view there is no window token to hide the keyboard from, so nothing
        // happens.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public boolean isValidPhone(String phone) {
        // One leading digit or plus sign, or one to three digits in parentheses, then 3 to 15
        // digits, hyphens, dots or spaces; with a single leading character that allows at most 16
        // characters.
        final String PHONE = "^([0-9+]|\\(\\d{1,3}\\))[0-9\\-. ]{3,15}$";
        Pattern pattern = Pattern.compile(PHONE);

        // The length check sets a lower bound: "+352" plus "621123456" gives 13 characters and
        // passes, while "+352" plus "1234567" gives 11 and fails even though the pattern matches.
        return pattern.matcher(phone).matches() && phone.length() >= 12;
    }

    //Click
    @Override
    public void onClick(View v) {
        //preventDoubleClick
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            // Taps within one second of the last accepted tap are dropped, and only accepted taps
            // update the time, so rapid tapping still lets one tap through per second.
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        int id = v.getId();

        if (id == R.id.btnNextVerify) {
            // Built before validation, so the selected prefix counts toward the 12-character
            // minimum.
            phone = selectPhoneCode + editTextPhone.getText().toString();
            if (!isValidPhone(phone)) {
                Toast.makeText(this, getString(R.string.phone_is_not_valid), Toast.LENGTH_SHORT).show();
                return;
            }

            PojoRequestClassifiedsClientActivationCodeSend pojoRequestClassifiedsClientActivationCodeSend = new PojoRequestClassifiedsClientActivationCodeSend();
            pojoRequestClassifiedsClientActivationCodeSend.setAzNumber(phone);
            pojoRequestClassifiedsClientActivationCodeSend.setAzToken(token);

            // The reply arrives through the activation-code LiveData and is handled in
            // handleActivationCodeSend.
            verifyModel.sendCode(pojoRequestClassifiedsClientActivationCodeSend);
        } else if (id == R.id.tvSkip) {
            onBackPressed();
        } else if (id == R.id.llHolderVerify) {
            closeKeyboard();
        } else if (id == R.id.llPhoneCode || id == R.id.ivPhoneCode) {
            bottomSheet = new PhoneCodesBottomSheetDialog();
            // astCountry stays null until handleCountryCodes stores a list, and the sheet gets
            // whatever value is current.
            bottomSheet.setAstCountry(astCountry);
            bottomSheet.show(getSupportFragmentManager(), "phoneCodesBottomSheet");
        }

    }

    /**
     * Bottom sheet callback: the first argument is shown on the code label, and the second becomes
     * the prefix for the next number built.
     */
    @Override
    public void onButtonClicked(String textPhoneCode, String selectPhoneCode) {
        tvPhoneCode.setText(textPhoneCode);
        this.selectPhoneCode = selectPhoneCode;
        // bottomSheet is assigned only when the picker has been opened, hence the null check.
        if (bottomSheet != null)
            bottomSheet.dismiss();
    }

    //Timer
    public void startTimer() {
        // interval emits 0, 1, 2 and so on, the first after one second; take(301) keeps ticks 0
        // through 300, which notifyObservers maps to 300000 down to 0 ms. Ticks are delivered on
        // the main thread.
        disposable = Observable.interval(1000, TimeUnit.MILLISECONDS)
                .take(301)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::notifyObservers);

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops pending ticks so they no longer write into the model once the activity is gone.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    private void notifyObservers(Long tick) {
        // Tick 0 gives 300000 and tick 300 gives 0; the value goes through the LiveData observed
        // in observable, which calls showTimerTick.
        verifyModel.setLongTimerVerifyLiveData(300000 - tick * 1000);
    }

    //Observe
    private void showTimerTick(Long aLong) {

        // The value is the time left in milliseconds, shown as minutes and seconds ("m:ss").
        String time = String.format(Locale.ROOT, "%d:%02d", aLong / 60000, aLong / 1000 % 60);

        // For example 125000 gives 125000 / 60000 = 2 and 125 % 60 = 5, so "2:05".
        tvTimer.setText(time);
        tvFirstText.setVisibility(View.INVISIBLE);


        // Every tick, the first one included, shows the timer, disables Next with the inactive
        // background and puts the current time in its accessibility description.
        llTimerHolder.setVisibility(View.VISIBLE);
        btnNextVerify.setBackground(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.button_call_massege_shape_unclicked));
        btnNextVerify.setClickable(false);
        btnNextVerify.setContentDescription(getString(R.string.accessibility_next_button) + tvTimer.getText());

        // At zero the pre-countdown state is restored and the subscription is disposed; take(301)
        // would also end the stream after this tick.
        if (aLong == 0) {
            llTimerHolder.setVisibility(View.INVISIBLE);
            tvFirstText.setVisibility(View.VISIBLE);
            btnNextVerify.setBackground(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.button_login_background));
            btnNextVerify.setContentDescription(getString(R.string.next));
            btnNextVerify.setClickable(true);
            if (disposable != null) {
                disposable.dispose();
            }
        }
        Log.d("timerTag", "stopTimer: " + aLong + " " + time + " " + Thread.currentThread().getName());


    }

    private void handleCountryCodes(PojoResponseClassifiedsCountryCodeGet pojoResponseClassifiedsCountryCodeGet) {
        // A missing response or list leaves any earlier astCountry in place and only shows a
        // toast.
        if (pojoResponseClassifiedsCountryCodeGet != null && pojoResponseClassifiedsCountryCodeGet.getAstCountry() != null) {
            astCountry = pojoResponseClassifiedsCountryCodeGet.getAstCountry();
        } else {
            Toast.makeText(this, "phone codes is Empty", Toast.LENGTH_SHORT).show();
        }
    }

    private void handleActivationCodeSend(PojoResponseClassifiedsClientActivationCodeSend pojoResponseClassifiedsClientActivationCodeSend) {
        // Only an explicit true status moves on; null or false skips navigation.
        if (pojoResponseClassifiedsClientActivationCodeSend != null && pojoResponseClassifiedsClientActivationCodeSend.getbStatus() != null && pojoResponseClassifiedsClientActivationCodeSend.getbStatus()) {
            closeKeyboard();
            // The countdown starts here, so Next stays locked for five minutes after a successful
            // send.
            startTimer();
            // The fragment gets the number stored on the Next tap and the token from this
            // response, not the token from the intent.
            FragmentPhoneVerification fragmentPhoneVerification = FragmentPhoneVerification.newInstance(phone, pojoResponseClassifiedsClientActivationCodeSend.getAzToken());
            FragmentManager fm = getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction ft = fm.beginTransaction();
            // add the verification fragment under tag "1" and put it on the back stack
            ft.add(R.id.frVerifyNumber, fragmentPhoneVerification, "1");
            ft.addToBackStack("1");
            ft.commit();
        }
        // Checked apart from the status, so a response with both a true status and an error code
        // shows the toast as well as the fragment.
        if (pojoResponseClassifiedsClientActivationCodeSend != null && pojoResponseClassifiedsClientActivationCodeSend.getStError() != null && pojoResponseClassifiedsClientActivationCodeSend.getStError().getAzCode() != null) {
            Toast.makeText(this, pojoResponseClassifiedsClientActivationCodeSend.getStError().getAzCode(), Toast.LENGTH_SHORT).show();
        }

    }
}
