/*
 * Routes every key event of the view it is attached to into BannerFavCategories.handleKey and
 * returns that result as the consumed flag.
 */
package com.minovan.freeads.fragmentFavCategories;

import android.view.KeyEvent;
import android.view.View;

// Forwards key events to BannerFavCategories
public final class FavCategoriesKeyListener implements View.OnKeyListener {
    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        return BannerFavCategories.handleKey(view, keyCode, keyEvent);
    }
}
