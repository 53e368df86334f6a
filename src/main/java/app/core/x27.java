package app.core;

/**
 * Compose helpers under an obfuscated name: d StateFlow.collectAsState, n mutableStateOf, a packs
 * two floats into one long (Offset / TransformOrigin), j and k the previous and next character
 * boundary in a text (the text field's cursor moves).
 */
public final class x27 {
    private x27() {
    }

    public static c45 d(Object flow, Object composer) {
        return SnapshotStateKt.collectAsState((kotlinx.coroutines.flow.StateFlow<?>) flow, p21.of(composer));
    }

    public static c45 n(Object value) {
        return SnapshotStateKt.mutableStateOf(value);
    }

    public static long a(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    public static int j(int offset, String text) {
        java.text.BreakIterator iterator = java.text.BreakIterator.getCharacterInstance();
        iterator.setText(text);
        int previous = iterator.preceding(Math.min(Math.max(offset, 0), text.length()));
        return previous == java.text.BreakIterator.DONE ? offset : previous;
    }

    public static int k(int offset, String text) {
        java.text.BreakIterator iterator = java.text.BreakIterator.getCharacterInstance();
        iterator.setText(text);
        int next = iterator.following(Math.min(Math.max(offset, 0), text.length()));
        return next == java.text.BreakIterator.DONE ? offset : next;
    }
}
