package app.core;

import android.text.Layout;
import androidx.compose.ui.text.android.TextLayout;

/** Hands on to Compose's TextLayout, which Kotlin callers outside Compose cannot reach. */
public final class TextLayoutHelper {
    public final TextLayout textLayout;
    public final Layout layout;

    public TextLayoutHelper(TextLayout textLayout) {
        this.textLayout = textLayout;
        this.layout = textLayout.getLayout();
    }

    public int getLineEnd(int line) {
        return textLayout.getLineEnd(line);
    }

    public float getPrimaryHorizontal(int offset, boolean upstream) {
        return textLayout.getPrimaryHorizontal(offset, upstream);
    }

    public float getSecondaryHorizontal(int offset, boolean upstream) {
        return textLayout.getSecondaryHorizontal(offset, upstream);
    }
}
