/*
 * Wraps a call that takes a response and, for most selectors, a ChatMessagesDao in a Runnable, so
 * it runs only when the Runnable is executed. Selector 0 hands a chats response to an RxJava
 * Observer's onNext and ignores dao. Selector 1 persists fetched messages through a
 * ChatMessagesObserver. Selector 2 and the default let a ChatFragment save an added message or
 * fetched messages through the DAO.
 */
package com.minovan.freeads.chatFragments;

import com.minovan.freeads.PojoChatMessagesGet.PojoResponseClassifiedsChatMessagesGet;
import com.minovan.freeads.PojoClassifiedsChatsGet.PojoResponseClassifiedsChatsGet;
import com.minovan.freeads.PojosChatMessageAdd.PojoResponseClassifiedsChatMessageAdd;
import com.minovan.freeads.room.ChatMessagesDao;

public final class ChatTaskRunner implements Runnable {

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
    public final Object response;

    /**
     * Second parameter forwarded to the method.
     */
    public final Object dao;

    public ChatTaskRunner(final Object owner, final Object response,
                          final Object dao, final int selector) {
        this.selector = selector;
        this.owner = owner;
        this.response = response;
        this.dao = dao;
    }

    /**
     * Executes the routine stored by this task.
     */
    @Override
    public final void run() {
        // Types are fixed only by the selector: a mismatched owner, response or dao makes run
        // throw ClassCastException. The type argument of the Observer cast in case 0 is erased and
        // not checked at runtime.
        switch (this.selector) {
            case 0:
                // In this case the owner is the chats-request observer of AllMessagesFragment.
                ((io.reactivex.Observer<PojoResponseClassifiedsChatsGet>) this.owner).onNext(
                        (PojoResponseClassifiedsChatsGet) this.response);
                return;
            case 1:
                ((ChatMessagesObserver) this.owner).persistFetchedMessagesToDb(
                        (PojoResponseClassifiedsChatMessagesGet) this.response,
                        (ChatMessagesDao) this.dao);
                return;
            case 2:
                ((ChatFragment) this.owner).saveAddedMessageLocally(
                        (PojoResponseClassifiedsChatMessageAdd) this.response,
                        (ChatMessagesDao) this.dao);
                return;
            default:
                ((ChatFragment) this.owner).saveFetchedMessagesLocally(
                        (PojoResponseClassifiedsChatMessagesGet) this.response,
                        (ChatMessagesDao) this.dao);
                return;
        }
    }
}
