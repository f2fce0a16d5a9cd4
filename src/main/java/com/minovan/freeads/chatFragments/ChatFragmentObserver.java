/*
 * Routes LiveData updates to a ChatFragment; the selector chosen at construction decides which
 * fragment handler receives the value and what type it is cast to. Selectors 0 to 5 cover a chat
 * status response, session data, cached chat messages, an added message, a message status change
 * and a loaded item. Every other selector treats the value as a PagedList coming from the
 * database. Each instance serves exactly one value type, so a source must be observed with the
 * selector that matches it.
 */
package com.minovan.freeads.chatFragments;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import com.minovan.freeads.PojoChatMessagesGet.PojoResponseClassifiedsChatMessagesGet;
import com.minovan.freeads.PojosChatMessageAdd.PojoResponseClassifiedsChatMessageAdd;
import com.minovan.freeads.pojoClassifiedsChatStatusSet.PojoResponseClassifiedsChatStatusSet;
import com.minovan.freeads.pojoItemGetV2.PojoResponseItemGetV2;
import com.minovan.freeads.pojoMessageStatusSet.PojoResponsMessageStatusSet;
import com.minovan.freeads.pojoSessionDataGet.PojoResponseSessionDataGet;

public final class ChatFragmentObserver implements Observer {

    /**
     * Function selector identifier.
     */
    public final int selector;

    /**
     * Reference to the fragment instance.
     */
    public final ChatFragment fragment;

    public ChatFragmentObserver(final ChatFragment fragment, final int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object argument) {
        // A value whose type does not match the selector fails its cast with ClassCastException
        // before any handler runs, while null passes the cast and reaches the handler as is.
        switch (this.selector) {
            case 0:
                this.fragment.handleChatStatusSetResponse(
                        (PojoResponseClassifiedsChatStatusSet) argument);
                return;
            case 1:
                this.fragment.handleSessionData(
                        (PojoResponseSessionDataGet) argument);
                return;
            case 2:
                this.fragment.handleChatMessagesCached(
                        (PojoResponseClassifiedsChatMessagesGet) argument);
                return;
            case 3:
                this.fragment.persistAddedMessage(
                        (PojoResponseClassifiedsChatMessageAdd) argument);
                return;
            case 4:
                this.fragment.handleMessageStatusNew(
                        (PojoResponsMessageStatusSet) argument);
                return;
            case 5:
                this.fragment.handleItemLoaded(
                        (PojoResponseItemGetV2) argument);
                return;
            default:
                this.fragment.handleDatabaseChanged(
                        (PagedList) argument);
                return;
        }
    }
}
