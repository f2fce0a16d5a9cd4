/*
 * Supplies the drag rules for swiping a view sideways away. Capture records the view's starting
 * left edge, which then anchors the movement clamp, the fade while moving, the release threshold
 * and the settle target. On release it decides whether to slide the view one full width away or
 * back to its start. It then either posts a SettleRunnable to run the animation or calls the
 * dismiss listener at once. Drag-state changes also pause the RecordManager's current record on
 * states 1 and 2, and resume and reschedule it on state 0.
 */
package swipe;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.WeakHashMap;

import app.store.DragCallback;

import dismiss.DismissListener;

import views.ViewUtils;

import notice.AttributeItemClickListener;
import notice.MinusButtonClickListener;
import notice.NestedClickListener;
import notice.RecordManager;

public final class SwipeDismissCallback extends DragCallback {
    /**
     * -1 means no pointer is held, letting tryCaptureView accept any pointer; otherwise only this
     * id may recapture. Reset on release.
     */
    public int activePointerId = -1;
    /**
     * Left edge at capture time; all distances and targets below are measured from it.
     */
    public int initialLeft;
    public final SwipeDismissBehavior swipeBehavior;

    public SwipeDismissCallback(SwipeDismissBehavior swipeDismissBehavior) {
        this.swipeBehavior = swipeDismissBehavior;
    }

    @Override
    public final void onViewCaptured(int i, View view) {
        this.activePointerId = i;
        this.initialLeft = view.getLeft();
        ViewParent parent = view.getParent();
        if (parent != null) {
            SwipeDismissBehavior swipeDismissBehavior = this.swipeBehavior;
            swipeDismissBehavior.d = true;
            parent.requestDisallowInterceptTouchEvent(true);
            swipeDismissBehavior.d = false;
        }
    }

    @Override
    public final void onViewDragStateChanged(int i) {
        DismissListener listener = this.swipeBehavior.b;
        if (listener != null) {
            // State 0 resumes the current record, states 1 and 2 pause it, and any other state
            // does nothing.
            if (i != 0) {
                if (i == 1 || i == 2) {
                    RecordManager manager = RecordManager.getInstance();
                    // The listener's owner must be a MinusButtonClickListener; anything else
                    // throws ClassCastException.
                    NestedClickListener nestedClickListener = ((MinusButtonClickListener) listener.owner).callback;
                    // Holding the manager's lock makes the current-record check and the pause
                    // change one step against other threads using the same lock.
                    synchronized (manager.lock) {
                        if (manager.isCurrent(nestedClickListener)) {
                            AttributeItemClickListener attributeItemClickListener = manager.currentRecord;
                            // The paused flag makes repeated states 1 and 2 harmless: only the
                            // first removes the record's pending handler messages.
                            if (!attributeItemClickListener.paused) {
                                attributeItemClickListener.paused = true;
                                manager.handler.removeCallbacksAndMessages(attributeItemClickListener);
                            }
                        }
                    }
                    return;
                }
                return;
            }
            RecordManager manager = RecordManager.getInstance();
            NestedClickListener nestedClickListener2 = ((MinusButtonClickListener) listener.owner).callback;
            synchronized (manager.lock) {
                if (manager.isCurrent(nestedClickListener2)) {
                    AttributeItemClickListener attributeItemClickListener2 = manager.currentRecord;
                    // Only a record paused earlier is rescheduled, so an idle state with no drag
                    // before it leaves the existing schedule alone.
                    if (attributeItemClickListener2.paused) {
                        attributeItemClickListener2.paused = false;
                        manager.scheduleTimeout(attributeItemClickListener2);
                    }
                }
            }
        }
    }

    /**
     * Fades linearly between two distances from the start edge. Example: width 200 with factors
     * 0.1 and 0.6 gives 20 and 120, so moving 70 pixels gives alpha 1 - 50/100 = 0.5.
     */
    @Override
    public final void onViewPositionChanged(View view, int left, int top) {
        float width = view.getWidth();
        float width2 = view.getWidth();
        SwipeDismissBehavior swipeDismissBehavior = this.swipeBehavior;
        float startFactor = swipeDismissBehavior.g;
        float startDistance = width * startFactor;
        float endFactor = swipeDismissBehavior.h;
        float endDistance = width2 * endFactor;
        float distance = Math.abs(left - this.initialLeft);
        if (distance <= startDistance) {
            view.setAlpha(1.0f);
        } else if (distance >= endDistance) {
            view.setAlpha(0.0f);
        } else {
            view.setAlpha(Math.min(Math.max(0.0f, 1.0f - ((distance - startDistance) / (endDistance - startDistance))), 1.0f));
        }
    }

