/*
 * A Kotlin function object that casts its argument to ItemDataSource and returns that source's
 * network-state LiveData. Any other argument type throws ClassCastException.
 */
package com.minovan.freeads.model;

import com.minovan.freeads.source.ItemDataSource;

import androidx.lifecycle.LiveData;

import com.minovan.freeads.NetworkState;

import kotlin.jvm.functions.Function1;

public final class NetworkStateGetter implements Function1<Object, LiveData<NetworkState>> {
    @Override
    public final LiveData<NetworkState> invoke(Object itemDataSource) {
        return ((ItemDataSource) itemDataSource).getNetworkState();
    }
}
