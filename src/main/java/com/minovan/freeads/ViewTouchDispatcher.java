package com.minovan.freeads;

import android.view.MotionEvent;
import android.view.View;

import com.minovan.freeads.customViews.TextViewOptionsAuto;

/**
 * One listener class serves many views; the constructor value picks the handler. The numbers are
 * shared with callers, so renumbering silently rewires views.
 */
public final class ViewTouchDispatcher implements View.OnTouchListener {
	public final int mode;

	public ViewTouchDispatcher(int mode) {
		this.mode = mode;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent motionEvent) {
		// The nested switches form one table. Value 0 blocks swiping, 2 and 3 go to the
		// text-option handlers, and every other value, including negatives, to the scroll lock
		// the chat, archive, abusive-content, last-seen and filter screens use.
		switch (mode) {
			case 0:
				return blockSwipe(
					view,
					motionEvent);
			case 1:
				return lockParentScroll(
					view,
					motionEvent);
			case 2:
				return TextViewOptionsAuto.rejectTouch(
					view,
					motionEvent);
			default:
				switch (mode) {
					case 3:
						return TextViewOptionsAuto.rejectTouchEdit(
							view,
							motionEvent);
					case 4:
						return lockParentScroll(
							view,
							motionEvent);
					case 5:
						return lockParentScroll(
							view,
							motionEvent);
					default:
						switch (mode) {
							case 6:
								return lockParentScroll(
									view,
									motionEvent);
							case 7:
								return lockParentScroll(
									view,
									motionEvent);
							case 8:
								return lockParentScroll(
									view,
									motionEvent);
							case 9:
								return lockParentScroll(
									view,
									motionEvent);
							case 10:
								return lockParentScroll(
									view,
									motionEvent);
							case 11:
								return lockParentScroll(
									view,
									motionEvent);
							case 12:
								return lockParentScroll(
									view,
									motionEvent);
							case 13:
								return lockParentScroll(
									view,
									motionEvent);
							case 14:
								return lockParentScroll(
									view,
									motionEvent);
							default:
								switch (mode) {
									case 15:
										return lockParentScroll(
											view,
											motionEvent);
									case 16:
										return lockParentScroll(
											view,
											motionEvent);
									case 17:
										return lockParentScroll(
											view,
											motionEvent);
									case 18:
										return lockParentScroll(
											view,
											motionEvent);
									case 19:
										return lockParentScroll(
											view,
											motionEvent);
									case 20:
										return lockParentScroll(
											view,
											motionEvent);
									case 21:
										return lockParentScroll(
											view,
											motionEvent);
									case 22:
										return lockParentScroll(
											view,
											motionEvent);
									case 23:
										return lockParentScroll(
											view,
											motionEvent);
									case 24:
										return lockParentScroll(
											view,
											motionEvent);
									case 25:
										return lockParentScroll(
											view,
											motionEvent);
									case 26:
										return lockParentScroll(
											view,
											motionEvent);
									case 27:
										return lockParentScroll(
											view,
											motionEvent);
									default:
										return lockParentScroll(
											view,
											motionEvent);
								}
						}
				}
		}
	}

	/**
	 * Consumes every touch, so the view under it (the dashboard's pager) cannot be swiped.
	 */
	private static boolean blockSwipe(View view, MotionEvent motionEvent) {
		return true;
	}

	/**
	 * The screens' scroll lock: on ACTION_DOWN the parent is asked not to intercept, on ACTION_UP
	 * the request is released; the event still reaches the view's own onTouchEvent, so clicks keep
	 * working, and it is consumed.
	 */
	private static boolean lockParentScroll(View view, MotionEvent motionEvent) {
		switch (motionEvent.getAction()) {
			case MotionEvent.ACTION_DOWN:
				view.getParent().requestDisallowInterceptTouchEvent(true);
				break;
			case MotionEvent.ACTION_UP:
				view.getParent().requestDisallowInterceptTouchEvent(false);
				break;
		}
		view.onTouchEvent(motionEvent);
		return true;
	}
}
