/*
 * Lets one Observer class serve eleven observed dashboard streams, each instance bound to a single
 * handler by observerId. The raw Observer type hands onChanged an Object, so each branch casts to
 * the response type its handler expects. A value of another type throws ClassCastException, and a
 * null value passes the cast and reaches the handler as null.
 */
package com.minovan.freeads;

import androidx.lifecycle.Observer;

import com.minovan.freeads.PojoClassifiedsChatsGet.PojoResponseClassifiedsChatsGet;
import com.minovan.freeads.pojoFacebookLogin.PojoResponseFacebookLogin;
import com.minovan.freeads.pojoLanguageSet.PojoResponseLanguageSet;
import com.minovan.freeads.pojoLogin.PojoResponseLogin;
import com.minovan.freeads.pojoMessageReadSet.PojoResponseMessageReadSet;
import com.minovan.freeads.pojoRequestJCRegieBoxQuery.PojoResponceJCRegieBoxQuery;
import com.minovan.freeads.pojoSessionDataGet.PojoResponseSessionDataGet;
import com.minovan.freeads.pojoSetSite.PojoResponseSiteSet;
import com.minovan.freeads.pojoTermsConditionsGet.PojoResponseTCGet;
import com.minovan.freeads.pojoVersion.PojoResponseVersion;

public final class DashboardObserver implements Observer {
	public final int observerId;
	public final Dashboard_Activity activity;

	public DashboardObserver(Dashboard_Activity activity, int observerId) {
		this.observerId = observerId;
		this.activity = activity;
	}

	@Override
	public final void onChanged(Object value) {
		// Ids 0 and 2 both carry the same banner query response but lead to different handlers.
		// The id alone picks the handler, so an id given with the wrong stream fails at the cast.
		switch (observerId) {
			case 0:
				activity.startBannerActivityInternal(
					(PojoResponceJCRegieBoxQuery) value);
				break;
			case 1:
				activity.showVersionDialogInternal(
					(PojoResponseVersion) value);
				break;
			case 2:
				activity.showBannerFragmentInternal(
					(PojoResponceJCRegieBoxQuery) value);
				break;
			case 3:
				activity.handleSiteSet(
					(PojoResponseSiteSet) value);
				break;
			case 4:
				activity.handleLanguageSet(
					(PojoResponseLanguageSet) value);
				break;
			case 5:
				activity.handleSessionData(
					(PojoResponseSessionDataGet) value);
				break;
			case 6:
				activity.handleFacebookLogin(
					(PojoResponseFacebookLogin) value);
				break;
			case 7:
				activity.handleLoginResponse(
					(PojoResponseLogin) value);
				break;
			case 8:
				activity.handleTermsResponse(
					(PojoResponseTCGet) value);
				break;
			case 9:
				activity.handleChats(
					(PojoResponseClassifiedsChatsGet) value);
				break;
			// Catches id 10 and any other unlisted value, including negatives, as message-read
			// results.
			default:
				activity.handleMessageRead(
					(PojoResponseMessageReadSet) value);
				break;
		}
	}
}
