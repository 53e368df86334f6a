package app.core;

import androidx.media3.common.C;
import androidx.media3.extractor.SeekMap;

/**
 * Obfuscated name of a seek map that cannot seek and has no known duration (Media3's
 * SeekMap.Unseekable with an unset duration).
 */
public final class oh7 extends SeekMap.Unseekable {

    public oh7() {
        super(C.TIME_UNSET);
    }
}
