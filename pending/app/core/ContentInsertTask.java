/*
 * Writes one content row through a prepared statement borrowed from the DAO's shared statement
 * holder. The constructor captures every column value, and call() binds them to twenty positional
 * parameters. It then executes the statement inside a transaction on the DAO's database holder and
 * hands the statement back. The Callable result carries no data, so callers only learn whether the
 * write completed or threw.
 */
package app.core;

import java.util.concurrent.Callable;

public final class ContentInsertTask implements Callable
{
    public final int watchPosition;
    public final String director;
    public final Integer year;
    public final int watchDuration;
    /**
     * Supplies both the shared statement holder and the database holder used by call(); no other
     * state of the DAO is touched.
     */
    public final CyriTixDao database;
    public final String backdropUrl;
    public final String genre;
    public final String posterUrl;
    public final String categoryId;
    public final String streamId;
    public final String contentId;
    public final String plot;
    public final String streamUrl;
    public final Double rating;
    public final String country;
    public final String sourceId;
    public final long addedAt;
    public final String language;
    public final String originalName;
    public final String name;
    public final boolean isFavorite;

    public ContentInsertTask(final CyriTixDao database, final String contentId, final String streamId, final String name, final String originalName, final Integer year, final Double rating, final String posterUrl, final String backdropUrl, final String streamUrl, final String categoryId, final String sourceId, final String plot, final String director, final boolean isFavorite, final int watchPosition, final int watchDuration, final String genre, final String country, final long addedAt, final String language) {
        this.database = database;
        this.contentId = contentId;
        this.streamId = streamId;
        this.name = name;
        this.originalName = originalName;
        this.year = year;
        this.rating = rating;
        this.posterUrl = posterUrl;
        this.backdropUrl = backdropUrl;
        this.streamUrl = streamUrl;
        this.categoryId = categoryId;
        this.sourceId = sourceId;
        this.plot = plot;
        this.director = director;
        this.isFavorite = isFavorite;
        this.watchPosition = watchPosition;
        this.watchDuration = watchDuration;
        this.genre = genre;
        this.country = country;
        this.addedAt = addedAt;
        this.language = language;
    }

    @Override
    public final Object call() {
        // Locals are taken up front so acquire and release in call() both go through the same
        // holder instance.
        final CyriTixDao database = this.database;
        final SharedSqlStatement subtitleAdapter = database.subtitleAdapter;
        final CoroutineScopeHolder db = database.database;
        // Each acquire is paired with the release in the outer finally, so the statement goes back
        // to the holder even when binding or execute throws.
        final SqlStatement2 statement = subtitleAdapter.acquire();
        // Parameter indexes are 1-based and must follow the placeholder order of the statement's
        // SQL. Each nullable field binds either NULL or its value, so slots 1 to 19 are set on
        // every call and none keeps a value from an earlier use of the shared statement.
        if (this.contentId == null) {
            statement.bindNull(1);
        }
        else {
            statement.bindString(1, this.contentId);
        }
        if (this.streamId == null) {
            statement.bindNull(2);
        }
        else {
            statement.bindString(2, this.streamId);
        }
        if (this.name == null) {
            statement.bindNull(3);
        }
        else {
            statement.bindString(3, this.name);
        }
        if (this.originalName == null) {
            statement.bindNull(4);
        }
        else {
            statement.bindString(4, this.originalName);
        }
        if (this.year == null) {
            statement.bindNull(5);
        }
        else {
            // The boxed year is unboxed and widened to long, so 2021 is bound as 2021L.
            statement.bindLong(5, (long)this.year);
        }
        if (this.rating == null) {
            statement.bindNull(6);
        }
        else {
            statement.bindDouble(6, this.rating);
        }
        if (this.posterUrl == null) {
            statement.bindNull(7);
        }
        else {
            statement.bindString(7, this.posterUrl);
        }
        if (this.backdropUrl == null) {
            statement.bindNull(8);
        }
        else {
            statement.bindString(8, this.backdropUrl);
        }
        if (this.streamUrl == null) {
            statement.bindNull(9);
        }
        else {
            statement.bindString(9, this.streamUrl);
        }
        if (this.categoryId == null) {
            statement.bindNull(10);
        }
        else {
            statement.bindString(10, this.categoryId);
        }
        if (this.sourceId == null) {
            statement.bindNull(11);
        }
        else {
            statement.bindString(11, this.sourceId);
        }
        if (this.plot == null) {
            statement.bindNull(12);
        }
        else {
            statement.bindString(12, this.plot);
        }
        if (this.director == null) {
            statement.bindNull(13);
        }
        else {
            statement.bindString(13, this.director);
        }
        // The boolean is stored as an integer: true binds 1, false binds 0.
        statement.bindLong(14, this.isFavorite ? 1L : 0L);
        // Both int fields are widened to long; a position of 90000 binds as 90000L.
        statement.bindLong(15, this.watchPosition);
        statement.bindLong(16, this.watchDuration);
        if (this.genre == null) {
            statement.bindNull(17);
        }
        else {
            statement.bindString(17, this.genre);
        }
        if (this.country == null) {
            statement.bindNull(18);
        }
        else {
            statement.bindString(18, this.country);
        }
        statement.bindLong(19, this.addedAt);
        statement.bindString(20, this.language);
        try {
            // The write runs inside its own transaction so the single insert is committed as a
            // unit.
            db.beginTransaction();
            try {
                statement.execute();
                // Success is marked only after execute returns, so if execute throws,
                // endTransaction runs without it.
                db.setTransactionSuccessful();
            }
            finally {
                db.endTransaction();
            }
        }
        finally {
            subtitleAdapter.release(statement);
        }
        // A fixed unit value is returned so the task fits Callable while the write itself produces
        // nothing.
        return UnitValue.INSTANCE;
    }
}
