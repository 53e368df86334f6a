package app.core;

/** prefix followed by the number. */
public final class NumberText {
    private NumberText() {
    }

    public static String prefixed(int number, String prefix) {
        return prefix + number;
    }
}
