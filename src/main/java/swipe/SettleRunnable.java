/*
 * Drives a settle animation one frame at a time. While the drag helper still reports progress, it
 * reposts itself on the view's next animation frame. Once settling stops, it calls the dismiss
 * listener, but only when it was built with dismiss set.
 */
package swipe;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.WeakHashMap;

import dismiss.DismissListener;

import drag.DragHelper;

import views.ViewUtils;

public final class SettleRunnable implements Runnable {
    public final boolean dismiss;
    public final SwipeDismissBehavior swipeBehavior;
    public final View view;

    public SettleRunnable(SwipeDismissBehavior swipeDismissBehavior, View view, boolean dismiss) {
        this.swipeBehavior = swipeDismissBehavior;
        this.view = view;
        this.dismiss = dismiss;
    }

    @Override
    public final void run() {
        DragHelper viewDragHelper = this.swipeBehavior.a;
        View view = this.view;
        // A missing helper counts as finished, so the dismiss branch is checked at once.
        if (viewDragHelper != null && viewDragHelper.continueSettling()) {
            WeakHashMap viewMap = ViewUtils.viewMap;
            view.postOnAnimation(this);
        } else if (this.dismiss) {
            SwipeDismissBehavior swipeDismissBehavior = this.swipeBehavior;
            DismissListener listener = swipeDismissBehavior.b;
            if (listener != null) {
                listener.onDismiss(view);
            }
        }
    }
}
