/*
 * Creates call adapters only for return types whose raw type is Call, and declines every other
 * type by returning null. The adapter's response type is the Call's first type argument. The
 * adapter receives this factory's callback executor, or null when the method's annotations include
 * RetainedAtRuntime.
 */
package app.core;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

public final class MainThreadCallAdapterFactory extends CallAdapterFactory {
    public final Executor callbackExecutor;

    public MainThreadCallAdapterFactory(Executor executor) {
        this.callbackExecutor = executor;
    }

    @Override
    public final CallAdapter get(Type type, Annotation[] annotationArr) {
        Executor callbackExecutor;
        if (CursorUtil.getRawType(type) != Call.class) {
            return null;
        }
        // A bare Call with no type argument cannot supply a response type, so it is rejected with
        // this message.
        if (!(type instanceof ParameterizedType)) {
            throw new IllegalArgumentException("Call return type must be parameterized as Call<Foo> or Call<? extends Foo>");
        }
        // The upper bound is taken, so for Call<? extends Foo> the response type is Foo.
        Type parameterUpperBound = CursorUtil.getParameterUpperBound(0, (ParameterizedType) type);
        if (CursorUtil.isAnnotationPresent(annotationArr, RetainedAtRuntime.class)) {
            callbackExecutor = null;
        } else {
            callbackExecutor = this.callbackExecutor;
        }
        return new CallAdapterImpl(6, parameterUpperBound, callbackExecutor);
    }
}
