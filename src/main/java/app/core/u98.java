package app.core;

import androidx.media3.common.util.TimestampAdjuster;

/**
 * Obfuscated name of Media3's TimestampAdjuster, which this holds and hands on to.
 */
public final class u98 {

    public final TimestampAdjuster adjuster;

    public u98(long firstSampleTimestampUs) {
        this.adjuster = new TimestampAdjuster(firstSampleTimestampUs);
    }
}
