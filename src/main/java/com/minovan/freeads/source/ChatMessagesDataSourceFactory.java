/*
 * Builds a new ChatMessagesItemDataSource on each create() call from the token, context and client
 * and item ids it keeps. When Paging invalidates a source, its replacement starts again from the
 * first page.
 */
package com.minovan.freeads.source;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

public class ChatMessagesDataSourceFactory extends DataSource.Factory {


    private MutableLiveData itemLiveDataSource = new MutableLiveData();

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
    public DataSource create() {
        ChatMessagesItemDataSource itemDataSource = new ChatMessagesItemDataSource(token,context, IClientId, iItemId);
        return itemDataSource;
    }

    public MutableLiveData getItemLiveDataSource() {
        return itemLiveDataSource;
    }
}
