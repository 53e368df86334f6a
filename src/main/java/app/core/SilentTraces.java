package app.core;

/**
 * Grab-bag of static helpers.
 */
public final class SilentTraces {
    public static final int MARKER = 0;

    /** The lock the snapshot state records copy their fields under (StateMapRecord). */
    public static final Object lock = new Object();

    /** The empty stack trace that a preallocated cancellation of kind 0 carries (PreallocatedCancellation). */
    public static final StackTraceElement[] silentTrace = new StackTraceElement[0];

    private SilentTraces() {
    }

    // Modifier.border(width dp, color, shape).
    public static ComposeModifier border(androidx.compose.ui.Modifier modifier, float width, long color, Object shape) {
        return KotlinCalls.modifier(androidx.compose.foundation.BorderKt.class, "border-xT4_qwU", p21.real(modifier), width, color,
                (androidx.compose.ui.graphics.Shape) p21.real(shape));
    }

    /** The backup and restore success badges' check icon (placeholder art, the same as SettingsUi's Filled.Check). */
    public static VectorIcon getCheckIcon() {
        return IconCache.placeholder("Filled.Check", true);
    }
}
