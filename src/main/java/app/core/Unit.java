package app.core;

public final class Unit {
    /**
     * This is the single shared instance. Callers return it where no value is meaningful.
     */
    public static final Unit UNIT = new Unit();

    @Override public final String toString() {
        return "kotlin.Unit";
    }
}
