package app.core;

import kotlin.jvm.internal.Intrinsics;

/**
 * The name of a declaration as a value: two are equal when their texts are.
 */
public final class KCallableName {
    public final String name;

    public KCallableName(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
    }

    public final String asString() {
        return this.name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KCallableName)) {
            return false;
        }
        return this.name.equals(((KCallableName) other).name);
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
