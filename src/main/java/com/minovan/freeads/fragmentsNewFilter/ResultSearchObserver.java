package com.minovan.freeads.fragmentsNewFilter;

import androidx.lifecycle.Observer;

import com.minovan.freeads.pojoFavoriteAdd.PojoResponseFavoriteAdd;
import com.minovan.freeads.pojoFavoritesDelete.PojoResponseFavoriteDelete;
import com.minovan.freeads.pojoLastSearchAdd.PojoResponseLastSearchAdd;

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
        // Kinds 0 and 1 expect androidx.paging.y_2. Kinds 2 to 4 expect the favorite delete,
        // favorite add and last-search add responses, and kinds 5 and above expect an Integer.
        switch (kind) {
            case 0:
                ResultSearchFragment_New.onFirstResultsUpdate(fragment, (androidx.paging.y_2) pagingData);
                break;
            case 1:
                ResultSearchFragment_New.onSecondResultsUpdate(fragment, (androidx.paging.y_2) pagingData);
                break;
            case 2:
                ResultSearchFragment_New.onFavoriteDeleted(fragment, (PojoResponseFavoriteDelete) pagingData);
                break;
            case 3:
                ResultSearchFragment_New.onFavoriteAdded(fragment, (PojoResponseFavoriteAdd) pagingData);
                break;
            case 4:
                ResultSearchFragment_New.onLastSearchAdded(fragment, (PojoResponseLastSearchAdd) pagingData);
                break;
            case 5:
                ResultSearchFragment_New.onFirstIntValueChanged(fragment, (Integer) pagingData);
                break;
            // Kind 6, any larger value and negatives reach onSecondIntValueChanged. A null value
            // passes the cast unchanged.
            default:
                ResultSearchFragment_New.onSecondIntValueChanged(fragment, (Integer) pagingData);
                break;
        }
    }
}
