package com.minovan.freeads.source;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.g0_2;
import androidx.paging.i_2;
import androidx.paging.l_2;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Builds ItemDataSource instances for one category, all sharing the same context, position and
 * CompositeDisposable.
 */
public class ItemDataSourceFactory extends i_2 {

    private g0_2 iteDataSource;
    String category;
    Context context;
    Integer position;
    private CompositeDisposable compositeDisposable;

    public ItemDataSourceFactory(String category, Context context, Integer position, CompositeDisposable compositeDisposable) {
        iteDataSource = new g0_2();
        this.category = category;
        this.context = context;
        this.position = position;
        this.compositeDisposable = compositeDisposable;
        Log.d("Vtag", "ItemDataSourceFactory: ");
    }

    @NonNull
    @Override
    public l_2 create() {
        Log.d("Vtag", "create: ");

        // Each call builds a fresh source and hands it to iteDataSource, the holder returned by
        // getUsersDataSourceLiveData(), before returning it.
        ItemDataSource ltItems = new ItemDataSource(category, context, position, compositeDisposable);
        iteDataSource.i((ltItems));
        return ltItems;
    }


    public g0_2 getUsersDataSourceLiveData() {
        return iteDataSource;
    }

}
