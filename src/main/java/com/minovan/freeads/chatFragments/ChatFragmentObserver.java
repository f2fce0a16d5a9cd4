package com.minovan.freeads.chatFragments;

import androidx.lifecycle.Observer;
import androidx.paging.y_2;

import com.minovan.freeads.PojoChatMessagesGet.PojoResponseClassifiedsChatMessagesGet;
import com.minovan.freeads.PojosChatMessageAdd.PojoResponseClassifiedsChatMessageAdd;
import com.minovan.freeads.pojoClassifiedsChatStatusSet.PojoResponseClassifiedsChatStatusSet;
import com.minovan.freeads.pojoItemGetV2.PojoResponseItemGetV2;
import com.minovan.freeads.pojoMessageStatusSet.PojoResponsMessageStatusSet;
import com.minovan.freeads.pojoSessionDataGet.PojoResponseSessionDataGet;

/**
 * One Observer class serves every LiveData the chat screen watches. selector fixes which handler,
 * and so which value type, this instance expects.
 */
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
        // Each case casts argument to the type its handler takes. Attaching an instance to a
        // source of another type fails here with ClassCastException.
        switch (this.selector) {
            case 0:
                ChatFragment.onChatStatusSetResponse(this.fragment,
                        (PojoResponseClassifiedsChatStatusSet) argument);
                return;
            case 1:
                ChatFragment.onSessionDataReceived(this.fragment,
                        (PojoResponseSessionDataGet) argument);
                return;
            case 2:
                ChatFragment.onChatMessagesCached(this.fragment,
                        (PojoResponseClassifiedsChatMessagesGet) argument);
                return;
            case 3:
                ChatFragment.onChatMessageAddResponse(this.fragment,
                        (PojoResponseClassifiedsChatMessageAdd) argument);
                return;
            case 4:
                ChatFragment.onMessageStatusNew(this.fragment,
                        (PojoResponsMessageStatusSet) argument);
                return;
            case 5:
                ChatFragment.onItemLoaded(this.fragment,
                        (PojoResponseItemGetV2) argument);
                return;
            // Any selector other than 0 through 5 lands here.
            default:
                ChatFragment.onDatabaseChanged(this.fragment,
                        (y_2) argument);
                return;
        }
    }
}
