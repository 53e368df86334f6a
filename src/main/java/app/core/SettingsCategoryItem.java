/*
 * Immutable entry for one settings category: a nullable id, a required title and description, an
 * icon resource id and an isDirect flag. Equality compares all five fields, with two null ids
 * counting as equal.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsCategoryItem {
    public final String id;
    public final String title;
    public final String description;
    public final int iconResId;
    public final boolean isDirect;

    public SettingsCategoryItem(String id, String title, String description, int iconResId, boolean isDirect) {
        // Title and description are checked for null here; id is not checked and may be null.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        this.id = id;
        this.title = title;
        this.description = description;
        this.iconResId = iconResId;
        this.isDirect = isDirect;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SettingsCategoryItem)) {
            return false;
        }
        SettingsCategoryItem item = (SettingsCategoryItem) other;
        return Intrinsics.areEqual(this.id, item.id) &&
               Intrinsics.areEqual(this.title, item.title) &&
               Intrinsics.areEqual(this.description, item.description) &&
               this.iconResId == item.iconResId &&
               this.isDirect == item.isDirect;
    }

    @Override
    public final int hashCode() {
        // Starts from id's hash, 0 for null, folds in title, description and iconResId through
        // helpers that each receive 31, and finally adds isDirect's Boolean hash.
        int hash = this.id == null ? 0 : this.id.hashCode();
        return Boolean.hashCode(this.isDirect) +
               ComposerHelpersKt.hashInt(this.iconResId,
                   HashUtils.combine(this.description,
                       HashUtils.combine(this.title, hash * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = HashUtils.beginBuilder("SettingsCategoryItem(id=", this.id, ", title=", this.title, ", description=");
        sb.append(this.description);
        sb.append(", iconResId=");
        sb.append(this.iconResId);
        sb.append(", isDirect=");
        return ComposeNodeUpdaterKt.finishWithBoolean(sb, this.isDirect, ")");
    }
}
