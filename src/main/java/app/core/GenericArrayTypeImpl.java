/*
 * Represents an array type by its element type alone. Equality and hashing use only that element,
 * so an instance matches any other GenericArrayType with an equal component.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public final class GenericArrayTypeImpl implements GenericArrayType, Type {
    public final Type elementType;

    public GenericArrayTypeImpl(Type elementType) {
        Intrinsics.checkNotNullParameter(elementType, "elementType");
        this.elementType = elementType;
    }

    public boolean equals(Object obj) {
        // Any GenericArrayType qualifies, not just this class. A null argument fails instanceof
        // and returns false.
        if (!(obj instanceof GenericArrayType)) {
            return false;
        }
        Type type = ((GenericArrayType) obj).getGenericComponentType();
        return Intrinsics.areEqual(this.elementType, type);
    }

    @Override
    public Type getGenericComponentType() {
        return this.elementType;
    }

    @Override
    public String getTypeName() {
        // For example, if typeName gives T for the element, the result is T[].
        return ComposeHelpers.typeName(this.elementType) + "[]";
    }

    public int hashCode() {
        return this.elementType.hashCode();
    }

    public String toString() {
        return getTypeName();
    }
}
