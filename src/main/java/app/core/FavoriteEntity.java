/*
 * Holds one favorite record: an optional id, the profile, content and content type strings, and
 * the time it was added. Equality, hashing and the text form cover all five fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class FavoriteEntity {
    public final String id;
    public final String profileId;
    public final String contentId;
    public final String contentType;
    public final long addedAt;

    public FavoriteEntity(String id, String profileId, String contentId, String contentType, long addedAt) {
        // The three strings are rejected when null, which lets hashCode call their hashCode
        // unguarded; only id needs the null branch.
        Intrinsics.checkNotNullParameter(profileId, "profileId");
        Intrinsics.checkNotNullParameter(contentId, "contentId");
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        this.id = id;
        this.profileId = profileId;
        this.contentId = contentId;
        this.contentType = contentType;
        this.addedAt = addedAt;
    }

    @Override
	public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FavoriteEntity)) return false;
        FavoriteEntity that = (FavoriteEntity) other;
        return Intrinsics.areEqual(id, that.id)
            && Intrinsics.areEqual(profileId, that.profileId)
            && Intrinsics.areEqual(contentId, that.contentId)
            && Intrinsics.areEqual(contentType, that.contentType)
            && addedAt == that.addedAt;
    }

    @Override
	public final int hashCode() {
        int result = id == null ? 0 : id.hashCode();
        result = result * 31 + profileId.hashCode();
        result = result * 31 + contentId.hashCode();
        result = result * 31 + contentType.hashCode();
        // Long.hashCode XORs the upper 32 bits into the lower ones, so addedAt 1 hashes to 1 and
        // the final value is result * 31 + 1.
        int addedAtHash = Long.hashCode(addedAt);
        return result * 31 + addedAtHash;
    }

    @Override
	public final String toString() {
        StringBuilder sb = new StringBuilder("FavoriteEntity(id=");
        sb.append(id).append(", profileId=").append(profileId);
        sb.append(", contentId=").append(contentId);
        sb.append(", contentType=").append(contentType);
        sb.append(", addedAt=").append(addedAt).append(")");
        return sb.toString();
    }
}
