package app.core;

/**
 * The series list while it loads (SeriesScreenKt shows LoadingContent).
 */
public final class LoadingSeriesList extends SeriesListState {
    public static final LoadingSeriesList INSTANCE = new LoadingSeriesList();

    private LoadingSeriesList() {
    }
}
