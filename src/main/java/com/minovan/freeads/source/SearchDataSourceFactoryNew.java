package com.minovan.freeads.source;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.g0_2;
import androidx.paging.i_2;
import androidx.paging.l_2;

import com.minovan.freeads.pojoItemsSearchV2.PojoRequestSearchV2;

/**
 * Builds SearchItemDataSourceNew instances for one search request, context and pair of result
 * views.
 */
public class SearchDataSourceFactoryNew extends i_2 {
    private g0_2 itemLiveDataSource;
    PojoRequestSearchV2 pojoRequestItemsSearch;
    Context context;
    TextView textViewIsEmty;
    ConstraintLayout constrainProgressBarResultSearch;
    boolean isReload;

    public SearchDataSourceFactoryNew(PojoRequestSearchV2 pojoRequestItemsSearch, Context context, TextView textViewIsEmty, ConstraintLayout constrainProgressBarResultSearch, boolean isReload) {
        itemLiveDataSource = new g0_2();
        this.pojoRequestItemsSearch = pojoRequestItemsSearch;
        this.context = context;
        this.textViewIsEmty = textViewIsEmty;
        this.constrainProgressBarResultSearch = constrainProgressBarResultSearch;
        this.isReload = isReload;
    }

    @NonNull
    @Override
    public l_2 create() {
        // Every source built here shares the same request object. loadInitial resets its offset to
        // Const.NUM_PAGE, so each new source starts again from the first page even after an
        // earlier source advanced it.
        SearchItemDataSourceNew ltItems = new SearchItemDataSourceNew(pojoRequestItemsSearch, context, textViewIsEmty, constrainProgressBarResultSearch, isReload);
        return ltItems;
    }

    public g0_2 getItemLiveDataSource() {
        return itemLiveDataSource;
    }
}
