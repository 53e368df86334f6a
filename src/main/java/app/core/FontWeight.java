package app.core;

/**
 * Compose's FontWeight constants under the short names that the Java composables use (x Normal,
 * y Medium, z SemiBold, A Bold, B ExtraBold, C Black, in the order of the weights).
 */
public final class FontWeight {
    private static final androidx.compose.ui.text.font.FontWeight.Companion W = androidx.compose.ui.text.font.FontWeight.Companion;

    public static final androidx.compose.ui.text.font.FontWeight x = W.getNormal();
    public static final androidx.compose.ui.text.font.FontWeight y = W.getMedium();
    public static final androidx.compose.ui.text.font.FontWeight z = W.getSemiBold();
    public static final androidx.compose.ui.text.font.FontWeight A = W.getBold();
    public static final androidx.compose.ui.text.font.FontWeight B = W.getExtraBold();
    public static final androidx.compose.ui.text.font.FontWeight C = W.getBlack();

    private FontWeight() {
    }
}
