package app.core;

/** A hash step of the generated hashCode bodies. Grab-bag: add the members you need. */
public final class _JvmPlatformKt {
    private _JvmPlatformKt() {
    }

    /** (hash + Boolean.hashCode(value)) * multiplier */
    public static int combine(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
