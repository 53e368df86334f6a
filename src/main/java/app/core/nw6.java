package app.core;

/**
 * Grab-bag under an obfuscated name: a(composer, modifier) is Spacer(modifier); the field a keeps
 * a header icon once built; b(start, end) is TextRange(start, end) as its packed long.
 */
public final class nw6 {
    public static be3 a;

    private nw6() {
    }

    public static void a(p21 composer, androidx.compose.ui.Modifier modifier) {
        SpacerComposable.Spacer(composer, modifier);
    }

    public static long b(int start, int end) {
        return androidx.compose.ui.text.TextRangeKt.TextRange(start, end);
    }
}
