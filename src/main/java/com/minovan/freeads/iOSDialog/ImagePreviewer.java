/*
 * Shows an ImageView's bitmap in a full-screen dialog whose window background is a blurred copy of
 * the screen behind it, and dismisses the dialog when the touch on it ends. The blur comes from
 * ImagePreviewerUtils, taken from the image's root view before the dialog opens.
 */
package com.minovan.freeads.iOSDialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.minovan.freeads.R;

import java.util.Objects;


public class ImagePreviewer {


    @SuppressLint("ClickableViewAccessibility")
    public void show(Context context, ImageView mImageView,ConstraintLayout constraintLayout) {

        // Captured before the dialog is shown, so the blur shows the screen as it was underneath.
        BitmapDrawable blurredScreen = ImagePreviewerUtils.getBlurredScreenDrawable(context, mImageView.getRootView());

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.view_image_previewer, null);
        ImageView imageView = view.findViewById(R.id.previewer_image);

        // The drawable is cast to BitmapDrawable; if it is some other kind, or missing, the
        // exception is swallowed and no dialog appears.
        try {
            Drawable drawable = mImageView.getDrawable();
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            Bitmap bitmap = bitmapDrawable.getBitmap();

            imageView.setImageBitmap(bitmap);

            Dialog dialog = new Dialog(context, R.style.ImagePreviewerTheme);
            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(blurredScreen);

            dialog.setContentView(view);
            dialog.show();


            // A touch on the preview dismisses it.
            view.setOnTouchListener((v, e) -> onPreviewTouch(dialog, v, e));
        } catch (Exception ignore) {
        }


    }
    public  static boolean onPreviewTouch(Dialog dialog, View v, MotionEvent e){
        return dismissOnTouchUp(dialog,v,e);
    }
    /**
     * Returns false without acting once the dialog is gone; otherwise it keeps ancestors from
     * intercepting the gesture, and on ACTION_UP or ACTION_CANCEL it releases them, dismisses the
     * dialog and consumes the event.
     */
    private static boolean dismissOnTouchUp(Dialog dialog, View view, MotionEvent event) {
        if (!dialog.isShowing()) {
            return false;
        }
        view.getParent().requestDisallowInterceptTouchEvent(true);

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                view.getParent().requestDisallowInterceptTouchEvent(false);
                dialog.dismiss();
                return true;
            }
        }

        return false;
    }
}
