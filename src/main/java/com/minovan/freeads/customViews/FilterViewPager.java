/*
 * Gates both ViewPager touch entry points on one flag: when it is false neither intercept nor
 * handle reaches ViewPager, so a drag never starts.
 */
package com.minovan.freeads.customViews;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * The buy/rent pager of the search filters; with paging disabled it ignores swipes, so only
 * setCurrentItem changes its page.
 */
public class FilterViewPager extends ViewPager {

    /**
     * Starts true, so the pager swipes like a plain ViewPager until setPagingEnabled(false); the
     * flag can be switched back at any time.
     */
    private boolean pagingEnabled = true;

    public FilterViewPager(Context context) {
        super(context);
    }

    public FilterViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPagingEnabled(boolean enabled) {
        this.pagingEnabled = enabled;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With paging off, super is never called and false leaves the touch unconsumed for the
        // parent.
        return pagingEnabled && super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return pagingEnabled && super.onInterceptTouchEvent(event);
    }
}
