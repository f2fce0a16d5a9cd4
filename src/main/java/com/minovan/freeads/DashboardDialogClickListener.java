/*
 * Routes a click on an iOSDialog to the dashboard by dialogId. Id 1 calls logCancelUpdate and
 * every other id calls openStoreUpdate, each with the clicked dialog.
 */
package com.minovan.freeads;

import com.minovan.freeads.iOSDialog.iOSDialog;
import com.minovan.freeads.iOSDialog.iOSDialogClickListener;

public final class DashboardDialogClickListener implements iOSDialogClickListener {
	public final int dialogId;
	public final Dashboard_Activity activity;

	public DashboardDialogClickListener(Dashboard_Activity activity, int dialogId) {
		this.dialogId = dialogId;
		this.activity = activity;
	}

	@Override
	public final void onClick(iOSDialog dialog) {
		switch (dialogId) {
			case 1:
				activity.logCancelUpdate(
					dialog);
				break;
			default:
				activity.openStoreUpdate(
					dialog);
				break;
		}
	}
}
