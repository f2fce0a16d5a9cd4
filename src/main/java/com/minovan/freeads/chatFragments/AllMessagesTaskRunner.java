package com.minovan.freeads.chatFragments;

/**
 * Posts one of three no-argument callbacks on the same owner. Any selector other than 0 or 1 marks
 * the list as loaded.
 */
public final class AllMessagesTaskRunner implements Runnable {

    /**
     * Function selector identifier.
     */
    public final int selector;

    /**
     * Reference to the receiver type.
     */
    public final AllMessagesFragment owner;

    public AllMessagesTaskRunner(final AllMessagesFragment owner, final int selector) {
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
                if (this.owner.chatRoomsDao.getAll().size() == 0) this.owner.dashboard_activity.runOnUiThread(new AllMessagesTaskRunner(this.owner, 1));
                return;
            case 1:
                this.owner.swipe_containerAllMessages.setRefreshing(false);
                this.owner.fonEmpty.setVisibility(android.view.View.VISIBLE);
                return;
            default:
                this.owner.swipe_containerAllMessages.setRefreshing(false);
                this.owner.fonEmpty.setVisibility(android.view.View.GONE);
                this.owner.isDataLoad = true;
                return;
        }
    }
}
