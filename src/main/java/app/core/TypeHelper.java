package app.core;

/**
 * The instantiability check of TypeChecks under the name MethodInstantiator calls.
 */
public final class TypeHelper {
    private TypeHelper() {
    }

    public static String findProblem(Class c) {
        return TypeChecks.checkInstantiable(c);
    }
}
