/*
 * Immutable value for one settings entry: id, title, icon, description and a direct flag. The
 * four-argument constructor sets the flag to false. Title and description are checked for null,
 * while id and icon are not. hashCode hashes id and icon with Objects.hashCode, which returns 0
 * for null.
 */
package app.core;

public final class SettingsCategory {
    public final String description;
    public final String id;
    public final IconImage icon;
    public final boolean isDirect;
    public final String title;

    public SettingsCategory(String str, String str2, IconImage iconImage, String str3) {
        this(str, str2, iconImage, str3, false);
    }

    public SettingsCategory(String str, String str2, IconImage iconImage, String str3, boolean z) {
        NullChecks.checkParameter(str2, "title");
        NullChecks.checkParameter(str3, "description");
        this.id = str;
        this.title = str2;
        this.icon = iconImage;
        this.description = str3;
        this.isDirect = z;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof SettingsCategory)) {
                return false;
            }
            SettingsCategory other2 = (SettingsCategory) other;
            // Every field, isDirect included, must match. Two categories with the same id but
            // different titles are not equal.
            if (!NullChecks.areEqual(this.id, other2.id) || !NullChecks.areEqual(this.title, other2.title) || !NullChecks.areEqual(this.icon, other2.icon) || !NullChecks.areEqual(this.description, other2.description) || this.isDirect != other2.isDirect) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Fields are folded in the same order that equals compares them: id first, then title,
        // icon and description, with isDirect's hash added last.
        return Boolean.hashCode(this.isDirect) + HashUtil.combineHash(this.description, (java.util.Objects.hashCode(this.icon) + HashUtil.combineHash(this.title, java.util.Objects.hashCode(this.id) * 31, 31)) * 31, 31);
    }

    public final String toString() {
        // The helper starts the builder with the prefix, id, title and icon label. The remaining
        // fields are appended in declaration order, and the closing parenthesis comes last.
        StringBuilder sb = HashUtil.concat5Builder("SettingsCategory(id=", this.id, ", title=", this.title, ", icon=");
        sb.append(this.icon);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", isDirect=");
        return ComposeHelpers2.appendFlagAndSuffix(sb, this.isDirect, ")");
    }
}
