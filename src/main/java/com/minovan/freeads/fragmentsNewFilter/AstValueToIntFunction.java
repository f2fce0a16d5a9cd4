/*
 * Maps an item to an int by casting it to AstValue__1 and calling getiValue; any other type throws
 * ClassCastException.
 */
package com.minovan.freeads.fragmentsNewFilter;

import com.minovan.freeads.pojoLastSearchList.AstValue__1;

import java.util.function.ToIntFunction;

public final class AstValueToIntFunction implements ToIntFunction {
    @Override
    public final int applyAsInt(Object obj) {
        return ((AstValue__1) obj).getiValue();
    }
}
