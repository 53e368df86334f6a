package app.core;

import java.net.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * OkHttp's client builder as the component fills it: the fields are set directly and the timeouts
 * are given in seconds.
 */
public final class HttpClientBuilder {
    public HttpCache cache;
    public final List<Interceptor> interceptors = new ArrayList<>();
    public final List<Interceptor> networkInterceptors = new ArrayList<>();
    public PinningConfig certificatePinner;
    public Proxy proxy;
    public long connectTimeoutSeconds = 10;
    public long readTimeoutSeconds = 10;
    public long writeTimeoutSeconds = 10;

    public final HttpClientBuilder connectTimeout(long seconds) {
        this.connectTimeoutSeconds = seconds;
        return this;
    }

    public final HttpClientBuilder readTimeout(long seconds) {
        this.readTimeoutSeconds = seconds;
        return this;
    }

    /** Writes take as long as reads may. */
    public final HttpClientBuilder applyTimeoutDefaults() {
        this.writeTimeoutSeconds = this.readTimeoutSeconds;
        return this;
    }

    public final OkHttpClient.Builder toOkHttpBuilder() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(connectTimeoutSeconds, TimeUnit.SECONDS)
                .readTimeout(readTimeoutSeconds, TimeUnit.SECONDS)
                .writeTimeout(writeTimeoutSeconds, TimeUnit.SECONDS);
        if (cache != null) {
            builder.cache(cache.cache);
        }
        if (certificatePinner != null) {
            builder.certificatePinner(certificatePinner.pinner);
        }
        if (proxy != null) {
            builder.proxy(proxy);
        }
        for (Interceptor interceptor : interceptors) {
            builder.addInterceptor(interceptor);
        }
        for (Interceptor interceptor : networkInterceptors) {
            builder.addNetworkInterceptor(interceptor);
        }
        return builder;
    }
}
