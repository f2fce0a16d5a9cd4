/*
 * Shows a full-screen ad banner built from a JSON string passed as param1, parsed with Gson into
 * an ad object whose file is loaded into an image and whose link opens in a browser. Two timers
 * share the view. A 7-second countdown shows the remaining seconds and then reveals the close
 * button. An auto-close timer, started in onResume, removes the fragment when it runs out. The
 * close button and the auto-close timer both go through closeThisFragment, and onDestroyView
 * cancels both timers.
 */
package com.minovan.freeads.bannerManager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;

import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.minovan.freeads.Dashboard_Activity;
import com.minovan.freeads.R;
import com.minovan.freeads.base.BaseFragment;
import com.minovan.freeads.model.ItemViewModel;
import com.minovan.freeads.pojoRequestJCRegieBoxQuery.PojoResponceJCRegieBoxQuery;

public class FragmentSplashScreenBanner extends BaseFragment implements View.OnClickListener {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String dataList;
    private String mParam2;

    private PojoResponceJCRegieBoxQuery jcRegieBoxQuery;
    private OnFragmentInteractionListener mListener;
    /**
     * This class's own host reference, set in onAttach; it is separate from BaseFragment's private
     * field of the same name.
     */
    private Dashboard_Activity dashboard_activity;
    CountDownTimer countDownTimer;
    CountDownTimer countDownTimerClose;

    ImageView btn_close_banner;
    ImageView firstImage;

    /**
     * Milliseconds left before auto-close. Each tick lowers it by 1000, so when onResume restarts
     * the timer it continues from the reduced value instead of the full 15000.
     */
    int timeClose = 15000;
    private ItemViewModel itemViewModel;
    TextView tvTimeClose;

    public FragmentSplashScreenBanner() {
        // Required empty public constructor
    }

    /**
     * Loads every requested URL in the same WebView, and returns true so the WebView does not pass
     * the navigation on.
     */
    public class MyBrowser extends WebViewClient {
        private MyBrowser() {
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }

    public static FragmentSplashScreenBanner newInstance(String param1, String param2) {
        FragmentSplashScreenBanner fragment = new FragmentSplashScreenBanner();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setListener() {
        btn_close_banner.setOnClickListener(this);
        firstImage.setOnClickListener(this);
        // The touch listener sees each event first, and handleBannerTouch returns true for all of
        // them.
        firstImage.setOnTouchListener((v, event) -> handleBannerTouch(this, v, event));
    }

    /**
     * Opens the ad link on ACTION_DOWN; other actions are passed to the view's own onTouchEvent.
     * Returning true consumes the event.
     */
    public static boolean handleBannerTouch(FragmentSplashScreenBanner frag, View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (frag.jcRegieBoxQuery.getAzUrl() != null && !frag.jcRegieBoxQuery.getAzUrl().equals("")) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https:" + frag.jcRegieBoxQuery.getAzUrl()));
                frag.startActivity(browserIntent);
            }
        } else {
            v.onTouchEvent(event);
        }
        return true;
    }

    private void initView(View view) {

        firstImage = view.findViewById(R.id.firstImage);
        btn_close_banner = view.findViewById(R.id.btn_close_banner);
        tvTimeClose = view.findViewById(R.id.tvTimeClose);
    }

    private void setTimer() {
        countDownTimer = new CountDownTimer(7000, 1000) {

            public void onTick(long millisUntilFinished) {

                long second = millisUntilFinished / 1000;
                // Only 5 down to 1 are shown. A tick at 7000 or 6400 ms left gives 7 or 6 and
                // stays hidden, while 2300 ms gives 2.
                if (second <= 5 && second != 0) {
                    tvTimeClose.setText(String.valueOf(second));
                }
                // A tick with under one second left gives 0 and plays the close animation on the
                // counter; any failure to load or start it is ignored.
                if (second == 0) {
                    try {
                        Animation shake = AnimationUtils.loadAnimation(dashboard_activity, R.anim.anim_close_banner);
                        tvTimeClose.startAnimation(shake);
                    } catch (Exception ignored) {
                    }
                }
            }

            public void onFinish() {
                btn_close_banner.setVisibility(View.VISIBLE);
                tvTimeClose.setVisibility(View.GONE);
                cancel();
            }
        }.start();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments dataList stays null, yet onCreateView needs it to hold the ad JSON.
        if (getArguments() != null) {
            dataList = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fragment_splash_screen_banner, container, false);

        Gson jsonHelper = new Gson();
        // Everything below reads jcRegieBoxQuery, so parsing must come before the image load and
        // the listeners.
        jcRegieBoxQuery = (PojoResponceJCRegieBoxQuery) jsonHelper.fromJson(dataList, new TypeToken<PojoResponceJCRegieBoxQuery>() {
        }.getType());

        initView(view);

        // dashboard_activity is already set because onAttach runs before onCreateView. Glide shows
        // the loading animation as a thumbnail and the fallback image if the ad file fails to
        // load.
        Glide.with(dashboard_activity).load(jcRegieBoxQuery.getAzFile()).thumbnail(Glide.with(dashboard_activity).load(R.drawable.loading_animation)).error(R.drawable.no_image_ico_40_2x).into(firstImage);

        setListener();
        // The countdown starts with the view; the auto-close timer starts later, in onResume.
        setTimer();

        return view;
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        dashboard_activity = (Dashboard_Activity) context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (countDownTimerClose != null) {
            countDownTimerClose.cancel();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.firstImage) {
            if (jcRegieBoxQuery.getAzUrl() != null && !jcRegieBoxQuery.getAzUrl().equals("")) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https:" + jcRegieBoxQuery.getAzUrl()));
                startActivity(browserIntent);
            }
        } else if (id == R.id.btn_close_banner) {
            closeThisFragment();
        }
    }

    private void closeThisFragment() {

        // Removes this fragment and also pops the back stack. Any exception, such as the one
        // commit throws once the activity state is saved, is swallowed and leaves the banner in
        // place.
        try {
            FragmentManager fragmentManager = dashboard_activity.getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.remove(this);
            transaction.commit();
            fragmentManager.popBackStack();
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The root must be focusable and focused for its key listener to receive the back key.
        requireView().setFocusableInTouchMode(true);
        requireView().requestFocus();
        requireView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Consuming the back key's ACTION_UP keeps the banner open on back; it then closes
                // through the close button or the auto-close timer.
                return event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
        // An earlier auto-close timer is cancelled first, so two never run at once after a pause
        // and resume.
        if (countDownTimerClose != null) {
            countDownTimerClose.cancel();
        }
        countDownTimerClose = new CountDownTimer(timeClose, 1000) {

            public void onTick(long millisUntilFinished) {
                timeClose = timeClose - 1000;

            }

            // When the remaining time runs out, the banner removes itself just as the close button
            // would.
            public void onFinish() {
                cancel();
                closeThisFragment();
            }
        }.start();
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
