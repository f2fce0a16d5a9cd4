/*
 * A raw Predicate that casts each tested element to AstCondition and asks
 * SimilarHelper.isConditionMatchingValue whether it matches the stored values list at index. Mode
 * is stored, but it does not change the result.
 */
package com.minovan.freeads.alertDialogHelper;

import com.minovan.freeads.pojoAttributesGetV2.AstCondition;

import java.util.List;
import java.util.function.Predicate;

public final class SimilarConditionPredicate implements Predicate {
    public final int mode;
    public final List values;

    public final int index;

    /**
     * Parameters come in the order index, mode, values; since index and mode are both int,
     * swapping them still compiles.
     */
    public SimilarConditionPredicate(final int index, final int mode, final List values) {
        this.mode = mode;
        this.values = values;
        this.index = index;
    }

    /**
     * The predicate is raw, so test receives Object, and an element that is not an AstCondition
     * throws ClassCastException at the cast.
     */
    @Override
    public final boolean test(Object condition) {
        // Every mode uses the one condition test that SimilarHelper's noneMatch lambdas make.
        return switch (mode) {
            case 0 -> SimilarHelper.isConditionMatchingValue(values, index, (AstCondition) condition);
            case 1 -> SimilarHelper.isConditionMatchingValue(values, index, (AstCondition) condition);
            default -> SimilarHelper.isConditionMatchingValue(values, index, (AstCondition) condition);
        };
    }
}
