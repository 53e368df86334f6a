package app.core;

import android.util.Log;
import java.io.IOException;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/** Logs requests and replies: level 0 nothing, 1 the lines, 2 and above also the headers. */
public final class LoggingInterceptor implements Interceptor {
    private static final String TAG = "HTTP";
    public int level;

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        if (level <= 0) {
            return chain.proceed(request);
        }
        long start = System.nanoTime();
        Log.d(TAG, "--> " + request.method() + " " + request.url() + (level >= 2 ? "\n" + request.headers() : ""));
        Response response = chain.proceed(request);
        long millis = (System.nanoTime() - start) / 1_000_000;
        Log.d(TAG, "<-- " + response.code() + " " + request.url() + " (" + millis + "ms)" + (level >= 2 ? "\n" + response.headers() : ""));
        return response;
    }
}
