/*
 * Wraps a primitive boolean as a script value. As a number it becomes 1.0 or 0.0, and as a string
 * it becomes "true" or "false". toString is its only callable method. Equality and hashing depend
 * only on the wrapped boolean, so two instances holding the same value act as the same map key.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;

public final class BooleanValue implements JsValue {
    public final boolean value;

    /**
     * A null Boolean is taken as false rather than rejected.
     */
    public BooleanValue(Boolean bool) {
        if (bool == null) {
            this.value = false;
        } else {
            this.value = bool.booleanValue();
        }
    }

    @Override // app.core.JsValue
    public final Boolean asBoolean() {
        return Boolean.valueOf(this.value);
    }

    @Override // app.core.JsValue
    public final Double asNumber() {
        return Double.valueOf(this.value ? 1.0d : 0.0d);
    }

    @Override // app.core.JsValue
    public final String asString() {
        return Boolean.toString(this.value);
    }

    @Override // app.core.JsValue
    public final JsValue copyValue() {
        return new BooleanValue(Boolean.valueOf(this.value));
    }

    /**
     * Only the name "toString" is recognised, and the builder and argument list are ignored. Any
     * other name throws: calling "foo" on true gives the message "true.foo is not a function."
     */
    @Override // app.core.JsValue
    public final JsValue callMethod(String str, RetrofitBuilder retrofitBuilder, ArrayList arrayList) {
        boolean test = "toString".equals(str);
        boolean z = this.value;
        if (test) {
            return new JsString(Boolean.toString(z));
        }
        throw new IllegalArgumentException(Boolean.toString(z) + "." + str + " is not a function.");
    }

    /**
     * A boolean has no elements, and this returns null rather than an empty iterator.
     */
    @Override // app.core.JsValue
    public final Iterator iterator() {
        return null;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BooleanValue)) {
            return false;
        }
        BooleanValue booleanValue = (BooleanValue) obj;
        return this.value == booleanValue.value;
    }

    public final int hashCode() {
        return Boolean.valueOf(this.value).hashCode();
    }

    public final String toString() {
        return String.valueOf(this.value);
    }
}
