/*
 * Wraps a call with one argument in a Runnable, so the call happens only when whatever executes
 * the Runnable runs it, on that thread. The selector fixes both the receiver type and the argument
 * type. Selectors 0 to 2 call ChatMessagesObserver methods that append or load messages, and 3
 * updates chat status on an AllMessagesFragment. Selectors 4, 6, 7 and the default call
 * ChatFragment methods, and 5 calls the static ChatFragment.deleteMessageFromCache.
 */
package com.minovan.freeads.chatFragments;

import com.minovan.freeads.PojoChatMessagesGet.AstMessage;
import com.minovan.freeads.PojoChatMessagesGet.PojoResponseClassifiedsChatMessagesGet;
import com.minovan.freeads.pojoClassifiedsChatStatusSet.PojoResponseClassifiedsChatStatusSet;
import com.minovan.freeads.pojoMessageStatusSet.PojoResponsMessageStatusSet;
import com.minovan.freeads.room.ChatMessagesDao;

import java.util.List;

public final class ChatFragmentTaskRunner implements Runnable {

    /**
     * Function selector identifier.
     */
    public final int selector;

    /**
     * Reference to the receiver type.
     */
    public final Object owner;

    /**
     * First parameter forwarded to the method.
     */
    public final Object argument;

    public ChatFragmentTaskRunner(final int selector, final Object owner,
                                  final Object argument) {
        this.selector = selector;
        this.owner = owner;
        this.argument = argument;
    }

    /**
     * Executes the routine stored by this task.
     */
    @Override
    public final void run() {
        // Nothing is checked before casting, so owner and argument must have the types the
        // selector implies, or run throws ClassCastException on the executing thread.
        switch (this.selector) {
            case 0:
                ((ChatMessagesObserver) this.owner).appendCachedMessages(
                        (List) this.argument);
                return;
            case 1:
                ((ChatMessagesObserver) this.owner).loadCachedMessages(
                        (ChatMessagesDao) this.argument);
                return;
            case 2:
                ((ChatMessagesObserver) this.owner).appendFetchedMessages(
                        (PojoResponseClassifiedsChatMessagesGet) this.argument);
                return;
            case 3:
                ((AllMessagesFragment) this.owner).updateChatStatus(
                        (PojoResponseClassifiedsChatStatusSet) this.argument);
                return;
            case 4:
                ((ChatFragment) this.owner).mergeFetchedMessages(
                        (PojoResponseClassifiedsChatMessagesGet) this.argument);
                return;
            // Here owner carries the ChatMessagesDao rather than a fragment, because the target
            // method is static and needs no receiver.
            case 5:
                ChatFragment.deleteMessageFromCache((ChatMessagesDao) this.owner,
                        (PojoResponsMessageStatusSet) this.argument);
                return;
            case 6:
                ((ChatFragment) this.owner).removeDeletedMessage(
                        (PojoResponsMessageStatusSet) this.argument);
                return;
            case 7:
                ((ChatFragment) this.owner).handleNewMessageAdded(
                        (AstMessage) this.argument);
                return;
            default:
                ((ChatFragment) this.owner).updateChatStatus(
                        (PojoResponseClassifiedsChatStatusSet) this.argument);
                return;
        }
    }
}
