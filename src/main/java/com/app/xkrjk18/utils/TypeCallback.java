package com.app.xkrjk18.utils;

import network.NetRequestFactory;

import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Sniffs what an address serves without reading it: the response is handed on as {content type, content length}.
 * result[0] is the Content-Type ("image/jpeg", "video/mp4", …; "" when the server names none) and result[1] the
 * body length in bytes as a decimal string ("-1" when the server does not say). Subclasses get it in onResponse.
 */
public abstract class TypeCallback extends NetRequestFactory<String[]> {

    @Override
    public String[] parseNetworkResponse(Response response, int id) {
        // Only header-derived values are taken; the body's bytes are never read.
        ResponseBody body = response.body();
        // Parameters are kept: "text/html; charset=utf-8" stays whole.
        MediaType type = body.contentType();
        return new String[]{type == null ? "" : type.toString(), String.valueOf(body.contentLength())};
    }
}
