/*
 * Plays a splash sequence on an overlay layout and four icons by starting each animation from the
 * end callback of the one before. The overlay animates first, then the home, shirt, heart and car
 * icons in turn. Each icon is made visible when its own animation ends; after the car, the overlay
 * is hidden and the view model flag is set. The public starters post an AnimationSplashRunnable,
 * which calls the static run helpers, which in turn call the private sequence methods. The
 * cold-start sequence also adds the register fragment once the heart icon's animation has ended.
 */
package com.minovan.freeads.animationHelperSplash;


import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.minovan.freeads.R;
import com.minovan.freeads.fragmentsFirstLaunch.Launch_4Fragment_Register;
import com.minovan.freeads.model.ItemViewModel;

public class AnimationSplashScreen {
    /**
     * Receives setIsFirstAnimationEnd(true) when either sequence completes, or when its
     * synchronous setup throws.
     */
    private ItemViewModel itemViewModel;
    /**
     * Overlay container that is animated first and set to GONE when a sequence completes or fails
     * during setup.
     */
    private LinearLayout startAnimationImageView;
    /**
     * Animated one after another in the order home, shirt, heart, car; each is set VISIBLE only in
     * its own animation's end callback.
     */
    private ImageView iconHome, iconShirt,iconHeart,iconCar;
    private Context context;
    /**
     * Used only by the cold-start sequence, to add the register fragment.
     */
    private FragmentManager supportFragmentManager;
    /**
     * Stores references only and touches no view until a starter is called; the sequences
     * dereference every view and the context without null checks, and the catch blocks check only
     * the overlay.
     */
    public AnimationSplashScreen(LinearLayout startAnimationImageView, ImageView iconHome, ImageView iconShirt, ImageView iconHeart, ImageView iconCar, Context context, FragmentManager supportFragmentManager, ItemViewModel itemViewModel) {
        this.startAnimationImageView = startAnimationImageView;
        this.iconHome = iconHome;
        this.iconShirt = iconShirt;
        this.iconHeart = iconHeart;
        this.iconCar = iconCar;
        this.context = context;
        this.supportFragmentManager = supportFragmentManager;
        this.itemViewModel = itemViewModel;
    }

    // It starts when app start first time
    public void animationFirstStart() {
        // Runs the first-start sequence through the runnable with mode 0, on the UI thread once the
        // overlay is attached, since views may only be animated and changed from that thread.
        startAnimationImageView.post(new AnimationSplashRunnable(this,0));
    }

    // It starts after cold start
    public void animationColdStart() {
        // Mode 1 goes through the runnable's default branch to the cold-start sequence, again on
        // the UI thread after layout.
        startAnimationImageView.post(new AnimationSplashRunnable(this,1));
    }

