/*
 * Immutable quick-menu entry with an id, a title and a selected flag, whose type is always
 * SELECTABLE. equals, hashCode and toString use exactly those three fields, so items with equal
 * values compare equal.
 */
package app.core;

public final class SelectableItem extends QuickMenuItem {
    public final String id;
    public final boolean isSelected;
    public final ItemKind type;
    public final String title;

    @Override // app.core.QuickMenuItem
    public final ItemKind getType() {
        return this.type;
    }

    public SelectableItem(String id, String title, boolean isSelected) {
        super();
        // Only id is checked; title is stored as passed.
        gk3.w(id, "id");
        this.id = id;
        this.title = title;
        this.isSelected = isSelected;
        this.type = ItemKind.SELECTABLE;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SelectableItem) {
                SelectableItem selectableItem = (SelectableItem) obj;
                // type is left out because every instance has SELECTABLE.
                if (!gk3.e(this.id, selectableItem.id) || !gk3.e(this.title, selectableItem.title) || this.isSelected != selectableItem.isSelected) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from id's hash times 31, mixes in title through HashUtil.combine and adds
        // isSelected's Boolean hash, so it agrees with equals.
        int hashCode = this.id.hashCode() * 31;
        int combine = HashUtil.combine(this.title, hashCode, 31);
        return Boolean.hashCode(this.isSelected) + combine;
    }

    @Override
    public final String toString() {
        StringBuilder joinParts = HashUtil.joinParts("SelectableItem(id=", this.id, ", title=", this.title, ", isSelected=");
        return ComposeHelpers2.appendAll(joinParts, this.isSelected, ")");
    }
}
