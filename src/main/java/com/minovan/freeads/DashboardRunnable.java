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
				Dashboard_Activity.goToMessageTab(dashboard);
				break;
			case 1:
				Dashboard_Activity.announceFilterHeader(dashboard);
				break;
			case 2:
				Dashboard_Activity.announceInsertHeader(dashboard);
				break;
			case 3:
				Dashboard_Activity.announceMessagesHeader(dashboard);
				break;
			case 4:
				Dashboard_Activity.announceFavoritesHeader(dashboard);
				break;
			case 5:
				Dashboard_Activity.goToPublishedTab(dashboard);
				break;
			default:
				Dashboard_Activity.refreshMessages(dashboard);
				break;
		}
	}
}
