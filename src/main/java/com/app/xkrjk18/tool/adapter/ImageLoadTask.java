package com.app.xkrjk18.tool.adapter;

import android.graphics.Bitmap;
import android.os.Looper;

import com.app.xkrjk18.databinding.ItemSniffVideoBinding;

import playback.Result;

import requests.ResponseCallback;

public final class ImageLoadTask implements Runnable {
    public final int type;
    public final Object target;
    public final Object value;

    public ImageLoadTask(int type, Object target, Object value) {
        this.type = type;
        this.target = target;
        this.value = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int type = this.type;
        Object value = this.value;
        Object target = this.target;
        switch (type) {
            case 0:
                ParseAdapter.setThumbnailImage((ItemSniffVideoBinding) target, (Bitmap) value);
                break;
            default:
                ResponseCallback.Request request = (ResponseCallback.Request) target;
                Result result = (Result) value;
                ResponseCallback responseCallback = request.this$0;
                int state = responseCallback.state;
                if (state != 0 && !request.cancelled) {
                    Looper looper = responseCallback.looper;
                    looper.getClass();
                    request.future = responseCallback.submit(looper, request.kind, result, false);
                    responseCallback.pending.add(request);
                    break;
                }
                break;
        }
    }
}
