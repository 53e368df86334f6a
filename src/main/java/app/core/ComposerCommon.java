package app.core;

/**
 * Compose's empty-slot sentinel (Composer.Empty) under this name: the same object as g21.a.
 */
public final class ComposerCommon {
    public static final fr EMPTY = g21.a;
    public static final fr empty = g21.a;
    public static final fr a = g21.a;
    public static final fr emptySlot = g21.a;
    public static final fr emptyValue = g21.a;
    private ComposerCommon() {
    }
}
