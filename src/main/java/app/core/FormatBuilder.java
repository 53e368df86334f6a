package app.core;

import androidx.media3.common.Format;

/**
 * The fields the copies set to describe a track (Media3's Format.Builder); build makes the real
 * Format.
 */
public final class FormatBuilder {

    public String id;
    public String label;
    public String language;
    public int roleFlags;
    public String containerMimeType;
    public String sampleMimeType;

    public final Format build() {
        return new Format.Builder()
                .setId(this.id)
                .setLabel(this.label)
                .setLanguage(this.language)
                .setRoleFlags(this.roleFlags)
                .setContainerMimeType(this.containerMimeType)
                .setSampleMimeType(this.sampleMimeType)
                .build();
    }
}
