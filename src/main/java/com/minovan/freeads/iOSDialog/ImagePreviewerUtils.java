/*
 * Produces a blurred picture of a view for use as a dialog background: getBlurredScreenDrawable
 * copies the view's drawing cache, shrinks and blurs it with RenderScript's ScriptIntrinsicBlur,
 * and wraps the result in a BitmapDrawable.
 */
package com.minovan.freeads.iOSDialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.View;

public class ImagePreviewerUtils {
    private static Bitmap blurBitmap(Context context, Bitmap sentBitmap) {
        // Downscaling to 30% before blurring makes the radius-10 blur look wider once stretched
        // and means fewer pixels to process; a 1080x1920 capture becomes 324x576.
        float scale = 0.3f;
        float BLUR_RADIUS = 10;

        int width = Math.round(sentBitmap.getWidth() * scale);
        int height = Math.round(sentBitmap.getHeight() * scale);
        sentBitmap = Bitmap.createScaledBitmap(sentBitmap, width, height, false);

        // Output bitmap of the same size and config; the blur writes into it, and the scaled input
        // stays unchanged.
        Bitmap bitmap = Bitmap.createBitmap(sentBitmap);

        RenderScript renderScript = RenderScript.create(context);
        ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
        final Allocation tmpIn = Allocation.createFromBitmap(renderScript, sentBitmap);
        final Allocation tmpOut = Allocation.createFromBitmap(renderScript, bitmap);
        theIntrinsic.setRadius(BLUR_RADIUS);
        theIntrinsic.setInput(tmpIn);
        theIntrinsic.forEach(tmpOut);
        tmpOut.copyTo(bitmap);
        // All RenderScript allocations, the script and the context are destroyed after each call;
        // none is reused.
        tmpIn.destroy();
        tmpOut.destroy();
        theIntrinsic.destroy();
        renderScript.destroy();

        return bitmap;
    }


    public static BitmapDrawable getBlurredScreenDrawable(Context context, View view) {
        Bitmap originalBitmap = takeScreenshot(view);
        Bitmap blurredBitmap = blurBitmap(context, originalBitmap);

        return new BitmapDrawable(context.getResources(), blurredBitmap);
    }

    private static Bitmap takeScreenshot(View v1) {
        v1.setDrawingCacheEnabled(true);
        // The cache is copied before caching is switched off, so the result stays valid after the
        // cache is released.
        Bitmap bitmap = Bitmap.createBitmap(v1.getDrawingCache());
        v1.setDrawingCacheEnabled(false);
        return bitmap;
    }

}
