/*
 * Supplies a value chosen by kind. Kind 0 treats the value as a class name, loads it, and builds a
 * ComponentRegistrar through its no-argument constructor. Kind 1 returns the value cast to a
 * registrar. Any other kind wraps the value, an AppInstance, in an AppInstanceWrapper. Reflection
 * failures are rethrown as RegistrarLoadException carrying the class name, except a class that
 * cannot be found, which gives null.
 */
package app.core;

import com.google.firebase.components.ComponentRegistrar;

import java.lang.reflect.InvocationTargetException;

public final class ComponentRegistrarProvider implements ValueProvider {
    /**
     * Picks the branch in get(): 0 and 1 have their own cases, and every other value takes the
     * AppInstance branch.
     */
    public final int kind;
    public final Object value;

    public ComponentRegistrarProvider(Object obj, int i) {
        this.kind = i;
        this.value = obj;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 0:
                String str = (String) this.value;
                try {
                    Class<?> registrarClass = Class.forName(str);
                    // A class that loads but does not implement ComponentRegistrar is rejected
                    // rather than instantiated.
                    if (ComponentRegistrar.class.isAssignableFrom(registrarClass)) {
                        return (ComponentRegistrar) registrarClass.getDeclaredConstructor(null).newInstance(null);
                    }
                    throw new RegistrarLoadException("Class " + str + " is not an instance of com.google.firebase.components.ComponentRegistrar");
                } catch (ClassNotFoundException e) {
                    // A missing registrar class is skipped.
                } catch (IllegalAccessException e2) {
                    throw new RegistrarLoadException(ShapeFactory.concat("Could not instantiate ", str, "."), e2);
                } catch (InstantiationException e3) {
                    throw new RegistrarLoadException(ShapeFactory.concat("Could not instantiate ", str, "."), e3);
                } catch (NoSuchMethodException e4) {
                    throw new RegistrarLoadException(ShapeFactory.concat("Could not instantiate ", str), e4);
                } catch (InvocationTargetException e5) {
                    throw new RegistrarLoadException(ShapeFactory.concat("Could not instantiate ", str), e5);
                }
                // Reached only after ClassNotFoundException, so callers of kind 0 can receive
                // null.
                return null;
            case 1:
                return (ComponentRegistrar) this.value;
            default:
                AppInstance firebaseApp = (AppInstance) this.value;
                return new AppInstanceWrapper(firebaseApp);
        }
    }
}
