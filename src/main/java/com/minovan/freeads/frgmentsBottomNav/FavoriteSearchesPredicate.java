package com.minovan.freeads.frgmentsBottomNav;

import com.minovan.freeads.pojoLastSearchList.AstCondition;

import java.util.function.Predicate;

/**
 * Tests an AstCondition against refValue with the matcher picked by caseIndex. Indices 0 to 3 are
 * the AUTO matchers of reference value, reference attribute, value and mode, index 4 is the BAZAR
 * reference value, and any other index is the BAZAR reference attribute. Each tested element is
 * cast to AstCondition, so anything else throws ClassCastException.
 */
public final class FavoriteSearchesPredicate implements Predicate {
    public final int caseIndex;
    public final int refValue;

    public FavoriteSearchesPredicate(int refValue, int caseIndex) {
        this.caseIndex = caseIndex;
        this.refValue = refValue;
    }

    @Override
    public final boolean test(Object obj) {
        int i = this.caseIndex;
        int value = this.refValue;
        switch (i) {
            case 0:
                return Fragment_favorite_searches.autoMatchesRefValue(value, (AstCondition) obj);
            case 1:
                return Fragment_favorite_searches.autoMatchesRefAttribute(value, (AstCondition) obj);
            case 2:
                return Fragment_favorite_searches.autoMatchesValue(value, (AstCondition) obj);
            case 3:
                return Fragment_favorite_searches.autoMatchesMode(value, (AstCondition) obj);
            case 4:
                return Fragment_favorite_searches.bazarMatchesRefValue(value, (AstCondition) obj);
            default:
                return Fragment_favorite_searches.bazarMatchesRefAttribute(value, (AstCondition) obj);
        }
    }
}
