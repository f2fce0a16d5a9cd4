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
		int action = this.actionId;
		Dashboard_Activity dashboard =
			this.activity;
		// 0 to 5 pick a navigation or announcement step. Any other value, including negatives,
		// refreshes messages.
		switch (action) {
			case 0:
				dashboard.goToMessageInternal();
				break;
			case 1:
				dashboard.sendFilterHeaderEvent();
				break;
			case 2:
				dashboard.sendInsertHeaderEvent();
				break;
			case 3:
				dashboard.sendMessagesHeaderEvent();
				break;
			case 4:
				dashboard.sendFavoritesHeaderEvent();
				break;
			case 5:
				dashboard.goToPublishedInternal();
				break;
			default:
				dashboard.refreshMessagesInternal();
				break;
		}
	}
}
