/*
 * Runnable that delivers a String result to its owner's static handler. Kind 0 passes detail data
 * to AtlasHttpCallback, and any other kind passes a search result to GameSearchActivity.
 */
package com.app.main;

public final class StringTaskRunnable implements Runnable {
    public final int kind;
    public final String value;
    public final Object owner;

    /**
     * The argument order is owner, string, kind.
     */
    public StringTaskRunnable(Object obj, String str, int i) {
        this.kind = i;
        this.owner = obj;
        this.value = str;
    }

    @Override
    public final void run() {
        int i = this.kind;
        String str = this.value;
        Object obj = this.owner;
        switch (i) {
            case 0:
                AtlasHttpCallback.onDetailDataLoaded((AtlasHttpCallback) obj, str);
                return;
            default:
                // Every kind except 0 needs the owner to be a GameSearchActivity.
                GameSearchActivity.onSearchResult((GameSearchActivity) obj, str);
                return;
        }
    }
}
