/*
 * Routes LiveData updates to an AllMessagesFragment, using the selector fixed at construction to
 * pick both the handler and the cast for the value. Selector 0 passes a status-set response and 1
 * passes session data. Any other selector treats the update as a PagedList to submit. A value
 * whose type does not match its selector makes the cast throw ClassCastException.
 */
package com.minovan.freeads.chatFragments;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import com.minovan.freeads.pojoClassifiedsChatStatusSet.PojoResponseClassifiedsChatStatusSet;
import com.minovan.freeads.pojoSessionDataGet.PojoResponseSessionDataGet;

public final class AllMessagesObserver implements Observer {

    /**
     * Function selector identifier.
     */
    public final int selector;

    /**
     * Reference to the fragment instance.
     */
    public final AllMessagesFragment fragment;

    public AllMessagesObserver(final AllMessagesFragment fragment, final int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object argument) {
        switch (this.selector) {
            case 0:
                this.fragment.handleStatusResult((PojoResponseClassifiedsChatStatusSet) argument);
                return;
            case 1:
                this.fragment.handleSessionData((PojoResponseSessionDataGet) argument);
                return;
            default:
                this.fragment.submitPagedList((PagedList) argument);
                return;
        }
    }
}
