/*
 * Full-screen banner built from a JSON extra. onCreate parses "itemResult" with Gson into
 * PojoResponceJCRegieBoxQuery, loads its image with Glide and starts two timers. A 6-second
 * countdown shows the seconds left and then reveals the close button, and a 15-second timer closes
 * the activity on its own. Back presses are ignored, so only the close button or the timeout end
 * the screen; tapping the image opens its link without closing it.
 */
package com.minovan.freeads.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;

import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.minovan.freeads.R;
import com.minovan.freeads.pojoRequestJCRegieBoxQuery.PojoResponceJCRegieBoxQuery;

import androidx.appcompat.app.AppCompatActivity;

public class BannerActivity extends AppCompatActivity implements View.OnClickListener {


    private ImageView firstImage,btn_close_banner;

    private CountDownTimer countDownTimer,countDownTimerClose;

    private PojoResponceJCRegieBoxQuery jcRegieBoxQuery;

    private TextView tvTimeCloseActivity;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_banner);


        firstImage=this.findViewById(R.id.firstImageActivity);
        btn_close_banner=this.findViewById(R.id.btn_close_bannerActivity);
        tvTimeCloseActivity=this.findViewById(R.id.tvTimeCloseActivity);


     getWindow().setStatusBarColor(getResources().getColor(R.color.main_white));

        /* get values from intent */

        String itemResult =getIntent().getStringExtra("itemResult");
        // Gson returns null for a null string, so a missing itemResult leaves jcRegieBoxQuery null
        // and no image is loaded; malformed JSON throws JsonSyntaxException here instead.
        jcRegieBoxQuery =new Gson().<PojoResponceJCRegieBoxQuery>fromJson(itemResult, new TypeToken<PojoResponceJCRegieBoxQuery>() {}.getType());


        if(jcRegieBoxQuery !=null) {
            if (jcRegieBoxQuery.getAzFile() != null) {

                // loading_animation is shown as a thumbnail until azFile loads, and
                // no_image_ico_40_2x replaces it if the load fails.
                Glide.with(BannerActivity.this)
                        .asDrawable()
                        .load(jcRegieBoxQuery.getAzFile())
                        .thumbnail(Glide.with(BannerActivity.this).asDrawable().load(R.drawable.loading_animation))
                        .error(R.drawable.no_image_ico_40_2x)
                        .into(firstImage);
            }



        }


        setListener();


        setTimers();


    }


    private void setListener() {
        btn_close_banner.setOnClickListener(this);
        firstImage.setOnClickListener(this);
    }


    /*___________countDownTimer ____________*/

    private void setTimers() {
        countDownTimer = new CountDownTimer(6000, 1000) {

            public void onTick(long millisUntilFinished) {

                // Integer division truncates, so 5999 ms left gives 5 and 999 ms gives 0. The next
                // check keeps a 6 from showing if a tick arrives at exactly 6000.
                long timer = millisUntilFinished;
                timer = timer / 1000;

                if (timer <= 5 && timer !=0) {

                    tvTimeCloseActivity.setText(String.valueOf(timer));
                }

                ////// animate the close countdown _________________________________

                if (timer == 0) {
                    // At 0 the number is animated rather than replaced. Any exception while
                    // loading or starting the animation is ignored and the countdown goes on.
                    try {
                        Animation animation;
                        animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_close_banner);
                        tvTimeCloseActivity.startAnimation(animation);

                    } catch (Exception e) {
                    }

                }

            }

            public void onFinish() {
                // This is the only place the code makes btn_close_banner visible, so closing by
                // hand depends on this countdown finishing.
                btn_close_banner.setVisibility(View.VISIBLE);
                tvTimeCloseActivity.setVisibility(View.GONE);

                this.cancel();

            }

        }.start();


        // Finishes the activity 15 seconds after start, whatever the user does; its onTick does
        // nothing.
        countDownTimerClose = new CountDownTimer(15000, 1000) {

            public void onTick(long millisUntilFinished) {


            }

            public void onFinish() {

                this.cancel();
                finish();

            }

        }.start();
    }


    /**
     * Left empty so that the back key does not close the banner.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void onClick(View v) {

        int id = v.getId();

        if (id == R.id.firstImageActivity) {

                if (jcRegieBoxQuery !=null) {
                    if (jcRegieBoxQuery.getAzUrl() != null && !jcRegieBoxQuery.getAzUrl().equals("")) {

                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse("https:"+ jcRegieBoxQuery.getAzUrl()));
                        startActivity(i);

                    }
                }

        } else if (id == R.id.btn_close_bannerActivity) {
                finish();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // Both timers are cancelled so that none of their callbacks calls finish or updates views
        // after the activity is destroyed.
        if (countDownTimer!= null)
            countDownTimer.cancel();

        if (countDownTimerClose!= null)
            countDownTimerClose.cancel();

    }

}
