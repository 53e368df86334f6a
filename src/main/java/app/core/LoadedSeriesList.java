package app.core;

import java.util.List;

/**
 * The series list with its items (SeriesScreenKt shows them in SeriesList).
 */
public final class LoadedSeriesList extends SeriesListState {
    public final List items;

    public LoadedSeriesList(List items) {
        this.items = items;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LoadedSeriesList && ((LoadedSeriesList) other).items.equals(this.items);
    }

    @Override
    public int hashCode() {
        return this.items.hashCode();
    }
}
