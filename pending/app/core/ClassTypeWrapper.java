/*
 * Wraps a class descriptor as a typed value whose type is the descriptor's default type, with
 * equality and hashing delegated to the descriptor.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ClassTypeWrapper implements Typed2 {
    public final ClassDescriptor descriptor;

    public ClassTypeWrapper(ClassDescriptor classDescriptor) {
        this.descriptor = classDescriptor;
    }

    @Override
    public final TypeRef getType() {
        ClassType defaultType = this.descriptor.getDefaultType();
        // Fails here if the descriptor reports a null default type.
        Intrinsics.checkNotNullExpressionValue(defaultType, "classDescriptor.defaultType");
        return defaultType;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any argument that is not a wrapper is mapped to null before the descriptors are compared
        // with areEqual.
        ClassTypeWrapper other = obj instanceof ClassTypeWrapper ? (ClassTypeWrapper) obj : null;
        return Intrinsics.areEqual(this.descriptor, other != null ? other.descriptor : null);
    }

    @Override
    public final int hashCode() {
        return this.descriptor.hashCode();
    }

    @Override
    public final String toString() {
        ClassType defaultType = this.descriptor.getDefaultType();
        Intrinsics.checkNotNullExpressionValue(defaultType, "classDescriptor.defaultType");
        // Renders as Class{...} around the default type's own string form.
        return "Class{" + defaultType + '}';
    }
}
