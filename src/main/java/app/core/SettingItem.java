package app.core;

import java.util.Collections;
import java.util.List;

/**
 * One row of the settings screen: its id, title and icon, what kind of row it is, the options of a
 * selection, the value shown on the row, the selected option key(s) (comma separated for a multi
 * selection) and, for a toggle, whether it is on.
 */
public final class SettingItem {
    public final String id;
    public final String title;
    public final int iconRes;
    public final ItemType type;
    public final List options;
    public final String value;
    public final String selectedId;
    public final boolean selected;

    public SettingItem(String id, String title, int iconRes, ItemType type, List options, String value,
            String selectedId, boolean selected) {
        this.id = id;
        this.title = title;
        this.iconRes = iconRes;
        this.type = type;
        this.options = options;
        this.value = value;
        this.selectedId = selectedId;
        this.selected = selected;
    }

    /**
     * Each set bit of defaults from 16 upwards leaves that argument out: 16 the options (none), 32
     * the value (""), 64 the selected key (""), 128 the toggle state (off).
     */
    public SettingItem(String id, String title, int iconRes, ItemType type, List options, String value,
            String selectedId, boolean selected, int defaults) {
        this(id, title, iconRes, type,
                (defaults & 16) != 0 ? Collections.emptyList() : options,
                (defaults & 32) != 0 ? "" : value,
                (defaults & 64) != 0 ? "" : selectedId,
                (defaults & 128) == 0 && selected);
    }

    /** A toggle row is on. */
    public boolean isChecked() {
        return selected;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SettingItem)) {
            return false;
        }
        SettingItem item = (SettingItem) other;
        return id.equals(item.id) && title.equals(item.title) && iconRes == item.iconRes && type == item.type
                && options.equals(item.options) && value.equals(item.value) && selectedId.equals(item.selectedId)
                && selected == item.selected;
    }

    @Override
    public int hashCode() {
        int result = id.hashCode();
        result = result * 31 + title.hashCode();
        result = result * 31 + iconRes;
        result = result * 31 + type.hashCode();
        result = result * 31 + options.hashCode();
        result = result * 31 + value.hashCode();
        result = result * 31 + selectedId.hashCode();
        return result * 31 + Boolean.hashCode(selected);
    }

    @Override
    public String toString() {
        return "SettingItem(id=" + id + ", title=" + title + ", type=" + type + ", value=" + value + ", selectedId="
                + selectedId + ", selected=" + selected + ")";
    }
}
