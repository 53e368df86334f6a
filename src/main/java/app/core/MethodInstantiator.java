package app.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Creates instances by reflectively invoking a static allocation method
 * with the requested class and a fixed int argument.
 */
public final class MethodInstantiator extends Allocator {
    public final Method methodInfo;
    public final int instantiationType;

    public MethodInstantiator(Method m, int type) {
        methodInfo = m;
        instantiationType = type;
    }

    @Override
    public final Object allocate(Class c) throws IllegalAccessException, InvocationTargetException {
        String problem = TypeHelper.findProblem(c);

        if (problem != null) {
            // A non-null problem means the class cannot be instantiated, so this fails with an
            // AssertionError before the allocation method is ever called.
            throw new AssertionError("UnsafeAllocator is used for non-instantiable type: " + problem);
        } else {
            // The allocation method is static, so the receiver is null; the class and the boxed
            // mode int are its two arguments.
            return methodInfo.invoke(null, c, Integer.valueOf(instantiationType));
        }
    }
}
