package com.minovan.freeads.model;

import com.minovan.freeads.pojoFavoriteGet.AstFavorite;

import java.util.function.Predicate;

/**
 * Keeps favorites for which FavoritesObserver.isNotActive returns true. Non-AstFavorite input
 * throws.
 */
public final class FavoriteFilter implements Predicate {
    @Override
    public final boolean test(Object obj) {
        return FavoritesObserver.Companion.isNotActive((AstFavorite) obj);
    }
}
