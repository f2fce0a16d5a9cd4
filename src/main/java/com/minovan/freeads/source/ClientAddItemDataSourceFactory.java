package com.minovan.freeads.source;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.g0_2;
import androidx.paging.i_2;
import androidx.paging.l_2;

public class ClientAddItemDataSourceFactory extends i_2 {


    private g0_2 itemLiveDataSource = new g0_2();

    String category;
    Context context;
    Integer IClientId;
    Integer ISite;
    Integer iStatus;
    LinearLayout emptyFon;
    ConstraintLayout constraintLayout;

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
    public l_2 create() {
        ClientAddItemDataSource itemDataSource = new ClientAddItemDataSource(category,context, IClientId, ISite, iStatus, emptyFon, constraintLayout);
        return itemDataSource;
    }

    public g0_2 getItemLiveDataSource() {
        return itemLiveDataSource;
    }
}
