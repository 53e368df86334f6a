package app.core;

/** The series repository of the metadata service's series calls. */
public final class SeriesRepository {
    public final SeriesApi api;

    public SeriesRepository(SeriesApi api) {
        Checks.notNullParam(api, "api");
        this.api = api;
    }
}
