/*
 * Retrofit converter factory that serialises request bodies and parses response bodies with one
 * Gson instance. Each call resolves a TypeAdapter for the requested type through TypeToken and
 * wraps it, with that Gson, in a RequestConverter or a ResponseConverter.
 */
package app.core;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class ServiceCallAdapterFactory extends Converter.Factory {
    public final Gson retrofit;

    public ServiceCallAdapterFactory(final Gson retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public final Converter<?, RequestBody> requestBodyConverter(final Type type, final Annotation[] array, final Annotation[] array2, final Retrofit retrofit) {
        // The annotations and the Retrofit argument are ignored, so the converter depends only on
        // the type; any failure from getAdapter surfaces here rather than in the returned
        // converter.
        final TypeToken typeToken = TypeToken.get(type);
        final Gson retrofit2 = this.retrofit;
        final TypeAdapter adapter = retrofit2.getAdapter(typeToken);
        return new RequestConverter(retrofit2, adapter);
    }

    @Override
    public final Converter<ResponseBody, ?> responseBodyConverter(final Type type, final Annotation[] array, final Retrofit retrofit) {
        final TypeToken typeToken = TypeToken.get(type);
        final Gson retrofit2 = this.retrofit;
        final TypeAdapter adapter = retrofit2.getAdapter(typeToken);
        return new ResponseConverter(10, retrofit2, adapter);
    }
}
