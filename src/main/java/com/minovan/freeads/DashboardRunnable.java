/*
 * Runs one dashboard action picked by actionId, so a single Runnable class covers seven postable
 * tasks: 0 goToMessageInternal, 1 to 4 the filter, insert, messages and favourites header events,
 * 5 goToPublishedInternal, and any other id refreshMessagesInternal.
 */
package com.minovan.freeads;

public final class DashboardRunnable implements Runnable {
	public final Dashboard_Activity activity;
	public final int actionId;

	public DashboardRunnable(Dashboard_Activity activity, int actionId) {
		this.actionId = actionId;
		this.activity = activity;
	}

	@Override
	public final void run() {
		switch (actionId) {
			case 0:
				activity.goToMessageInternal();
				break;
			case 1:
				activity.sendFilterHeaderEvent();
				break;
			case 2:
				activity.sendInsertHeaderEvent();
				break;
			case 3:
				activity.sendMessagesHeaderEvent();
				break;
			case 4:
				activity.sendFavoritesHeaderEvent();
				break;
			case 5:
				activity.goToPublishedInternal();
				break;
			default:
				activity.refreshMessagesInternal();
				break;
		}
	}
}
