/*
 * Immutable description of one media track: id, label, optional language and MIME type, bitrate,
 * selection flag and track type. Equality compares all seven fields.
 */
package app.core;

import app.core.gk3;

public final class TrackInfo2 {
   public final String id;
   public final String label;
   public final String language;
   public final int bitrate;
   public final boolean isSelected;
   public final String mimeType;
   public final TrackType trackType;

   public TrackInfo2(String id, String label, String language, int bitrate, boolean isSelected, String mimeType, TrackType trackType) {
      // id and label are passed to gk3.w along with their names; language and mimeType may be
      // null.
      gk3.w(id, "id");
      gk3.w(label, "label");
      this.id = id;
      this.label = label;
      this.language = language;
      this.bitrate = bitrate;
      this.isSelected = isSelected;
      this.mimeType = mimeType;
      this.trackType = trackType;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TrackInfo2)) {
         return false;
      } else {
         TrackInfo2 track = (TrackInfo2)other;
         // Fields are compared in declaration order, and the first difference returns false;
         // trackType is compared with ==, by reference.
         if (!gk3.e(this.id, track.id)) {
            return false;
         } else if (!gk3.e(this.label, track.label)) {
            return false;
         } else if (!gk3.e(this.language, track.language)) {
            return false;
         } else if (this.bitrate != track.bitrate) {
            return false;
         } else if (this.isSelected != track.isSelected) {
            return false;
         } else if (!gk3.e(this.mimeType, track.mimeType)) {
            return false;
         } else {
            return this.trackType == track.trackType;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Uses a 31-multiplier chain: it starts from id's hash times 31 and mixes in label. Each
      // later field's hash is then added, and the sum is multiplied by 31 before the next field.
      int hash = HashUtil.mixString(this.label, this.id.hashCode() * 31, 31);
      String language = this.language;
      int languageHash;
      // A null language, like a null MIME type below, contributes 0 to the hash.
      if (language == null) {
         languageHash = 0;
      } else {
         languageHash = language.hashCode();
      }

      int combined = hash + languageHash;
      hash = combined * 31;
      combined = ProtoHelpers.hashInt(this.bitrate, hash, 31);
      hash = HashUtil.mixBoolean(combined, 31, this.isSelected);
      String mimeType = this.mimeType;
      int mimeTypeHash;
      if (mimeType == null) {
         mimeTypeHash = 0;
      } else {
         mimeTypeHash = mimeType.hashCode();
      }

      // trackType is dereferenced here without a null check, so hashing needs it set.
      return (hash + mimeTypeHash) * 31 + this.trackType.hashCode();
   }

   @Override
   public final String toString() {
      return "TrackInfo(id=" + this.id + ", label=" + this.label + ", language=" + this.language + ", bitrate=" + this.bitrate + ", isSelected=" + this.isSelected + ", mimeType=" + this.mimeType + ", trackType=" + this.trackType + ")";
   }
}
