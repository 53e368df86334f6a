package app.core;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds fixed headers to every request. The portal client's form takes a MAC address and sends it
 * in the cookie a set-top box sends.
 */
public final class AuthInterceptor implements Interceptor {
    public final Map<String, String> headers;
    public final int kind;

    public AuthInterceptor(Map<String, String> headers, int kind) {
        this.headers = headers;
        this.kind = kind;
    }

    public AuthInterceptor(String macAddress) {
        this(Collections.singletonMap("Cookie", "mac=" + macAddress + "; stb_lang=en"), 0);
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        for (Map.Entry<String, String> header : headers.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        return chain.proceed(builder.build());
    }
}
