package app.core;

import android.text.Layout;
import androidx.compose.ui.text.android.LayoutCompat_androidKt;

/** Hands on to Compose's text layout helpers, which Kotlin callers outside Compose cannot reach. */
public final class TextLineUtils {
    private TextLineUtils() {
    }

    public static int getLineForOffset(Layout layout, int offset, boolean upstream) {
        return LayoutCompat_androidKt.getLineForOffset(layout, offset, upstream);
    }
}
