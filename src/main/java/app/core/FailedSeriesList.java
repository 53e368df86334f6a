package app.core;

/**
 * The series list when loading failed (SeriesScreenKt shows ErrorContent with the message).
 */
public final class FailedSeriesList extends SeriesListState {
    public final String message;

    public FailedSeriesList(String message) {
        this.message = message;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FailedSeriesList && java.util.Objects.equals(((FailedSeriesList) other).message, this.message);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(this.message);
    }
}
