/*
 * Passes LiveData values from three streams to DialogFragmentSeeMoreChat. Mode 0 handles an item
 * fetch, mode 1 handles a favorite being added, and any other mode handles a favorite being
 * deleted. The value is cast to the matching response type before the handler is called.
 */
package com.minovan.freeads.iOSDialog;

import androidx.lifecycle.Observer;

import com.minovan.freeads.pojoFavoriteAdd.PojoResponseFavoriteAdd;
import com.minovan.freeads.pojoFavoritesDelete.PojoResponseFavoriteDelete;
import com.minovan.freeads.pojoItemGetV2.PojoResponseItemGetV2;

public final class SeeMoreChatObserver implements Observer<Object> {
    public final int mode;
    public final DialogFragmentSeeMoreChat chatFragment;

    public SeeMoreChatObserver(DialogFragmentSeeMoreChat chatFragment, int mode) {
        this.mode = mode;
        this.chatFragment = chatFragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (mode) {
            case 0:
                this.chatFragment.handleItemGetV2((PojoResponseItemGetV2) value);
                return;
            case 1:
                this.chatFragment.handleFavoriteAdd((PojoResponseFavoriteAdd) value);
                return;
            // Modes other than 0 and 1 all reach this branch, so the value must be a
            // favorite-delete response or the cast throws.
            default:
                this.chatFragment.handleFavoriteDelete((PojoResponseFavoriteDelete) value);
                return;
        }
    }
}
