package app.core;

/** Hash steps for int fields, as data classes combine their fields. */
public final class IntHashes {
    private IntHashes() {
    }

    public static int combineInt(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }
}
