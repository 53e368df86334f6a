/*
 * Singleton function reference that returns System.currentTimeMillis() boxed as a Long on each
 * invoke.
 */
package app.core;

public final class CurrentTimeMillisFunction extends FunctionBase implements Callback
{
    public static final CurrentTimeMillisFunction instance;

    @Override
    public final Object invoke() {
        return System.currentTimeMillis();
    }

    static {
        // The arguments describe the referenced function: owner class System, name, and JVM
        // descriptor "()J", meaning no parameters and a long result.
        instance = new CurrentTimeMillisFunction(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);
    }

    public CurrentTimeMillisFunction(final int n, final Class clazz, final String s, final String s2, final int n2) {
        super(n, clazz, s, s2, n2);
    }
}
