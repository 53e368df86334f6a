package app.core;

/** Kotlin's runtime checks under another name; the members are those of {@link Checks}. */
public class gk3 extends Checks {
    public gk3() {
    }

    /** Boxes an int result that the caller does not use further (Integer.valueOf). */
    public static Integer g(int value) {
        return value;
    }
}