    @Override
    public final void onViewReleased(View view, float xVelocity, float yVelocity) {
        boolean shouldDismiss;
        int targetLeft;
        this.activePointerId = -1;
        int width = view.getWidth();
        boolean dismiss = true;
        SwipeDismissBehavior swipeDismissBehavior = this.swipeBehavior;
        // A fling decides by direction. Mode 0 in a left-to-right layout dismisses for xVelocity
        // 300 but not for -300. Mode 2 dismisses on any nonzero velocity. Modes other than 0, 1
        // and 2 never dismiss by fling.
        if (xVelocity != 0.0f) {
            WeakHashMap viewMap = ViewUtils.viewMap;
            boolean rtl = view.getLayoutDirection() == 1;
            // swipe direction: 0 start to end, 1 end to start, 2 either way
            int direction = swipeDismissBehavior.e;
            if (direction == 2) {
                shouldDismiss = true;
            } else if (direction != 0) {
                if (direction != 1) {
                    shouldDismiss = false;
                } else if (rtl) {
                    shouldDismiss = xVelocity > 0.0f;
                } else {
                    shouldDismiss = xVelocity < 0.0f;
                }
            } else if (rtl) {
                shouldDismiss = xVelocity < 0.0f;
            } else {
                shouldDismiss = xVelocity > 0.0f;
            }
        } else {
            // Without velocity, distance decides: width 200 with factor 0.5 gives threshold 100,
            // so ending 120 pixels left of the start dismisses.
            int startLeft = this.initialLeft;
            int offset = view.getLeft() - startLeft;
            int threshold = Math.round(view.getWidth() * swipeDismissBehavior.f);
            shouldDismiss = Math.abs(offset) >= threshold;
        }
        if (shouldDismiss) {
            // A leftward fling always goes one width left; otherwise the side the view now sits on
            // picks the way, e.g. start 0 and width 200 gives 200 or -200.
            if (!(xVelocity < 0.0f)) {
                int currentLeft = view.getLeft();
                int originLeft = this.initialLeft;
                if (currentLeft >= originLeft) {
                    targetLeft = originLeft + width;
                } else {
                    targetLeft = this.initialLeft - width;
                }
            } else {
                targetLeft = this.initialLeft - width;
            }
        } else {
            targetLeft = this.initialLeft;
            dismiss = false;
        }
        // When settleAt returns true the motion is animated and SettleRunnable reports the dismiss
        // later; otherwise the listener is called now.
        if (swipeDismissBehavior.a.settleAt(targetLeft, view.getTop())) {
            WeakHashMap viewMap = ViewUtils.viewMap;
            view.postOnAnimation(new SettleRunnable(swipeDismissBehavior, view, dismiss));
        } else if (dismiss) {
            DismissListener listener = swipeDismissBehavior.b;
            if (listener != null) {
                listener.onDismiss(view);
            }
        }
    }

    @Override
    public final boolean tryCaptureView(int i, View view) {
        int capturedId = this.activePointerId;
        return (capturedId == -1 || capturedId == i) && this.swipeBehavior.w(view);
    }

    /**
     * Limits horizontal movement to a one-width window on the allowed side, mirrored for
     * right-to-left layouts. For example, start 0, width 200 and mode 0 left-to-right allow 0 to
     * 200, so -50 becomes 0. Modes other than 0 and 1 allow both sides.
     */
    @Override
    public final int clampViewPositionHorizontal(View view, int left) {
        int min;
        int max;
        WeakHashMap viewMap = ViewUtils.viewMap;
        boolean rtl = view.getLayoutDirection() == 1;
        int direction = this.swipeBehavior.e;
        if (direction == 0) {
            if (rtl) {
                min = this.initialLeft - view.getWidth();
                max = this.initialLeft;
            } else {
                min = this.initialLeft;
                max = view.getWidth() + min;
            }
        } else if (direction != 1) {
            min = this.initialLeft - view.getWidth();
            max = view.getWidth() + this.initialLeft;
        } else if (rtl) {
            min = this.initialLeft;
            max = view.getWidth() + min;
        } else {
            min = this.initialLeft - view.getWidth();
            max = this.initialLeft;
        }
        return Math.min(Math.max(min, left), max);
    }

    @Override
    public final int clampViewPositionVertical(View view, int i) {
        // Pins the vertical position to the current top, so drags move the view only sideways.
        return view.getTop();
    }

    @Override
    public final int getViewHorizontalDragRange(View view) {
        return view.getWidth();
    }
}
