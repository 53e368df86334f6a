package app.core;

import java.util.Objects;

/**
 * A favourite-group row: in the picker (PickerDialog, ResultsAdapter3) its id, name, whether it is a
 * default group and whether it is selected; on the groups screen (ResultsAdapter) the group itself
 * with its number of channels.
 */
public final class FavoriteGroupItem {
    public final String id;
    public final String name;
    public final boolean showLabel;
    public final boolean selected;
    public final FavoriteGroup group;
    public final int channelCount;

    public FavoriteGroupItem(String id, String name, boolean showLabel, boolean selected) {
        this.id = id;
        this.name = name;
        this.showLabel = showLabel;
        this.selected = selected;
        this.group = null;
        this.channelCount = 0;
    }

    public FavoriteGroupItem(FavoriteGroup group, int channelCount) {
        this.id = group.id;
        this.name = group.name;
        this.showLabel = group.isDefault();
        this.selected = false;
        this.group = group;
        this.channelCount = channelCount;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FavoriteGroupItem)) {
            return false;
        }
        FavoriteGroupItem item = (FavoriteGroupItem) other;
        return Objects.equals(id, item.id) && Objects.equals(name, item.name) && showLabel == item.showLabel && selected == item.selected
                && Objects.equals(group, item.group) && channelCount == item.channelCount;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, showLabel, selected, group, channelCount);
    }
}
