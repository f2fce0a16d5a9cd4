/*
 * Shows the code-entry screen for phone verification inside VerifyNumberActivity and sends the
 * typed code, or a resend request, through a VerifyModel shared with that activity. The fragment
 * reads the phone and token from its arguments and builds its views in onCreateView. It then
 * observes three LiveData streams from the model: a countdown in milliseconds that drives the
 * timer text and the resend link, the activation response, and the resend response. Requests go
 * out from onClick, and their results come back only through those observers. A successful
 * activation plays a short completion sequence, then finishes the activity with
 * RESULT_CODE_VERIFY_OK and an Intent carrying the phone and the returned token.
 */
package com.minovan.freeads.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.format.DateFormat;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.airbnb.lottie.LottieAnimationView;
import com.minovan.freeads.Const;
import com.minovan.freeads.R;
import com.minovan.freeads.activities.VerifyNumberActivity;
import com.minovan.freeads.base.BaseFragment;
import com.minovan.freeads.model.VerifyModel;
import com.minovan.freeads.pojoClassifiedsClientActivation.PojoRequestClassifiedsClientActivation;
import com.minovan.freeads.pojoClassifiedsClientActivation.PojoResponseClassifiedsClientActivation;
import com.minovan.freeads.pojotClassifiedsClientActivationCodeSend.PojoRequestClassifiedsClientActivationCodeSend;
import com.minovan.freeads.pojotClassifiedsClientActivationCodeSend.PojoResponseClassifiedsClientActivationCodeSend;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class FragmentPhoneVerification extends BaseFragment implements View.OnClickListener {
    private ImageView imBackVerification;
    private LottieAnimationView iv_animation_validation;
    private Button btnVerify;
    private LinearLayout llHolderSendCode;
    private EditText etCode;
    private TextView tvNotReceiveCode, tvTimer, tvResend, tv_verification_completed_anim, tvErrorText;
    private LinearLayout llCompleteText, llTextHolder;
    private VerifyModel verifyModel;
    /**
     * Holds the most recent activation request. handleActivation ignores responses while this is
     * null, and the countdown disposes it when it reaches zero.
     */
    private Disposable disposable;
    private VerifyNumberActivity verifyNumberActivity;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParamPhone, mParamToken;

    /**
     * Elapsed-realtime stamp of the last accepted click; starting at zero lets the first click
     * through.
     */
    private long mLastClickTime = 0;
    /**
     * Collects the activation request subscriptions so that onDestroyView can cancel them
     * together.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public FragmentPhoneVerification() {
        // Required empty public constructor
    }

    /**
     * Packs the phone and token into the argument Bundle, so they survive fragment re-creation and
     * are read back in onCreate.
     */
    public static FragmentPhoneVerification newInstance(String phone, String token) {
        FragmentPhoneVerification fragment = new FragmentPhoneVerification();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, phone);
        args.putString(ARG_PARAM2, token);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast requires the host to be a VerifyNumberActivity; any other host throws a
        // ClassCastException here, before any view is built.
        verifyNumberActivity = (VerifyNumberActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both values stay null, so setPhoneToTextView leaves the label
        // unchanged and the requests carry null phone and token.
        if (getArguments() != null) {
            mParamPhone = getArguments().getString(ARG_PARAM1);
            mParamToken = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_phone_verification, container, false);
        // initView must run first because every later step uses the view fields, and initViewModel
        // must precede observable because the observers attach to verifyModel.
        initView(v);
        setPhoneToTextView();
        setListeners();
        initViewModel();
        observable();
        return v;
    }

    private void initView(View v) {
        imBackVerification = v.findViewById(R.id.imBackVerification);
        iv_animation_validation = v.findViewById(R.id.iv_animation_validation);
        btnVerify = v.findViewById(R.id.btnVerify);
        llHolderSendCode = v.findViewById(R.id.llHolderSendCode);
        etCode = v.findViewById(R.id.etCode);
        tvNotReceiveCode = v.findViewById(R.id.tvNotReceiveCode);
        tvTimer = v.findViewById(R.id.tvTimer);
        tvResend = v.findViewById(R.id.tvResend);
        tv_verification_completed_anim = v.findViewById(R.id.tv_verification_completed_anim);
        tvErrorText = v.findViewById(R.id.tvErrorText);
        llCompleteText = v.findViewById(R.id.llCompleteText);
        llTextHolder = v.findViewById(R.id.llTextHolder);
    }

    private void initViewModel() {
        // Scoping the provider to the activity rather than the fragment gives both of them the
        // same VerifyModel instance and the same LiveData.
        verifyModel = new ViewModelProvider(verifyNumberActivity).get(VerifyModel.class);
    }

    private void setPhoneToTextView() {
        if (tvNotReceiveCode.getText() != null && mParamPhone != null) {
            // groups the digits as "xxx xxx xxx rest"
            String customizedPhone = mParamPhone.replaceFirst("(\\d{3})(\\d{3})(\\d{3})(\\d+)", "$1 $2 $3 $4");
            // For "1234567890" the groups are 123, 456, 789 and 0, giving "123 456 789 0"; a
            // number with fewer than ten digits does not match and is appended unchanged.
            String txtDefault = tvNotReceiveCode.getText().toString();
            String txtWithPhone = txtDefault + customizedPhone;
            Spannable spannablePhone = new SpannableString(txtWithPhone);
            // The bold span starts where the original label ends, so only the appended phone
            // number is bold.
            spannablePhone.setSpan(new StyleSpan(Typeface.BOLD), txtDefault.length(), spannablePhone.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvNotReceiveCode.setText(spannablePhone);
        }
    }

    private void setListeners() {
        imBackVerification.setOnClickListener(this);
        btnVerify.setOnClickListener(this);
        llHolderSendCode.setOnClickListener(this);
        tvResend.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) { //preventing double clicking
            return;
        }
        // Example: a click at 5000 ms followed by one at 5600 ms gives 600 < 1000, so the second
        // click is dropped; because the stamp moves only on accepted clicks, a click at 6100 ms
        // passes.
        mLastClickTime = SystemClock.elapsedRealtime();

        switch (v.getId()) {
            case R.id.imBackVerification:
                verifyNumberActivity.onBackPressed();
                break;
            case R.id.btnVerify:
                // Clears the previous server error before a new attempt, including when the field
                // turns out to be empty.
                tvErrorText.setText(null);
                if (etCode.getText() == null || etCode.getText().toString().equals("")) {
                    Toast.makeText(verifyNumberActivity, "field is empty", Toast.LENGTH_SHORT).show();
                } else {
                    PojoRequestClassifiedsClientActivation activationRequest = new PojoRequestClassifiedsClientActivation();
                    activationRequest.setAzCode(etCode.getText().toString());
                    activationRequest.setAzToken(mParamToken);
                    // clientActivation returns only the subscription; the response arrives later
                    // through the activation LiveData and handleActivation.
                    disposable = verifyModel.clientActivation(activationRequest);
                    compositeDisposable.add(disposable);
                }

                break;
            case R.id.llHolderSendCode://hide keyboard
                verifyNumberActivity.closeKeyboard();
                break;
            case R.id.tvResend:
                // Resend is disabled at once, which prevents a second request. It is
                // re-enabled when the countdown observer sees zero or the resend is not accepted.
                tvResend.setClickable(false);
                tvResend.setTextColor(ContextCompat.getColor(verifyNumberActivity, R.color.dark_grey)); //gray color
                PojoRequestClassifiedsClientActivationCodeSend requestCodeSend = new PojoRequestClassifiedsClientActivationCodeSend();
                requestCodeSend.setAzNumber(mParamPhone);
                requestCodeSend.setAzToken(mParamToken);
                // The outcome is delivered to handleCodeSend through the resend LiveData.
                verifyModel.reSendCode(requestCodeSend);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Guards against the view fields not having been set yet.
        if (tvErrorText != null)
            tvErrorText.setText(null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear rather than dispose cancels pending activation requests while leaving the
        // container usable for adds after the view is created again.
        compositeDisposable.clear();
        verifyNumberActivity.closeKeyboard();
    }

    private void observable() {
        // Observers are bound to the view lifecycle owner, so they stop with the view and are
        // added afresh on each onCreateView without piling up.
        verifyModel.getLongTimerVerifyLiveData().observe(getViewLifecycleOwner(), aLong -> {
            // The value is milliseconds left: 125000 gives 125000/60000 = 2 minutes and
            // 125000/1000 % 60 = 5 seconds, shown as "2:05".
            String time = String.format(Locale.ROOT, "%d:%02d", aLong / 60000, aLong / 1000 % 60);
            tvTimer.setText(time);
            if (aLong == 300000L) {//5min
                tvResend.setClickable(false);
                tvResend.setTextColor(ContextCompat.getColor(verifyNumberActivity, R.color.dark_grey)); //gray color
            }

            // At zero the resend link becomes active again in blue, and any activation request
            // still held is disposed.
            if (aLong == 0) {
                tvResend.setClickable(true);
                tvResend.setTextColor(ContextCompat.getColor(verifyNumberActivity, R.color.main_blue));
                if (disposable != null) disposable.dispose();
            }
            Log.d("timerTag", "observable second: " + aLong + " " + time + " " + Thread.currentThread().getName());
        });

        verifyModel.getClientActivationMutableLiveData().observe(getViewLifecycleOwner(), pojoResponseClassifiedsClientActivation
                -> handleActivation(pojoResponseClassifiedsClientActivation));

        verifyModel.getClientActivationCodeReSendMutableLiveData().observe(getViewLifecycleOwner(), response
                -> handleCodeSend(response));
    }

    private void handleActivation(PojoResponseClassifiedsClientActivation pojoResponseClassifiedsClientActivation) {
        // Responses are ignored until this fragment has sent an activation request, since
        // disposable is set only in onClick.
        if (disposable != null) {
            if (pojoResponseClassifiedsClientActivation != null && pojoResponseClassifiedsClientActivation.getbStatus() != null) {
                if (pojoResponseClassifiedsClientActivation.getbStatus()) {
                    verifyNumberActivity.closeKeyboard();
                    Intent i = new Intent();
                    i.putExtra("phone", mParamPhone);
                    i.putExtra("token", pojoResponseClassifiedsClientActivation.getAzToken());
                    // If any step of the completion sequence throws, the catch still shows a
                    // toast, reports success and finishes the activity, only without the
                    // animation.
                    try {
                        llTextHolder.setVisibility(View.GONE);
                        llCompleteText.setVisibility(View.VISIBLE);
                        Animation slidetoLeft = AnimationUtils.loadAnimation(verifyNumberActivity, R.anim.blink);
                        setLottieAnimation();

                        // Two seconds after success the timer completes on the main thread, and
                        // showCompletedText then starts the blink animation on the completion
                        // text.
                        Disposable subscription = Observable
                                .timer(2, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                                    FragmentPhoneVerification.printReceived(aLong);
                                }, throwable -> {
                                    FragmentPhoneVerification.printError(throwable);
                                }, () -> {
                                    showCompletedText(slidetoLeft);
                                });


                        // Attaching the listener after subscribing is still in time: the timer's
                        // completion is posted to the main thread, which is busy running this
                        // method until it returns.
                        slidetoLeft.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                // When the blink ends, the completion text is shown, the result
                                // Intent with the phone and new token is returned, and the
                                // activity finishes.
                                tv_verification_completed_anim.setVisibility(View.VISIBLE);
                                subscription.dispose();
                                verifyNumberActivity.setResult(Const.RESULT_CODE_VERIFY_OK, i);
                                verifyNumberActivity.finish();
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });

                    } catch (Exception e) {
                        Toast.makeText(verifyNumberActivity, getString(R.string.verification_completed), Toast.LENGTH_SHORT).show();
                        verifyNumberActivity.setResult(Const.RESULT_CODE_VERIFY_OK, i);
                        verifyNumberActivity.finish();
                    }
                } else {
                    // A false status leaves the screen in place so the user can correct the code
                    // and press verify again.
                    Toast.makeText(verifyNumberActivity, "Verification Error", Toast.LENGTH_SHORT).show();
                    tvErrorText.setText(null);
                }
            }

            // This check runs whether or not the status was false. Because the failure branch
            // above clears tvErrorText first, a server error code written here is what stays
            // visible.
            if (pojoResponseClassifiedsClientActivation != null && pojoResponseClassifiedsClientActivation.getStError() != null
                    && pojoResponseClassifiedsClientActivation.getStError().getAzCode() != null) {
                Toast.makeText(verifyNumberActivity, pojoResponseClassifiedsClientActivation.getStError().getAzCode(), Toast.LENGTH_SHORT).show();
                tvErrorText.setText(pojoResponseClassifiedsClientActivation.getStError().getAzCode());
            }
        }
    }

    private void setLottieAnimation() {
        //dark mode
        if (!isDarkMode()) {
            // Picks the tick animation that matches the current light or dark theme.
            iv_animation_validation.setAnimation(R.raw.tick);
        } else {
            iv_animation_validation.setAnimation(R.raw.tick_dark_mode);
        }
    }

    private boolean isDarkMode() {
        // Masks uiMode with UI_MODE_NIGHT_MASK so that only the night bits are compared with
        // UI_MODE_NIGHT_YES.
        return (this.verifyNumberActivity.getResources().getConfiguration().uiMode
                & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    /**
     * Logging callbacks for the completion timer; they write to standard output.
     */
    private static void printError(Throwable t) {
        System.out.println("Error: " + t);
    }

    private static void printReceived(Long aLong) {
        System.out.println("Received: " + aLong);
    }

    private void handleCodeSend(PojoResponseClassifiedsClientActivationCodeSend pojoResponseClassifiedsClientActivationCodeSend) {
        // On success the resend link stays disabled and the activity's startTimer is called; the
        // countdown observer re-enables the link at zero.
        if (pojoResponseClassifiedsClientActivationCodeSend != null && pojoResponseClassifiedsClientActivationCodeSend.getbStatus() != null &&
                pojoResponseClassifiedsClientActivationCodeSend.getbStatus()) {
            verifyNumberActivity.closeKeyboard();
            verifyNumberActivity.startTimer();
        } else {
            // Any other outcome, including a null response or a null status, re-enables the link
            // at once so the user can retry.
            tvResend.setClickable(true);
            tvResend.setTextColor(ContextCompat.getColor(verifyNumberActivity, R.color.main_blue));
        }
        // The server's error code is shown whatever the status was.
        if (pojoResponseClassifiedsClientActivationCodeSend != null && pojoResponseClassifiedsClientActivationCodeSend.getStError() != null &&
                pojoResponseClassifiedsClientActivationCodeSend.getStError().getAzCode() != null)
            Toast.makeText(verifyNumberActivity, pojoResponseClassifiedsClientActivationCodeSend.getStError().getAzCode(), Toast.LENGTH_SHORT).show();
    }

    private void showCompletedText(Animation slideToLeft) {
        // Makes the completion container visible before starting the animation; the listener set
        // in handleActivation finishes the activity when it ends.
        llCompleteText.setVisibility(View.VISIBLE);
        tv_verification_completed_anim.startAnimation(slideToLeft);
    }

}
