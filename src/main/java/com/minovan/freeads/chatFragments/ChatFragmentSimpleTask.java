/*
 * Runs one of three no-argument callbacks, casting the owner according to the selector. Selector 0
 * hides the chat progress on a ChatMessagesObserver and 1 refreshes the AllMessagesFragment
 * adapter. Any other value closes the ChatFragment screen. The owner's class must match the
 * selector, or run throws ClassCastException.
 */
package com.minovan.freeads.chatFragments;

public final class ChatFragmentSimpleTask implements Runnable {

    /**
     * Function selector identifier.
     */
    public final int selector;

    /**
     * Reference to the receiver type.
     */
    public final Object owner;

    public ChatFragmentSimpleTask(final Object owner, final int selector) {
        this.selector = selector;
        this.owner = owner;
    }

    /**
     * Executes the routine stored by this task.
     */
    @Override
    public final void run() {
        switch (this.selector) {
            case 0:
                ((ChatMessagesObserver) this.owner).hideChatProgress();
                return;
            case 1:
                ((AllMessagesFragment) this.owner).notifyAdapterChanged();
                return;
            default:
                ((ChatFragment) this.owner).closeChatScreen();
                return;
        }
    }
}
