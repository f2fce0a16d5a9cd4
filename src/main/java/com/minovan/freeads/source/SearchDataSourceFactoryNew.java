/*
 * Builds a SearchItemDataSourceNew on each create() call and passes every source the same request
 * object, views and reload flag. Because that request is shared and changed in place, the first
 * load of each new source resets its offset to Const.NUM_PAGE before it asks for anything.
 */
package com.minovan.freeads.source;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import com.minovan.freeads.pojoItemsSearch.AstItem;
import com.minovan.freeads.pojoItemsSearchV2.PojoRequestSearchV2;

public class SearchDataSourceFactoryNew extends DataSource.Factory<Integer, AstItem> {
    private MutableLiveData itemLiveDataSource;
    PojoRequestSearchV2 pojoRequestItemsSearch;
    Context context;
    TextView textViewIsEmty;
    ConstraintLayout constrainProgressBarResultSearch;
    boolean isReload;

    public SearchDataSourceFactoryNew(PojoRequestSearchV2 pojoRequestItemsSearch, Context context, TextView textViewIsEmty, ConstraintLayout constrainProgressBarResultSearch, boolean isReload) {
        itemLiveDataSource = new MutableLiveData();
        this.pojoRequestItemsSearch = pojoRequestItemsSearch;
        this.context = context;
        this.textViewIsEmty = textViewIsEmty;
        this.constrainProgressBarResultSearch = constrainProgressBarResultSearch;
        this.isReload = isReload;
    }

    @NonNull
    @Override
    public DataSource<Integer, AstItem> create() {
        // Each source takes the isReload value fixed when this factory was built, so a factory
        // made with true never adds its searches to the last-search list, even after the data is
        // reloaded.
        SearchItemDataSourceNew ltItems = new SearchItemDataSourceNew(pojoRequestItemsSearch, context, textViewIsEmty, constrainProgressBarResultSearch, isReload);
        return ltItems;
    }

    public MutableLiveData getItemLiveDataSource() {
        return itemLiveDataSource;
    }
}
