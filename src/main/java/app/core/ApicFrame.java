/*
 * Value object for a metadata entry with id "APIC" that holds a MIME type, a description, a
 * picture type code and raw image bytes. It passes the type and bytes to a metadata builder as
 * artwork. Equality and hashing cover all four fields, with the byte array compared by content.
 */
package app.core;

import java.util.Arrays;
import java.util.Objects;

public final class ApicFrame extends KeyBase {

    public final String mimeType;
    public final String description;
    public final int pictureType;
    public final byte[] pictureData;

    public ApicFrame(
            String mimeType,
            String description,
            int pictureType,
            byte[] pictureData) {
        super("APIC");
        this.mimeType = mimeType;
        this.description = description;
        this.pictureType = pictureType;
        this.pictureData = pictureData;
    }

    @Override
    public void populateMetadata(MetadataBuilder mediaMetadata) {
        // Only the picture type and bytes reach the builder; the MIME type and description are not
        // passed on.
        mediaMetadata.setArtwork(pictureType, pictureData);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ApicFrame other = (ApicFrame) obj;
        // Arrays.equals makes frames with equal bytes in different arrays equal, and hashCode uses
        // Arrays.hashCode so the two stay consistent.
        return pictureType == other.pictureType
                && Objects.equals(mimeType, other.mimeType)
                && Objects.equals(description, other.description)
                && Arrays.equals(pictureData, other.pictureData);
    }

    @Override
    public int hashCode() {
        int result = 17;
        result = 31 * result + pictureType;
        result = 31 * result + (mimeType != null ? mimeType.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + Arrays.hashCode(pictureData);
        return result;
    }

    @Override
    public String toString() {
        // Leaves out the picture type and the picture bytes.
        return id + ": mimeType=" + mimeType + ", description=" + description;
    }

}
