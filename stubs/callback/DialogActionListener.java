package callback;

import network.NetRequestFactory;

import okhttp3.Response;

/** Stand-in for the okhttputils-style string callback (the library is not served here): the body as text. */
public abstract class DialogActionListener extends NetRequestFactory<String> {

    @Override
    public String parseNetworkResponse(Response response, int id) throws Exception {
        return response.body().string();
    }
}
