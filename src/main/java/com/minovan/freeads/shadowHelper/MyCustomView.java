/*
 * Draws a small closed polygon in the paint colour, with a grey shadow, behind the children of a
 * LinearLayout that has a drawable background. init sets up the paint and background from each
 * constructor. onSizeChanged stores a path that onDraw paints. dispatchDraw builds the same path
 * again, adds the shadow to the shared paint and paints it just before the children. The shadow
 * setting stays on the paint, so any onDraw after the first dispatchDraw also paints the shape
 * with a shadow.
 */
package com.minovan.freeads.shadowHelper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.LinearLayout;

import com.minovan.freeads.R;

public class MyCustomView extends LinearLayout {

    private Path path;
    private Paint paint;

    public MyCustomView(Context context) {
        super(context);
        init();
    }

    public MyCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MyCustomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Converts dp to pixels using the metrics of the display the view is on, so it only works
     * while the view is attached and getDisplay() has a display. For example, at density 2.0, 25
     * dp gives 50 px.
     */
    private float dpToPx(int dp) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getDisplay().getMetrics(displayMetrics);
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics);
    }

    /**
     * Every point is a fixed dp offset from the view's top-left corner, so the shape ignores the
     * view size. The third point has negative y and lies 25 dp above the top edge.
     */
    private Path getPath() {
        // Создание новой траектории
        Path path = new Path();

        // Начальная точка
        path.moveTo(-dpToPx(0), dpToPx(10));
        // Левый потолок
        path.lineTo(-dpToPx(0), -dpToPx(0));
        path.lineTo(dpToPx(0), -dpToPx(25));
        path.lineTo(dpToPx(25), dpToPx(1));
        path.lineTo(dpToPx(4), dpToPx(10));
        // Замкнуть траекторию, провести прямую линию к начальной точке
        path.close();

        return path;
    }

    private void init() {
        // Создание пера для рисования
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(getContext().getColor(R.color.main_white));
        setBackground(getResources().getDrawable(R.drawable.rect_r));
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Sets a 4 px blur shifted 4 px left and 7 px up on every dispatch; the setting remains on
        // the paint for later onDraw calls.
        paint.setShadowLayer(4.0f, -4.0f, -7.0f, getResources().getColor(R.color.light_grey)); // Set the shadow color
        canvas.drawPath(getPath(), paint);
        super.dispatchDraw(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.drawPath(path, paint);
        super.onDraw(canvas);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Обновление траектории при изменении размеров View
        path = getPath();
    }

    /**
     * Does not call the superclass. The colour goes to the drawn shape, and the background is
     * reset to the same drawable init uses, so the view's background colour is left as the
     * drawable sets it.
     */
    @Override
    public void setBackgroundColor(int color) {
        // Обновление цвета фона View
        paint.setAntiAlias(true);
        paint.setColor(color);
        setBackground(getResources().getDrawable(R.drawable.rect_r));
    }
}
