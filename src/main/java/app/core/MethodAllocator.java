/*
 * Gson UnsafeAllocator that creates instances by reflectively invoking a stored method on a stored
 * receiver, passing the requested class as the only argument. TypeChecks first rejects types that
 * cannot be instantiated.
 */
package app.core;

import com.google.gson.internal.UnsafeAllocator;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class MethodAllocator extends UnsafeAllocator {
    public final Method newInstance;
    public final Object serializableConstructor;

    public MethodAllocator(Method method, Object obj) {
        this.newInstance = method;
        this.serializableConstructor = obj;
    }

    @Override
    public final Object newInstance(Class cls) throws IllegalAccessException, InvocationTargetException {
        String e = TypeChecks.checkInstantiable(cls);
        // A non-null result from checkInstantiable means the type cannot be instantiated, and that
        // result becomes the AssertionError's message.
        if (e != null) {
            throw new AssertionError("UnsafeAllocator is used for non-instantiable type: ".concat(e));
        }
        Object obj = this.serializableConstructor;
        Object[] objArr = {cls};
        return this.newInstance.invoke(obj, objArr);
    }
}
