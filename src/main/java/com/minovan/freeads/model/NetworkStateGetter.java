package com.minovan.freeads.model;

import com.minovan.freeads.source.ItemDataSource;

import kotlin.jvm.functions.Function1;

/**
 * Maps an ItemDataSource to its network state. Any other argument type throws ClassCastException.
 */
public final class NetworkStateGetter implements Function1 {
    @Override
    public final Object invoke(Object itemDataSource) {
        return ((ItemDataSource) itemDataSource).getNetworkState();
    }
}
