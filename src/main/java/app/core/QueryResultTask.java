/*
 * Runs one prepared SQL query against the holder's database and turns the resulting rows into Java
 * objects, with the shape of the result chosen by the integer kind fixed at construction. call()
 * switches on that kind. Most branches open a cursor, look up column positions by name and copy
 * each row into a MovieEntity, SeriesEntity, EpisodeEntity or ChannelEntity. Other branches read
 * fixed positions into enrichment, progress or category-count objects, and count branches return
 * the first column of the first row. Each branch closes its cursor in a finally block; some also
 * release the query there, while for kinds 8, 10, 11, 12, 16, 17, 18, 19, 26 and 29 finalize does
 * the release. The kind, holder and query fields are final, so one instance stays bound to one
 * query and one result shape.
 */
package app.core;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Implements the raw Callable, so call() is declared to return Object. Callers must cast the
 * result to the shape their kind produces: an ArrayList of rows, a single entity or null, or an
 * Integer count. No state changes after construction, so the same instance can run call() more
 * than once. For kinds whose branch releases the query in finally, though, a later call would run
 * a query that has already been released.
 */
public final class QueryResultTask implements Callable {
    // Selects which query result this task reads.
    public final int kind;
    /**
     * Only its database field is used. Every branch and each of the three count helpers passes it
     * as the first argument to DbUtil.query, so all reads in this class go to that one database
     * object.
     */
    public final CyriTixDao holder;
    /**
     * The query whose rows are read. Depending on the kind, it is released either in the finally
     * block of call() and the count helpers, or in finalize. The two sets of kinds do not overlap,
     * so no kind releases it in both places.
     */
    public final RoomSqlQuery query;

    /**
     * Stores the three arguments unchanged and performs no checks on them. Note that the argument
     * order (dao, query, kind) differs from the order in which the fields are assigned. No query
     * runs here: the database is touched only when call() is invoked, so creating a task is cheap
     * and separate from executing it.
     */
    public QueryResultTask(CyriTixDao cyriTixDao, RoomSqlQuery roomSqlQuery, int i) {
        this.kind = i;
        this.holder = cyriTixDao;
        this.query = roomSqlQuery;
    }

    /**
     * Backs kind 15. It runs the query and, if a first row exists, returns that row's column 0 as
     * an Integer; otherwise it returns 0. For example, a result whose single row holds 7 gives 7,
     * and an empty result gives 0 rather than null, so callers of this path never receive null.
     * The finally block closes the cursor and then releases the query, even when reading throws.
     */
    private final Object readCount() {
        // Every query in this class goes through DbUtil.query with the same false third argument,
        // so all branches open their cursor in the same way and differ only in how they read rows.
        Cursor cursor = DbUtil.query(this.holder.database, this.query, false);
        try {
            // The conditional mixes Integer and int, so Java unboxes the Integer and the returned
            // value is boxed back into an Integer; the caller gets an Integer in both cases, 0
            // when there are no rows. Only column 0 of the first row is read, and further rows or
            // columns are ignored.
            return cursor.moveToFirst() ? Integer.valueOf(cursor.getInt(0)) : 0;
        } finally {
            // Closing runs before the release, so the query is released only after the cursor that
            // read its results is closed. Because both steps sit in finally, they also run when
            // moveToFirst or getInt throws.
            cursor.close();
            this.query.release();
        }
    }

    /**
     * Backs kind 17. It reads the count exactly as readCount does, returning the first row's
     * column 0 as an Integer or 0 when empty. Its finally block, however, closes only the cursor.
     * The query stays unreleased after the call, and finalize releases it because kind 17 is in
     * that method's list.
     */
    private final Object readCountKeepingQuery() {
        Cursor cursor = DbUtil.query(this.holder.database, this.query, false);
        try {
            // Same read as the other two helpers: a result of one row holding 12 returns 12, and
            // no rows returns 0.
            return cursor.moveToFirst() ? Integer.valueOf(cursor.getInt(0)) : 0;
        } finally {
            cursor.close();
        }
    }

    /**
     * Backs kind 25 with the same steps as readCount. It returns the first row's column 0 as an
     * Integer, or 0 when the result is empty, and then closes the cursor and releases the query in
     * finally. Because of that release, the kind 25 path finishes with the query already released
     * when call() returns.
     */
    private final Object readTotalCount() {
        Cursor cursor = DbUtil.query(this.holder.database, this.query, false);
        try {
            // The result is always an Integer and never null, whatever the query returns.
            return cursor.moveToFirst() ? Integer.valueOf(cursor.getInt(0)) : 0;
        } finally {
            cursor.close();
            this.query.release();
        }
    }

