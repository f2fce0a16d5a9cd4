/*
 * Serves favorites to Paging by position from the in-memory list held by a FavoriteSourceFactory,
 * so each load is a slice with no network call. Both load methods pass the requested start and
 * size to getFavorites, which treats the size as a count from the start.
 */
package com.minovan.freeads.source;

import android.util.Log;

import androidx.paging.PositionalDataSource;

public class FavoriteDataSource extends PositionalDataSource {

    private final FavoriteSourceFactory employeeStorage;

    public FavoriteDataSource(FavoriteSourceFactory employeeStorage) {
        this.employeeStorage = employeeStorage;
    }

    @Override
    public void loadInitial(PositionalDataSource.LoadInitialParams params,
                            PositionalDataSource.LoadInitialCallback callback) {
        int startPosition = params.requestedStartPosition;
        int loadSize = params.requestedLoadSize;

        Log.d("myTag1", "loadInitial, requestedStartPosition = " +
                startPosition + ", requestedLoadSize = " + loadSize);

        // Reports the slice at the requested start position without a total count, so Paging is
        // not told the list length in advance.
        callback.onResult(employeeStorage.getFavorites(params.requestedStartPosition, params.requestedLoadSize), params.requestedStartPosition);
    }

    @Override
    public void loadRange(PositionalDataSource.LoadRangeParams params,
                          PositionalDataSource.LoadRangeCallback callback) {
        int startPosition = params.startPosition;
        int loadSize = params.loadSize;
        Log.d("myTag1", "loadRange, startPosition = " + startPosition + ", loadSize = "
                + loadSize);

        // Gets an empty list when startPosition equals the list size.
        callback.onResult(employeeStorage.getFavorites(params.startPosition, params.loadSize));
    }
}
