package com.app.xkrjk18.tool.view;

/** Page events of ViewPagerLayoutManager. */
public interface OnViewPagerListener {

    /** The first page has been laid out in an empty list. */
    void onInitComplete();

    /** The page at position left the screen; isNext is true when the list moved on to a later page. */
    void onPageRelease(boolean isNext, int position);

    /** The list came to rest on the page at position; isBottom is true for the last page. */
    void onPageSelected(int position, boolean isBottom);
}
