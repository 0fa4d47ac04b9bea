package http;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import network.NetRequestFactory;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Response;

/**
 * Stand-in for the okhttputils-style request call (the library is not served here): runs the request on OkHttp's
 * threads, parses the response there and hands the result or the failure to the callback on the main thread.
 */
public class RequestCall {

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final HttpRequest request;

    RequestCall(HttpRequest request) {
        this.request = request;
    }

    public <T> void execute(NetRequestFactory<T> callback) {
        final Call call;
        try {
            call = CLIENT.newCall(request.toRequest());
        } catch (RuntimeException e) {
            MAIN.post(() -> callback.onError(null, e, 0));
            return;
        }
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                MAIN.post(() -> callback.onError(c, e, 0));
            }

            @Override
            public void onResponse(Call c, Response response) {
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        throw new IOException("HTTP " + r.code());
                    }
                    T result = callback.parseNetworkResponse(r, 0);
                    MAIN.post(() -> callback.onResponse(result, 0));
                } catch (Exception e) {
                    MAIN.post(() -> callback.onError(c, e, 0));
                }
            }
        });
    }

    public <T> void enqueue(NetRequestFactory<T> callback) {
        execute(callback);
    }
}
