package com.minovan.freeads.source;

import android.content.Context;

import androidx.lifecycle.g0_2;
import androidx.paging.i_2;
import androidx.paging.l_2;

public class ChatMessagesDataSourceFactory extends i_2 {


    private g0_2 itemLiveDataSource = new g0_2();

    String token;
    Context context;
    Integer IClientId;
    Integer iItemId;
    public ChatMessagesDataSourceFactory(String token, Context context, Integer IClientId, Integer iItemId) {
        this.token = token;
        this.context = context;
        this.IClientId = IClientId;
        this.iItemId = iItemId;
    }


    @Override
    public l_2 create() {
        ChatMessagesItemDataSource itemDataSource = new ChatMessagesItemDataSource(token,context, IClientId, iItemId);
        return itemDataSource;
    }

    public g0_2 getItemLiveDataSource() {
        return itemLiveDataSource;
    }
}
