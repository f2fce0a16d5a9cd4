package com.minovan.freeads.fragmentsNewFilter;

/**
 * Second page of the BAZAR filter pager in Fragment_New_Filter_Holder. BAZAR has no separate rent
 * attributes, so the page is the buy form: it draws the same BAZAR filter attributes. The holder
 * keeps paging off and searches from the buy page only.
 */
public class Fragment_Filter_BAZAR_RENT extends Fragment_Filter_BAZAR_BUY {

    public Fragment_Filter_BAZAR_RENT() {
        // Required empty public constructor
    }
}
