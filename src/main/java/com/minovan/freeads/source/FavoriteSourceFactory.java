/*
 * Holds a list of favorites and hands out slices of it to FavoriteDataSource.
 */
package com.minovan.freeads.source;

import android.util.Log;

import com.minovan.freeads.pojoFavoriteGet.AstFavorite;
import com.minovan.freeads.pojoFavoriteGet.PojoResponseFavoriteGet;

import java.util.ArrayList;
import java.util.List;

public class FavoriteSourceFactory {

    PojoResponseFavoriteGet pojoResponseFavoriteGet;
    List<AstFavorite> favoriteGetList;

    public FavoriteSourceFactory(List<AstFavorite> favoriteGetList) {
        this.favoriteGetList = favoriteGetList;
    }

    /**
     * The second parameter is a count added to the start, not an end index. Returns an empty list
     * when the list is null or the start equals its size; otherwise it returns a subList view
     * backed by the held list. For example, with size 25, start 20 and count 10, asking for 20 to
     * 30 throws, so the catch returns items 20 to 24.
     */
    public List<AstFavorite> getFavorites(int startLoadPosition, int finishLoadPosition) {

        Log.d("myLog","startLoadPosition: "+startLoadPosition);
        Log.d("myLog","finishLoadPosition: "+finishLoadPosition);

        if (favoriteGetList == null) return new ArrayList<>();
        if(favoriteGetList.size() != startLoadPosition) {
            try {
                return favoriteGetList.subList(startLoadPosition, finishLoadPosition + startLoadPosition);
            } catch (Exception e) {
                return favoriteGetList.subList(startLoadPosition, favoriteGetList.size());
            }
        }
        return new ArrayList<>();

    }
}
