package app.core;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * A service interface whose implementation is taken from its provider on the first call, not when
 * the service is handed out. If the provider cannot build it (the backend client without an
 * address), each call fails with that error and the caller treats it as a failed request.
 */
public final class DeferredApi implements InvocationHandler {
    public final ModelSource provider;

    private DeferredApi(ModelSource provider) {
        this.provider = provider;
    }

    @SuppressWarnings("unchecked")
    public static <T> T of(Class<T> type, ModelSource provider) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, new DeferredApi(provider));
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (method.getDeclaringClass() == Object.class) {
            switch (method.getName()) {
                case "equals":
                    return proxy == args[0];
                case "hashCode":
                    return System.identityHashCode(proxy);
                default:
                    return "DeferredApi(" + method.getDeclaringClass().getName() + ")";
            }
        }
        Object target = this.provider.get();
        try {
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }
}
