/*
 * A class key that always reports itself inline, with equality built from the serial name, the
 * type parameters and each element's name and kind.
 */
package app.core;

import java.util.Arrays;

import app.core.gk3;

public final class InlineClassKey extends ClassKeyBase {
    public final boolean inline;

    /**
     * Sets inline to true unconditionally, so every instance built here answers isInline with
     * true.
     */
    public InlineClassKey(String serialName, ClassReference generatedSerializer) {
        super(serialName, generatedSerializer, 1);
        this.inline = true;
    }

    @Override
    public final boolean isInline() {
        return this.inline;
    }

    /**
     * Equal only when the other object is an InlineClassKey with the same serial name, a set
     * inline flag, equal type-parameter descriptor arrays after both lazy values resolve, the same
     * element count, and elements whose names and kinds match pairwise through gk3.e; the loop
     * returns false at the first index that fails.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof InlineClassKey) {
                SerialDescriptorElement descriptor = (SerialDescriptorElement) other;
                String name = descriptor.getName();
                if (serialName.equals(name)) {
                    InlineClassKey otherKey = (InlineClassKey) other;
                    if (otherKey.inline
                            && Arrays.equals((SerialDescriptorElement[]) ((LazyValue) typeParameterDescriptors).getValue(),
                                    (SerialDescriptorElement[]) ((LazyValue) otherKey.typeParameterDescriptors).getValue())) {
                        int otherCount = descriptor.getElementsCount();
                        int elementCount = this.elementCount;
                        if (elementCount == otherCount) {
                            for (int i = 0; i < elementCount; i++) {
                                if (!gk3.e(getElement(i).getName(), descriptor.getElement(i).getName())
                                        || !gk3.e(getElement(i).getKind(), descriptor.getElement(i).getKind())) {
                                    return false;
                                }
                            }
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Scales the base hash by 31, so a base hash of 7 gives 217.
     */
    @Override
    public final int hashCode() {
        return super.hashCode() * 31;
    }
}
