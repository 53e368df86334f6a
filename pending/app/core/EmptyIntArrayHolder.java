package app.core;

public abstract class EmptyIntArrayHolder {

    public static final int[] EMPTY_INTS;

    static {
        new GrowableIntList(0);
        EMPTY_INTS = new int[0];
    }
}
