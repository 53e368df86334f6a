package app.core;

import java.util.Collections;

/** Builds a series record from the fields a source lists; the others take their defaults. */
public final class SeriesFactory {
    private SeriesFactory() {
    }

    /** mask names the defaulted values of the call; the fields not passed are empty or unset. */
    public static SeriesInfo2 create(String id, String streamId, String name, String sourceId, String posterUrl,
            String categoryId, String plot, int mask) {
        return new SeriesInfo2(id, streamId, name, null, posterUrl, null, categoryId, sourceId, null, null, plot, null,
                Collections.emptyList(), Collections.emptyList(), null, null, null, false, false, null, null, null, null,
                0, 0, false, null, null);
    }
}
