package app.core;

/**
 * What the metadata entries fill in (the copy of Media3's MediaMetadata.Builder): the title and
 * the artwork picture with its picture type.
 */
public final class MetadataBuilder {

    public CharSequence title;
    public byte[] artworkData;
    public Integer artworkDataType;

    /**
     * Keeps the first picture, unless a front cover (picture type 3) comes, which replaces a
     * picture of any other type.
     */
    public final MetadataBuilder setArtwork(int pictureType, byte[] data) {
        if (this.artworkData == null || pictureType == 3 || !Integer.valueOf(3).equals(this.artworkDataType)) {
            this.artworkData = data.clone();
            this.artworkDataType = pictureType;
        }
        return this;
    }
}
