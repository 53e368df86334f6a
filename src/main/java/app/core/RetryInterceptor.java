package app.core;

import java.io.IOException;
import okhttp3.Interceptor;
import okhttp3.Response;

/** Tries a request up to the given number of times while it fails with an I/O error. */
public final class RetryInterceptor implements Interceptor {
    public final int maxAttempts;

    public RetryInterceptor(int maxAttempts) {
        this.maxAttempts = maxAttempts;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        IOException last = null;
        for (int attempt = 1; attempt <= Math.max(1, maxAttempts); attempt++) {
            try {
                return chain.proceed(chain.request());
            } catch (IOException e) {
                last = e;
            }
        }
        throw last;
    }
}
