package app.core;

/**
 * The value the backup status dialog hands to Text in its textAlign slot (the masks give that
 * slot): none, that is Compose's TextAlign.Unspecified, so the text style's own alignment holds.
 */
public final class TextDecorations {
    private TextDecorations() {
    }

    public static TextAlignment getNone() {
        return new TextAlignment((Integer) KotlinCalls.callOn(androidx.compose.ui.text.style.TextAlign.Companion, "getUnspecified-e0LSkKk"));
    }
}
