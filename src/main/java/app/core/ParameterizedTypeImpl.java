/*
 * Reflection ParameterizedType built from a raw class, an optional owner type and an argument
 * list. equals, hashCode and toString all derive from those three values. Equality is checked
 * against any ParameterizedType implementation, not just this class.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;

public final class ParameterizedTypeImpl implements ParameterizedType, Type {
    public final Class rawType;
    public final Type ownerType;
    public final Type[] typeArguments;

    public ParameterizedTypeImpl(Class rawType, Type ownerType, ArrayList type) {
        this.rawType = rawType;
        this.ownerType = ownerType;
        // The list is copied into an array, so later changes to the caller's list do not alter
        // this type.
        this.typeArguments = (Type[]) type.toArray(new Type[0]);
    }

    @Override public final boolean equals(Object other) {
        if(other instanceof ParameterizedType) {
            ParameterizedType parType = (ParameterizedType) other;
            Type raw = parType.getRawType();
            // Owner and raw type are compared null-safely; arguments are compared element by
            // element, in order.
            return Intrinsics.areEqual(this.rawType, raw) && Intrinsics.areEqual(this.ownerType, parType.getOwnerType()) && Arrays.equals(this.typeArguments, parType.getActualTypeArguments());
        }
        return false;
    }

    @Override public final Type[] getActualTypeArguments() {
        return this.typeArguments;
    }
    @Override public final Type getOwnerType() {
        return this.ownerType;
    }
    @Override public final Type getRawType() {
        return this.rawType;
    }
    @Override public final String getTypeName() {
        StringBuilder sb = new StringBuilder();
        Class rawType = this.rawType;
        Type ownerType = this.ownerType;
        // With an owner, the name is the owner's formatted name, then '$', then the raw class's
        // simple name; without one, it is the raw class's formatted name.
        if(ownerType != null) {
            sb.append(ComposeHelpers.typeName(ownerType));
            sb.append("$");
            sb.append(rawType.getSimpleName());
        } else {
            sb.append(ComposeHelpers.typeName(rawType));
        }

        Type[] typeArguments = this.typeArguments;
        // Arguments are appended inside angle brackets, separated by ', '; a type with no
        // arguments gets no brackets at all.
        if(typeArguments.length != 0) {
            ArrayUtils.joinTo(typeArguments, sb, ", ", "<", ">", "...", TypeNameFormatter.INSTANCE);
        }

        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }

    @Override public final int hashCode() {
        int hash = this.rawType.hashCode();
        Type ownerType = this.ownerType;
        int ownerHash = ownerType != null ? ownerType.hashCode() : 0;

        // A null owner contributes 0, so the hash reduces to the raw class hash XOR the argument
        // array hash.
        return hash ^ ownerHash ^ Arrays.hashCode(this.typeArguments);
    }

    @Override public final String toString() {
        return this.getTypeName();
    }
}
