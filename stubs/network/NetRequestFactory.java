package network;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Stand-in for the okhttputils-style callback base, a library no registry here serves. The request call
 * (http.RequestCall) turns the OkHttp response into T with parseNetworkResponse on its worker thread, then hands the
 * result to onResponse, or the failure to onError, on the main thread.
 */
public abstract class NetRequestFactory<T> {

    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);
}
