package app.core;

/**
 * Compose's empty-slot sentinel (Composer.Empty) under this name: the same object as g21.a.
 */
public final class SlotDefaults {
    public static final fr empty = g21.a;
    private SlotDefaults() {
    }
}
