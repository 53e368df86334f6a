package app.core;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

/**
 * Builds request and response converters from JSON adapters that are looked up by the declared
 * type.
 */
public final class ServiceCallAdapterFactory extends ConverterFactory {
    public final CallFactory retrofit;

    public ServiceCallAdapterFactory(final CallFactory retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public final Converter createRequestConverter(final Type type, final Annotation[] array, final Annotation[] array2, final Retrofit retrofit) {
        // The annotations and the Retrofit argument are ignored, so converters depend only on the
        // type.
        final TypeToken typeToken = new TypeToken(type);
        final CallFactory retrofit2 = this.retrofit;
        final JsonAdapter adapter = retrofit2.getAdapter(typeToken);
        return new RequestConverter(retrofit2, adapter);
    }

    @Override
    public final Converter createResponseConverter(final Type type, final Annotation[] array, final Retrofit retrofit) {
        final TypeToken typeToken = new TypeToken(type);
        final CallFactory retrofit2 = this.retrofit;
        final JsonAdapter adapter = retrofit2.getAdapter(typeToken);
        return new ResponseConverter(10, retrofit2, adapter);
    }
}
