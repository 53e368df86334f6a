/*
 * Pairs a reflected method with an integer index. Equality and hashing use only the index and the
 * method name, so same-named overloads with equal indexes compare equal.
 */
package app.core;

import java.lang.reflect.Method;

public final class MethodKey {
    public final int index;
    public final Method method;

    public MethodKey(Method method, int i) {
        this.index = i;
        this.method = method;
        // Suppresses Java access checks for reflective calls as soon as the key is built.
        method.setAccessible(true);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MethodKey)) {
            return false;
        }
        MethodKey methodKey = (MethodKey) obj;
        return this.index == methodKey.index && this.method.getName().equals(methodKey.method.getName());
    }

    public final int hashCode() {
        return this.method.getName().hashCode() + (this.index * 31);
    }
}
