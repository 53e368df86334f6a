package app.core;

/**
 * Compose's TextUnitType under this name: the unit bits of a packed TextUnit.
 */
public final class TextUnitType {
    /** No unit: the value is unspecified. */
    public static final long Unspecified = 0L;

    private TextUnitType() {
    }
}
