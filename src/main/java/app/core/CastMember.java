/*
 * Immutable cast-and-crew entry whose equals, hashCode and toString all cover the same six fields;
 * id and name are passed to gk3.w before any field is set, while the other strings are stored
 * unchecked.
 */
package app.core;

public final class CastMember {
    public final String id;
    public final String name;
    public final String character;
    public final String role;
    public final String profileUrl;
    public final int order;
    public CastMember(String id, String name, String character, String role, String profileUrl, int order) {
        super();
        gk3.w(id, "id");
        gk3.w(name, "name");
        this.id = id;
        this.name = name;
        this.character = character;
        this.role = role;
        this.profileUrl = profileUrl;
        this.order = order;
    }
    /**
     * Bits 4, 8, 16 and 32 of defaults replace character, role and profileUrl with null and order
     * with 0; no bit touches id or name. Example: defaults 36 (4 + 32) keeps role and profileUrl
     * but yields a null character and order 0.
     */
    public CastMember(String id, String name, String character, String role, String profileUrl, int order, int defaults) {
        this(
            id,
            name,
            (defaults & 4) != 0 ? null : character,
            (defaults & 8) != 0 ? null : role,
            (defaults & 16) != 0 ? null : profileUrl,
            (defaults & 32) != 0 ? 0 : order
        );
    }
    public String getName() {
        return this.name;
    }
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CastMember)) {
            return false;
        }
        final CastMember other2 = (CastMember) other;
        // Fields are compared in declaration order and the first mismatch returns false; order is
        // compared as a plain int.
        if (!gk3.e(this.id, other2.id)) {
            return false;
        }
        if (!gk3.e(this.name, other2.name)) {
            return false;
        }
        if (!gk3.e(this.character, other2.character)) {
            return false;
        }
        if (!gk3.e(this.role, other2.role)) {
            return false;
        }
        if (!gk3.e(this.profileUrl, other2.profileUrl)) {
            return false;
        }
        if (this.order != other2.order) {
            return false;
        }
        return true;
    }
    public int hashCode() {
        // Starts from id's hash times 31, folds in name through HashUtil.hashString, then adds
        // each remaining field after multiplying by 31, counting a null string as 0.
        return (((HashUtil.hashString(this.name, (this.id.hashCode() * 31), 31)
                + (this.character == null ? 0 : this.character.hashCode())) * 31 + (this.role == null ? 0 : this.role.hashCode()))
                * 31 + (this.profileUrl != null ? this.profileUrl.hashCode() : 0)) * 31
                + Integer.hashCode(this.order);
    }
    public String toString() {
        final StringBuilder sb = HashUtil.concatFields("CastMember(id=", this.id, ", name=", this.name, ", character=");
        ShapeFactory.appendRoleAndProfile(sb, this.character, ", role=", this.role, ", profileUrl=");
        return sb
                .append(this.profileUrl)
                .append(", order=")
                .append(this.order)
                .append(")")
                .toString();
    }
}
