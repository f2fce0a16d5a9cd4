package com.minovan.freeads.frgmentsBottomNav;

import android.view.MotionEvent;
import android.view.View;

import com.minovan.freeads.Dashboard_Activity;
import com.minovan.freeads.R;

/**
 * The profile screen's touch handling for its entries: the dashboard's view pager may not take
 * the gesture, the profile's scroll view may, and the touched view still gets the event so its
 * click and pressed state keep working. kind is the entry it serves; they all act alike.
 */
public final class ProfileTouchListener implements View.OnTouchListener {

    public final ProfileFragment fragment;
    public final int kind;

    public ProfileTouchListener(ProfileFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (fragment.getActivity() instanceof Dashboard_Activity) {
            ((Dashboard_Activity) fragment.getActivity()).getViewPager().requestDisallowInterceptTouchEvent(true);
        }
        View root = fragment.getView();
        View scroll = root != null ? root.findViewById(R.id.scrollLastSeen) : null;
        if (scroll != null) {
            scroll.getParent().requestDisallowInterceptTouchEvent(false);
            ((android.view.ViewGroup) scroll).requestDisallowInterceptTouchEvent(false);
        }
        view.onTouchEvent(motionEvent);
        return true;
    }
}
