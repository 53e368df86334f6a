package app.core;

import android.net.Uri;

import androidx.media3.extractor.text.SubtitleParser;

import java.util.Map;

public interface ExtractorProvider {

    /** Default implementation is a no-op. */
    default void setEnabled(boolean enabled) {
    }

    ah2[] getDefaultExtractors();

    default void release() {
    }

    /** Default delegates to {@link #getDefaultExtractors()} and ignores the arguments. */
    default ah2[] createExtractors(Uri uri, Map headers) {
        return getDefaultExtractors();
    }

    /** Default implementation is a no-op. */
    default void onSourceReady(SubtitleParser.Factory spec) {
    }
}
