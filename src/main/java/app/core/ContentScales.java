package app.core;

/** Compose's ContentScale values: STANDARD is Fit (the Icon's), CROP/crop is Crop. */
public final class ContentScales {
    public static final androidx.compose.ui.layout.ContentScale STANDARD = androidx.compose.ui.layout.ContentScale.Companion.getFit();
    public static final androidx.compose.ui.layout.ContentScale CROP = androidx.compose.ui.layout.ContentScale.Companion.getCrop();
    public static final androidx.compose.ui.layout.ContentScale crop = CROP;

    private ContentScales() {
    }
}
