package app.core;

/** A named int value. */
public final class IntValue {
    public static final IntValue FLAG_AUTO1 = new IntValue(1);

    public final int value;

    public IntValue(int value) {
        this.value = value;
    }
}
