package app.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Calls a static Kotlin function whose JVM name Java cannot spell (Compose's functions that take
 * inline value classes are named like size-3ABfNKs or padding-qDBjuR0$default). The method is
 * found by its name and its number of parameters, once.
 */
public final class KotlinCalls {
    private static final ConcurrentHashMap<String, Method> METHODS = new ConcurrentHashMap<>();

    private KotlinCalls() {
    }

    public static Object call(Class<?> owner, String name, Object... args) {
        return invoke(owner, null, name, args);
    }

    /** The same for an instance method of target (an object's or a companion's). */
    public static Object callOn(Object target, String name, Object... args) {
        return invoke(target.getClass(), target, name, args);
    }

    private static Object invoke(Class<?> owner, Object target, String name, Object[] args) {
        StringBuilder key0 = new StringBuilder(owner.getName()).append('#').append(name);
        for (Object arg : args) {
            key0.append('#').append(arg == null ? "null" : arg.getClass().getName());
        }
        String key = key0.toString();
        Method method = METHODS.get(key);
        if (method == null) {
            for (Method m : owner.getMethods()) {
                if (m.getName().equals(name) && m.getParameterCount() == args.length && fits(m.getParameterTypes(), args)) {
                    method = m;
                    break;
                }
            }
            if (method == null) {
                throw new IllegalArgumentException("no method " + key);
            }
            METHODS.put(key, method);
        }
        try {
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean fits(Class<?>[] types, Object[] args) {
        for (int i = 0; i < types.length; i++) {
            Class<?> t = types[i];
            Object arg = args[i];
            if (arg == null) {
                if (t.isPrimitive()) {
                    return false;
                }
            } else if (t.isPrimitive()) {
                Class<?> a = arg.getClass();
                boolean ok = (t == int.class && a == Integer.class) || (t == long.class && a == Long.class)
                        || (t == float.class && (a == Float.class || a == Integer.class)) || (t == boolean.class && a == Boolean.class)
                        || (t == double.class && a == Double.class) || (t == short.class && a == Short.class)
                        || (t == byte.class && a == Byte.class) || (t == char.class && a == Character.class);
                if (!ok) {
                    return false;
                }
            } else if (!t.isInstance(arg)) {
                return false;
            }
        }
        return true;
    }

    /** The call's result, a real modifier, under the project's modifier names. */
    public static ComposeModifier modifier(Class<?> owner, String name, Object... args) {
        return ComposeModifier.of((androidx.compose.ui.Modifier) call(owner, name, args));
    }
}
