package app.core;

import okhttp3.OkHttpClient;

/**
 * The app's HTTP client: OkHttp's client built from an {@link HttpClientBuilder}.
 */
public class HttpClient extends OkHttpClient {
    public HttpClient(HttpClientBuilder builder) {
        super(builder.toOkHttpBuilder());
    }
}
