package app.core;

public abstract class Defaults3 {

    /**
     * Always 0. It is set in the static block with the lambdas below.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;

        // Created only for their construction side effects
        new ComposableLambda2(false, 954879418, Slot.FIRST_CONTENT);

        new ComposableLambda2(false, 1918065384, Slot.SECOND_CONTENT);
    }
}
