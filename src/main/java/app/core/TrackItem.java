package app.core;

import java.util.Objects;

/** A row of the audio/subtitle track picker; the subtitles-off row has no id. */
public final class TrackItem {
    public final String id;
    public final String title;
    public final String detail;
    public final boolean selected;
    public final boolean isOff;

    public TrackItem(String id, String title, String detail, boolean selected, boolean isOff) {
        this.id = id;
        this.title = title;
        this.detail = detail;
        this.selected = selected;
        this.isOff = isOff;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrackItem)) {
            return false;
        }
        TrackItem item = (TrackItem) other;
        return Objects.equals(id, item.id) && Objects.equals(title, item.title) && Objects.equals(detail, item.detail)
                && selected == item.selected && isOff == item.isOff;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, title, detail, selected, isOff);
    }
}
