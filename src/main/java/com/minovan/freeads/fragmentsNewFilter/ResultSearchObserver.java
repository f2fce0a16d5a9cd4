package com.minovan.freeads.fragmentsNewFilter;

import androidx.lifecycle.Observer;

import com.minovan.freeads.pojoFavoriteAdd.PojoResponseFavoriteAdd;
import com.minovan.freeads.pojoFavoritesDelete.PojoResponseFavoriteDelete;
import com.minovan.freeads.pojoLastSearchAdd.PojoResponseLastSearchAdd;
import androidx.paging.PagedList;

/**
 * LiveData observer for ResultSearchFragment_New. The kind decides both the handler and the cast
 * applied to the emitted value, and a wrong type throws ClassCastException.
 */
public final class ResultSearchObserver implements Observer {
    public final int kind;
    public final ResultSearchFragment_New fragment;

    public ResultSearchObserver(ResultSearchFragment_New fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object pagingData) {
        // Kinds 0 and 1 expect PagedList. Kinds 2 to 4 expect the favorite delete,
        // favorite add and last-search add responses, and kinds 5 and above expect an Integer.
        switch (kind) {
            case 0:
                fragment.submitPagedList((PagedList) pagingData);
                break;
            case 1:
                fragment.submitRefreshedList((PagedList) pagingData);
                break;
            case 2:
                fragment.removeFavoriteFromList((PojoResponseFavoriteDelete) pagingData);
                break;
            case 3:
                fragment.addFavoriteToList((PojoResponseFavoriteAdd) pagingData);
                break;
            case 4:
                fragment.handleLastSearchAdded((PojoResponseLastSearchAdd) pagingData);
                break;
            case 5:
                fragment.applyColumnNumber((Integer) pagingData);
                break;
            // Kind 6, any larger value and negatives reach applySortOrderText. A null value
            // passes the cast unchanged.
            default:
                fragment.applySortOrderText((Integer) pagingData);
                break;
        }
    }
}
