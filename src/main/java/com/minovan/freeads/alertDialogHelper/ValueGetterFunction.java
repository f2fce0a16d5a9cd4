/*
 * Reads the integer value from either an AstValue or an AstDatum, wherever a Function from Object
 * to Integer is expected. Modes 0 and 1 cast to AstValue, and every other value casts to AstDatum,
 * so an element of the other type throws ClassCastException.
 */
package com.minovan.freeads.alertDialogHelper;

import com.minovan.freeads.pojoAttributesGetV2.AstDatum;
import com.minovan.freeads.pojoItemsSearchV2.AstValue;

import java.util.function.Function;

public final class ValueGetterFunction implements Function<Object, Integer> {

    public final int mode;

    public ValueGetterFunction(int mode) {
        this.mode = mode;
    }

    @Override
    public Integer apply(Object value) {
        switch (mode) {
            case 0:
                return ((AstValue)value).getIValue();
            case 1:
                return ((AstValue)value).getIValue();
            case 2:
                return ((AstDatum)value).getIValue();
            default:
                return ((AstDatum)value).getIValue();
        }
    }
}
