/*
 * Opens a cursor through DbUtil.query on the DAO's database and resolves column indexes by name
 * before reading any row. It maps rows into entities for the chosen kind and closes the cursor in
 * a finally block whether mapping succeeds or throws. Kind 0 and the default kind release the
 * query at the end of call. Kinds 1 to 4 leave the release to finalize.
 */
package app.core;

import android.database.Cursor;

import com.cyritix.core.database.CyriTixDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Runs one prepared query against the database held by dao.database and maps its rows. kind picks
 * the result shape. Kinds 0 and 1 give a single WatchProgressEntity or null. Kind 2 gives a list
 * of MovieEntity, kind 3 a list of EpisodeEntity and kind 4 a list of WatchProgressEntity. Any
 * other value gives a single nullable Integer.
 */
public final class DatabaseQueryTask implements Callable
{
    /**
     * Fixed at construction; selects both the branch in call and whether finalize releases the
     * query.
     */
    public final int kind;
    public final RoomSqlQuery query;
    /**
     * Only its database field is read.
     */
    public final WatchProgressDao dao;

    public DatabaseQueryTask(final WatchProgressDao dao, final RoomSqlQuery query, final int kind) {
        this.kind = kind;
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                final CyriTixDatabase_Impl database = (CyriTixDatabase_Impl) this.dao.database;
                final RoomSqlQuery sqlQuery = this.query;
                final Cursor cursor = DbUtil.query(database, sqlQuery, false);
                try {
                    // Indexes are looked up by name once, before any row is read, so the order of
                    // columns in the SELECT does not matter.
                    final int profileIdIndex = CursorColumns.indexOrThrow(cursor, "profileId");
                    final int contentIdIndex = CursorColumns.indexOrThrow(cursor, "contentId");
                    final int contentTypeIndex = CursorColumns.indexOrThrow(cursor, "contentType");
                    final int watchPositionIndex = CursorColumns.indexOrThrow(cursor, "watchPosition");
                    final int watchDurationIndex = CursorColumns.indexOrThrow(cursor, "watchDuration");
                    final int lastWatchedAtIndex = CursorColumns.indexOrThrow(cursor, "lastWatchedAt");
                    WatchProgressEntity watchProgressEntity;
                    // An empty result gives null; when several rows match, only the first is
                    // mapped.
                    if (cursor.moveToFirst()) {
                        watchProgressEntity = new WatchProgressEntity(cursor.getString(profileIdIndex), cursor.getString(contentIdIndex), cursor.getString(contentTypeIndex), cursor.getLong(watchPositionIndex), cursor.getLong(watchDurationIndex), cursor.getLong(lastWatchedAtIndex));
                    }
                    else {
                        watchProgressEntity = null;
                    }
                    return watchProgressEntity;
                }
                finally {
                    // Both steps sit in finally, so the cursor is closed and the query released
                    // even when mapping throws.
                    cursor.close();
                    sqlQuery.release();
                }
            }
            // Maps exactly like kind 0, but only the cursor is closed here; the query is released
            // in finalize.
            case 1: {
                final Cursor cursor = DbUtil.query((CyriTixDatabase_Impl)this.dao.database, this.query, false);
                try {
                    final int profileIdIndex = CursorColumns.indexOrThrow(cursor, "profileId");
                    final int contentIdIndex = CursorColumns.indexOrThrow(cursor, "contentId");
                    final int contentTypeIndex = CursorColumns.indexOrThrow(cursor, "contentType");
                    final int watchPositionIndex = CursorColumns.indexOrThrow(cursor, "watchPosition");
                    final int watchDurationIndex = CursorColumns.indexOrThrow(cursor, "watchDuration");
                    final int lastWatchedAtIndex = CursorColumns.indexOrThrow(cursor, "lastWatchedAt");
                    WatchProgressEntity watchProgressEntity;
                    if (cursor.moveToFirst()) {
                        watchProgressEntity = new WatchProgressEntity(cursor.getString(profileIdIndex), cursor.getString(contentIdIndex), cursor.getString(contentTypeIndex), cursor.getLong(watchPositionIndex), cursor.getLong(watchDurationIndex), cursor.getLong(lastWatchedAtIndex));
                    }
                    else {
                        watchProgressEntity = null;
                    }
                    return watchProgressEntity;
                }
                finally {
                    cursor.close();
                }
            }
            case 2: {
                final Cursor cursor = DbUtil.query((CyriTixDatabase_Impl)this.dao.database, this.query, false);
                try {
                    final int idIndex = CursorColumns.indexOrThrow(cursor, "id");
                    final int streamIdIndex = CursorColumns.indexOrThrow(cursor, "streamId");
                    final int nameIndex = CursorColumns.indexOrThrow(cursor, "name");
                    final int originalNameIndex = CursorColumns.indexOrThrow(cursor, "originalName");
                    final int posterUrlIndex = CursorColumns.indexOrThrow(cursor, "posterUrl");
                    final int backdropUrlIndex = CursorColumns.indexOrThrow(cursor, "backdropUrl");
                    final int streamUrlIndex = CursorColumns.indexOrThrow(cursor, "streamUrl");
                    final int categoryIdIndex = CursorColumns.indexOrThrow(cursor, "categoryId");
                    final int sourceIdIndex = CursorColumns.indexOrThrow(cursor, "sourceId");
                    final int yearIndex = CursorColumns.indexOrThrow(cursor, "year");
                    final int durationIndex = CursorColumns.indexOrThrow(cursor, "duration");
                    final int ratingIndex = CursorColumns.indexOrThrow(cursor, "rating");
                    final int plotIndex = CursorColumns.indexOrThrow(cursor, "plot");
                    final int directorIndex = CursorColumns.indexOrThrow(cursor, "director");
                    final int castIndex = CursorColumns.indexOrThrow(cursor, "cast");
                    final int genreIndex = CursorColumns.indexOrThrow(cursor, "genre");
                    final int countryIndex = CursorColumns.indexOrThrow(cursor, "country");
                    final int languageIndex = CursorColumns.indexOrThrow(cursor, "language");
                    final int releaseDateIndex = CursorColumns.indexOrThrow(cursor, "releaseDate");
                    final int isFavoriteIndex = CursorColumns.indexOrThrow(cursor, "isFavorite");
                    final int isAdultIndex = CursorColumns.indexOrThrow(cursor, "isAdult");
                    final int isLockedIndex = CursorColumns.indexOrThrow(cursor, "isLocked");
                    final int addedAtIndex = CursorColumns.indexOrThrow(cursor, "addedAt");
                    final int updatedAtIndex = CursorColumns.indexOrThrow(cursor, "updatedAt");
                    final int watchPositionIndex = CursorColumns.indexOrThrow(cursor, "watchPosition");
                    final int watchDurationIndex = CursorColumns.indexOrThrow(cursor, "watchDuration");
                    final int lastWatchedAtIndex = CursorColumns.indexOrThrow(cursor, "lastWatchedAt");
                    final int tmdbIdIndex = CursorColumns.indexOrThrow(cursor, "tmdbId");
                    final int imdbIdIndex = CursorColumns.indexOrThrow(cursor, "imdbId");
                    final int detailsFetchedIndex = CursorColumns.indexOrThrow(cursor, "detailsFetched");
                    final int translatedLanguageIndex = CursorColumns.indexOrThrow(cursor, "translatedLanguage");
                    final int trailerUrlIndex = CursorColumns.indexOrThrow(cursor, "trailerUrl");
                    // The list is presized to the row count, so a 40-row result needs no regrowth.
                    final ArrayList list = new ArrayList<MovieEntity>(cursor.getCount());
                    // moveToNext starts before the first row and visits each row once; no rows
                    // gives an empty list, never null.
                    while (cursor.moveToNext()) {
                        // id, streamId and name are read directly. The guarded columns below are
                        // checked with isNull first so SQL NULL becomes Java null, which getInt,
                        // getLong or getDouble alone cannot return.
                        final String id = cursor.getString(idIndex);
                        final String streamId = cursor.getString(streamIdIndex);
                        final String name = cursor.getString(nameIndex);
                        String originalName;
                        if (cursor.isNull(originalNameIndex)) {
                            originalName = null;
                        }
                        else {
                            originalName = cursor.getString(originalNameIndex);
                        }
                        String posterUrl;
                        if (cursor.isNull(posterUrlIndex)) {
                            posterUrl = null;
                        }
                        else {
                            posterUrl = cursor.getString(posterUrlIndex);
                        }
                        String backdropUrl;
                        if (cursor.isNull(backdropUrlIndex)) {
                            backdropUrl = null;
                        }
                        else {
                            backdropUrl = cursor.getString(backdropUrlIndex);
                        }
                        final String streamUrl = cursor.getString(streamUrlIndex);
                        String categoryId;
                        if (cursor.isNull(categoryIdIndex)) {
                            categoryId = null;
                        }
                        else {
                            categoryId = cursor.getString(categoryIdIndex);
                        }
                        final String sourceId = cursor.getString(sourceIdIndex);
                        Integer year;
                        if (cursor.isNull(yearIndex)) {
                            year = null;
                        }
                        else {
                            // The int is boxed, so a NULL year and a stored 0 stay
                            // distinguishable.
                            year = cursor.getInt(yearIndex);
                        }
                        Long duration;
                        if (cursor.isNull(durationIndex)) {
                            duration = null;
                        }
                        else {
                            duration = cursor.getLong(durationIndex);
                        }
                        Double rating;
                        if (cursor.isNull(ratingIndex)) {
                            rating = null;
                        }
                        else {
                            rating = cursor.getDouble(ratingIndex);
                        }
                        String plot;
                        if (cursor.isNull(plotIndex)) {
                            plot = null;
                        }
                        else {
                            plot = cursor.getString(plotIndex);
                        }
                        String director;
                        if (cursor.isNull(directorIndex)) {
                            director = null;
                        }
                        else {
                            director = cursor.getString(directorIndex);
                        }
                        String cast;
                        if (cursor.isNull(castIndex)) {
                            cast = null;
                        }
                        else {
                            cast = cursor.getString(castIndex);
                        }
                        String genre;
                        if (cursor.isNull(genreIndex)) {
                            genre = null;
                        }
                        else {
                            genre = cursor.getString(genreIndex);
                        }
                        String country;
                        if (cursor.isNull(countryIndex)) {
                            country = null;
                        }
                        else {
                            country = cursor.getString(countryIndex);
                        }
                        String language;
                        if (cursor.isNull(languageIndex)) {
                            language = null;
                        }
                        else {
                            language = cursor.getString(languageIndex);
                        }
                        Long releaseDate;
                        if (cursor.isNull(releaseDateIndex)) {
                            releaseDate = null;
                        }
                        else {
                            releaseDate = cursor.getLong(releaseDateIndex);
                        }
                        // Flags are stored as integers and any nonzero value counts as true: 1 and
                        // 2 both give true, 0 gives false.
                        final boolean isFavorite = cursor.getInt(isFavoriteIndex) != 0;
                        final boolean isAdult = cursor.getInt(isAdultIndex) != 0;
                        final boolean isLocked = cursor.getInt(isLockedIndex) != 0;
                        // addedAt and updatedAt are read as plain longs with no NULL check.
                        final long addedAt = cursor.getLong(addedAtIndex);
                        final long updatedAt = cursor.getLong(updatedAtIndex);
                        // In this kind the watch columns may be NULL and are kept as null. The
                        // WatchProgressEntity kinds read the same three columns as plain longs.
                        Long watchPosition;
                        if (cursor.isNull(watchPositionIndex)) {
                            watchPosition = null;
                        }
                        else {
                            watchPosition = cursor.getLong(watchPositionIndex);
                        }
                        Long watchDuration;
                        if (cursor.isNull(watchDurationIndex)) {
                            watchDuration = null;
                        }
                        else {
                            watchDuration = cursor.getLong(watchDurationIndex);
                        }
                        Long lastWatchedAt;
                        if (cursor.isNull(lastWatchedAtIndex)) {
                            lastWatchedAt = null;
                        }
                        else {
                            lastWatchedAt = cursor.getLong(lastWatchedAtIndex);
                        }
                        String tmdbId;
                        if (cursor.isNull(tmdbIdIndex)) {
                            tmdbId = null;
                        }
                        else {
                            tmdbId = cursor.getString(tmdbIdIndex);
                        }
                        String imdbId;
                        if (cursor.isNull(imdbIdIndex)) {
                            imdbId = null;
                        }
                        else {
                            imdbId = cursor.getString(imdbIdIndex);
                        }
                        final boolean detailsFetched = cursor.getInt(detailsFetchedIndex) != 0;
                        String translatedLanguage;
                        if (cursor.isNull(translatedLanguageIndex)) {
                            translatedLanguage = null;
                        }
                        else {
                            translatedLanguage = cursor.getString(translatedLanguageIndex);
                        }
                        String trailerUrl;
                        if (cursor.isNull(trailerUrlIndex)) {
                            trailerUrl = null;
                        }
                        else {
                            trailerUrl = cursor.getString(trailerUrlIndex);
                        }
                        // All 32 values are positional and must follow MovieEntity's constructor
                        // order; swapping two String or Long arguments still compiles and silently
                        // misplaces data.
                        list.add(new MovieEntity(id, streamId, name, originalName, posterUrl, backdropUrl, streamUrl, categoryId, sourceId, year, duration, rating, plot, director, cast, genre, country, language, releaseDate, isFavorite, isAdult, isLocked, addedAt, updatedAt, watchPosition, watchDuration, lastWatchedAt, tmdbId, imdbId, detailsFetched, translatedLanguage, trailerUrl));
                    }
                    return list;
                }
                finally {
                    cursor.close();
                }
            }
            // Maps every row to an EpisodeEntity, applying the same NULL handling as the movie
            // kind.
            case 3: {
                final Cursor cursor = DbUtil.query((CyriTixDatabase_Impl)this.dao.database, this.query, false);
                try {
                    final int idIndex = CursorColumns.indexOrThrow(cursor, "id");
                    final int streamIdIndex = CursorColumns.indexOrThrow(cursor, "streamId");
                    final int seriesIdIndex = CursorColumns.indexOrThrow(cursor, "seriesId");
                    final int seasonNumberIndex = CursorColumns.indexOrThrow(cursor, "seasonNumber");
                    final int episodeNumberIndex = CursorColumns.indexOrThrow(cursor, "episodeNumber");
                    final int titleIndex = CursorColumns.indexOrThrow(cursor, "title");
                    final int plotIndex = CursorColumns.indexOrThrow(cursor, "plot");
                    final int thumbnailUrlIndex = CursorColumns.indexOrThrow(cursor, "thumbnailUrl");
                    final int streamUrlIndex = CursorColumns.indexOrThrow(cursor, "streamUrl");
                    final int durationIndex = CursorColumns.indexOrThrow(cursor, "duration");
                    final int airDateIndex = CursorColumns.indexOrThrow(cursor, "airDate");
                    final int ratingIndex = CursorColumns.indexOrThrow(cursor, "rating");
                    final int addedAtIndex = CursorColumns.indexOrThrow(cursor, "addedAt");
                    final int updatedAtIndex = CursorColumns.indexOrThrow(cursor, "updatedAt");
                    final int watchPositionIndex = CursorColumns.indexOrThrow(cursor, "watchPosition");
                    final int watchDurationIndex = CursorColumns.indexOrThrow(cursor, "watchDuration");
                    final int lastWatchedAtIndex = CursorColumns.indexOrThrow(cursor, "lastWatchedAt");
                    final ArrayList list = new ArrayList<EpisodeEntity>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final String id = cursor.getString(idIndex);
                        final String streamId = cursor.getString(streamIdIndex);
                        final String seriesId = cursor.getString(seriesIdIndex);
                        // Season and episode numbers are read as plain ints with no NULL check.
                        final int seasonNumber = cursor.getInt(seasonNumberIndex);
                        final int episodeNumber = cursor.getInt(episodeNumberIndex);
                        final String title = cursor.getString(titleIndex);
                        String plot;
                        if (cursor.isNull(plotIndex)) {
                            plot = null;
                        }
                        else {
                            plot = cursor.getString(plotIndex);
                        }
                        String thumbnailUrl;
                        if (cursor.isNull(thumbnailUrlIndex)) {
                            thumbnailUrl = null;
                        }
                        else {
                            thumbnailUrl = cursor.getString(thumbnailUrlIndex);
                        }
                        final String streamUrl = cursor.getString(streamUrlIndex);
                        Long duration;
                        if (cursor.isNull(durationIndex)) {
                            duration = null;
                        }
                        else {
                            duration = cursor.getLong(durationIndex);
                        }
                        Long airDate;
                        if (cursor.isNull(airDateIndex)) {
                            airDate = null;
                        }
                        else {
                            airDate = cursor.getLong(airDateIndex);
                        }
                        Double rating;
                        if (cursor.isNull(ratingIndex)) {
                            rating = null;
                        }
                        else {
                            rating = cursor.getDouble(ratingIndex);
                        }
                        final long addedAt = cursor.getLong(addedAtIndex);
                        final long updatedAt = cursor.getLong(updatedAtIndex);
                        Long watchPosition;
                        if (cursor.isNull(watchPositionIndex)) {
                            watchPosition = null;
                        }
                        else {
                            watchPosition = cursor.getLong(watchPositionIndex);
                        }
                        Long watchDuration;
                        if (cursor.isNull(watchDurationIndex)) {
                            watchDuration = null;
                        }
                        else {
                            watchDuration = cursor.getLong(watchDurationIndex);
                        }
                        Long lastWatchedAt;
                        if (cursor.isNull(lastWatchedAtIndex)) {
                            lastWatchedAt = null;
                        }
                        else {
                            lastWatchedAt = cursor.getLong(lastWatchedAtIndex);
                        }
                        // The 17 positional values must follow EpisodeEntity's constructor order.
                        list.add(new EpisodeEntity(id, streamId, seriesId, seasonNumber, episodeNumber, title, plot, thumbnailUrl, streamUrl, duration, airDate, rating, addedAt, updatedAt, watchPosition, watchDuration, lastWatchedAt));
                    }
                    return list;
                }
                finally {
                    cursor.close();
                }
            }
            // Reads the same six columns as kinds 0 and 1, but keeps every row instead of only the
            // first.
            case 4: {
                final Cursor cursor = DbUtil.query((CyriTixDatabase_Impl)this.dao.database, this.query, false);
                try {
                    final int profileIdIndex = CursorColumns.indexOrThrow(cursor, "profileId");
                    final int contentIdIndex = CursorColumns.indexOrThrow(cursor, "contentId");
                    final int contentTypeIndex = CursorColumns.indexOrThrow(cursor, "contentType");
                    final int watchPositionIndex = CursorColumns.indexOrThrow(cursor, "watchPosition");
                    final int watchDurationIndex = CursorColumns.indexOrThrow(cursor, "watchDuration");
                    final int lastWatchedAtIndex = CursorColumns.indexOrThrow(cursor, "lastWatchedAt");
                    final ArrayList list = new ArrayList<WatchProgressEntity>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        list.add(new WatchProgressEntity(cursor.getString(profileIdIndex), cursor.getString(contentIdIndex), cursor.getString(contentTypeIndex), cursor.getLong(watchPositionIndex), cursor.getLong(watchDurationIndex), cursor.getLong(lastWatchedAtIndex)));
                    }
                    return list;
                }
                finally {
                    cursor.close();
                }
            }
            // Any kind other than 0 to 4 lands here; 5 and -1 both take this branch.
            default: {
                final CyriTixDatabase_Impl database = (CyriTixDatabase_Impl)this.dao.database;
                final RoomSqlQuery sqlQuery = this.query;
                final Cursor cursor = DbUtil.query(database, sqlQuery, false);
                try {
                    Integer result;
                    // Column 0 of the first row is read by position, with no name lookup. A first
                    // value of 5 gives 5, and no rows or a NULL value gives null.
                    if (cursor.moveToFirst() && !cursor.isNull(0)) {
                        result = cursor.getInt(0);
                    }
                    else {
                        result = null;
                    }
                    return result;
                }
                finally {
                    cursor.close();
                    sqlQuery.release();
                }
            }
        }
    }

    @Override
    public void finalize() throws Throwable {
        switch (this.kind) {
            case 3: {
                this.query.release();
                return;
            }
            case 1: {
                this.query.release();
                return;
            }
            case 2: {
                this.query.release();
                return;
            }
            case 4: {
                this.query.release();
                return;
            }
            default: {
                super.finalize();
            }
        }
    }
}
