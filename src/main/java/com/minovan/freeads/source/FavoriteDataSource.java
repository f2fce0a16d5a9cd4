package com.minovan.freeads.source;

import android.util.Log;

import androidx.paging.f0_2;
import androidx.paging.h0_2;
import androidx.paging.i0_2;
import androidx.paging.k0_2;
import androidx.paging.l0_2;

public class FavoriteDataSource extends l0_2 {

    private final FavoriteSourceFactory employeeStorage;

    public FavoriteDataSource(FavoriteSourceFactory employeeStorage) {
        this.employeeStorage = employeeStorage;
    }

    @Override
    public void loadInitial(h0_2 params,
                            f0_2 callback) {
        int startPosition = params.a;
        int loadSize = params.b;

        Log.d("myTag1", "loadInitial, requestedStartPosition = " +
                startPosition + ", requestedLoadSize = " + loadSize);

        callback.b(employeeStorage.getFavorites(params.a, params.b));
    }

    @Override
    public void loadRange(k0_2 params,
                          i0_2 callback) {
        int startPosition = params.a;
        int loadSize = params.b;
        Log.d("myTag1", "loadRange, startPosition = " + startPosition + ", loadSize = "
                + loadSize);

        callback.a(employeeStorage.getFavorites(params.a, params.b));
    }
}
