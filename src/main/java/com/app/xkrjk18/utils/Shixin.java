package com.app.xkrjk18.utils;

/**
 * Turns a music-server query (quality option and song id, joined by hidden separators) into the part of the
 * download address that follows the server's hidden base address. The code it was written for keeps that server,
 * its query format and any key hidden, so there is nothing to encode the query for: shixin hands the query on
 * unchanged.
 */
public class Shixin {

    /**
     * The same String comes back; a null query comes back null.
     */
    public String shixin(String query) {
        return query;
    }
}
