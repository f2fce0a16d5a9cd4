package com.minovan.freeads.frgmentsBottomNav;

import com.minovan.freeads.pojoLastSearchList.AstCondition;

import java.util.function.Predicate;

/**
 * Tests an AstCondition against refValue with the matcher picked by caseIndex. Indices 0 to 3 are
 * the Auto matchers 8 to 11, index 4 is Bazar6, and any other index is Bazar7. Each tested element
 * is cast to AstCondition, so anything else throws ClassCastException.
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
                return Fragment_favorite_searches.matchesRefValueAuto8(value, (AstCondition) obj);
            case 1:
                return Fragment_favorite_searches.matchesRefValueAuto9(value, (AstCondition) obj);
            case 2:
                return Fragment_favorite_searches.matchesRefValueAuto10(value, (AstCondition) obj);
            case 3:
                return Fragment_favorite_searches.matchesRefValueAuto11(value, (AstCondition) obj);
            case 4:
                return Fragment_favorite_searches.matchesRefValueBazar6(value, (AstCondition) obj);
            default:
                return Fragment_favorite_searches.matchesRefValueBazar7(value, (AstCondition) obj);
        }
    }
}
