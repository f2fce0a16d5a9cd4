package com.minovan.freeads;

import android.view.MotionEvent;
import android.view.View;

import com.minovan.freeads.chatFragments.AllMessagesFragment;
import com.minovan.freeads.customViews.TextViewOptionsAuto;
import com.minovan.freeads.fragments.ArchivedMessagesFragment_new;
import com.minovan.freeads.fragments.FragmentAbusiveContentClient;
import com.minovan.freeads.fragments.Fragment_last_seen_ads;
import com.minovan.freeads.fragmentsNewFilter.Fragment_New_Filter_Holder;

/**
 * One listener class serves many views; the constructor value picks the handler. The numbers are
 * shared with callers, so renumbering silently rewires views.
 */
public final class ViewTouchDispatcher implements View.OnTouchListener {
	public final int distance;

	public ViewTouchDispatcher(int distance) {
		this.distance = distance;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent motionEvent) {
		// The nested switches form one table. Values 0 to 2 go to dashboard, chat and text-option
		// handlers, 3 to 5 to text-edit and archive handlers, 6 to 14 to the abusive-content and
		// last-seen handlers, and 15 to 27 to the filter lists. Any other value, including
		// negatives, reaches onTouchFilterScroll. Returning true consumes the touch.
		switch (distance) {
			case 0:
				return Dashboard_Activity.blockSwipe(
					view,
					motionEvent);
			case 1:
				return AllMessagesFragment.handleScrollTouch(
					view,
					motionEvent);
			case 2:
				return TextViewOptionsAuto.rejectTouch(
					view,
					motionEvent);
			default:
				switch (distance) {
					case 3:
						return TextViewOptionsAuto.rejectTouchEdit(
							view,
							motionEvent);
					case 4:
						return ArchivedMessagesFragment_new.onTouchLockScroll(
							view,
							motionEvent);
					case 5:
						return ArchivedMessagesFragment_new.onTouchReleaseScroll(
							view,
							motionEvent);
					default:
						switch (distance) {
							case 6:
								return FragmentAbusiveContentClient.onTouchCancelScroll(
									view,
									motionEvent);
							case 7:
								return FragmentAbusiveContentClient.onTouchBlockScroll(
									view,
									motionEvent);
							case 8:
								return FragmentAbusiveContentClient.onTouchDialogScroll(
									view,
									motionEvent);
							case 9:
								return FragmentAbusiveContentClient.onTouchLockParentScroll(
									view,
									motionEvent);
							case 10:
								return FragmentAbusiveContentClient.onTouchReleaseParentScroll(
									view,
									motionEvent);
							case 11:
								return FragmentAbusiveContentClient.onTouchSendScroll(
									view,
									motionEvent);
							case 12:
								return Fragment_last_seen_ads.handleScrollLockTouch(
									view,
									motionEvent);
							case 13:
								return Fragment_last_seen_ads.handleScrollLockTouchAlt(
									view,
									motionEvent);
							case 14:
								return Fragment_last_seen_ads.handleScrollLockTouchSecond(
									view,
									motionEvent);
							default:
								switch (distance) {
									case 15:
										return Fragment_New_Filter_Holder.onTouchCategoryList(
											view,
											motionEvent);
									case 16:
										return Fragment_New_Filter_Holder.onTouchSubcategoryList(
											view,
											motionEvent);
									case 17:
										return Fragment_New_Filter_Holder.onTouchRegionList(
											view,
											motionEvent);
									case 18:
										return Fragment_New_Filter_Holder.onTouchCityList(
											view,
											motionEvent);
									case 19:
										return Fragment_New_Filter_Holder.onTouchPriceFrom(
											view,
											motionEvent);
									case 20:
										return Fragment_New_Filter_Holder.onTouchPriceTo(
											view,
											motionEvent);
									case 21:
										return Fragment_New_Filter_Holder.onTouchSortList(
											view,
											motionEvent);
									case 22:
										return Fragment_New_Filter_Holder.onTouchKeyword(
											view,
											motionEvent);
									case 23:
										return Fragment_New_Filter_Holder.onTouchDateList(
											view,
											motionEvent);
									case 24:
										return Fragment_New_Filter_Holder.onTouchConditionList(
											view,
											motionEvent);
									case 25:
										return Fragment_New_Filter_Holder.onTouchSellerList(
											view,
											motionEvent);
									case 26:
										return Fragment_New_Filter_Holder.onTouchRadiusList(
											view,
											motionEvent);
									case 27:
										return Fragment_New_Filter_Holder.onTouchTypeList(
											view,
											motionEvent);
									default:
										return Fragment_New_Filter_Holder.onTouchFilterScroll(
											view,
											motionEvent);
								}
						}
				}
		}
	}
}
