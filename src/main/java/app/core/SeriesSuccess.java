/*
 * Immutable success result carrying one SeriesInfo2; equals and hashCode depend only on that
 * series, and toString prints it as Success(series=...).
 */
package app.core;

public final class SeriesSuccess {
    public final SeriesInfo2 series;

    public SeriesSuccess(SeriesInfo2 series2) {
        super();
        Checks.w(series2, "series");
        this.series = series2;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SeriesSuccess)) {
            return false;
        }
        SeriesSuccess seriesSuccess = (SeriesSuccess) o;
        return Checks.e(this.series, seriesSuccess.series);
    }

    @Override
    public final int hashCode() {
        // Stays consistent with equals, since both use only the series field.
        return this.series.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(series=" + this.series + ")";
    }
}
