/*
 * Defers one of the splash screen's two animation sequences to a posted task: mode 0 runs the
 * first-start sequence, and any other mode runs the cold-start one.
 */
package com.minovan.freeads.animationHelperSplash;

public final class AnimationSplashRunnable implements Runnable {
    public final int mode;
    public final AnimationSplashScreen screen;

    public AnimationSplashRunnable(AnimationSplashScreen animationSplashScreen, int mode) {
        this.mode = mode;
        this.screen = animationSplashScreen;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                AnimationSplashScreen.runFirstStartAnimation(this.screen);
                return;
            // Mode 1, and any value other than 0, lands here.
            default:
                AnimationSplashScreen.runColdStartAnimation(this.screen);
                return;
        }
    }
}
