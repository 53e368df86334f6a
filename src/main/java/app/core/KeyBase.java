package app.core;

import androidx.media3.extractor.metadata.id3.Id3Frame;

/**
 * Base of the ID3 frames: the real Media3 Id3Frame, with the frame id also under the name key, and
 * the metadata entry's populate handed on to populateMetadata.
 */
public abstract class KeyBase extends Id3Frame implements MetadataEntry {

    public final String key;

    public KeyBase(String key) {
        super(key);
        this.key = key;
    }

    public void populateMetadata(MetadataBuilder builder) {
    }

    @Override
    public final void populate(MetadataBuilder builder) {
        populateMetadata(builder);
    }
}
