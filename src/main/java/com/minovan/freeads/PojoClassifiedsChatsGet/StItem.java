package com.minovan.freeads.PojoClassifiedsChatsGet;

import c9.b_2;

import java.util.List;

/**
 * No accessors: both fields are read and written directly and start null.
 */
public class StItem {

    @b_2("arCategories")
    public List<Integer> arCategories = null;
    @b_2("stData")
    public StData stData;
}