    /**
     * Dispatches on kind to exactly one reading branch and returns that branch's result as Object.
     * List branches walk every row with moveToNext from the cursor's start position and return an
     * ArrayList in result order, which may be empty. Single-entity branches read only the first
     * row and return null when there is none. Count branches return an Integer, 0 when empty. Any
     * exception from the query or from a column read reaches the caller after the branch's finally
     * block has closed the cursor.
     */
    @Override
    public final Object call() {
        // Local copies of the two final fields that every inline branch uses. The count helpers
        // behind kinds 15, 17 and 25 read the fields directly instead, with the same effect.
        RoomSqlQuery roomSqlQuery = this.query;
        CyriTixDao cyriTixDao = this.holder;
        // Kinds 0 to 28 map to fixed branches, and the default branch takes every other value,
        // including 29 and any negative number, reading channel rows for them. Cases 15, 17 and 25
        // delegate to the private count helpers above instead of reading inline.
        switch (this.kind) {
            // Reads MovieEntity rows into a list and releases the query in finally. Kinds 1, 2, 3
            // and 6 repeat this branch line for line and differ only in the kind value that
            // selects them, so the query supplied at construction alone decides which rows come
            // back.
            case 0: {
                Cursor cursor = DbUtil.query(cyriTixDao.database, roomSqlQuery, false);
                try {
                    // Column positions are looked up by name once, before the loop, so the SELECT
                    // may list these 32 columns in any order; the loop then reads by the stored
                    // positions instead of searching names on every row.
                    int idIndex = CursorColumns.indexOf(cursor, "id");
                    int streamIdIndex = CursorColumns.indexOf(cursor, "streamId");
                    int nameIndex = CursorColumns.indexOf(cursor, "name");
                    int originalNameIndex = CursorColumns.indexOf(cursor, "originalName");
                    int posterUrlIndex = CursorColumns.indexOf(cursor, "posterUrl");
                    int backdropUrlIndex = CursorColumns.indexOf(cursor, "backdropUrl");
                    int streamUrlIndex = CursorColumns.indexOf(cursor, "streamUrl");
                    int categoryIdIndex = CursorColumns.indexOf(cursor, "categoryId");
                    int sourceIdIndex = CursorColumns.indexOf(cursor, "sourceId");
                    int yearIndex = CursorColumns.indexOf(cursor, "year");
                    int durationIndex = CursorColumns.indexOf(cursor, "duration");
                    int ratingIndex = CursorColumns.indexOf(cursor, "rating");
                    int plotIndex = CursorColumns.indexOf(cursor, "plot");
                    int directorIndex = CursorColumns.indexOf(cursor, "director");
                    int castIndex = CursorColumns.indexOf(cursor, "cast");
                    int genreIndex = CursorColumns.indexOf(cursor, "genre");
                    int countryIndex = CursorColumns.indexOf(cursor, "country");
                    int languageIndex = CursorColumns.indexOf(cursor, "language");
                    int releaseDateIndex = CursorColumns.indexOf(cursor, "releaseDate");
                    int isFavoriteIndex = CursorColumns.indexOf(cursor, "isFavorite");
                    int isAdultIndex = CursorColumns.indexOf(cursor, "isAdult");
                    int isLockedIndex = CursorColumns.indexOf(cursor, "isLocked");
                    int addedAtIndex = CursorColumns.indexOf(cursor, "addedAt");
                    int updatedAtIndex = CursorColumns.indexOf(cursor, "updatedAt");
                    int watchPositionIndex = CursorColumns.indexOf(cursor, "watchPosition");
                    int watchDurationIndex = CursorColumns.indexOf(cursor, "watchDuration");
                    int lastWatchedAtIndex = CursorColumns.indexOf(cursor, "lastWatchedAt");
                    int tmdbIdIndex = CursorColumns.indexOf(cursor, "tmdbId");
                    int imdbIdIndex = CursorColumns.indexOf(cursor, "imdbId");
                    int detailsFetchedIndex = CursorColumns.indexOf(cursor, "detailsFetched");
                    int translatedLanguageIndex = CursorColumns.indexOf(cursor, "translatedLanguage");
                    int trailerUrlIndex = CursorColumns.indexOf(cursor, "trailerUrl");
                    // getCount gives the row total up front, so the list is created large enough
                    // for every row and never grows while filling. For a result of 250 rows, the
                    // backing array starts with room for 250.
                    ArrayList movies = new ArrayList(cursor.getCount());
                    // A fresh cursor sits before the first row, so the first moveToNext lands on
                    // row one, and the loop ends when moveToNext returns false. An empty result
                    // skips the loop and returns an empty list, not null.
                    while (cursor.moveToNext()) {
                        // id, streamId, name, streamUrl and sourceId are read with no isNull test,
                        // unlike the optional columns that follow, which map SQL NULL to Java null
                        // explicitly.
                        String id = cursor.getString(idIndex);
                        String streamId = cursor.getString(streamIdIndex);
                        String name = cursor.getString(nameIndex);
                        // Optional text columns check isNull first, so a stored NULL becomes null.
                        // The same test covers posterUrl, backdropUrl, categoryId and the
                        // descriptive texts from plot to language.
                        String originalName = cursor.isNull(originalNameIndex) ? null : cursor.getString(originalNameIndex);
                        String posterUrl = cursor.isNull(posterUrlIndex) ? null : cursor.getString(posterUrlIndex);
                        String backdropUrl = cursor.isNull(backdropUrlIndex) ? null : cursor.getString(backdropUrlIndex);
                        String streamUrl = cursor.getString(streamUrlIndex);
                        String categoryId = cursor.isNull(categoryIdIndex) ? null : cursor.getString(categoryIdIndex);
                        String sourceId = cursor.getString(sourceIdIndex);
                        // Optional numbers are boxed only when present: year becomes an Integer,
                        // duration and releaseDate become Longs, and rating becomes a Double. A
                        // NULL year therefore yields null rather than 0, so the entity can tell a
                        // missing value from zero.
                        Integer year = cursor.isNull(yearIndex) ? null : Integer.valueOf(cursor.getInt(yearIndex));
                        Long duration = cursor.isNull(durationIndex) ? null : Long.valueOf(cursor.getLong(durationIndex));
                        Double rating = cursor.isNull(ratingIndex) ? null : Double.valueOf(cursor.getDouble(ratingIndex));
                        String plot = cursor.isNull(plotIndex) ? null : cursor.getString(plotIndex);
                        String director = cursor.isNull(directorIndex) ? null : cursor.getString(directorIndex);
                        String cast = cursor.isNull(castIndex) ? null : cursor.getString(castIndex);
                        String genre = cursor.isNull(genreIndex) ? null : cursor.getString(genreIndex);
                        String country = cursor.isNull(countryIndex) ? null : cursor.getString(countryIndex);
                        String language = cursor.isNull(languageIndex) ? null : cursor.getString(languageIndex);
                        Long releaseDate = cursor.isNull(releaseDateIndex) ? null : Long.valueOf(cursor.getLong(releaseDateIndex));
                        // The remaining columns are read inline, in constructor argument order.
                        // Each flag column turns into a boolean by comparison with 0, so a stored
                        // 1 gives true and 0 gives false. addedAt and updatedAt are plain longs,
                        // while watchPosition, watchDuration, lastWatchedAt, tmdbId, imdbId,
                        // translatedLanguage and trailerUrl keep the NULL-to-null mapping.
                        movies.add(new MovieEntity(id, streamId, name, originalName, posterUrl, backdropUrl, streamUrl, categoryId, sourceId, year, duration, rating, plot, director, cast, genre, country, language, releaseDate, cursor.getInt(isFavoriteIndex) != 0, cursor.getInt(isAdultIndex) != 0, cursor.getInt(isLockedIndex) != 0, cursor.getLong(addedAtIndex), cursor.getLong(updatedAtIndex), cursor.isNull(watchPositionIndex) ? null : Long.valueOf(cursor.getLong(watchPositionIndex)), cursor.isNull(watchDurationIndex) ? null : Long.valueOf(cursor.getLong(watchDurationIndex)), cursor.isNull(lastWatchedAtIndex) ? null : Long.valueOf(cursor.getLong(lastWatchedAtIndex)), cursor.isNull(tmdbIdIndex) ? null : cursor.getString(tmdbIdIndex), cursor.isNull(imdbIdIndex) ? null : cursor.getString(imdbIdIndex), cursor.getInt(detailsFetchedIndex) != 0, cursor.isNull(translatedLanguageIndex) ? null : cursor.getString(translatedLanguageIndex), cursor.isNull(trailerUrlIndex) ? null : cursor.getString(trailerUrlIndex)));
                    }
                    // Returning inside try still runs the finally block first, so the cursor is
                    // closed and the query released before the caller holds the list.
                    return movies;
                } finally {
                    // Both cleanup steps live in finally, so they run even when a getString or
                    // getLong call throws partway through the rows.
                    cursor.close();
                    roomSqlQuery.release();
                }
            }
            // MovieEntity list branch identical to kind 0: same 32 columns looked up by name, same
            // null handling, and the query released in finally once the list is built.
            case 1: {
                Cursor cursor = DbUtil.query(cyriTixDao.database, roomSqlQuery, false);
                try {
                    // Same name lookup as kind 0; any change to the movie columns must be made in
                    // all five movie branches (kinds 0, 1, 2, 3 and 6) to keep them in step.
                    int idIndex = CursorColumns.indexOf(cursor, "id");
                    int streamIdIndex = CursorColumns.indexOf(cursor, "streamId");
                    int nameIndex = CursorColumns.indexOf(cursor, "name");
                    int originalNameIndex = CursorColumns.indexOf(cursor, "originalName");
                    int posterUrlIndex = CursorColumns.indexOf(cursor, "posterUrl");
                    int backdropUrlIndex = CursorColumns.indexOf(cursor, "backdropUrl");
                    int streamUrlIndex = CursorColumns.indexOf(cursor, "streamUrl");
                    int categoryIdIndex = CursorColumns.indexOf(cursor, "categoryId");
                    int sourceIdIndex = CursorColumns.indexOf(cursor, "sourceId");
                    int yearIndex = CursorColumns.indexOf(cursor, "year");
                    int durationIndex = CursorColumns.indexOf(cursor, "duration");
                    int ratingIndex = CursorColumns.indexOf(cursor, "rating");
                    int plotIndex = CursorColumns.indexOf(cursor, "plot");
                    int directorIndex = CursorColumns.indexOf(cursor, "director");
                    int castIndex = CursorColumns.indexOf(cursor, "cast");
                    int genreIndex = CursorColumns.indexOf(cursor, "genre");
                    int countryIndex = CursorColumns.indexOf(cursor, "country");
                    int languageIndex = CursorColumns.indexOf(cursor, "language");
                    int releaseDateIndex = CursorColumns.indexOf(cursor, "releaseDate");
                    int isFavoriteIndex = CursorColumns.indexOf(cursor, "isFavorite");
                    int isAdultIndex = CursorColumns.indexOf(cursor, "isAdult");
                    int isLockedIndex = CursorColumns.indexOf(cursor, "isLocked");
                    int addedAtIndex = CursorColumns.indexOf(cursor, "addedAt");
                    int updatedAtIndex = CursorColumns.indexOf(cursor, "updatedAt");
                    int watchPositionIndex = CursorColumns.indexOf(cursor, "watchPosition");
                    int watchDurationIndex = CursorColumns.indexOf(cursor, "watchDuration");
                    int lastWatchedAtIndex = CursorColumns.indexOf(cursor, "lastWatchedAt");
                    int tmdbIdIndex = CursorColumns.indexOf(cursor, "tmdbId");
                    int imdbIdIndex = CursorColumns.indexOf(cursor, "imdbId");
                    int detailsFetchedIndex = CursorColumns.indexOf(cursor, "detailsFetched");
                    int translatedLanguageIndex = CursorColumns.indexOf(cursor, "translatedLanguage");
                    int trailerUrlIndex = CursorColumns.indexOf(cursor, "trailerUrl");
                    // Pre-sized from getCount, so a result of 0 rows gives an empty list with no
                    // wasted growth.
                    ArrayList movies = new ArrayList(cursor.getCount());
                    // The loop reads every row the query returns; no limit or filter is applied
                    // here.
                    while (cursor.moveToNext()) {
                        String id = cursor.getString(idIndex);
                        String streamId = cursor.getString(streamIdIndex);
                        String name = cursor.getString(nameIndex);
                        String originalName = cursor.isNull(originalNameIndex) ? null : cursor.getString(originalNameIndex);
                        String posterUrl = cursor.isNull(posterUrlIndex) ? null : cursor.getString(posterUrlIndex);
                        String backdropUrl = cursor.isNull(backdropUrlIndex) ? null : cursor.getString(backdropUrlIndex);
                        String streamUrl = cursor.getString(streamUrlIndex);
                        String categoryId = cursor.isNull(categoryIdIndex) ? null : cursor.getString(categoryIdIndex);
                        String sourceId = cursor.getString(sourceIdIndex);
                        Integer year = cursor.isNull(yearIndex) ? null : Integer.valueOf(cursor.getInt(yearIndex));
                        Long duration = cursor.isNull(durationIndex) ? null : Long.valueOf(cursor.getLong(durationIndex));
                        Double rating = cursor.isNull(ratingIndex) ? null : Double.valueOf(cursor.getDouble(ratingIndex));
                        String plot = cursor.isNull(plotIndex) ? null : cursor.getString(plotIndex);
                        String director = cursor.isNull(directorIndex) ? null : cursor.getString(directorIndex);
                        String cast = cursor.isNull(castIndex) ? null : cursor.getString(castIndex);
                        String genre = cursor.isNull(genreIndex) ? null : cursor.getString(genreIndex);
                        String country = cursor.isNull(countryIndex) ? null : cursor.getString(countryIndex);
                        String language = cursor.isNull(languageIndex) ? null : cursor.getString(languageIndex);
                        Long releaseDate = cursor.isNull(releaseDateIndex) ? null : Long.valueOf(cursor.getLong(releaseDateIndex));
                        // Same constructor call as kind 0, with each flag decoded by comparison
                        // with 0 and the watch-progress fields kept nullable.
                        movies.add(new MovieEntity(id, streamId, name, originalName, posterUrl, backdropUrl, streamUrl, categoryId, sourceId, year, duration, rating, plot, director, cast, genre, country, language, releaseDate, cursor.getInt(isFavoriteIndex) != 0, cursor.getInt(isAdultIndex) != 0, cursor.getInt(isLockedIndex) != 0, cursor.getLong(addedAtIndex), cursor.getLong(updatedAtIndex), cursor.isNull(watchPositionIndex) ? null : Long.valueOf(cursor.getLong(watchPositionIndex)), cursor.isNull(watchDurationIndex) ? null : Long.valueOf(cursor.getLong(watchDurationIndex)), cursor.isNull(lastWatchedAtIndex) ? null : Long.valueOf(cursor.getLong(lastWatchedAtIndex)), cursor.isNull(tmdbIdIndex) ? null : cursor.getString(tmdbIdIndex), cursor.isNull(imdbIdIndex) ? null : cursor.getString(imdbIdIndex), cursor.getInt(detailsFetchedIndex) != 0, cursor.isNull(translatedLanguageIndex) ? null : cursor.getString(translatedLanguageIndex), cursor.isNull(trailerUrlIndex) ? null : cursor.getString(trailerUrlIndex)));
                    }
                    // The list is handed back after finally has closed the cursor and released the
                    // query.
                    return movies;
                } finally {
                    cursor.close();
                    roomSqlQuery.release();
                }
            }
            // Third copy of the MovieEntity list read. It releases the query in finally, like
            // kinds 0, 1, 3 and 6.
            case 2: {
                Cursor cursor = DbUtil.query(cyriTixDao.database, roomSqlQuery, false);
                try {
                    // Positions are resolved by name before the loop, so the SELECT column order
                    // does not matter here, unlike the positional enrichment branches for kinds 5
                    // and 13.
                    int idIndex = CursorColumns.indexOf(cursor, "id");
                    int streamIdIndex = CursorColumns.indexOf(cursor, "streamId");
                    int nameIndex = CursorColumns.indexOf(cursor, "name");
                    int originalNameIndex = CursorColumns.indexOf(cursor, "originalName");
                    int posterUrlIndex = CursorColumns.indexOf(cursor, "posterUrl");
                    int backdropUrlIndex = CursorColumns.indexOf(cursor, "backdropUrl");
                    int streamUrlIndex = CursorColumns.indexOf(cursor, "streamUrl");
                    int categoryIdIndex = CursorColumns.indexOf(cursor, "categoryId");
                    int sourceIdIndex = CursorColumns.indexOf(cursor, "sourceId");
                    int yearIndex = CursorColumns.indexOf(cursor, "year");
                    int durationIndex = CursorColumns.indexOf(cursor, "duration");
                    int ratingIndex = CursorColumns.indexOf(cursor, "rating");
                    int plotIndex = CursorColumns.indexOf(cursor, "plot");
                    int directorIndex = CursorColumns.indexOf(cursor, "director");
                    int castIndex = CursorColumns.indexOf(cursor, "cast");
                    int genreIndex = CursorColumns.indexOf(cursor, "genre");
                    int countryIndex = CursorColumns.indexOf(cursor, "country");
                    int languageIndex = CursorColumns.indexOf(cursor, "language");
                    int releaseDateIndex = CursorColumns.indexOf(cursor, "releaseDate");
                    int isFavoriteIndex = CursorColumns.indexOf(cursor, "isFavorite");
                    int isAdultIndex = CursorColumns.indexOf(cursor, "isAdult");
                    int isLockedIndex = CursorColumns.indexOf(cursor, "isLocked");
                    int addedAtIndex = CursorColumns.indexOf(cursor, "addedAt");
                    int updatedAtIndex = CursorColumns.indexOf(cursor, "updatedAt");
                    int watchPositionIndex = CursorColumns.indexOf(cursor, "watchPosition");
                    int watchDurationIndex = CursorColumns.indexOf(cursor, "watchDuration");
                    int lastWatchedAtIndex = CursorColumns.indexOf(cursor, "lastWatchedAt");
                    int tmdbIdIndex = CursorColumns.indexOf(cursor, "tmdbId");
                    int imdbIdIndex = CursorColumns.indexOf(cursor, "imdbId");
                    int detailsFetchedIndex = CursorColumns.indexOf(cursor, "detailsFetched");
                    int translatedLanguageIndex = CursorColumns.indexOf(cursor, "translatedLanguage");
                    int trailerUrlIndex = CursorColumns.indexOf(cursor, "trailerUrl");
                    // Sized to the row count; each loop pass adds exactly one MovieEntity, so the
                    // final size equals getCount.
                    ArrayList movies = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String id = cursor.getString(idIndex);
                        String streamId = cursor.getString(streamIdIndex);
                        String name = cursor.getString(nameIndex);
                        String originalName = cursor.isNull(originalNameIndex) ? null : cursor.getString(originalNameIndex);
                        String posterUrl = cursor.isNull(posterUrlIndex) ? null : cursor.getString(posterUrlIndex);
                        String backdropUrl = cursor.isNull(backdropUrlIndex) ? null : cursor.getString(backdropUrlIndex);
                        String streamUrl = cursor.getString(streamUrlIndex);
                        String categoryId = cursor.isNull(categoryIdIndex) ? null : cursor.getString(categoryIdIndex);
                        String sourceId = cursor.getString(sourceIdIndex);
                        Integer year = cursor.isNull(yearIndex) ? null : Integer.valueOf(cursor.getInt(yearIndex));
                        Long duration = cursor.isNull(durationIndex) ? null : Long.valueOf(cursor.getLong(durationIndex));
                        Double rating = cursor.isNull(ratingIndex) ? null : Double.valueOf(cursor.getDouble(ratingIndex));
                        String plot = cursor.isNull(plotIndex) ? null : cursor.getString(plotIndex);
                        String director = cursor.isNull(directorIndex) ? null : cursor.getString(directorIndex);
                        String cast = cursor.isNull(castIndex) ? null : cursor.getString(castIndex);
                        String genre = cursor.isNull(genreIndex) ? null : cursor.getString(genreIndex);
                        String country = cursor.isNull(countryIndex) ? null : cursor.getString(countryIndex);
                        String language = cursor.isNull(languageIndex) ? null : cursor.getString(languageIndex);
                        Long releaseDate = cursor.isNull(releaseDateIndex) ? null : Long.valueOf(cursor.getLong(releaseDateIndex));
                        // Flag columns isFavorite, isAdult, isLocked and detailsFetched each come
                        // through as value != 0; a stored 2 would also read as true.
                        movies.add(new MovieEntity(id, streamId, name, originalName, posterUrl, backdropUrl, streamUrl, categoryId, sourceId, year, duration, rating, plot, director, cast, genre, country, language, releaseDate, cursor.getInt(isFavoriteIndex) != 0, cursor.getInt(isAdultIndex) != 0, cursor.getInt(isLockedIndex) != 0, cursor.getLong(addedAtIndex), cursor.getLong(updatedAtIndex), cursor.isNull(watchPositionIndex) ? null : Long.valueOf(cursor.getLong(watchPositionIndex)), cursor.isNull(watchDurationIndex) ? null : Long.valueOf(cursor.getLong(watchDurationIndex)), cursor.isNull(lastWatchedAtIndex) ? null : Long.valueOf(cursor.getLong(lastWatchedAtIndex)), cursor.isNull(tmdbIdIndex) ? null : cursor.getString(tmdbIdIndex), cursor.isNull(imdbIdIndex) ? null : cursor.getString(imdbIdIndex), cursor.getInt(detailsFetchedIndex) != 0, cursor.isNull(translatedLanguageIndex) ? null : cursor.getString(translatedLanguageIndex), cursor.isNull(trailerUrlIndex) ? null : cursor.getString(trailerUrlIndex)));
                    }
                    return movies;
                } finally {
                    // Closing the cursor and then releasing the query runs whether the loop
                    // finished or threw.
                    cursor.close();
                    roomSqlQuery.release();
                }
            }
            // Fourth copy of the MovieEntity list read, with the query released in finally as in
            // kind 0.
            case 3: {
                Cursor cursor = DbUtil.query(cyriTixDao.database, roomSqlQuery, false);
                try {
                    // Each name is resolved once; the 32 names must match the result columns for
                    // the reads below to hit the intended data.
                    int idIndex = CursorColumns.indexOf(cursor, "id");
                    int streamIdIndex = CursorColumns.indexOf(cursor, "streamId");
                    int nameIndex = CursorColumns.indexOf(cursor, "name");
                    int originalNameIndex = CursorColumns.indexOf(cursor, "originalName");
                    int posterUrlIndex = CursorColumns.indexOf(cursor, "posterUrl");
                    int backdropUrlIndex = CursorColumns.indexOf(cursor, "backdropUrl");
                    int streamUrlIndex = CursorColumns.indexOf(cursor, "streamUrl");
                    int categoryIdIndex = CursorColumns.indexOf(cursor, "categoryId");
                    int sourceIdIndex = CursorColumns.indexOf(cursor, "sourceId");
                    int yearIndex = CursorColumns.indexOf(cursor, "year");
                    int durationIndex = CursorColumns.indexOf(cursor, "duration");
                    int ratingIndex = CursorColumns.indexOf(cursor, "rating");
                    int plotIndex = CursorColumns.indexOf(cursor, "plot");
                    int directorIndex = CursorColumns.indexOf(cursor, "director");
                    int castIndex = CursorColumns.indexOf(cursor, "cast");
                    int genreIndex = CursorColumns.indexOf(cursor, "genre");
                    int countryIndex = CursorColumns.indexOf(cursor, "country");
                    int languageIndex = CursorColumns.indexOf(cursor, "language");
                    int releaseDateIndex = CursorColumns.indexOf(cursor, "releaseDate");
                    int isFavoriteIndex = CursorColumns.indexOf(cursor, "isFavorite");
                    int isAdultIndex = CursorColumns.indexOf(cursor, "isAdult");
                    int isLockedIndex = CursorColumns.indexOf(cursor, "isLocked");
                    int addedAtIndex = CursorColumns.indexOf(cursor, "addedAt");
                    int updatedAtIndex = CursorColumns.indexOf(cursor, "updatedAt");
                    int watchPositionIndex = CursorColumns.indexOf(cursor, "watchPosition");
                    int watchDurationIndex = CursorColumns.indexOf(cursor, "watchDuration");
                    int lastWatchedAtIndex = CursorColumns.indexOf(cursor, "lastWatchedAt");
                    int tmdbIdIndex = CursorColumns.indexOf(cursor, "tmdbId");
                    int imdbIdIndex = CursorColumns.indexOf(cursor, "imdbId");
                    int detailsFetchedIndex = CursorColumns.indexOf(cursor, "detailsFetched");
                    int translatedLanguageIndex = CursorColumns.indexOf(cursor, "translatedLanguage");
                    int trailerUrlIndex = CursorColumns.indexOf(cursor, "trailerUrl");
                    // Capacity equals the row count reported by the cursor.
                    ArrayList movies = new ArrayList(cursor.getCount());
                    // Iterates from before the first row to past the last, adding rows in the
                    // order the query returns them.
                    while (cursor.moveToNext()) {
                        String id = cursor.getString(idIndex);
                        String streamId = cursor.getString(streamIdIndex);
                        String name = cursor.getString(nameIndex);
                        String originalName = cursor.isNull(originalNameIndex) ? null : cursor.getString(originalNameIndex);
                        String posterUrl = cursor.isNull(posterUrlIndex) ? null : cursor.getString(posterUrlIndex);
                        String backdropUrl = cursor.isNull(backdropUrlIndex) ? null : cursor.getString(backdropUrlIndex);
                        String streamUrl = cursor.getString(streamUrlIndex);
                        String categoryId = cursor.isNull(categoryIdIndex) ? null : cursor.getString(categoryIdIndex);
                        String sourceId = cursor.getString(sourceIdIndex);
                        Integer year = cursor.isNull(yearIndex) ? null : Integer.valueOf(cursor.getInt(yearIndex));
                        Long duration = cursor.isNull(durationIndex) ? null : Long.valueOf(cursor.getLong(durationIndex));
                        Double rating = cursor.isNull(ratingIndex) ? null : Double.valueOf(cursor.getDouble(ratingIndex));
                        String plot = cursor.isNull(plotIndex) ? null : cursor.getString(plotIndex);
                        String director = cursor.isNull(directorIndex) ? null : cursor.getString(directorIndex);
                        String cast = cursor.isNull(castIndex) ? null : cursor.getString(castIndex);
                        String genre = cursor.isNull(genreIndex) ? null : cursor.getString(genreIndex);
                        String country = cursor.isNull(countryIndex) ? null : cursor.getString(countryIndex);
                        String language = cursor.isNull(languageIndex) ? null : cursor.getString(languageIndex);
                        Long releaseDate = cursor.isNull(releaseDateIndex) ? null : Long.valueOf(cursor.getLong(releaseDateIndex));
                        // Builds one MovieEntity per row. Optional values stay null when their
                        // column is NULL, and required ones are read directly.
                        movies.add(new MovieEntity(id, streamId, name, originalName, posterUrl, backdropUrl, streamUrl, categoryId, sourceId, year, duration, rating, plot, director, cast, genre, country, language, releaseDate, cursor.getInt(isFavoriteIndex) != 0, cursor.getInt(isAdultIndex) != 0, cursor.getInt(isLockedIndex) != 0, cursor.getLong(addedAtIndex), cursor.getLong(updatedAtIndex), cursor.isNull(watchPositionIndex) ? null : Long.valueOf(cursor.getLong(watchPositionIndex)), cursor.isNull(watchDurationIndex) ? null : Long.valueOf(cursor.getLong(watchDurationIndex)), cursor.isNull(lastWatchedAtIndex) ? null : Long.valueOf(cursor.getLong(lastWatchedAtIndex)), cursor.isNull(tmdbIdIndex) ? null : cursor.getString(tmdbIdIndex), cursor.isNull(imdbIdIndex) ? null : cursor.getString(imdbIdIndex), cursor.getInt(detailsFetchedIndex) != 0, cursor.isNull(translatedLanguageIndex) ? null : cursor.getString(translatedLanguageIndex), cursor.isNull(trailerUrlIndex) ? null : cursor.getString(trailerUrlIndex)));
                    }
                    // Returned after the finally block closes the cursor and releases the query.
                    return movies;
                } finally {
                    cursor.close();
                    roomSqlQuery.release();
                }
            }
            // Count branch written inline. It returns the first row's column 0 as an Integer, or 0
            // for an empty result, then closes the cursor and releases the query. It behaves like
            // readCount, which kind 15 uses, and kind 7 repeats it exactly.
            case 4: {
                Cursor cursor = DbUtil.query(cyriTixDao.database, roomSqlQuery, false);
                try {
                    // For a result row holding 42, this yields the Integer 42; for no rows, the
                    // Integer 0.
                    return cursor.moveToFirst() ? Integer.valueOf(cursor.getInt(0)) : 0;
                } finally {
                    // Release follows close, matching the order used by every other releasing
                    // branch.
                    cursor.close();
                    roomSqlQuery.release();
                }
            }
            // Reads MovieEnrichmentData rows by column position, not by name, so the SELECT must
            // return its 23 columns in exactly the constructor's argument order. Swapping two
            // columns in the SQL is not caught by any name lookup and would feed values into the
            // wrong arguments. The query is released in finally.
            case 5: {
                Cursor cursor = DbUtil.query(cyriTixDao.database, roomSqlQuery, false);
                try {
                    // Sized to the row count, as in the entity branches, so filling never
                    // reallocates.
                    ArrayList items = new ArrayList(cursor.getCount());
                    // Each pass reads one row; an empty result returns an empty list.
                    while (cursor.moveToNext()) {
                        // Position 0 is read without a null check. Positions 1 to 3 are nullable
                        // Longs, 4 and 5 are flags (nonzero means true), 6 to 16 are nullable
                        // strings, 17 is a nullable Integer, 18 a nullable Long, 19 a nullable
                        // Double, 20 and 21 nullable strings, and 22 a flag. For example, a row
                        // holding 0 at position 4 and 1 at position 5 gives false, then true.
                        items.add(new MovieEnrichmentData(cursor.getString(0), cursor.isNull(1) ? null : Long.valueOf(cursor.getLong(1)), cursor.isNull(2) ? null : Long.valueOf(cursor.getLong(2)), cursor.isNull(3) ? null : Long.valueOf(cursor.getLong(3)), cursor.getInt(4) != 0, cursor.getInt(5) != 0, cursor.isNull(6) ? null : cursor.getString(6), cursor.isNull(7) ? null : cursor.getString(7), cursor.isNull(8) ? null : cursor.getString(8), cursor.isNull(9) ? null : cursor.getString(9), cursor.isNull(10) ? null : cursor.getString(10), cursor.isNull(11) ? null : cursor.getString(11), cursor.isNull(12) ? null : cursor.getString(12), cursor.isNull(13) ? null : cursor.getString(13), cursor.isNull(14) ? null : cursor.getString(14), cursor.isNull(15) ? null : cursor.getString(15), cursor.isNull(16) ? null : cursor.getString(16), cursor.isNull(17) ? null : Integer.valueOf(cursor.getInt(17)), cursor.isNull(18) ? null : Long.valueOf(cursor.getLong(18)), cursor.isNull(19) ? null : Double.valueOf(cursor.getDouble(19)), cursor.isNull(20) ? null : cursor.getString(20), cursor.isNull(21) ? null : cursor.getString(21), cursor.getInt(22) != 0));
                    }
                    // The list comes back after finally has closed the cursor and released the
                    // query.
                    return items;
                } finally {
                    cursor.close();
                    roomSqlQuery.release();
                }
            }
            // Fifth copy of the MovieEntity list read, identical to kind 0, including the release
            // of the query in finally.
            case 6: {
                Cursor cursor = DbUtil.query(cyriTixDao.database, roomSqlQuery, false);
                try {
                    // Name lookup for the same 32 movie columns; a name absent from the result
                    // affects only this shape's reads.
                    int idIndex = CursorColumns.indexOf(cursor, "id");
                    int streamIdIndex = CursorColumns.indexOf(cursor, "streamId");
                    int nameIndex = CursorColumns.indexOf(cursor, "name");
                    int originalNameIndex = CursorColumns.indexOf(cursor, "originalName");
                    int posterUrlIndex = CursorColumns.indexOf(cursor, "posterUrl");
                    int backdropUrlIndex = CursorColumns.indexOf(cursor, "backdropUrl");
                    int streamUrlIndex = CursorColumns.indexOf(cursor, "streamUrl");
                    int categoryIdIndex = CursorColumns.indexOf(cursor, "categoryId");
                    int sourceIdIndex = CursorColumns.indexOf(cursor, "sourceId");
                    int yearIndex = CursorColumns.indexOf(cursor, "year");
                    int durationIndex = CursorColumns.indexOf(cursor, "duration");
                    int ratingIndex = CursorColumns.indexOf(cursor, "rating");
                    int plotIndex = CursorColumns.indexOf(cursor, "plot");
                    int directorIndex = CursorColumns.indexOf(cursor, "director");
                    int castIndex = CursorColumns.indexOf(cursor, "cast");
                    int genreIndex = CursorColumns.indexOf(cursor, "genre");
                    int countryIndex = CursorColumns.indexOf(cursor, "country");
                    int languageIndex = CursorColumns.indexOf(cursor, "language");
                    int releaseDateIndex = CursorColumns.indexOf(cursor, "releaseDate");
                    int isFavoriteIndex = CursorColumns.indexOf(cursor, "isFavorite");
                    int isAdultIndex = CursorColumns.indexOf(cursor, "isAdult");
                    int isLockedIndex = CursorColumns.indexOf(cursor, "isLocked");
                    int addedAtIndex = CursorColumns.indexOf(cursor, "addedAt");
                    int updatedAtIndex = CursorColumns.indexOf(cursor, "updatedAt");
                    int watchPositionIndex = CursorColumns.indexOf(cursor, "watchPosition");
                    int watchDurationIndex = CursorColumns.indexOf(cursor, "watchDuration");
                    int lastWatchedAtIndex = CursorColumns.indexOf(cursor, "lastWatchedAt");
                    int tmdbIdIndex = CursorColumns.indexOf(cursor, "tmdbId");
                    int imdbIdIndex = CursorColumns.indexOf(cursor, "imdbId");
                    int detailsFetchedIndex = CursorColumns.indexOf(cursor, "detailsFetched");
                    int translatedLanguageIndex = CursorColumns.indexOf(cursor, "translatedLanguage");
                    int trailerUrlIndex = CursorColumns.indexOf(cursor, "trailerUrl");
                    // The list starts with room for every row the cursor reports.
                    ArrayList movies = new ArrayList(cursor.getCount());
                    // Walks every row once, in result order.
                    while (cursor.moveToNext()) {
                        String id = cursor.getString(idIndex);
                        String streamId = cursor.getString(streamIdIndex);
                        String name = cursor.getString(nameIndex);
                        String originalName = cursor.isNull(originalNameIndex) ? null : cursor.getString(originalNameIndex);
                        String posterUrl = cursor.isNull(posterUrlIndex) ? null : cursor.getString(posterUrlIndex);
                        String backdropUrl = cursor.isNull(backdropUrlIndex) ? null : cursor.getString(backdropUrlIndex);
                        String streamUrl = cursor.getString(streamUrlIndex);
                        String categoryId = cursor.isNull(categoryIdIndex) ? null : cursor.getString(categoryIdIndex);
                        String sourceId = cursor.getString(sourceIdIndex);
                        Integer year = cursor.isNull(yearIndex) ? null : Integer.valueOf(cursor.getInt(yearIndex));
                        Long duration = cursor.isNull(durationIndex) ? null : Long.valueOf(cursor.getLong(durationIndex));
                        Double rating = cursor.isNull(ratingIndex) ? null : Double.valueOf(cursor.getDouble(ratingIndex));
                        String plot = cursor.isNull(plotIndex) ? null : cursor.getString(plotIndex);
                        String director = cursor.isNull(directorIndex) ? null : cursor.getString(directorIndex);
                        String cast = cursor.isNull(castIndex) ? null : cursor.getString(castIndex);
                        String genre = cursor.isNull(genreIndex) ? null : cursor.getString(genreIndex);
                        String country = cursor.isNull(countryIndex) ? null : cursor.getString(countryIndex);
                        String language = cursor.isNull(languageIndex) ? null : cursor.getString(languageIndex);
                        Long releaseDate = cursor.isNull(releaseDateIndex) ? null : Long.valueOf(cursor.getLong(releaseDateIndex));
                        // One MovieEntity per row, with flags decoded by comparison with 0 and
                        // optional columns mapped NULL to null.
                        movies.add(new MovieEntity(id, streamId, name, originalName, posterUrl, backdropUrl, streamUrl, categoryId, sourceId, year, duration, rating, plot, director, cast, genre, country, language, releaseDate, cursor.getInt(isFavoriteIndex) != 0, cursor.getInt(isAdultIndex) != 0, cursor.getInt(isLockedIndex) != 0, cursor.getLong(addedAtIndex), cursor.getLong(updatedAtIndex), cursor.isNull(watchPositionIndex) ? null : Long.valueOf(cursor.getLong(watchPositionIndex)), cursor.isNull(watchDurationIndex) ? null : Long.valueOf(cursor.getLong(watchDurationIndex)), cursor.isNull(lastWatchedAtIndex) ? null : Long.valueOf(cursor.getLong(lastWatchedAtIndex)), cursor.isNull(tmdbIdIndex) ? null : cursor.getString(tmdbIdIndex), cursor.isNull(imdbIdIndex) ? null : cursor.getString(imdbIdIndex), cursor.getInt(detailsFetchedIndex) != 0, cursor.isNull(translatedLanguageIndex) ? null : cursor.getString(translatedLanguageIndex), cursor.isNull(trailerUrlIndex) ? null : cursor.getString(trailerUrlIndex)));
                    }
                    // The finally block still closes the cursor and releases the query before this
                    // list reaches the caller.
                    return movies;
                } finally {
                    cursor.close();
                    roomSqlQuery.release();
                }
            }
            // Count branch identical to kind 4: the first row's column 0 as an Integer, or 0 when
            // the result is empty, followed by close and release in finally.
            case 7: {
                Cursor cursor = DbUtil.query(cyriTixDao.database, roomSqlQuery, false);
                try {
                    // An empty result returns the Integer 0, never null, so callers can unbox the
                    // result without a null check.
                    return cursor.moveToFirst() ? Integer.valueOf(cursor.getInt(0)) : 0;
                } finally {
                    cursor.close();
                    roomSqlQuery.release();
                }
            }
            // Reads SeriesEntity rows into a list. Unlike the movie branches, its finally block
            // closes only the cursor; the query is released in finalize, which lists kind 8. Kinds
            // 11, 12, 18 and 19 follow the same pattern.
            case 8: {
                Cursor cursor = DbUtil.query(cyriTixDao.database, roomSqlQuery, false);
                try {
                    // 29 series column names are resolved before the loop. This shape has no
                    // streamUrl, duration or watch-progress columns, but it adds totalSeasons and
                    // totalEpisodes.
                    int idIndex = CursorColumns.indexOf(cursor, "id");
                    int streamIdIndex = CursorColumns.indexOf(cursor, "streamId");
                    int nameIndex = CursorColumns.indexOf(cursor, "name");
                    int originalNameIndex = CursorColumns.indexOf(cursor, "originalName");
                    int posterUrlIndex = CursorColumns.indexOf(cursor, "posterUrl");
                    int backdropUrlIndex = CursorColumns.indexOf(cursor, "backdropUrl");
                    int categoryIdIndex = CursorColumns.indexOf(cursor, "categoryId");
                    int sourceIdIndex = CursorColumns.indexOf(cursor, "sourceId");
                    int yearIndex = CursorColumns.indexOf(cursor, "year");
                    int ratingIndex = CursorColumns.indexOf(cursor, "rating");
                    int plotIndex = CursorColumns.indexOf(cursor, "plot");
                    int directorIndex = CursorColumns.indexOf(cursor, "director");
                    int castIndex = CursorColumns.indexOf(cursor, "cast");
                    int genreIndex = CursorColumns.indexOf(cursor, "genre");
                    int countryIndex = CursorColumns.indexOf(cursor, "country");
                    int languageIndex = CursorColumns.indexOf(cursor, "language");
                    int releaseDateIndex = CursorColumns.indexOf(cursor, "releaseDate");
                    int isFavoriteIndex = CursorColumns.indexOf(cursor, "isFavorite");
                    int isAdultIndex = CursorColumns.indexOf(cursor, "isAdult");
                    int isLockedIndex = CursorColumns.indexOf(cursor, "isLocked");
                    int addedAtIndex = CursorColumns.indexOf(cursor, "addedAt");
                    int updatedAtIndex = CursorColumns.indexOf(cursor, "updatedAt");
                    int tmdbIdIndex = CursorColumns.indexOf(cursor, "tmdbId");
                    int imdbIdIndex = CursorColumns.indexOf(cursor, "imdbId");
                    int totalSeasonsIndex = CursorColumns.indexOf(cursor, "totalSeasons");
                    int totalEpisodesIndex = CursorColumns.indexOf(cursor, "totalEpisodes");
                    int detailsFetchedIndex = CursorColumns.indexOf(cursor, "detailsFetched");
                    int translatedLanguageIndex = CursorColumns.indexOf(cursor, "translatedLanguage");
                    int trailerUrlIndex = CursorColumns.indexOf(cursor, "trailerUrl");
                    // Capacity comes from getCount, so the list holds every series row without
                    // resizing.
                    ArrayList seriesList = new ArrayList(cursor.getCount());
                    // A fresh cursor starts before the first row, so moveToNext visits every row;
                    // an empty result yields an empty list.
                    while (cursor.moveToNext()) {
                        // id, streamId and name are read directly, as is sourceId below, while the
                        // remaining text columns go through the isNull test.
                        String id = cursor.getString(idIndex);
                        String streamId = cursor.getString(streamIdIndex);
                        String name = cursor.getString(nameIndex);
                        String originalName = cursor.isNull(originalNameIndex) ? null : cursor.getString(originalNameIndex);
                        String posterUrl = cursor.isNull(posterUrlIndex) ? null : cursor.getString(posterUrlIndex);
                        String backdropUrl = cursor.isNull(backdropUrlIndex) ? null : cursor.getString(backdropUrlIndex);
                        String categoryId = cursor.isNull(categoryIdIndex) ? null : cursor.getString(categoryIdIndex);
                        String sourceId = cursor.getString(sourceIdIndex);
                        // year is a nullable Integer and rating a nullable Double, so absent
                        // values stay null instead of becoming 0.
                        Integer year = cursor.isNull(yearIndex) ? null : Integer.valueOf(cursor.getInt(yearIndex));
                        Double rating = cursor.isNull(ratingIndex) ? null : Double.valueOf(cursor.getDouble(ratingIndex));
                        String plot = cursor.isNull(plotIndex) ? null : cursor.getString(plotIndex);
                        String director = cursor.isNull(directorIndex) ? null : cursor.getString(directorIndex);
                        String cast = cursor.isNull(castIndex) ? null : cursor.getString(castIndex);
                        String genre = cursor.isNull(genreIndex) ? null : cursor.getString(genreIndex);
                        String country = cursor.isNull(countryIndex) ? null : cursor.getString(countryIndex);
                        String language = cursor.isNull(languageIndex) ? null : cursor.getString(languageIndex);
                        Long releaseDate = cursor.isNull(releaseDateIndex) ? null : Long.valueOf(cursor.getLong(releaseDateIndex));
                        // totalSeasons and totalEpisodes are read as plain ints with no NULL test,
                        // so the entity always receives a number for them. The flag columns are
                        // decoded by comparison with 0, and tmdbId, imdbId, translatedLanguage and
                        // trailerUrl keep the NULL-to-null mapping.
                        seriesList.add(new SeriesEntity(id, streamId, name, originalName, posterUrl, backdropUrl, categoryId, sourceId, year, rating, plot, director, cast, genre, country, language, releaseDate, cursor.getInt(isFavoriteIndex) != 0, cursor.getInt(isAdultIndex) != 0, cursor.getInt(isLockedIndex) != 0, cursor.getLong(addedAtIndex), cursor.getLong(updatedAtIndex), cursor.isNull(tmdbIdIndex) ? null : cursor.getString(tmdbIdIndex), cursor.isNull(imdbIdIndex) ? null : cursor.getString(imdbIdIndex), cursor.getInt(totalSeasonsIndex), cursor.getInt(totalEpisodesIndex), cursor.getInt(detailsFetchedIndex) != 0, cursor.isNull(translatedLanguageIndex) ? null : cursor.getString(translatedLanguageIndex), cursor.isNull(trailerUrlIndex) ? null : cursor.getString(trailerUrlIndex)));
                    }
                    // The cursor is closed by finally, but the query stays unreleased until
                    // finalize runs for this task.
                    return seriesList;
                } finally {
                    cursor.close();
                }
            }
            // Reads at most one SeriesEntity. moveToFirst positions on the first row, and if the
            // result is empty the branch returns null. Rows after the first are never read. This
            // single-row branch releases the query in finally.
            case 9: {
                Cursor cursor = DbUtil.query(cyriTixDao.database, roomSqlQuery, false);
                try {
                    // Same 29 name lookups as the series list branches, so the single-row read and
                    // the list reads stay interchangeable in shape.
                    int idIndex = CursorColumns.indexOf(cursor, "id");
                    int streamIdIndex = CursorColumns.indexOf(cursor, "streamId");
                    int nameIndex = CursorColumns.indexOf(cursor, "name");
                    int originalNameIndex = CursorColumns.indexOf(cursor, "originalName");
                    int posterUrlIndex = CursorColumns.indexOf(cursor, "posterUrl");
                    int backdropUrlIndex = CursorColumns.indexOf(cursor, "backdropUrl");
                    int categoryIdIndex = CursorColumns.indexOf(cursor, "categoryId");
                    int sourceIdIndex = CursorColumns.indexOf(cursor, "sourceId");
                    int yearIndex = CursorColumns.indexOf(cursor, "year");
                    int ratingIndex = CursorColumns.indexOf(cursor, "rating");
                    int plotIndex = CursorColumns.indexOf(cursor, "plot");
                    int directorIndex = CursorColumns.indexOf(cursor, "director");
                    int castIndex = CursorColumns.indexOf(cursor, "cast");
                    int genreIndex = CursorColumns.indexOf(cursor, "genre");
                    int countryIndex = CursorColumns.indexOf(cursor, "country");
                    int languageIndex = CursorColumns.indexOf(cursor, "language");
                    int releaseDateIndex = CursorColumns.indexOf(cursor, "releaseDate");
                    int isFavoriteIndex = CursorColumns.indexOf(cursor, "isFavorite");
                    int isAdultIndex = CursorColumns.indexOf(cursor, "isAdult");
                    int isLockedIndex = CursorColumns.indexOf(cursor, "isLocked");
                    int addedAtIndex = CursorColumns.indexOf(cursor, "addedAt");
                    int updatedAtIndex = CursorColumns.indexOf(cursor, "updatedAt");
                    int tmdbIdIndex = CursorColumns.indexOf(cursor, "tmdbId");
                    int imdbIdIndex = CursorColumns.indexOf(cursor, "imdbId");
                    int totalSeasonsIndex = CursorColumns.indexOf(cursor, "totalSeasons");
                    int totalEpisodesIndex = CursorColumns.indexOf(cursor, "totalEpisodes");
                    int detailsFetchedIndex = CursorColumns.indexOf(cursor, "detailsFetched");
                    int translatedLanguageIndex = CursorColumns.indexOf(cursor, "translatedLanguage");
                    int trailerUrlIndex = CursorColumns.indexOf(cursor, "trailerUrl");
                    // Starts as null, so an empty result returns null instead of throwing; callers
                    // of kind 9 must be ready for that.
                    SeriesEntity seriesEntity = null;
                    // moveToFirst returns false for an empty cursor; in that case the entity is
                    // never built.
                    if (cursor.moveToFirst()) {
                        String id = cursor.getString(idIndex);
                        String streamId = cursor.getString(streamIdIndex);
                        String name = cursor.getString(nameIndex);
                        String originalName = cursor.isNull(originalNameIndex) ? null : cursor.getString(originalNameIndex);
                        String posterUrl = cursor.isNull(posterUrlIndex) ? null : cursor.getString(posterUrlIndex);
                        String backdropUrl = cursor.isNull(backdropUrlIndex) ? null : cursor.getString(backdropUrlIndex);
                        String categoryId = cursor.isNull(categoryIdIndex) ? null : cursor.getString(categoryIdIndex);
                        String sourceId = cursor.getString(sourceIdIndex);
                        Integer year = cursor.isNull(yearIndex) ? null : Integer.valueOf(cursor.getInt(yearIndex));
                        Double rating = cursor.isNull(ratingIndex) ? null : Double.valueOf(cursor.getDouble(ratingIndex));
                        String plot = cursor.isNull(plotIndex) ? null : cursor.getString(plotIndex);
                        String director = cursor.isNull(directorIndex) ? null : cursor.getString(directorIndex);
                        String cast = cursor.isNull(castIndex) ? null : cursor.getString(castIndex);
                        String genre = cursor.isNull(genreIndex) ? null : cursor.getString(genreIndex);
                        String country = cursor.isNull(countryIndex) ? null : cursor.getString(countryIndex);
                        String language = cursor.isNull(languageIndex) ? null : cursor.getString(languageIndex);
                        Long releaseDate = cursor.isNull(releaseDateIndex) ? null : Long.valueOf(cursor.getLong(releaseDateIndex));
                        // Built from the first row only, with the same column handling as the list
                        // branches, including plain-int totalSeasons and totalEpisodes.
                        seriesEntity = new SeriesEntity(id, streamId, name, originalName, posterUrl, backdropUrl, categoryId, sourceId, year, rating, plot, director, cast, genre, country, language, releaseDate, cursor.getInt(isFavoriteIndex) != 0, cursor.getInt(isAdultIndex) != 0, cursor.getInt(isLockedIndex) != 0, cursor.getLong(addedAtIndex), cursor.getLong(updatedAtIndex), cursor.isNull(tmdbIdIndex) ? null : cursor.getString(tmdbIdIndex), cursor.isNull(imdbIdIndex) ? null : cursor.getString(imdbIdIndex), cursor.getInt(totalSeasonsIndex), cursor.getInt(totalEpisodesIndex), cursor.getInt(detailsFetchedIndex) != 0, cursor.isNull(translatedLanguageIndex) ? null : cursor.getString(translatedLanguageIndex), cursor.isNull(trailerUrlIndex) ? null : cursor.getString(trailerUrlIndex));
                    }
                    // Returned after finally has closed the cursor and released the query.
                    return seriesEntity;
                } finally {
                    cursor.close();
                    roomSqlQuery.release();
                }
            }
            // The same single-row SeriesEntity read as kind 9, returning null when empty. Here,
            // however, finally closes only the cursor, and finalize releases the query for kind
            // 10.
            case 10: {
                Cursor cursor = DbUtil.query(cyriTixDao.database, roomSqlQuery, false);
                try {
                    // Resolves the same series column names as kind 9.
                    int idIndex = CursorColumns.indexOf(cursor, "id");
                    int streamIdIndex = CursorColumns.indexOf(cursor, "streamId");
                    int nameIndex = CursorColumns.indexOf(cursor, "name");
                    int originalNameIndex = CursorColumns.indexOf(cursor, "originalName");
                    int posterUrlIndex = CursorColumns.indexOf(cursor, "posterUrl");
                    int backdropUrlIndex = CursorColumns.indexOf(cursor, "backdropUrl");
                    int categoryIdIndex = CursorColumns.indexOf(cursor, "categoryId");
                    int sourceIdIndex = CursorColumns.indexOf(cursor, "sourceId");
                    int yearIndex = CursorColumns.indexOf(cursor, "year");
                    int ratingIndex = CursorColumns.indexOf(cursor, "rating");
                    int plotIndex = CursorColumns.indexOf(cursor, "plot");
                    int directorIndex = CursorColumns.indexOf(cursor, "director");
                    int castIndex = CursorColumns.indexOf(cursor, "cast");
                    int genreIndex = CursorColumns.indexOf(cursor, "genre");
                    int countryIndex = CursorColumns.indexOf(cursor, "country");
                    int languageIndex = CursorColumns.indexOf(cursor, "language");
                    int releaseDateIndex = CursorColumns.indexOf(cursor, "releaseDate");
                    int isFavoriteIndex = CursorColumns.indexOf(cursor, "isFavorite");
                    int isAdultIndex = CursorColumns.indexOf(cursor, "isAdult");
                    int isLockedIndex = CursorColumns.indexOf(cursor, "isLocked");
                    int addedAtIndex = CursorColumns.indexOf(cursor, "addedAt");
                    int updatedAtIndex = CursorColumns.indexOf(cursor, "updatedAt");
                    int tmdbIdIndex = CursorColumns.indexOf(cursor, "tmdbId");
                    int imdbIdIndex = CursorColumns.indexOf(cursor, "imdbId");
                    int totalSeasonsIndex = CursorColumns.indexOf(cursor, "totalSeasons");
                    int totalEpisodesIndex = CursorColumns.indexOf(cursor, "totalEpisodes");
                    int detailsFetchedIndex = CursorColumns.indexOf(cursor, "detailsFetched");
                    int translatedLanguageIndex = CursorColumns.indexOf(cursor, "translatedLanguage");
                    int trailerUrlIndex = CursorColumns.indexOf(cursor, "trailerUrl");
                    // null stays the result when moveToFirst finds no row.
                    SeriesEntity seriesEntity = null;
                    // Any rows beyond the first are ignored.
                    if (cursor.moveToFirst()) {
                        String id = cursor.getString(idIndex);
                        String streamId = cursor.getString(streamIdIndex);
                        String name = cursor.getString(nameIndex);
                        String originalName = cursor.isNull(originalNameIndex) ? null : cursor.getString(originalNameIndex);
                        String posterUrl = cursor.isNull(posterUrlIndex) ? null : cursor.getString(posterUrlIndex);
                        String backdropUrl = cursor.isNull(backdropUrlIndex) ? null : cursor.getString(backdropUrlIndex);
                        String categoryId = cursor.isNull(categoryIdIndex) ? null : cursor.getString(categoryIdIndex);
                        String sourceId = cursor.getString(sourceIdIndex);
                        Integer year = cursor.isNull(yearIndex) ? null : Integer.valueOf(cursor.getInt(yearIndex));
                        Double rating = cursor.isNull(ratingIndex) ? null : Double.valueOf(cursor.getDouble(ratingIndex));
                        String plot = cursor.isNull(plotIndex) ? null : cursor.getString(plotIndex);
                        String director = cursor.isNull(directorIndex) ? null : cursor.getString(directorIndex);
                        String cast = cursor.isNull(castIndex) ? null : cursor.getString(castIndex);
                        String genre = cursor.isNull(genreIndex) ? null : cursor.getString(genreIndex);
                        String country = cursor.isNull(countryIndex) ? null : cursor.getString(countryIndex);
                        String language = cursor.isNull(languageIndex) ? null : cursor.getString(languageIndex);
                        Long releaseDate = cursor.isNull(releaseDateIndex) ? null : Long.valueOf(cursor.getLong(releaseDateIndex));
                        // Same constructor call as kind 9, reading only the first row.
                        seriesEntity = new SeriesEntity(id, streamId, name, originalName, posterUrl, backdropUrl, categoryId, sourceId, year, rating, plot, director, cast, genre, country, language, releaseDate, cursor.getInt(isFavoriteIndex) != 0, cursor.getInt(isAdultIndex) != 0, cursor.getInt(isLockedIndex) != 0, cursor.getLong(addedAtIndex), cursor.getLong(updatedAtIndex), cursor.isNull(tmdbIdIndex) ? null : cursor.getString(tmdbIdIndex), cursor.isNull(imdbIdIndex) ? null : cursor.getString(imdbIdIndex), cursor.getInt(totalSeasonsIndex), cursor.getInt(totalEpisodesIndex), cursor.getInt(detailsFetchedIndex) != 0, cursor.isNull(translatedLanguageIndex) ? null : cursor.getString(translatedLanguageIndex), cursor.isNull(trailerUrlIndex) ? null : cursor.getString(trailerUrlIndex));
                    }
                    // The cursor is closed on return; release of the query is deferred to
                    // finalize.
                    return seriesEntity;
                } finally {
                    cursor.close();
                }
            }
            // SeriesEntity list branch like kind 8. The cursor is closed in finally and the query
            // is released later in finalize.
            case 11: {
                Cursor cursor = DbUtil.query(cyriTixDao.database, roomSqlQuery, false);
                try {
                    // Positions by name, resolved once before the loop.
                    int idIndex = CursorColumns.indexOf(cursor, "id");
                    int streamIdIndex = CursorColumns.indexOf(cursor, "streamId");
                    int nameIndex = CursorColumns.indexOf(cursor, "name");
                    int originalNameIndex = CursorColumns.indexOf(cursor, "originalName");
                    int posterUrlIndex = CursorColumns.indexOf(cursor, "posterUrl");
                    int backdropUrlIndex = CursorColumns.indexOf(cursor, "backdropUrl");
                    int categoryIdIndex = CursorColumns.indexOf(cursor, "categoryId");
                    int sourceIdIndex = CursorColumns.indexOf(cursor, "sourceId");
                    int yearIndex = CursorColumns.indexOf(cursor, "year");
                    int ratingIndex = CursorColumns.indexOf(cursor, "rating");
                    int plotIndex = CursorColumns.indexOf(cursor, "plot");
                    int directorIndex = CursorColumns.indexOf(cursor, "director");
                    int castIndex = CursorColumns.indexOf(cursor, "cast");
                    int genreIndex = CursorColumns.indexOf(cursor, "genre");
                    int countryIndex = CursorColumns.indexOf(cursor, "country");
                    int languageIndex = CursorColumns.indexOf(cursor, "language");
                    int releaseDateIndex = CursorColumns.indexOf(cursor, "releaseDate");
                    int isFavoriteIndex = CursorColumns.indexOf(cursor, "isFavorite");
                    int isAdultIndex = CursorColumns.indexOf(cursor, "isAdult");
                    int isLockedIndex = CursorColumns.indexOf(cursor, "isLocked");
                    int addedAtIndex = CursorColumns.indexOf(cursor, "addedAt");
                    int updatedAtIndex = CursorColumns.indexOf(cursor, "updatedAt");
                    int tmdbIdIndex = CursorColumns.indexOf(cursor, "tmdbId");
                    int imdbIdIndex = CursorColumns.indexOf(cursor, "imdbId");
                    int totalSeasonsIndex = CursorColumns.indexOf(cursor, "totalSeasons");
                    int totalEpisodesIndex = CursorColumns.indexOf(cursor, "totalEpisodes");
                    int detailsFetchedIndex = CursorColumns.indexOf(cursor, "detailsFetched");
                    int translatedLanguageIndex = CursorColumns.indexOf(cursor, "translatedLanguage");
                    int trailerUrlIndex = CursorColumns.indexOf(cursor, "trailerUrl");
                    // Pre-sized from the cursor's row count.
                    ArrayList seriesList = new ArrayList(cursor.getCount());
                    // Every row is visited once; an empty result returns an empty list.
                    while (cursor.moveToNext()) {
                        String id = cursor.getString(idIndex);
                        String streamId = cursor.getString(streamIdIndex);
                        String name = cursor.getString(nameIndex);
                        String originalName = cursor.isNull(originalNameIndex) ? null : cursor.getString(originalNameIndex);
                        String posterUrl = cursor.isNull(posterUrlIndex) ? null : cursor.getString(posterUrlIndex);
                        String backdropUrl = cursor.isNull(backdropUrlIndex) ? null : cursor.getString(backdropUrlIndex);
                        String categoryId = cursor.isNull(categoryIdIndex) ? null : cursor.getString(categoryIdIndex);
                        String sourceId = cursor.getString(sourceIdIndex);
                        Integer year = cursor.isNull(yearIndex) ? null : Integer.valueOf(cursor.getInt(yearIndex));
                        Double rating = cursor.isNull(ratingIndex) ? null : Double.valueOf(cursor.getDouble(ratingIndex));
                        String plot = cursor.isNull(plotIndex) ? null : cursor.getString(plotIndex);
                        String director = cursor.isNull(directorIndex) ? null : cursor.getString(directorIndex);
                        String cast = cursor.isNull(castIndex) ? null : cursor.getString(castIndex);
                        String genre = cursor.isNull(genreIndex) ? null : cursor.getString(genreIndex);
                        String country = cursor.isNull(countryIndex) ? null : cursor.getString(countryIndex);
                        String language = cursor.isNull(languageIndex) ? null : cursor.getString(languageIndex);
                        Long releaseDate = cursor.isNull(releaseDateIndex) ? null : Long.valueOf(cursor.getLong(releaseDateIndex));
                        // One SeriesEntity per row, with plain-int season and episode totals and
                        // flags decoded by comparison with 0.
                        seriesList.add(new SeriesEntity(id, streamId, name, originalName, posterUrl, backdropUrl, categoryId, sourceId, year, rating, plot, director, cast, genre, country, language, releaseDate, cursor.getInt(isFavoriteIndex) != 0, cursor.getInt(isAdultIndex) != 0, cursor.getInt(isLockedIndex) != 0, cursor.getLong(addedAtIndex), cursor.getLong(updatedAtIndex), cursor.isNull(tmdbIdIndex) ? null : cursor.getString(tmdbIdIndex), cursor.isNull(imdbIdIndex) ? null : cursor.getString(imdbIdIndex), cursor.getInt(totalSeasonsIndex), cursor.getInt(totalEpisodesIndex), cursor.getInt(detailsFetchedIndex) != 0, cursor.isNull(translatedLanguageIndex) ? null : cursor.getString(translatedLanguageIndex), cursor.isNull(trailerUrlIndex) ? null : cursor.getString(trailerUrlIndex)));
                    }
                    // Returned with the query still unreleased; finalize handles kind 11.
                    return seriesList;
                } finally {
                    cursor.close();
                }
            }
            // Another SeriesEntity list branch that closes only the cursor and leaves the query
            // for finalize, which lists kind 12.
            case 12: {
                Cursor cursor = DbUtil.query(cyriTixDao.database, roomSqlQuery, false);
                try {
                    // Same 29 names as the other series branches.
                    int idIndex = CursorColumns.indexOf(cursor, "id");
                    int streamIdIndex = CursorColumns.indexOf(cursor, "streamId");
                    int nameIndex = CursorColumns.indexOf(cursor, "name");
                    int originalNameIndex = CursorColumns.indexOf(cursor, "originalName");
                    int posterUrlIndex = CursorColumns.indexOf(cursor, "posterUrl");
                    int backdropUrlIndex = CursorColumns.indexOf(cursor, "backdropUrl");
                    int categoryIdIndex = CursorColumns.indexOf(cursor, "categoryId");
                    int sourceIdIndex = CursorColumns.indexOf(cursor, "sourceId");
                    int yearIndex = CursorColumns.indexOf(cursor, "year");
                    int ratingIndex = CursorColumns.indexOf(cursor, "rating");
                    int plotIndex = CursorColumns.indexOf(cursor, "plot");
                    int directorIndex = CursorColumns.indexOf(cursor, "director");
                    int castIndex = CursorColumns.indexOf(cursor, "cast");
                    int genreIndex = CursorColumns.indexOf(cursor, "genre");
                    int countryIndex = CursorColumns.indexOf(cursor, "country");
                    int languageIndex = CursorColumns.indexOf(cursor, "language");
                    int releaseDateIndex = CursorColumns.indexOf(cursor, "releaseDate");
                    int isFavoriteIndex = CursorColumns.indexOf(cursor, "isFavorite");
                    int isAdultIndex = CursorColumns.indexOf(cursor, "isAdult");
                    int isLockedIndex = CursorColumns.indexOf(cursor, "isLocked");
                    int addedAtIndex = CursorColumns.indexOf(cursor, "addedAt");
                    int updatedAtIndex = CursorColumns.indexOf(cursor, "updatedAt");
                    int tmdbIdIndex = CursorColumns.indexOf(cursor, "tmdbId");
                    int imdbIdIndex = CursorColumns.indexOf(cursor, "imdbId");
                    int totalSeasonsIndex = CursorColumns.indexOf(cursor, "totalSeasons");
                    int totalEpisodesIndex = CursorColumns.indexOf(cursor, "totalEpisodes");
                    int detailsFetchedIndex = CursorColumns.indexOf(cursor, "detailsFetched");
                    int translatedLanguageIndex = CursorColumns.indexOf(cursor, "translatedLanguage");
                    int trailerUrlIndex = CursorColumns.indexOf(cursor, "trailerUrl");
                    // Sized to the row count up front.
                    ArrayList seriesList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String id = cursor.getString(idIndex);
                        String streamId = cursor.getString(streamIdIndex);
                        String name = cursor.getString(nameIndex);
                        String originalName = cursor.isNull(originalNameIndex) ? null : cursor.getString(originalNameIndex);
                        String posterUrl = cursor.isNull(posterUrlIndex) ? null : cursor.getString(posterUrlIndex);
                        String backdropUrl = cursor.isNull(backdropUrlIndex) ? null : cursor.getString(backdropUrlIndex);
                        String categoryId = cursor.isNull(categoryIdIndex) ? null : cursor.getString(categoryIdIndex);
                        String sourceId = cursor.getString(sourceIdIndex);
                        Integer year = cursor.isNull(yearIndex) ? null : Integer.valueOf(cursor.getInt(yearIndex));
                        Double rating = cursor.isNull(ratingIndex) ? null : Double.valueOf(cursor.getDouble(ratingIndex));
                        String plot = cursor.isNull(plotIndex) ? null : cursor.getString(plotIndex);
                        String director = cursor.isNull(directorIndex) ? null : cursor.getString(directorIndex);
                        String cast = cursor.isNull(castIndex) ? null : cursor.getString(castIndex);
                        String genre = cursor.isNull(genreIndex) ? null : cursor.getString(genreIndex);
                        String country = cursor.isNull(countryIndex) ? null : cursor.getString(countryIndex);
                        String language = cursor.isNull(languageIndex) ? null : cursor.getString(languageIndex);
                        Long releaseDate = cursor.isNull(releaseDateIndex) ? null : Long.valueOf(cursor.getLong(releaseDateIndex));
                        // Builds each SeriesEntity exactly as in kind 8.
                        seriesList.add(new SeriesEntity(id, streamId, name, originalName, posterUrl, backdropUrl, categoryId, sourceId, year, rating, plot, director, cast, genre, country, language, releaseDate, cursor.getInt(isFavoriteIndex) != 0, cursor.getInt(isAdultIndex) != 0, cursor.getInt(isLockedIndex) != 0, cursor.getLong(addedAtIndex), cursor.getLong(updatedAtIndex), cursor.isNull(tmdbIdIndex) ? null : cursor.getString(tmdbIdIndex), cursor.isNull(imdbIdIndex) ? null : cursor.getString(imdbIdIndex), cursor.getInt(totalSeasonsIndex), cursor.getInt(totalEpisodesIndex), cursor.getInt(detailsFetchedIndex) != 0, cursor.isNull(translatedLanguageIndex) ? null : cursor.getString(translatedLanguageIndex), cursor.isNull(trailerUrlIndex) ? null : cursor.getString(trailerUrlIndex)));
                    }
                    // Cursor closed by finally; query released at finalize time.
                    return seriesList;
                } finally {
                    cursor.close();
                }
            }
            // Reads SeriesEnrichmentData by position: 20 columns numbered 0 to 19, so the SELECT
            // order must match the constructor order exactly, since no name lookup guards it. The
            // query is released in finally.
            case 13: {
                Cursor cursor = DbUtil.query(cyriTixDao.database, roomSqlQuery, false);
                try {
                    // Sized to the row count so each added item fits without growth.
                    ArrayList items = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Position 0 has no null check and 1 is a flag. Positions 2 to 12 are
                        // nullable strings, 13 a nullable Integer, 14 a nullable Double, 15 and 16
                        // nullable strings, 17 a flag, and 18 and 19 plain ints with no NULL
                        // handling. A row holding 0, 3 and 24 at positions 17 to 19 gives false, 3
                        // and 24 as the last three arguments.
                        items.add(new SeriesEnrichmentData(cursor.getString(0), cursor.getInt(1) != 0, cursor.isNull(2) ? null : cursor.getString(2), cursor.isNull(3) ? null : cursor.getString(3), cursor.isNull(4) ? null : cursor.getString(4), cursor.isNull(5) ? null : cursor.getString(5), cursor.isNull(6) ? null : cursor.getString(6), cursor.isNull(7) ? null : cursor.getString(7), cursor.isNull(8) ? null : cursor.getString(8), cursor.isNull(9) ? null : cursor.getString(9), cursor.isNull(10) ? null : cursor.getString(10), cursor.isNull(11) ? null : cursor.getString(11), cursor.isNull(12) ? null : cursor.getString(12), cursor.isNull(13) ? null : Integer.valueOf(cursor.getInt(13)), cursor.isNull(14) ? null : Double.valueOf(cursor.getDouble(14)), cursor.isNull(15) ? null : cursor.getString(15), cursor.isNull(16) ? null : cursor.getString(16), cursor.getInt(17) != 0, cursor.getInt(18), cursor.getInt(19)));
                    }
                    // Returned after the cursor is closed and the query released.
                    return items;
                } finally {
                    cursor.close();
                    roomSqlQuery.release();
                }
            }
            // SeriesEntity list branch that, unlike kinds 8, 11 and 12, releases the query in
            // finally. Kinds 20 to 24 follow this same releasing pattern.
            case 14: {
                Cursor cursor = DbUtil.query(cyriTixDao.database, roomSqlQuery, false);
                try {
                    // Name lookups identical to the other series list branches.
                    int idIndex = CursorColumns.indexOf(cursor, "id");
                    int streamIdIndex = CursorColumns.indexOf(cursor, "streamId");
                    int nameIndex = CursorColumns.indexOf(cursor, "name");
                    int originalNameIndex = CursorColumns.indexOf(cursor, "originalName");
                    int posterUrlIndex = CursorColumns.indexOf(cursor, "posterUrl");
                    int backdropUrlIndex = CursorColumns.indexOf(cursor, "backdropUrl");
                    int categoryIdIndex = CursorColumns.indexOf(cursor, "categoryId");
                    int sourceIdIndex = CursorColumns.indexOf(cursor, "sourceId");
                    int yearIndex = CursorColumns.indexOf(cursor, "year");
                    int ratingIndex = CursorColumns.indexOf(cursor, "rating");
                    int plotIndex = CursorColumns.indexOf(cursor, "plot");
                    int directorIndex = CursorColumns.indexOf(cursor, "director");
                    int castIndex = CursorColumns.indexOf(cursor, "cast");
                    int genreIndex = CursorColumns.indexOf(cursor, "genre");
                    int countryIndex = CursorColumns.indexOf(cursor, "country");
                    int languageIndex = CursorColumns.indexOf(cursor, "language");
                    int releaseDateIndex = CursorColumns.indexOf(cursor, "releaseDate");
                    int isFavoriteIndex = CursorColumns.indexOf(cursor, "isFavorite");
                    int isAdultIndex = CursorColumns.indexOf(cursor, "isAdult");
                    int isLockedIndex = CursorColumns.indexOf(cursor, "isLocked");
                    int addedAtIndex = CursorColumns.indexOf(cursor, "addedAt");
                    int updatedAtIndex = CursorColumns.indexOf(cursor, "updatedAt");
                    int tmdbIdIndex = CursorColumns.indexOf(cursor, "tmdbId");
                    int imdbIdIndex = CursorColumns.indexOf(cursor, "imdbId");
                    int totalSeasonsIndex = CursorColumns.indexOf(cursor, "totalSeasons");
                    int totalEpisodesIndex = CursorColumns.indexOf(cursor, "totalEpisodes");
                    int detailsFetchedIndex = CursorColumns.indexOf(cursor, "detailsFetched");
                    int translatedLanguageIndex = CursorColumns.indexOf(cursor, "translatedLanguage");
                    int trailerUrlIndex = CursorColumns.indexOf(cursor, "trailerUrl");
                    // Capacity set from getCount.
                    ArrayList seriesList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String id = cursor.getString(idIndex);
                        String streamId = cursor.getString(streamIdIndex);
                        String name = cursor.getString(nameIndex);
                        String originalName = cursor.isNull(originalNameIndex) ? null : cursor.getString(originalNameIndex);
                        String posterUrl = cursor.isNull(posterUrlIndex) ? null : cursor.getString(posterUrlIndex);
                        String backdropUrl = cursor.isNull(backdropUrlIndex) ? null : cursor.getString(backdropUrlIndex);
                        String categoryId = cursor.isNull(categoryIdIndex) ? null : cursor.getString(categoryIdIndex);
                        String sourceId = cursor.getString(sourceIdIndex);
                        Integer year = cursor.isNull(yearIndex) ? null : Integer.valueOf(cursor.getInt(yearIndex));
                        Double rating = cursor.isNull(ratingIndex) ? null : Double.valueOf(cursor.getDouble(ratingIndex));
                        String plot = cursor.isNull(plotIndex) ? null : cursor.getString(plotIndex);
                        String director = cursor.isNull(directorIndex) ? null : cursor.getString(directorIndex);
                        String cast = cursor.isNull(castIndex) ? null : cursor.getString(castIndex);
                        String genre = cursor.isNull(genreIndex) ? null : cursor.getString(genreIndex);
                        String country = cursor.isNull(countryIndex) ? null : cursor.getString(countryIndex);
                        String language = cursor.isNull(languageIndex) ? null : cursor.getString(languageIndex);
                        Long releaseDate = cursor.isNull(releaseDateIndex) ? null : Long.valueOf(cursor.getLong(releaseDateIndex));
                        // Same per-row SeriesEntity construction as the other series branches.
                        seriesList.add(new SeriesEntity(id, streamId, name, originalName, posterUrl, backdropUrl, categoryId, sourceId, year, rating, plot, director, cast, genre, country, language, releaseDate, cursor.getInt(isFavoriteIndex) != 0, cursor.getInt(isAdultIndex) != 0, cursor.getInt(isLockedIndex) != 0, cursor.getLong(addedAtIndex), cursor.getLong(updatedAtIndex), cursor.isNull(tmdbIdIndex) ? null : cursor.getString(tmdbIdIndex), cursor.isNull(imdbIdIndex) ? null : cursor.getString(imdbIdIndex), cursor.getInt(totalSeasonsIndex), cursor.getInt(totalEpisodesIndex), cursor.getInt(detailsFetchedIndex) != 0, cursor.isNull(translatedLanguageIndex) ? null : cursor.getString(translatedLanguageIndex), cursor.isNull(trailerUrlIndex) ? null : cursor.getString(trailerUrlIndex)));
                    }
                    // By the time the caller sees this list, both the cursor and the query have
                    // been handled in finally.
                    return seriesList;
                } finally {
                    cursor.close();
                    roomSqlQuery.release();
                }
            }
            // Delegates to readCount, which returns the first row's column 0 or 0, and then closes
            // the cursor and releases the query.
            case 15:
                return readCount();
            // Builds one CategoryCount per row from position 0 as text and position 1 as an int,
            // so the SELECT must return those two columns first and in that order. The finally
            // block closes only the cursor; finalize releases the query for kind 16.
            case 16: {
                Cursor cursor = DbUtil.query(cyriTixDao.database, roomSqlQuery, false);
                try {
                    // Sized to the row count, one entry per row.
                    ArrayList counts = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Position 1 is read with getInt and no isNull test, so each pair carries
                        // a primitive int. A row holding a category text and 15 gives a
                        // CategoryCount with 15.
                        counts.add(new CategoryCount(cursor.getString(0), cursor.getInt(1)));
                    }
                    // Returned with the query left for finalize.
                    return counts;
                } finally {
                    cursor.close();
                }
            }
            // Count that leaves the query unreleased after reading, since the helper's finally
            // block only closes the cursor; finalize covers kind 17.
            case 17:
                return readCountKeepingQuery();
            // SeriesEntity list branch that closes the cursor in finally and relies on finalize,
            // which lists kind 18, to release the query.
            case 18: {
                Cursor cursor = DbUtil.query(cyriTixDao.database, roomSqlQuery, false);
                try {
                    // Same series column names, resolved once.
                    int idIndex = CursorColumns.indexOf(cursor, "id");
                    int streamIdIndex = CursorColumns.indexOf(cursor, "streamId");
                    int nameIndex = CursorColumns.indexOf(cursor, "name");
                    int originalNameIndex = CursorColumns.indexOf(cursor, "originalName");
                    int posterUrlIndex = CursorColumns.indexOf(cursor, "posterUrl");
                    int backdropUrlIndex = CursorColumns.indexOf(cursor, "backdropUrl");
                    int categoryIdIndex = CursorColumns.indexOf(cursor, "categoryId");
                    int sourceIdIndex = CursorColumns.indexOf(cursor, "sourceId");
                    int yearIndex = CursorColumns.indexOf(cursor, "year");
                    int ratingIndex = CursorColumns.indexOf(cursor, "rating");
                    int plotIndex = CursorColumns.indexOf(cursor, "plot");
                    int directorIndex = CursorColumns.indexOf(cursor, "director");
                    int castIndex = CursorColumns.indexOf(cursor, "cast");
                    int genreIndex = CursorColumns.indexOf(cursor, "genre");
                    int countryIndex = CursorColumns.indexOf(cursor, "country");
                    int languageIndex = CursorColumns.indexOf(cursor, "language");
                    int releaseDateIndex = CursorColumns.indexOf(cursor, "releaseDate");
                    int isFavoriteIndex = CursorColumns.indexOf(cursor, "isFavorite");
                    int isAdultIndex = CursorColumns.indexOf(cursor, "isAdult");
                    int isLockedIndex = CursorColumns.indexOf(cursor, "isLocked");
                    int addedAtIndex = CursorColumns.indexOf(cursor, "addedAt");
                    int updatedAtIndex = CursorColumns.indexOf(cursor, "updatedAt");
                    int tmdbIdIndex = CursorColumns.indexOf(cursor, "tmdbId");
                    int imdbIdIndex = CursorColumns.indexOf(cursor, "imdbId");
                    int totalSeasonsIndex = CursorColumns.indexOf(cursor, "totalSeasons");
                    int totalEpisodesIndex = CursorColumns.indexOf(cursor, "totalEpisodes");
                    int detailsFetchedIndex = CursorColumns.indexOf(cursor, "detailsFetched");
                    int translatedLanguageIndex = CursorColumns.indexOf(cursor, "translatedLanguage");
                    int trailerUrlIndex = CursorColumns.indexOf(cursor, "trailerUrl");
                    // Pre-sized from the cursor row count.
                    ArrayList seriesList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String id = cursor.getString(idIndex);
                        String streamId = cursor.getString(streamIdIndex);
                        String name = cursor.getString(nameIndex);
                        String originalName = cursor.isNull(originalNameIndex) ? null : cursor.getString(originalNameIndex);
                        String posterUrl = cursor.isNull(posterUrlIndex) ? null : cursor.getString(posterUrlIndex);
                        String backdropUrl = cursor.isNull(backdropUrlIndex) ? null : cursor.getString(backdropUrlIndex);
                        String categoryId = cursor.isNull(categoryIdIndex) ? null : cursor.getString(categoryIdIndex);
                        String sourceId = cursor.getString(sourceIdIndex);
                        Integer year = cursor.isNull(yearIndex) ? null : Integer.valueOf(cursor.getInt(yearIndex));
                        Double rating = cursor.isNull(ratingIndex) ? null : Double.valueOf(cursor.getDouble(ratingIndex));
                        String plot = cursor.isNull(plotIndex) ? null : cursor.getString(plotIndex);
                        String director = cursor.isNull(directorIndex) ? null : cursor.getString(directorIndex);
                        String cast = cursor.isNull(castIndex) ? null : cursor.getString(castIndex);
                        String genre = cursor.isNull(genreIndex) ? null : cursor.getString(genreIndex);
                        String country = cursor.isNull(countryIndex) ? null : cursor.getString(countryIndex);
                        String language = cursor.isNull(languageIndex) ? null : cursor.getString(languageIndex);
                        Long releaseDate = cursor.isNull(releaseDateIndex) ? null : Long.valueOf(cursor.getLong(releaseDateIndex));
                        // One SeriesEntity per row, built exactly as in kind 8.
                        seriesList.add(new SeriesEntity(id, streamId, name, originalName, posterUrl, backdropUrl, categoryId, sourceId, year, rating, plot, director, cast, genre, country, language, releaseDate, cursor.getInt(isFavoriteIndex) != 0, cursor.getInt(isAdultIndex) != 0, cursor.getInt(isLockedIndex) != 0, cursor.getLong(addedAtIndex), cursor.getLong(updatedAtIndex), cursor.isNull(tmdbIdIndex) ? null : cursor.getString(tmdbIdIndex), cursor.isNull(imdbIdIndex) ? null : cursor.getString(imdbIdIndex), cursor.getInt(totalSeasonsIndex), cursor.getInt(totalEpisodesIndex), cursor.getInt(detailsFetchedIndex) != 0, cursor.isNull(translatedLanguageIndex) ? null : cursor.getString(translatedLanguageIndex), cursor.isNull(trailerUrlIndex) ? null : cursor.getString(trailerUrlIndex)));
                    }
                    // Query not released here; finalize handles it.
                    return seriesList;
                } finally {
                    cursor.close();
                }
            }
            // SeriesEntity list branch matching kind 18. The cursor is closed in finally, and the
            // query is released in finalize because kind 19 is listed there.
            case 19: {
                Cursor cursor = DbUtil.query(cyriTixDao.database, roomSqlQuery, false);
                try {
                    // Name lookups identical to kind 18.
                    int idIndex = CursorColumns.indexOf(cursor, "id");
                    int streamIdIndex = CursorColumns.indexOf(cursor, "streamId");
                    int nameIndex = CursorColumns.indexOf(cursor, "name");
                    int originalNameIndex = CursorColumns.indexOf(cursor, "originalName");
                    int posterUrlIndex = CursorColumns.indexOf(cursor, "posterUrl");
                    int backdropUrlIndex = CursorColumns.indexOf(cursor, "backdropUrl");
                    int categoryIdIndex = CursorColumns.indexOf(cursor, "categoryId");
                    int sourceIdIndex = CursorColumns.indexOf(cursor, "sourceId");
                    int yearIndex = CursorColumns.indexOf(cursor, "year");
                    int ratingIndex = CursorColumns.indexOf(cursor, "rating");
                    int plotIndex = CursorColumns.indexOf(cursor, "plot");
                    int directorIndex = CursorColumns.indexOf(cursor, "director");
                    int castIndex = CursorColumns.indexOf(cursor, "cast");
                    int genreIndex = CursorColumns.indexOf(cursor, "genre");
                    int countryIndex = CursorColumns.indexOf(cursor, "country");
                    int languageIndex = CursorColumns.indexOf(cursor, "language");
                    int releaseDateIndex = CursorColumns.indexOf(cursor, "releaseDate");
                    int isFavoriteIndex = CursorColumns.indexOf(cursor, "isFavorite");
                    int isAdultIndex = CursorColumns.indexOf(cursor, "isAdult");
                    int isLockedIndex = CursorColumns.indexOf(cursor, "isLocked");
                    int addedAtIndex = CursorColumns.indexOf(cursor, "addedAt");
                    int updatedAtIndex = CursorColumns.indexOf(cursor, "updatedAt");
                    int tmdbIdIndex = CursorColumns.indexOf(cursor, "tmdbId");
                    int imdbIdIndex = CursorColumns.indexOf(cursor, "imdbId");
                    int totalSeasonsIndex = CursorColumns.indexOf(cursor, "totalSeasons");
                    int totalEpisodesIndex = CursorColumns.indexOf(cursor, "totalEpisodes");
                    int detailsFetchedIndex = CursorColumns.indexOf(cursor, "detailsFetched");
                    int translatedLanguageIndex = CursorColumns.indexOf(cursor, "translatedLanguage");
                    int trailerUrlIndex = CursorColumns.indexOf(cursor, "trailerUrl");
                    // Capacity equals the reported row count.
                    ArrayList seriesList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String id = cursor.getString(idIndex);
                        String streamId = cursor.getString(streamIdIndex);
                        String name = cursor.getString(nameIndex);
                        String originalName = cursor.isNull(originalNameIndex) ? null : cursor.getString(originalNameIndex);
                        String posterUrl = cursor.isNull(posterUrlIndex) ? null : cursor.getString(posterUrlIndex);
                        String backdropUrl = cursor.isNull(backdropUrlIndex) ? null : cursor.getString(backdropUrlIndex);
                        String categoryId = cursor.isNull(categoryIdIndex) ? null : cursor.getString(categoryIdIndex);
                        String sourceId = cursor.getString(sourceIdIndex);
                        Integer year = cursor.isNull(yearIndex) ? null : Integer.valueOf(cursor.getInt(yearIndex));
                        Double rating = cursor.isNull(ratingIndex) ? null : Double.valueOf(cursor.getDouble(ratingIndex));
                        String plot = cursor.isNull(plotIndex) ? null : cursor.getString(plotIndex);
                        String director = cursor.isNull(directorIndex) ? null : cursor.getString(directorIndex);
                        String cast = cursor.isNull(castIndex) ? null : cursor.getString(castIndex);
                        String genre = cursor.isNull(genreIndex) ? null : cursor.getString(genreIndex);
                        String country = cursor.isNull(countryIndex) ? null : cursor.getString(countryIndex);
                        String language = cursor.isNull(languageIndex) ? null : cursor.getString(languageIndex);
                        Long releaseDate = cursor.isNull(releaseDateIndex) ? null : Long.valueOf(cursor.getLong(releaseDateIndex));
                        // Same per-row construction as the other series branches.
                        seriesList.add(new SeriesEntity(id, streamId, name, originalName, posterUrl, backdropUrl, categoryId, sourceId, year, rating, plot, director, cast, genre, country, language, releaseDate, cursor.getInt(isFavoriteIndex) != 0, cursor.getInt(isAdultIndex) != 0, cursor.getInt(isLockedIndex) != 0, cursor.getLong(addedAtIndex), cursor.getLong(updatedAtIndex), cursor.isNull(tmdbIdIndex) ? null : cursor.getString(tmdbIdIndex), cursor.isNull(imdbIdIndex) ? null : cursor.getString(imdbIdIndex), cursor.getInt(totalSeasonsIndex), cursor.getInt(totalEpisodesIndex), cursor.getInt(detailsFetchedIndex) != 0, cursor.isNull(translatedLanguageIndex) ? null : cursor.getString(translatedLanguageIndex), cursor.isNull(trailerUrlIndex) ? null : cursor.getString(trailerUrlIndex)));
                    }
                    // Returned with the query still unreleased.
                    return seriesList;
                } finally {
                    cursor.close();
                }
            }
            // SeriesEntity list branch that releases the query in finally, like kind 14.
            case 20: {
                Cursor cursor = DbUtil.query(cyriTixDao.database, roomSqlQuery, false);
                try {
                    // Same 29 column names, resolved before the loop.
                    int idIndex = CursorColumns.indexOf(cursor, "id");
                    int streamIdIndex = CursorColumns.indexOf(cursor, "streamId");
                    int nameIndex = CursorColumns.indexOf(cursor, "name");
                    int originalNameIndex = CursorColumns.indexOf(cursor, "originalName");
                    int posterUrlIndex = CursorColumns.indexOf(cursor, "posterUrl");
                    int backdropUrlIndex = CursorColumns.indexOf(cursor, "backdropUrl");
                    int categoryIdIndex = CursorColumns.indexOf(cursor, "categoryId");
                    int sourceIdIndex = CursorColumns.indexOf(cursor, "sourceId");
                    int yearIndex = CursorColumns.indexOf(cursor, "year");
                    int ratingIndex = CursorColumns.indexOf(cursor, "rating");
                    int plotIndex = CursorColumns.indexOf(cursor, "plot");
                    int directorIndex = CursorColumns.indexOf(cursor, "director");
                    int castIndex = CursorColumns.indexOf(cursor, "cast");
                    int genreIndex = CursorColumns.indexOf(cursor, "genre");
                    int countryIndex = CursorColumns.indexOf(cursor, "country");
                    int languageIndex = CursorColumns.indexOf(cursor, "language");
                    int releaseDateIndex = CursorColumns.indexOf(cursor, "releaseDate");
                    int isFavoriteIndex = CursorColumns.indexOf(cursor, "isFavorite");
                    int isAdultIndex = CursorColumns.indexOf(cursor, "isAdult");
                    int isLockedIndex = CursorColumns.indexOf(cursor, "isLocked");
                    int addedAtIndex = CursorColumns.indexOf(cursor, "addedAt");
                    int updatedAtIndex = CursorColumns.indexOf(cursor, "updatedAt");
                    int tmdbIdIndex = CursorColumns.indexOf(cursor, "tmdbId");
                    int imdbIdIndex = CursorColumns.indexOf(cursor, "imdbId");
                    int totalSeasonsIndex = CursorColumns.indexOf(cursor, "totalSeasons");
                    int totalEpisodesIndex = CursorColumns.indexOf(cursor, "totalEpisodes");
                    int detailsFetchedIndex = CursorColumns.indexOf(cursor, "detailsFetched");
                    int translatedLanguageIndex = CursorColumns.indexOf(cursor, "translatedLanguage");
                    int trailerUrlIndex = CursorColumns.indexOf(cursor, "trailerUrl");
                    // Sized to the row count.
                    ArrayList seriesList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String id = cursor.getString(idIndex);
                        String streamId = cursor.getString(streamIdIndex);
                        String name = cursor.getString(nameIndex);
                        String originalName = cursor.isNull(originalNameIndex) ? null : cursor.getString(originalNameIndex);
                        String posterUrl = cursor.isNull(posterUrlIndex) ? null : cursor.getString(posterUrlIndex);
                        String backdropUrl = cursor.isNull(backdropUrlIndex) ? null : cursor.getString(backdropUrlIndex);
                        String categoryId = cursor.isNull(categoryIdIndex) ? null : cursor.getString(categoryIdIndex);
                        String sourceId = cursor.getString(sourceIdIndex);
                        Integer year = cursor.isNull(yearIndex) ? null : Integer.valueOf(cursor.getInt(yearIndex));
                        Double rating = cursor.isNull(ratingIndex) ? null : Double.valueOf(cursor.getDouble(ratingIndex));
                        String plot = cursor.isNull(plotIndex) ? null : cursor.getString(plotIndex);
                        String director = cursor.isNull(directorIndex) ? null : cursor.getString(directorIndex);
                        String cast = cursor.isNull(castIndex) ? null : cursor.getString(castIndex);
                        String genre = cursor.isNull(genreIndex) ? null : cursor.getString(genreIndex);
                        String country = cursor.isNull(countryIndex) ? null : cursor.getString(countryIndex);
                        String language = cursor.isNull(languageIndex) ? null : cursor.getString(languageIndex);
                        Long releaseDate = cursor.isNull(releaseDateIndex) ? null : Long.valueOf(cursor.getLong(releaseDateIndex));
                        // Builds one SeriesEntity per row.
                        seriesList.add(new SeriesEntity(id, streamId, name, originalName, posterUrl, backdropUrl, categoryId, sourceId, year, rating, plot, director, cast, genre, country, language, releaseDate, cursor.getInt(isFavoriteIndex) != 0, cursor.getInt(isAdultIndex) != 0, cursor.getInt(isLockedIndex) != 0, cursor.getLong(addedAtIndex), cursor.getLong(updatedAtIndex), cursor.isNull(tmdbIdIndex) ? null : cursor.getString(tmdbIdIndex), cursor.isNull(imdbIdIndex) ? null : cursor.getString(imdbIdIndex), cursor.getInt(totalSeasonsIndex), cursor.getInt(totalEpisodesIndex), cursor.getInt(detailsFetchedIndex) != 0, cursor.isNull(translatedLanguageIndex) ? null : cursor.getString(translatedLanguageIndex), cursor.isNull(trailerUrlIndex) ? null : cursor.getString(trailerUrlIndex)));
                    }
                    // The query is released in finally after this return value is computed.
                    return seriesList;
                } finally {
                    cursor.close();
                    // Release follows close, as in every releasing branch.
                    roomSqlQuery.release();
                }
            }
            // SeriesEntity list branch identical to kind 20, with the query released in finally.
            case 21: {
                Cursor cursor = DbUtil.query(cyriTixDao.database, roomSqlQuery, false);
                try {
                    // Same name lookups as kind 20.
                    int idIndex = CursorColumns.indexOf(cursor, "id");
                    int streamIdIndex = CursorColumns.indexOf(cursor, "streamId");
                    int nameIndex = CursorColumns.indexOf(cursor, "name");
                    int originalNameIndex = CursorColumns.indexOf(cursor, "originalName");
                    int posterUrlIndex = CursorColumns.indexOf(cursor, "posterUrl");
                    int backdropUrlIndex = CursorColumns.indexOf(cursor, "backdropUrl");
                    int categoryIdIndex = CursorColumns.indexOf(cursor, "categoryId");
                    int sourceIdIndex = CursorColumns.indexOf(cursor, "sourceId");
                    int yearIndex = CursorColumns.indexOf(cursor, "year");
                    int ratingIndex = CursorColumns.indexOf(cursor, "rating");
                    int plotIndex = CursorColumns.indexOf(cursor, "plot");
                    int directorIndex = CursorColumns.indexOf(cursor, "director");
                    int castIndex = CursorColumns.indexOf(cursor, "cast");
                    int genreIndex = CursorColumns.indexOf(cursor, "genre");
                    int countryIndex = CursorColumns.indexOf(cursor, "country");
                    int languageIndex = CursorColumns.indexOf(cursor, "language");
                    int releaseDateIndex = CursorColumns.indexOf(cursor, "releaseDate");
                    int isFavoriteIndex = CursorColumns.indexOf(cursor, "isFavorite");
                    int isAdultIndex = CursorColumns.indexOf(cursor, "isAdult");
                    int isLockedIndex = CursorColumns.indexOf(cursor, "isLocked");
                    int addedAtIndex = CursorColumns.indexOf(cursor, "addedAt");
                    int updatedAtIndex = CursorColumns.indexOf(cursor, "updatedAt");
                    int tmdbIdIndex = CursorColumns.indexOf(cursor, "tmdbId");
                    int imdbIdIndex = CursorColumns.indexOf(cursor, "imdbId");
                    int totalSeasonsIndex = CursorColumns.indexOf(cursor, "totalSeasons");
                    int totalEpisodesIndex = CursorColumns.indexOf(cursor, "totalEpisodes");
                    int detailsFetchedIndex = CursorColumns.indexOf(cursor, "detailsFetched");
                    int translatedLanguageIndex = CursorColumns.indexOf(cursor, "translatedLanguage");
                    int trailerUrlIndex = CursorColumns.indexOf(cursor, "trailerUrl");
                    // Pre-sized from getCount.
                    ArrayList seriesList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String id = cursor.getString(idIndex);
                        String streamId = cursor.getString(streamIdIndex);
                        String name = cursor.getString(nameIndex);
                        String originalName = cursor.isNull(originalNameIndex) ? null : cursor.getString(originalNameIndex);
                        String posterUrl = cursor.isNull(posterUrlIndex) ? null : cursor.getString(posterUrlIndex);
                        String backdropUrl = cursor.isNull(backdropUrlIndex) ? null : cursor.getString(backdropUrlIndex);
                        String categoryId = cursor.isNull(categoryIdIndex) ? null : cursor.getString(categoryIdIndex);
                        String sourceId = cursor.getString(sourceIdIndex);
                        Integer year = cursor.isNull(yearIndex) ? null : Integer.valueOf(cursor.getInt(yearIndex));
                        Double rating = cursor.isNull(ratingIndex) ? null : Double.valueOf(cursor.getDouble(ratingIndex));
                        String plot = cursor.isNull(plotIndex) ? null : cursor.getString(plotIndex);
                        String director = cursor.isNull(directorIndex) ? null : cursor.getString(directorIndex);
                        String cast = cursor.isNull(castIndex) ? null : cursor.getString(castIndex);
                        String genre = cursor.isNull(genreIndex) ? null : cursor.getString(genreIndex);
                        String country = cursor.isNull(countryIndex) ? null : cursor.getString(countryIndex);
                        String language = cursor.isNull(languageIndex) ? null : cursor.getString(languageIndex);
                        Long releaseDate = cursor.isNull(releaseDateIndex) ? null : Long.valueOf(cursor.getLong(releaseDateIndex));
                        // Same construction and null handling as the other series rows.
                        seriesList.add(new SeriesEntity(id, streamId, name, originalName, posterUrl, backdropUrl, categoryId, sourceId, year, rating, plot, director, cast, genre, country, language, releaseDate, cursor.getInt(isFavoriteIndex) != 0, cursor.getInt(isAdultIndex) != 0, cursor.getInt(isLockedIndex) != 0, cursor.getLong(addedAtIndex), cursor.getLong(updatedAtIndex), cursor.isNull(tmdbIdIndex) ? null : cursor.getString(tmdbIdIndex), cursor.isNull(imdbIdIndex) ? null : cursor.getString(imdbIdIndex), cursor.getInt(totalSeasonsIndex), cursor.getInt(totalEpisodesIndex), cursor.getInt(detailsFetchedIndex) != 0, cursor.isNull(translatedLanguageIndex) ? null : cursor.getString(translatedLanguageIndex), cursor.isNull(trailerUrlIndex) ? null : cursor.getString(trailerUrlIndex)));
                    }
                    // Returned after cleanup in finally.
                    return seriesList;
                } finally {
                    cursor.close();
                    roomSqlQuery.release();
                }
            }
            // SeriesEntity list branch identical to kind 20, releasing the query in finally.
            case 22: {
                Cursor cursor = DbUtil.query(cyriTixDao.database, roomSqlQuery, false);
                try {
                    // Same series column names.
                    int idIndex = CursorColumns.indexOf(cursor, "id");
                    int streamIdIndex = CursorColumns.indexOf(cursor, "streamId");
                    int nameIndex = CursorColumns.indexOf(cursor, "name");
                    int originalNameIndex = CursorColumns.indexOf(cursor, "originalName");
                    int posterUrlIndex = CursorColumns.indexOf(cursor, "posterUrl");
                    int backdropUrlIndex = CursorColumns.indexOf(cursor, "backdropUrl");
                    int categoryIdIndex = CursorColumns.indexOf(cursor, "categoryId");
                    int sourceIdIndex = CursorColumns.indexOf(cursor, "sourceId");
                    int yearIndex = CursorColumns.indexOf(cursor, "year");
                    int ratingIndex = CursorColumns.indexOf(cursor, "rating");
                    int plotIndex = CursorColumns.indexOf(cursor, "plot");
                    int directorIndex = CursorColumns.indexOf(cursor, "director");
                    int castIndex = CursorColumns.indexOf(cursor, "cast");
                    int genreIndex = CursorColumns.indexOf(cursor, "genre");
                    int countryIndex = CursorColumns.indexOf(cursor, "country");
                    int languageIndex = CursorColumns.indexOf(cursor, "language");
                    int releaseDateIndex = CursorColumns.indexOf(cursor, "releaseDate");
                    int isFavoriteIndex = CursorColumns.indexOf(cursor, "isFavorite");
                    int isAdultIndex = CursorColumns.indexOf(cursor, "isAdult");
                    int isLockedIndex = CursorColumns.indexOf(cursor, "isLocked");
                    int addedAtIndex = CursorColumns.indexOf(cursor, "addedAt");
                    int updatedAtIndex = CursorColumns.indexOf(cursor, "updatedAt");
                    int tmdbIdIndex = CursorColumns.indexOf(cursor, "tmdbId");
                    int imdbIdIndex = CursorColumns.indexOf(cursor, "imdbId");
                    int totalSeasonsIndex = CursorColumns.indexOf(cursor, "totalSeasons");
                    int totalEpisodesIndex = CursorColumns.indexOf(cursor, "totalEpisodes");
                    int detailsFetchedIndex = CursorColumns.indexOf(cursor, "detailsFetched");
                    int translatedLanguageIndex = CursorColumns.indexOf(cursor, "translatedLanguage");
                    int trailerUrlIndex = CursorColumns.indexOf(cursor, "trailerUrl");
                    // Capacity from the row count.
                    ArrayList seriesList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String id = cursor.getString(idIndex);
                        String streamId = cursor.getString(streamIdIndex);
                        String name = cursor.getString(nameIndex);
                        String originalName = cursor.isNull(originalNameIndex) ? null : cursor.getString(originalNameIndex);
                        String posterUrl = cursor.isNull(posterUrlIndex) ? null : cursor.getString(posterUrlIndex);
                        String backdropUrl = cursor.isNull(backdropUrlIndex) ? null : cursor.getString(backdropUrlIndex);
                        String categoryId = cursor.isNull(categoryIdIndex) ? null : cursor.getString(categoryIdIndex);
                        String sourceId = cursor.getString(sourceIdIndex);
                        Integer year = cursor.isNull(yearIndex) ? null : Integer.valueOf(cursor.getInt(yearIndex));
                        Double rating = cursor.isNull(ratingIndex) ? null : Double.valueOf(cursor.getDouble(ratingIndex));
                        String plot = cursor.isNull(plotIndex) ? null : cursor.getString(plotIndex);
                        String director = cursor.isNull(directorIndex) ? null : cursor.getString(directorIndex);
                        String cast = cursor.isNull(castIndex) ? null : cursor.getString(castIndex);
                        String genre = cursor.isNull(genreIndex) ? null : cursor.getString(genreIndex);
                        String country = cursor.isNull(countryIndex) ? null : cursor.getString(countryIndex);
                        String language = cursor.isNull(languageIndex) ? null : cursor.getString(languageIndex);
                        Long releaseDate = cursor.isNull(releaseDateIndex) ? null : Long.valueOf(cursor.getLong(releaseDateIndex));
                        // One SeriesEntity per row.
                        seriesList.add(new SeriesEntity(id, streamId, name, originalName, posterUrl, backdropUrl, categoryId, sourceId, year, rating, plot, director, cast, genre, country, language, releaseDate, cursor.getInt(isFavoriteIndex) != 0, cursor.getInt(isAdultIndex) != 0, cursor.getInt(isLockedIndex) != 0, cursor.getLong(addedAtIndex), cursor.getLong(updatedAtIndex), cursor.isNull(tmdbIdIndex) ? null : cursor.getString(tmdbIdIndex), cursor.isNull(imdbIdIndex) ? null : cursor.getString(imdbIdIndex), cursor.getInt(totalSeasonsIndex), cursor.getInt(totalEpisodesIndex), cursor.getInt(detailsFetchedIndex) != 0, cursor.isNull(translatedLanguageIndex) ? null : cursor.getString(translatedLanguageIndex), cursor.isNull(trailerUrlIndex) ? null : cursor.getString(trailerUrlIndex)));
                    }
                    // Cursor closed and query released before the caller gets this list.
                    return seriesList;
                } finally {
                    cursor.close();
                    roomSqlQuery.release();
                }
            }
            // SeriesEntity list branch identical to kind 20, with release in finally.
            case 23: {
                Cursor cursor = DbUtil.query(cyriTixDao.database, roomSqlQuery, false);
                try {
                    // Same name lookups as the other series branches.
                    int idIndex = CursorColumns.indexOf(cursor, "id");
                    int streamIdIndex = CursorColumns.indexOf(cursor, "streamId");
                    int nameIndex = CursorColumns.indexOf(cursor, "name");
                    int originalNameIndex = CursorColumns.indexOf(cursor, "originalName");
                    int posterUrlIndex = CursorColumns.indexOf(cursor, "posterUrl");
                    int backdropUrlIndex = CursorColumns.indexOf(cursor, "backdropUrl");
                    int categoryIdIndex = CursorColumns.indexOf(cursor, "categoryId");
                    int sourceIdIndex = CursorColumns.indexOf(cursor, "sourceId");
                    int yearIndex = CursorColumns.indexOf(cursor, "year");
                    int ratingIndex = CursorColumns.indexOf(cursor, "rating");
                    int plotIndex = CursorColumns.indexOf(cursor, "plot");
                    int directorIndex = CursorColumns.indexOf(cursor, "director");
                    int castIndex = CursorColumns.indexOf(cursor, "cast");
                    int genreIndex = CursorColumns.indexOf(cursor, "genre");
                    int countryIndex = CursorColumns.indexOf(cursor, "country");
                    int languageIndex = CursorColumns.indexOf(cursor, "language");
                    int releaseDateIndex = CursorColumns.indexOf(cursor, "releaseDate");
                    int isFavoriteIndex = CursorColumns.indexOf(cursor, "isFavorite");
                    int isAdultIndex = CursorColumns.indexOf(cursor, "isAdult");
                    int isLockedIndex = CursorColumns.indexOf(cursor, "isLocked");
                    int addedAtIndex = CursorColumns.indexOf(cursor, "addedAt");
                    int updatedAtIndex = CursorColumns.indexOf(cursor, "updatedAt");
                    int tmdbIdIndex = CursorColumns.indexOf(cursor, "tmdbId");
                    int imdbIdIndex = CursorColumns.indexOf(cursor, "imdbId");
                    int totalSeasonsIndex = CursorColumns.indexOf(cursor, "totalSeasons");
                    int totalEpisodesIndex = CursorColumns.indexOf(cursor, "totalEpisodes");
                    int detailsFetchedIndex = CursorColumns.indexOf(cursor, "detailsFetched");
                    int translatedLanguageIndex = CursorColumns.indexOf(cursor, "translatedLanguage");
                    int trailerUrlIndex = CursorColumns.indexOf(cursor, "trailerUrl");
                    // Sized to the row count.
                    ArrayList seriesList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String id = cursor.getString(idIndex);
                        String streamId = cursor.getString(streamIdIndex);
                        String name = cursor.getString(nameIndex);
                        String originalName = cursor.isNull(originalNameIndex) ? null : cursor.getString(originalNameIndex);
                        String posterUrl = cursor.isNull(posterUrlIndex) ? null : cursor.getString(posterUrlIndex);
                        String backdropUrl = cursor.isNull(backdropUrlIndex) ? null : cursor.getString(backdropUrlIndex);
                        String categoryId = cursor.isNull(categoryIdIndex) ? null : cursor.getString(categoryIdIndex);
                        String sourceId = cursor.getString(sourceIdIndex);
                        Integer year = cursor.isNull(yearIndex) ? null : Integer.valueOf(cursor.getInt(yearIndex));
                        Double rating = cursor.isNull(ratingIndex) ? null : Double.valueOf(cursor.getDouble(ratingIndex));
                        String plot = cursor.isNull(plotIndex) ? null : cursor.getString(plotIndex);
                        String director = cursor.isNull(directorIndex) ? null : cursor.getString(directorIndex);
                        String cast = cursor.isNull(castIndex) ? null : cursor.getString(castIndex);
                        String genre = cursor.isNull(genreIndex) ? null : cursor.getString(genreIndex);
                        String country = cursor.isNull(countryIndex) ? null : cursor.getString(countryIndex);
                        String language = cursor.isNull(languageIndex) ? null : cursor.getString(languageIndex);
                        Long releaseDate = cursor.isNull(releaseDateIndex) ? null : Long.valueOf(cursor.getLong(releaseDateIndex));
                        // Same per-row construction as kind 8.
                        seriesList.add(new SeriesEntity(id, streamId, name, originalName, posterUrl, backdropUrl, categoryId, sourceId, year, rating, plot, director, cast, genre, country, language, releaseDate, cursor.getInt(isFavoriteIndex) != 0, cursor.getInt(isAdultIndex) != 0, cursor.getInt(isLockedIndex) != 0, cursor.getLong(addedAtIndex), cursor.getLong(updatedAtIndex), cursor.isNull(tmdbIdIndex) ? null : cursor.getString(tmdbIdIndex), cursor.isNull(imdbIdIndex) ? null : cursor.getString(imdbIdIndex), cursor.getInt(totalSeasonsIndex), cursor.getInt(totalEpisodesIndex), cursor.getInt(detailsFetchedIndex) != 0, cursor.isNull(translatedLanguageIndex) ? null : cursor.getString(translatedLanguageIndex), cursor.isNull(trailerUrlIndex) ? null : cursor.getString(trailerUrlIndex)));
                    }
                    // Cleanup in finally runs before this return completes.
                    return seriesList;
                } finally {
                    cursor.close();
                    roomSqlQuery.release();
                }
            }
            // Last SeriesEntity list branch, identical to kind 20, with the query released in
            // finally.
            case 24: {
                Cursor cursor = DbUtil.query(cyriTixDao.database, roomSqlQuery, false);
                try {
                    // Same 29 series columns resolved by name.
                    int idIndex = CursorColumns.indexOf(cursor, "id");
                    int streamIdIndex = CursorColumns.indexOf(cursor, "streamId");
                    int nameIndex = CursorColumns.indexOf(cursor, "name");
                    int originalNameIndex = CursorColumns.indexOf(cursor, "originalName");
                    int posterUrlIndex = CursorColumns.indexOf(cursor, "posterUrl");
                    int backdropUrlIndex = CursorColumns.indexOf(cursor, "backdropUrl");
                    int categoryIdIndex = CursorColumns.indexOf(cursor, "categoryId");
                    int sourceIdIndex = CursorColumns.indexOf(cursor, "sourceId");
                    int yearIndex = CursorColumns.indexOf(cursor, "year");
                    int ratingIndex = CursorColumns.indexOf(cursor, "rating");
                    int plotIndex = CursorColumns.indexOf(cursor, "plot");
                    int directorIndex = CursorColumns.indexOf(cursor, "director");
                    int castIndex = CursorColumns.indexOf(cursor, "cast");
                    int genreIndex = CursorColumns.indexOf(cursor, "genre");
                    int countryIndex = CursorColumns.indexOf(cursor, "country");
                    int languageIndex = CursorColumns.indexOf(cursor, "language");
                    int releaseDateIndex = CursorColumns.indexOf(cursor, "releaseDate");
                    int isFavoriteIndex = CursorColumns.indexOf(cursor, "isFavorite");
                    int isAdultIndex = CursorColumns.indexOf(cursor, "isAdult");
                    int isLockedIndex = CursorColumns.indexOf(cursor, "isLocked");
                    int addedAtIndex = CursorColumns.indexOf(cursor, "addedAt");
                    int updatedAtIndex = CursorColumns.indexOf(cursor, "updatedAt");
                    int tmdbIdIndex = CursorColumns.indexOf(cursor, "tmdbId");
                    int imdbIdIndex = CursorColumns.indexOf(cursor, "imdbId");
                    int totalSeasonsIndex = CursorColumns.indexOf(cursor, "totalSeasons");
                    int totalEpisodesIndex = CursorColumns.indexOf(cursor, "totalEpisodes");
                    int detailsFetchedIndex = CursorColumns.indexOf(cursor, "detailsFetched");
                    int translatedLanguageIndex = CursorColumns.indexOf(cursor, "translatedLanguage");
                    int trailerUrlIndex = CursorColumns.indexOf(cursor, "trailerUrl");
                    // Pre-sized from getCount.
                    ArrayList seriesList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String id = cursor.getString(idIndex);
                        String streamId = cursor.getString(streamIdIndex);
                        String name = cursor.getString(nameIndex);
                        String originalName = cursor.isNull(originalNameIndex) ? null : cursor.getString(originalNameIndex);
                        String posterUrl = cursor.isNull(posterUrlIndex) ? null : cursor.getString(posterUrlIndex);
                        String backdropUrl = cursor.isNull(backdropUrlIndex) ? null : cursor.getString(backdropUrlIndex);
                        String categoryId = cursor.isNull(categoryIdIndex) ? null : cursor.getString(categoryIdIndex);
                        String sourceId = cursor.getString(sourceIdIndex);
                        Integer year = cursor.isNull(yearIndex) ? null : Integer.valueOf(cursor.getInt(yearIndex));
                        Double rating = cursor.isNull(ratingIndex) ? null : Double.valueOf(cursor.getDouble(ratingIndex));
                        String plot = cursor.isNull(plotIndex) ? null : cursor.getString(plotIndex);
                        String director = cursor.isNull(directorIndex) ? null : cursor.getString(directorIndex);
                        String cast = cursor.isNull(castIndex) ? null : cursor.getString(castIndex);
                        String genre = cursor.isNull(genreIndex) ? null : cursor.getString(genreIndex);
                        String country = cursor.isNull(countryIndex) ? null : cursor.getString(countryIndex);
                        String language = cursor.isNull(languageIndex) ? null : cursor.getString(languageIndex);
                        Long releaseDate = cursor.isNull(releaseDateIndex) ? null : Long.valueOf(cursor.getLong(releaseDateIndex));
                        // One SeriesEntity per row, built as in the other series branches.
                        seriesList.add(new SeriesEntity(id, streamId, name, originalName, posterUrl, backdropUrl, categoryId, sourceId, year, rating, plot, director, cast, genre, country, language, releaseDate, cursor.getInt(isFavoriteIndex) != 0, cursor.getInt(isAdultIndex) != 0, cursor.getInt(isLockedIndex) != 0, cursor.getLong(addedAtIndex), cursor.getLong(updatedAtIndex), cursor.isNull(tmdbIdIndex) ? null : cursor.getString(tmdbIdIndex), cursor.isNull(imdbIdIndex) ? null : cursor.getString(imdbIdIndex), cursor.getInt(totalSeasonsIndex), cursor.getInt(totalEpisodesIndex), cursor.getInt(detailsFetchedIndex) != 0, cursor.isNull(translatedLanguageIndex) ? null : cursor.getString(translatedLanguageIndex), cursor.isNull(trailerUrlIndex) ? null : cursor.getString(trailerUrlIndex)));
                    }
                    // Returned after finally has closed the cursor and released the query.
                    return seriesList;
                } finally {
                    cursor.close();
                    roomSqlQuery.release();
                }
            }
            // Delegates to readTotalCount, which releases the query after reading the count.
            case 25:
                return readTotalCount();
            // Reads EpisodeEntity rows into a list, looking up 17 column names. The finally block
            // closes only the cursor; the query is released in finalize, which lists kind 26.
            case 26: {
                Cursor cursor = DbUtil.query(cyriTixDao.database, roomSqlQuery, false);
                try {
                    // Resolved once before the loop, so the SELECT may order the 17 episode
                    // columns freely.
                    int idIndex = CursorColumns.indexOf(cursor, "id");
                    int streamIdIndex = CursorColumns.indexOf(cursor, "streamId");
                    int seriesIdIndex = CursorColumns.indexOf(cursor, "seriesId");
                    int seasonNumberIndex = CursorColumns.indexOf(cursor, "seasonNumber");
                    int episodeNumberIndex = CursorColumns.indexOf(cursor, "episodeNumber");
                    int titleIndex = CursorColumns.indexOf(cursor, "title");
                    int plotIndex = CursorColumns.indexOf(cursor, "plot");
                    int thumbnailUrlIndex = CursorColumns.indexOf(cursor, "thumbnailUrl");
                    int streamUrlIndex = CursorColumns.indexOf(cursor, "streamUrl");
                    int durationIndex = CursorColumns.indexOf(cursor, "duration");
                    int airDateIndex = CursorColumns.indexOf(cursor, "airDate");
                    int ratingIndex = CursorColumns.indexOf(cursor, "rating");
                    int addedAtIndex = CursorColumns.indexOf(cursor, "addedAt");
                    int updatedAtIndex = CursorColumns.indexOf(cursor, "updatedAt");
                    int watchPositionIndex = CursorColumns.indexOf(cursor, "watchPosition");
                    int watchDurationIndex = CursorColumns.indexOf(cursor, "watchDuration");
                    int lastWatchedAtIndex = CursorColumns.indexOf(cursor, "lastWatchedAt");
                    // Capacity equals the row count, so a result of 10 episodes starts with room
                    // for 10.
                    ArrayList episodes = new ArrayList(cursor.getCount());
                    // Visits every episode row in result order; an empty result gives an empty
                    // list.
                    while (cursor.moveToNext()) {
                        String id = cursor.getString(idIndex);
                        String streamId = cursor.getString(streamIdIndex);
                        String seriesId = cursor.getString(seriesIdIndex);
                        // seasonNumber and episodeNumber are plain ints read without a NULL test.
                        // title and streamUrl are also read directly, while plot, thumbnailUrl,
                        // duration, airDate and rating map NULL to null.
                        int seasonNumber = cursor.getInt(seasonNumberIndex);
                        int episodeNumber = cursor.getInt(episodeNumberIndex);
                        String title = cursor.getString(titleIndex);
                        String plot = cursor.isNull(plotIndex) ? null : cursor.getString(plotIndex);
                        String thumbnailUrl = cursor.isNull(thumbnailUrlIndex) ? null : cursor.getString(thumbnailUrlIndex);
                        String streamUrl = cursor.getString(streamUrlIndex);
                        Long duration = cursor.isNull(durationIndex) ? null : Long.valueOf(cursor.getLong(durationIndex));
                        Long airDate = cursor.isNull(airDateIndex) ? null : Long.valueOf(cursor.getLong(airDateIndex));
                        Double rating = cursor.isNull(ratingIndex) ? null : Double.valueOf(cursor.getDouble(ratingIndex));
                        // addedAt and updatedAt are required longs. The three watch fields stay
                        // nullable Longs, so an episode with no stored progress carries null
                        // rather than 0.
                        episodes.add(new EpisodeEntity(id, streamId, seriesId, seasonNumber, episodeNumber, title, plot, thumbnailUrl, streamUrl, duration, airDate, rating, cursor.getLong(addedAtIndex), cursor.getLong(updatedAtIndex), cursor.isNull(watchPositionIndex) ? null : Long.valueOf(cursor.getLong(watchPositionIndex)), cursor.isNull(watchDurationIndex) ? null : Long.valueOf(cursor.getLong(watchDurationIndex)), cursor.isNull(lastWatchedAtIndex) ? null : Long.valueOf(cursor.getLong(lastWatchedAtIndex))));
                    }
                    // Returned with the query left unreleased until finalize.
                    return episodes;
                } finally {
                    cursor.close();
                }
            }
            // Reads at most one EpisodeEntity from the first row and returns null for an empty
            // result; rows after the first are ignored. The query is released in finally.
            case 27: {
                Cursor cursor = DbUtil.query(cyriTixDao.database, roomSqlQuery, false);
                try {
                    // Same 17 episode names as kind 26.
                    int idIndex = CursorColumns.indexOf(cursor, "id");
                    int streamIdIndex = CursorColumns.indexOf(cursor, "streamId");
                    int seriesIdIndex = CursorColumns.indexOf(cursor, "seriesId");
                    int seasonNumberIndex = CursorColumns.indexOf(cursor, "seasonNumber");
                    int episodeNumberIndex = CursorColumns.indexOf(cursor, "episodeNumber");
                    int titleIndex = CursorColumns.indexOf(cursor, "title");
                    int plotIndex = CursorColumns.indexOf(cursor, "plot");
                    int thumbnailUrlIndex = CursorColumns.indexOf(cursor, "thumbnailUrl");
                    int streamUrlIndex = CursorColumns.indexOf(cursor, "streamUrl");
                    int durationIndex = CursorColumns.indexOf(cursor, "duration");
                    int airDateIndex = CursorColumns.indexOf(cursor, "airDate");
                    int ratingIndex = CursorColumns.indexOf(cursor, "rating");
                    int addedAtIndex = CursorColumns.indexOf(cursor, "addedAt");
                    int updatedAtIndex = CursorColumns.indexOf(cursor, "updatedAt");
                    int watchPositionIndex = CursorColumns.indexOf(cursor, "watchPosition");
                    int watchDurationIndex = CursorColumns.indexOf(cursor, "watchDuration");
                    int lastWatchedAtIndex = CursorColumns.indexOf(cursor, "lastWatchedAt");
                    // Remains null when the cursor has no rows.
                    EpisodeEntity episodeEntity = null;
                    if (cursor.moveToFirst()) {
                        // All 17 values are read inline in constructor order, with the same null
                        // handling as the episode list branch.
                        episodeEntity = new EpisodeEntity(cursor.getString(idIndex), cursor.getString(streamIdIndex), cursor.getString(seriesIdIndex), cursor.getInt(seasonNumberIndex), cursor.getInt(episodeNumberIndex), cursor.getString(titleIndex), cursor.isNull(plotIndex) ? null : cursor.getString(plotIndex), cursor.isNull(thumbnailUrlIndex) ? null : cursor.getString(thumbnailUrlIndex), cursor.getString(streamUrlIndex), cursor.isNull(durationIndex) ? null : Long.valueOf(cursor.getLong(durationIndex)), cursor.isNull(airDateIndex) ? null : Long.valueOf(cursor.getLong(airDateIndex)), cursor.isNull(ratingIndex) ? null : Double.valueOf(cursor.getDouble(ratingIndex)), cursor.getLong(addedAtIndex), cursor.getLong(updatedAtIndex), cursor.isNull(watchPositionIndex) ? null : Long.valueOf(cursor.getLong(watchPositionIndex)), cursor.isNull(watchDurationIndex) ? null : Long.valueOf(cursor.getLong(watchDurationIndex)), cursor.isNull(lastWatchedAtIndex) ? null : Long.valueOf(cursor.getLong(lastWatchedAtIndex)));
                    }
                    // The single entity, or null, is returned after finally closes the cursor and
                    // releases the query.
                    return episodeEntity;
                } finally {
                    cursor.close();
                    roomSqlQuery.release();
                }
            }
            // Builds one EpisodeProgress per row from four positions: 0 read directly as text, and
            // 1 to 3 as nullable Longs, so the SELECT must return them in that order. A row
            // holding text, NULL, 5400 and NULL gives null, 5400 and null for the three Longs. The
            // query is released in finally.
            case 28: {
                Cursor cursor = DbUtil.query(cyriTixDao.database, roomSqlQuery, false);
                try {
                    // Sized to the row count.
                    ArrayList progressList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Each of positions 1 to 3 is checked with isNull before getLong, so
                        // absent progress stays null.
                        progressList.add(new EpisodeProgress(cursor.getString(0), cursor.isNull(1) ? null : Long.valueOf(cursor.getLong(1)), cursor.isNull(2) ? null : Long.valueOf(cursor.getLong(2)), cursor.isNull(3) ? null : Long.valueOf(cursor.getLong(3))));
                    }
                    // Returned after the cursor is closed and the query released.
                    return progressList;
                } finally {
                    cursor.close();
                    roomSqlQuery.release();
                }
            }
            // Reads ChannelEntity rows into a list for any kind without its own case, 29 included.
            // The finally block closes only the cursor; finalize releases the query only when kind
            // is 29.
            default: {
                Cursor cursor = DbUtil.query(cyriTixDao.database, roomSqlQuery, false);
                try {
                    // 28 channel column names are resolved before the loop. This shape shares id,
                    // streamId, name, streamUrl, categoryId, sourceId and the flag and timestamp
                    // columns with the other shapes, and adds stream and playback fields.
                    int idIndex = CursorColumns.indexOf(cursor, "id");
                    int streamIdIndex = CursorColumns.indexOf(cursor, "streamId");
                    int nameIndex = CursorColumns.indexOf(cursor, "name");
                    int logoUrlIndex = CursorColumns.indexOf(cursor, "logoUrl");
                    int streamUrlIndex = CursorColumns.indexOf(cursor, "streamUrl");
                    int streamTypeIndex = CursorColumns.indexOf(cursor, "streamType");
                    int categoryIdIndex = CursorColumns.indexOf(cursor, "categoryId");
                    int epgChannelIdIndex = CursorColumns.indexOf(cursor, "epgChannelId");
                    int tvgIdIndex = CursorColumns.indexOf(cursor, "tvgId");
                    int tvgNameIndex = CursorColumns.indexOf(cursor, "tvgName");
                    int sourceIdIndex = CursorColumns.indexOf(cursor, "sourceId");
                    int numberIndex = CursorColumns.indexOf(cursor, "number");
                    int isRadioIndex = CursorColumns.indexOf(cursor, "isRadio");
                    int isFavoriteIndex = CursorColumns.indexOf(cursor, "isFavorite");
                    int isAdultIndex = CursorColumns.indexOf(cursor, "isAdult");
                    int isLockedIndex = CursorColumns.indexOf(cursor, "isLocked");
                    int addedAtIndex = CursorColumns.indexOf(cursor, "addedAt");
                    int updatedAtIndex = CursorColumns.indexOf(cursor, "updatedAt");
                    int lastWatchedAtIndex = CursorColumns.indexOf(cursor, "lastWatchedAt");
                    int countryIndex = CursorColumns.indexOf(cursor, "country");
                    int languageIndex = CursorColumns.indexOf(cursor, "language");
                    int resolutionIndex = CursorColumns.indexOf(cursor, "resolution");
                    int bitrateIndex = CursorColumns.indexOf(cursor, "bitrate");
                    int codecIndex = CursorColumns.indexOf(cursor, "codec");
                    int aspectRatioIndex = CursorColumns.indexOf(cursor, "aspectRatio");
                    int userAgentIndex = CursorColumns.indexOf(cursor, "userAgent");
                    int refererIndex = CursorColumns.indexOf(cursor, "referer");
                    int customHeadersIndex = CursorColumns.indexOf(cursor, "customHeaders");
                    // Capacity from getCount, so the list holds every channel row without
                    // resizing.
                    ArrayList channels = new ArrayList(cursor.getCount());
                    // Every row is visited once; an empty result gives an empty list.
                    while (cursor.moveToNext()) {
                        String id = cursor.getString(idIndex);
                        String streamId = cursor.getString(streamIdIndex);
                        String name = cursor.getString(nameIndex);
                        String logoUrl = cursor.isNull(logoUrlIndex) ? null : cursor.getString(logoUrlIndex);
                        String streamUrl = cursor.getString(streamUrlIndex);
                        // streamType is read without a null test, as are id, streamId, name,
                        // streamUrl and sourceId.
                        String streamType = cursor.getString(streamTypeIndex);
                        // categoryId and the three identifier texts after it map NULL to null.
                        String categoryId = cursor.isNull(categoryIdIndex) ? null : cursor.getString(categoryIdIndex);
                        String epgChannelId = cursor.isNull(epgChannelIdIndex) ? null : cursor.getString(epgChannelIdIndex);
                        String tvgId = cursor.isNull(tvgIdIndex) ? null : cursor.getString(tvgIdIndex);
                        String tvgName = cursor.isNull(tvgNameIndex) ? null : cursor.getString(tvgNameIndex);
                        String sourceId = cursor.getString(sourceIdIndex);
                        // number is a nullable Integer, and bitrate below is one too, so a channel
                        // without a number gets null rather than 0.
                        Integer number = cursor.isNull(numberIndex) ? null : Integer.valueOf(cursor.getInt(numberIndex));
                        // Four flags are decoded by comparison with 0: a stored 1 gives true and 0
                        // gives false.
                        boolean isRadio = cursor.getInt(isRadioIndex) != 0;
                        boolean isFavorite = cursor.getInt(isFavoriteIndex) != 0;
                        boolean isAdult = cursor.getInt(isAdultIndex) != 0;
                        boolean isLocked = cursor.getInt(isLockedIndex) != 0;
                        // addedAt and updatedAt are primitive longs; lastWatchedAt is the only
                        // timestamp here that may be null.
                        long addedAt = cursor.getLong(addedAtIndex);
                        long updatedAt = cursor.getLong(updatedAtIndex);
                        Long lastWatchedAt = cursor.isNull(lastWatchedAtIndex) ? null : Long.valueOf(cursor.getLong(lastWatchedAtIndex));
                        // The descriptive and playback texts from country to referer all map NULL
                        // to null.
                        String country = cursor.isNull(countryIndex) ? null : cursor.getString(countryIndex);
                        String language = cursor.isNull(languageIndex) ? null : cursor.getString(languageIndex);
                        String resolution = cursor.isNull(resolutionIndex) ? null : cursor.getString(resolutionIndex);
                        Integer bitrate = cursor.isNull(bitrateIndex) ? null : Integer.valueOf(cursor.getInt(bitrateIndex));
                        String codec = cursor.isNull(codecIndex) ? null : cursor.getString(codecIndex);
                        String aspectRatio = cursor.isNull(aspectRatioIndex) ? null : cursor.getString(aspectRatioIndex);
                        String userAgent = cursor.isNull(userAgentIndex) ? null : cursor.getString(userAgentIndex);
                        String referer = cursor.isNull(refererIndex) ? null : cursor.getString(refererIndex);
                        // customHeaders is read inline as the last constructor argument, with the
                        // same NULL-to-null mapping.
                        channels.add(new ChannelEntity(id, streamId, name, logoUrl, streamUrl, streamType, categoryId, epgChannelId, tvgId, tvgName, sourceId, number, isRadio, isFavorite, isAdult, isLocked, addedAt, updatedAt, lastWatchedAt, country, language, resolution, bitrate, codec, aspectRatio, userAgent, referer, cursor.isNull(customHeadersIndex) ? null : cursor.getString(customHeadersIndex)));
                    }
                    // Returned after finally closes the cursor; the query itself is not released
                    // in this branch.
                    return channels;
                } finally {
                    cursor.close();
                }
            }
        }
    }

    // Queries that are not released after being read are released here.
    @Override
    public void finalize() throws Throwable {
        // Called when the garbage collector finalizes this task. It acts only for the kinds whose
        // branch in call() leaves the query unreleased: 8, 10, 11, 12, 16, 17, 18, 19, 26 and 29.
        // Those kinds release the query and return without calling super.finalize. The timing
        // depends entirely on the collector, so these queries stay unreleased until the task
        // becomes unreachable and is finalized.
        switch (this.kind) {
            // The series list branch for kind 8 closes only its cursor, so its query is released
            // here.
            case 8:
                this.query.release();
                return;
            // The single-row series branch for kind 10 defers its release to this point.
            case 10:
                this.query.release();
                return;
            case 11:
                this.query.release();
                return;
            case 12:
                this.query.release();
                return;
            case 16:
                this.query.release();
                return;
            case 17:
                this.query.release();
                return;
            case 18:
                this.query.release();
                return;
            case 19:
                this.query.release();
                return;
            case 26:
                this.query.release();
                return;
            // Kind 29 has no case of its own in call() and reads channel rows through the default
            // branch, so its query is released here.
            case 29:
                this.query.release();
                return;
            // Kinds whose query was already released in call(), along with any kind not listed
            // above, end up here, so the release is never repeated for them.
            default:
                super.finalize();
                return;
        }
    }
}
