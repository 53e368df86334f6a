package app.core;

import java.util.Objects;

/**
 * One sidebar entry: its id (the route it opens), the string resource of its label, the icons
 * drawn when it is not selected and when it is, an optional drawable resource used instead, and the
 * label text once resolved. The mask of the short constructor marks the arguments left at their
 * defaults: 4 icon, 8 selectedIcon, 16 iconRes (null), 32 label ("").
 */
public final class SidebarItem {
    public final String id;
    public final int labelRes;
    public final be3 icon;
    public final be3 selectedIcon;
    public final Integer iconRes;
    public final String label;

    public SidebarItem(String id, int labelRes, be3 icon, be3 selectedIcon, Integer iconRes, String label) {
        this.id = id;
        this.labelRes = labelRes;
        this.icon = icon;
        this.selectedIcon = selectedIcon;
        this.iconRes = iconRes;
        this.label = label;
    }

    public SidebarItem(String id, int labelRes, be3 icon, be3 selectedIcon, int mask) {
        this(id, labelRes, (mask & 4) != 0 ? null : icon, (mask & 8) != 0 ? null : selectedIcon, null, "");
    }

    /** The same entry with its label text set. */
    public static SidebarItem withLabel(SidebarItem item, String label) {
        return new SidebarItem(item.id, item.labelRes, item.icon, item.selectedIcon, item.iconRes, label);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SidebarItem)) {
            return false;
        }
        SidebarItem item = (SidebarItem) other;
        return Objects.equals(id, item.id) && labelRes == item.labelRes && Objects.equals(icon, item.icon)
                && Objects.equals(selectedIcon, item.selectedIcon) && Objects.equals(iconRes, item.iconRes) && Objects.equals(label, item.label);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, labelRes, icon, selectedIcon, iconRes, label);
    }
}
