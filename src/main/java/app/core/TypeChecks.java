package app.core;

import java.lang.reflect.Modifier;

/**
 * Gson's check (package-private in ConstructorConstructor) of whether a class can be made at all:
 * null when it can, else what is wrong with it.
 */
public final class TypeChecks {
    private TypeChecks() {
    }

    public static String checkInstantiable(Class c) {
        int modifiers = c.getModifiers();
        if (Modifier.isInterface(modifiers)) {
            return "Interfaces can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Interface name: " + c.getName();
        }
        if (Modifier.isAbstract(modifiers)) {
            return "Abstract classes can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Class name: " + c.getName();
        }
        return null;
    }
}
