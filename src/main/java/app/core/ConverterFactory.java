/*
 * Base for Retrofit converters: subclasses must supply a response converter for a type and its
 * annotations, while overriding the request converter is optional.
 */
package app.core;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Type;

public abstract class ConverterFactory {
    public abstract retrofit2.Converter createResponseConverter(
            final Type type,
            final Annotation[] annotations,
            final retrofit2.Retrofit client
    ) throws IllegalAccessException, InvocationTargetException;

    public retrofit2.Converter createRequestConverter(
            final Type type,
            final Annotation[] annotations,
            final Annotation[] annotations2,
            final retrofit2.Retrofit client
    ) throws IllegalAccessException, InvocationTargetException {
        // By default this returns null for every type, so callers must read null as having no
        // request converter.
        return null;
    }
}
