package com.minovan.freeads.chatFragments;

/**
 * Posts one of three no-argument callbacks on the same owner. Any selector other than 0 or 1 runs
 * invokeMarkLoaded.
 */
public final class AllMessagesTaskRunner implements Runnable {

    /**
     * Function selector identifier.
     */
    public final int selector;

    /**
     * Reference to the receiver type.
     */
    public final AllMessagesFragment$4 owner;

    public AllMessagesTaskRunner(final AllMessagesFragment$4 owner, final int selector) {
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
                AllMessagesFragment$4.invokeCheckEmpty(this.owner);
                return;
            case 1:
                AllMessagesFragment$4.invokeShowEmpty(this.owner);
                return;
            default:
                AllMessagesFragment$4.invokeMarkLoaded(this.owner);
                return;
        }
    }
}