    /**
     * The listener is attached just after startAnimation. This works because the animation only
     * begins on a later frame draw on this same thread, so onAnimationEnd cannot fire before the
     * listener is set.
     */
    private void firstStartSequence(){
        try {
            // A fresh Animation is loaded for every view because an Animation holds a single
            // listener and its own timing; sharing one instance would overwrite the listener that
            // drives the next step.
            Animation animationStartImageView = AnimationUtils.loadAnimation(context, R.anim.first_animation);
            startAnimationImageView.startAnimation(animationStartImageView);
            animationStartImageView.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Runs only after the overlay's animation has ended; the home icon starts
                    // here, and the rest of the chain hangs off its listener.
                    Animation animationHome = AnimationUtils.loadAnimation(context, R.anim.first_animation);
                    iconHome.startAnimation(animationHome);
                    animationHome.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            Animation animationShirt = AnimationUtils.loadAnimation(context, R.anim.first_animation);
                            // The home icon becomes visible only now that its animation is done,
                            // just as the shirt icon starts.
                            iconHome.setVisibility(View.VISIBLE);
                            iconShirt.startAnimation(animationShirt);
                            animationShirt.setAnimationListener(new Animation.AnimationListener() {
                                @Override
                                public void onAnimationStart(Animation animation) {

                                }

                                @Override
                                public void onAnimationEnd(Animation animation) {
                                    Animation animationHeart = AnimationUtils.loadAnimation(context, R.anim.first_animation);
                                    iconShirt.setVisibility(View.VISIBLE);
                                    iconHeart.startAnimation(animationHeart);
                                    animationHeart.setAnimationListener(new Animation.AnimationListener() {
                                        @Override
                                        public void onAnimationStart(Animation animation) {

                                        }

                                        @Override
                                        public void onAnimationEnd(Animation animation) {
                                            iconHeart.setVisibility(View.VISIBLE);
                                            Animation animationCar = AnimationUtils.loadAnimation(context, R.anim.first_animation);
                                            iconCar.startAnimation(animationCar);
                                            animationCar.setAnimationListener(new Animation.AnimationListener() {
                                                @Override
                                                public void onAnimationStart(Animation animation) {

                                                }

                                                @Override
                                                public void onAnimationEnd(Animation animation) {
                                                    // Last link: the car icon shows, the overlay is
                                                    // removed from layout and the view model flag is
                                                    // set.
                                                    iconCar.setVisibility(View.VISIBLE);
                                                    startAnimationImageView.setVisibility(View.GONE);
                                                    itemViewModel.setIsFirstAnimationEnd(true);
                                                }

                                                @Override
                                                public void onAnimationRepeat(Animation animation) {

                                                }
                                            });
                                        }

                                        @Override
                                        public void onAnimationRepeat(Animation animation) {

                                        }
                                    });
                                }

                                @Override
                                public void onAnimationRepeat(Animation animation) {

                                }
                            });
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
        catch (Exception e){
            // Catches only what the synchronous setup above throws, such as a failed animation
            // load; exceptions in the later callbacks happen outside this try. The flag is set
            // only when the overlay reference is non-null, so a null overlay leaves the flag
            // unset.
            if(startAnimationImageView != null){
                startAnimationImageView.setVisibility(View.GONE);
                itemViewModel.setIsFirstAnimationEnd(true);
            }
        }

    }

    /**
     * Same chain as the first-start sequence, plus a register fragment transaction when the heart
     * icon's animation ends.
     */
    private void coldStartSequence(){
        try {
            Animation animationStartImageView = AnimationUtils.loadAnimation(context, R.anim.first_animation);
            startAnimationImageView.startAnimation(animationStartImageView);
            animationStartImageView.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    Animation animationHome = AnimationUtils.loadAnimation(context, R.anim.first_animation);
                    iconHome.startAnimation(animationHome);
                    animationHome.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            Animation animationShirt = AnimationUtils.loadAnimation(context, R.anim.first_animation);
                            iconHome.setVisibility(View.VISIBLE);
                            iconShirt.startAnimation(animationShirt);
                            animationShirt.setAnimationListener(new Animation.AnimationListener() {
                                @Override
                                public void onAnimationStart(Animation animation) {

                                }

                                @Override
                                public void onAnimationEnd(Animation animation) {
                                    Animation animationHeart = AnimationUtils.loadAnimation(context, R.anim.first_animation);
                                    iconShirt.setVisibility(View.VISIBLE);
                                    iconHeart.startAnimation(animationHeart);
                                    animationHeart.setAnimationListener(new Animation.AnimationListener() {
                                        @Override
                                        public void onAnimationStart(Animation animation) {

                                        }

                                        @Override
                                        public void onAnimationEnd(Animation animation) {
                                            iconHeart.setVisibility(View.VISIBLE);
                                            Animation animationCar = AnimationUtils.loadAnimation(context, R.anim.first_animation);
                                            iconCar.startAnimation(animationCar);
                                            Log.d("Cold_Start_tag", "onAnimationEnd: ");

                                            // Show the register screen while the last icon animates
                                            Launch_4Fragment_Register launch_3Fragment_register = new Launch_4Fragment_Register();
                                            // The fragment is added rather than replaced into the
                                            // FrLoy container under tag "-10", so it is placed on
                                            // top of whatever that container already holds.
                                            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                                            transaction.add(R.id.FrLoy, launch_3Fragment_register, "-10");

                                            // Putting the transaction on the back stack under
                                            // "register" lets a back press remove the fragment
                                            // again.
                                            transaction.addToBackStack("register");
                                            // commitAllowingStateLoss does not throw if the
                                            // activity has already saved its state, which can
                                            // happen because this runs from an animation callback;
                                            // in that case the addition may be lost on restore.
                                            transaction.commitAllowingStateLoss();
                                            // This listener is attached after the commit but still
                                            // before the car animation's first frame, so its end
                                            // callback is not missed.
                                            animationCar.setAnimationListener(new Animation.AnimationListener() {
                                                @Override
                                                public void onAnimationStart(Animation animation) {

                                                }

                                                @Override
                                                public void onAnimationEnd(Animation animation) {
                                                    // The overlay hides only after the car animation, by
                                                    // which time the register fragment has already been
                                                    // committed.
                                                    iconCar.setVisibility(View.VISIBLE);
                                                    startAnimationImageView.setVisibility(View.GONE);
                                                    itemViewModel.setIsFirstAnimationEnd(true);
                                                }

                                                @Override
                                                public void onAnimationRepeat(Animation animation) {

                                                }
                                            });

                                        }

                                        @Override
                                        public void onAnimationRepeat(Animation animation) {

                                        }
                                    });
                                }

                                @Override
                                public void onAnimationRepeat(Animation animation) {

                                }
                            });
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
        catch (Exception e){
            // Same fallback as the first-start sequence: a setup failure hides the overlay and
            // sets the flag instead of leaving the splash on screen.
            if(startAnimationImageView != null){
                startAnimationImageView.setVisibility(View.GONE);
                itemViewModel.setIsFirstAnimationEnd(true);
            }
        }
    }

    /**
     * Static entry points that let AnimationSplashRunnable reach the private sequence methods.
     * Each one runs the sequence directly on the caller's thread, so they are meant to be called
     * from the UI thread.
     */
    public static void runFirstStartAnimation (AnimationSplashScreen animationSplashScreen){
        animationSplashScreen.firstStartSequence();
    }

    public static void runColdStartAnimation (AnimationSplashScreen animationSplashScreen){
        animationSplashScreen.coldStartSequence();
    }
}
