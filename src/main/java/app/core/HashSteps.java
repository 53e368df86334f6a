package app.core;

/** The hash step of the generated hashCode bodies under another name. */
public final class HashSteps {
    private HashSteps() {
    }

    /** (hash + Integer.hashCode(value)) * multiplier */
    public static int add(int value, int hash, int multiplier) {
        return ComposerHelpersKt.hashInt(value, hash, multiplier);
    }
}
