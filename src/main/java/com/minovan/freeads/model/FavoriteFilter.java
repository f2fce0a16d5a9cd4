package com.minovan.freeads.model;

import com.minovan.freeads.pojoFavoriteGet.AstFavorite;

import java.util.function.Predicate;

/**
 * Keeps favorites for which ItemViewModel$6.isNotActive returns true. Non-AstFavorite input
 * throws.
 */
public final class FavoriteFilter implements Predicate {
    @Override
    public final boolean test(Object obj) {
        return ItemViewModel$6.isNotActive((AstFavorite) obj);
    }
}
