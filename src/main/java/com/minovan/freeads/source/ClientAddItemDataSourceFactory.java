/*
 * Builds a fresh ClientAddItemDataSource from the stored arguments and the two layouts on each
 * create(). When Paging invalidates a source, its replacement restarts from the first page and
 * drives the same views.
 */
package com.minovan.freeads.source;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import com.minovan.freeads.pojoGetClientAdds.AstItem;

public class ClientAddItemDataSourceFactory extends DataSource.Factory<Integer, AstItem> {


    private MutableLiveData itemLiveDataSource = new MutableLiveData();

    String category;
    Context context;
    Integer IClientId;
    Integer ISite;
    Integer iStatus;
    LinearLayout emptyFon;
    ConstraintLayout constraintLayout;

    /**
     * The first argument, named category, is passed to each data source as its token. The site
     * value arrives as lSite and is kept as ISite.
     */
    public ClientAddItemDataSourceFactory(String category, Context context, Integer IClientId, Integer lSite, Integer iStatus, LinearLayout emptyFon, ConstraintLayout constraintLayout) {
        this.category = category;
        this.context = context;
        this.IClientId = IClientId;
        this.ISite = lSite;
        this.iStatus = iStatus;
        this.emptyFon = emptyFon;
        this.constraintLayout = constraintLayout;
    }


    @Override
    public DataSource<Integer, AstItem> create() {
        ClientAddItemDataSource itemDataSource = new ClientAddItemDataSource(category,context, IClientId, ISite, iStatus, emptyFon, constraintLayout);
        return itemDataSource;
    }

    public MutableLiveData getItemLiveDataSource() {
        return itemLiveDataSource;
    }
}
