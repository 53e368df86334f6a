package app.core;

import androidx.media3.common.Format;

/**
 * The fields the copies set to describe a track (Media3's Format.Builder); build makes the real
 * Format.
 */
public final class FormatBuilder {

    public String containerMimeType;
    public String sampleMimeType;

    public final Format build() {
        return new Format.Builder()
                .setContainerMimeType(this.containerMimeType)
                .setSampleMimeType(this.sampleMimeType)
                .build();
    }
}
