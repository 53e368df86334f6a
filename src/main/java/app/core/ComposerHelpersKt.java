package app.core;

/** A hash step of the generated hashCode bodies. Grab-bag: add the members you need. */
public final class ComposerHelpersKt {
    private ComposerHelpersKt() {
    }

    /** (hash + Integer.hashCode(value)) * multiplier */
    public static int hashInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}
