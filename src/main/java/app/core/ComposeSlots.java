package app.core;

/**
 * Compose's empty-slot sentinel (Composer.Empty) under this name: the same object as g21.a.
 */
public final class ComposeSlots {
    public static final fr EMPTY = g21.a;
    private ComposeSlots() {
    }
}
