/*
 * Wraps an AnnotationSet so it can act as a key: equality and hashing both delegate to the wrapped
 * set, which must not be null.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class AnnotationsKey {
    public final AnnotationSet annotations;

    public AnnotationsKey(AnnotationSet set) {
        Intrinsics.checkNotNullParameter(set, "annotations");
        this.annotations = set;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof AnnotationsKey)) {
            return false;
        }
        return Intrinsics.areEqual(((AnnotationsKey) obj).annotations, this.annotations);
    }

    @Override
    public final int hashCode() {
        return this.annotations.hashCode();
    }
}
