package app.core;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Type;

/**
 * Subclasses must supply response converters; request converters are optional.
 */
public abstract class ConverterFactory {
    public abstract BodyConverter createResponseConverter(
            final Type type,
            final Annotation[] annotations,
            final RestClient client
    ) throws IllegalAccessException, InvocationTargetException;

    public BodyConverter createRequestConverter(
            final Type type,
            final Annotation[] annotations,
            final Annotation[] annotations2,
            final RestClient client
    ) throws IllegalAccessException, InvocationTargetException {
        // The default returns null, so a subclass that does not override this offers no request
        // converter.
        return null;
    }
}
