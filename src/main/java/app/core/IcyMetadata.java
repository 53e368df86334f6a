package app.core;

import java.util.Arrays;

/**
 * ICY metadata.
 */
public final class IcyMetadata implements MetadataEntry {

  /**
   * The raw bytes of the ICY metadata message.
   */
  public final byte[] payload;
  /**
   * The stream title, or null.
   */
  public final String title;
  /**
   * The stream URL, or null.
   */
  public final String url;

  public IcyMetadata(String title, String url, byte[] payload) {
    this.payload = payload;
    this.title = title;
    this.url = url;
  }

  @Override
  public final void populate(MetadataBuilder builder) {
    // Only the title is copied; a null title leaves the builder unchanged, and url is never used.
    if (title != null) {
      builder.title = title;
    }
  }

  /**
   * Returns a string representation including the raw bytes length.
   */
  @Override
  public final String toString() {
    // Prints the payload length rather than the bytes.
    return "ICY: title=\""
            + title
            + "\", url=\""
            + url
            + "\", rawMetadata.length=\""
            + payload.length
            + "\"";
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || IcyMetadata.class != obj.getClass()) {
      return false;
    }
    IcyMetadata other = (IcyMetadata) obj;
    // Only the payload counts, so instances with equal bytes are equal even when title and url
    // differ.
    return Arrays.equals(payload, other.payload);
  }

  /**
   * Returns the hash code of the raw bytes of the ICY metadata message.
   */
  @Override
  public final int hashCode() {
    return Arrays.hashCode(payload);
  }
}
