/*
 * Keeps one process-wide list of favourite category ids, reached through a lazily created single
 * instance with a plain getter and setter.
 */
package com.minovan.freeads.fragmentFavCategories;

import java.util.List;

public class CategoriesFavManager {

    private static CategoriesFavManager instance;
    /**
     * Stays null until setaFavCategory runs; the setter stores the caller's list reference itself.
     */
    private List<Integer> aFavCategory;
    // Private constructor prevents instantiation from other classes


    private CategoriesFavManager(){

        }

    public List<Integer> getaFavCategory() {
        return aFavCategory;
    }

    public void setaFavCategory(List<Integer> aFavCategory) {
        this.aFavCategory = aFavCategory;
    }

    public static CategoriesFavManager getInstance() {
        if (instance == null) {
            instance = new CategoriesFavManager();
        }

        return instance;
    }
}
