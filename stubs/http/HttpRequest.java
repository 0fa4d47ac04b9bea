package http;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Stand-in for the okhttputils-style request builder (the library is not served here), over OkHttp: a GET of the url
 * with its params as query, or, when content is set, a POST of that text as mediaType.
 */
public class HttpRequest {

    public String url;
    public Map<String, String> headers = new LinkedHashMap<>();
    public Map<String, String> params = new LinkedHashMap<>();
    public String content;
    public MediaType mediaType;

    public HttpRequest addHeader(String key, String value) {
        headers.put(key, value);
        return this;
    }

    public HttpRequest addParam(String key, String value) {
        params.put(key, value);
        return this;
    }

    public RequestCall build() {
        return new RequestCall(this);
    }

    /** The OkHttp request; throws IllegalArgumentException when the url is not an http(s) address. */
    protected Request toRequest() {
        Request.Builder builder = withHeaders(new Request.Builder());
        if (content != null) {
            return builder.url(url).post(RequestBody.create(content, mediaType)).build();
        }
        HttpUrl.Builder query = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            query.addQueryParameter(param.getKey(), param.getValue());
        }
        return builder.url(query.build()).build();
    }

    protected Request.Builder withHeaders(Request.Builder builder) {
        for (Map.Entry<String, String> header : headers.entrySet()) {
            builder.addHeader(header.getKey(), header.getValue());
        }
        return builder;
    }
}
