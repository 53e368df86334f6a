package app.core;

/** The series record factory under the name the stream mapper uses (see {@link SeriesFactory}). */
public final class Logger3 {
    private Logger3() {
    }

    public static SeriesInfo2 createSeriesInfo(String id, String streamId, String name, String sourceId, String posterUrl,
            String categoryId, String plot, int mask) {
        return SeriesFactory.create(id, streamId, name, sourceId, posterUrl, categoryId, plot, mask);
    }
}
