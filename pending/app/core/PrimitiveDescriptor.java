/*
 * Describes a primitive serial type by a serial name and a kind, with no child elements. The count
 * is zero, it is neither nullable nor inline, and its annotation list is empty. Every call that
 * asks for an element by index or by name throws IllegalStateException. Two descriptors are equal
 * when both serial name and kind are equal, and hashCode mixes exactly those two values.
 */
package app.core;

import java.util.List;

public final class PrimitiveDescriptor implements SerialDescriptorElement {
    public final BasicKind kind;
    public final String serialName;

    public PrimitiveDescriptor(String serialName, BasicKind kind) {
        // Only kind is null-checked here; serialName is stored as given.
        Checks.checkNotNullParameter(kind, "kind");
        this.serialName = serialName;
        this.kind = kind;
    }

    @Override
    public final String getSerialName() {
        return this.serialName;
    }

    @Override
    public final boolean isNullable() {
        return false;
    }

    @Override
    public final int getElementIndex(String name) {
        // The name is checked before the state error is thrown, so a null name fails that check
        // first.
        Checks.checkNotNullParameter(name, "name");
        throw new IllegalStateException("Primitive descriptor does not have elements".toString());
    }

    @Override
    public final int getElementsCount() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Any object that is not a PrimitiveDescriptor becomes null here, so equals returns false
        // for it.
        PrimitiveDescriptor primitiveDescriptor = o instanceof PrimitiveDescriptor ? (PrimitiveDescriptor) o : null;
        if (primitiveDescriptor != null) {
            if (Checks.areEqual(this.serialName, primitiveDescriptor.serialName) && Checks.areEqual(this.kind, primitiveDescriptor.kind)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final String getElementName(int index) {
        throw new IllegalStateException("Primitive descriptor does not have elements".toString());
    }

    @Override
    public final List getElementAnnotations(int index) {
        throw new IllegalStateException("Primitive descriptor does not have elements".toString());
    }

    @Override
    public final List getAnnotations() {
        return EmptyItems.INSTANCE;
    }

    @Override
    public final CoroutineUtils getKind() {
        return this.kind;
    }

    @Override
    public final SerialDescriptorElement getElementDescriptor(int index) {
        throw new IllegalStateException("Primitive descriptor does not have elements".toString());
    }

    @Override
    public final int hashCode() {
        // Built from the same two fields that equals compares, so equal descriptors always get
        // equal hash codes.
        return this.kind.hashCode() * 31 + this.serialName.hashCode();
    }

    @Override
    public final boolean isElementOptional(int index) {
        throw new IllegalStateException("Primitive descriptor does not have elements".toString());
    }

    @Override
    public final boolean isInline() {
        return false;
    }

    @Override
    public final String toString() {
        // The text shows only the serial name inside the parentheses, not the kind.
        return TextBuilders.appendAndClose(new StringBuilder("PrimitiveDescriptor("), this.serialName, ')');
    }
}
