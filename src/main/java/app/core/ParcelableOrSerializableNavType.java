/*
 * Navigation argument type for one Parcelable or Serializable class. The constructor rejects any
 * other class, and e writes a value into a Bundle according to the interface the value implements.
 * b names the type by its class name, and d refuses default values.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

public final class ParcelableOrSerializableNavType extends w65 {
    public final Class type;

    public ParcelableOrSerializableNavType(Class cls) {
        super(true);
        if (!Parcelable.class.isAssignableFrom(cls) && !Serializable.class.isAssignableFrom(cls)) {
            throw new IllegalArgumentException(cls + " does not implement Parcelable or Serializable.");
        }
        this.type = cls;
    }

    @Override
    public final Object a(String str, Bundle bundle) {
        return j35.e(bundle, "bundle", str, "key", str);
    }

    @Override
    public final String b() {
        return this.type.getName();
    }

    @Override
    public final Object d(String str) {
        gk3.w(str, "value");
        throw new UnsupportedOperationException("Parcelables don't support default values.");
    }

    @Override
    public final void e(Bundle bundle, String str, Object obj) {
        gk3.w(str, "key");
        // cast throws ClassCastException for a non-null value of another class. Null passes the
        // cast and is stored through putParcelable.
        this.type.cast(obj);
        if (obj == null || (obj instanceof Parcelable)) {
            bundle.putParcelable(str, (Parcelable) obj);
        } else if (obj instanceof Serializable) {
            bundle.putSerializable(str, (Serializable) obj);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires an exact class match, so a subclass instance is never equal to this one.
        // Equality and hashCode both depend only on type.
        if (obj == null || !ParcelableOrSerializableNavType.class.equals(obj.getClass())) {
            return false;
        }
        return gk3.e(this.type, ((ParcelableOrSerializableNavType) obj).type);
    }

    @Override
    public final int hashCode() {
        return this.type.hashCode();
    }
}
