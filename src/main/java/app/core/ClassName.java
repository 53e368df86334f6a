package app.core;

import kotlin.jvm.internal.Intrinsics;

/**
 * A fully qualified class name as a value: two are equal when their names are.
 */
public final class ClassName {
    public final String name;

    public ClassName(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClassName)) {
            return false;
        }
        return this.name.equals(((ClassName) other).name);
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
