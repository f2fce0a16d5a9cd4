package com.minovan.freeads.fragmentsNewFilter;

/**
 * Second page of the AUTO filter pager in Fragment_New_Filter_Holder. AUTO has no separate rent
 * attributes, so the page is the buy form: it draws the same AUTO filter attributes. The holder
 * keeps paging off and searches from the buy page only.
 */
public class Fragment_Filter_AUTO_RENT extends Fragment_Filter_AUTO_BUY {

    public Fragment_Filter_AUTO_RENT() {
        // Required empty public constructor
    }
}
