package app.core;

import androidx.media3.common.Metadata;

/**
 * A metadata entry (Media3's Metadata.Entry) that copies what it knows into a MetadataBuilder.
 */
public interface MetadataEntry extends Metadata.Entry {

    default void populate(MetadataBuilder builder) {
    }
}
