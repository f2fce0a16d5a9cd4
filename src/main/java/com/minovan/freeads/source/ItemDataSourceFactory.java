/*
 * Creates an ItemDataSource for one category each time the paging library asks for a new source.
 * Every source gets the same context, position and CompositeDisposable, so the requests of all
 * sources share one set of subscriptions. Each new source is also posted to a LiveData, so code
 * that holds the factory can reach the latest source.
 */
package com.minovan.freeads.source;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import com.minovan.freeads.pojoItems.AstItem;

import io.reactivex.disposables.CompositeDisposable;

public class ItemDataSourceFactory extends DataSource.Factory<Integer, AstItem> {

    private MutableLiveData iteDataSource;
    String category;
    Context context;
    Integer position;
    private CompositeDisposable compositeDisposable;

    public ItemDataSourceFactory(String category, Context context, Integer position, CompositeDisposable compositeDisposable) {
        iteDataSource = new MutableLiveData();
        this.category = category;
        this.context = context;
        this.position = position;
        this.compositeDisposable = compositeDisposable;
        Log.d("Vtag", "ItemDataSourceFactory: ");
    }

    @NonNull
    @Override
    public DataSource<Integer, AstItem> create() {
        Log.d("Vtag", "create: ");

        ItemDataSource ltItems = new ItemDataSource(category, context, position, compositeDisposable);
        // postValue hands the value to the main thread later, so observers may only see the new
        // source after create() has already returned it.
        iteDataSource.postValue((ltItems));
        return ltItems;
    }


    public MutableLiveData getUsersDataSourceLiveData() {
        return iteDataSource;
    }

}
