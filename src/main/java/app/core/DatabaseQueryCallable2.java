/*
 * Runs one prepared query against the holder's database and turns the cursor into a result whose
 * shape depends on queryType: a count, a yes/no flag, a list of MovieEntity rows or a list of
 * SeriesEntity rows. Every branch opens its own cursor through DbUtil.query and closes it in a
 * finally block, so no cursor outlives the call. The query object is shared by call and finalize:
 * type 1 releases it as soon as call ends, while types 0 and 2 through 6 release it only in
 * finalize. Callers must cast the Object result to match the queryType they passed in.
 */
package app.core;

import android.database.Cursor;

import com.cyritix.core.database.CyriTixDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class DatabaseQueryCallable2 implements Callable {
    /**
     * Chooses both the branch call runs and the release path finalize takes, so the same value
     * governs reading and cleanup; values other than 0 to 5 fall to the series-list default in
     * call.
     */
    public final int queryType;
    /**
     * Only its db field is used, and every branch casts it to the concrete database class before
     * querying.
     */
    public final WatchListDatabaseHolder database;
    /**
     * Read by every branch of call and released exactly where queryType directs, either inside
     * call or in finalize.
     */
    public final RoomSqlQuery query;

    /**
     * Stores its arguments as given without checks; a null database or query only fails later,
     * when call dereferences it.
     */
    public DatabaseQueryCallable2(WatchListDatabaseHolder database, RoomSqlQuery query, int queryType) {
        this.queryType = queryType;
        this.database = database;
        this.query = query;
    }

    /**
     * Builds one SeriesEntity per row using the same column mapping as the default branch of call,
     * so a schema change to the series columns must be made in both places.
     */
    private final Object readSeriesList() {
        // The holder's db must be a CyriTixDatabase_Impl, or this cast throws
        // ClassCastException before any query runs.
        Cursor c = DbUtil.query((CyriTixDatabase_Impl) this.database.db, this.query, false);
        try {
            // Column indices are looked up once by name before the loop and reused for every row,
            // so the query's column order does not matter, only the column names.
            int idCol = CursorUtil.columnIndex(c, "id");
            int streamIdCol = CursorUtil.columnIndex(c, "streamId");
            int nameCol = CursorUtil.columnIndex(c, "name");
            int originalNameCol = CursorUtil.columnIndex(c, "originalName");
            int posterUrlCol = CursorUtil.columnIndex(c, "posterUrl");
            int backdropUrlCol = CursorUtil.columnIndex(c, "backdropUrl");
            int categoryIdCol = CursorUtil.columnIndex(c, "categoryId");
            int sourceIdCol = CursorUtil.columnIndex(c, "sourceId");
            int yearCol = CursorUtil.columnIndex(c, "year");
            int ratingCol = CursorUtil.columnIndex(c, "rating");
            int plotCol = CursorUtil.columnIndex(c, "plot");
            int directorCol = CursorUtil.columnIndex(c, "director");
            int castCol = CursorUtil.columnIndex(c, "cast");
            int genreCol = CursorUtil.columnIndex(c, "genre");
            int countryCol = CursorUtil.columnIndex(c, "country");
            int languageCol = CursorUtil.columnIndex(c, "language");
            int releaseDateCol = CursorUtil.columnIndex(c, "releaseDate");
            int isFavoriteCol = CursorUtil.columnIndex(c, "isFavorite");
            int isAdultCol = CursorUtil.columnIndex(c, "isAdult");
            int isLockedCol = CursorUtil.columnIndex(c, "isLocked");
            int addedAtCol = CursorUtil.columnIndex(c, "addedAt");
            int updatedAtCol = CursorUtil.columnIndex(c, "updatedAt");
            int tmdbIdCol = CursorUtil.columnIndex(c, "tmdbId");
            int imdbIdCol = CursorUtil.columnIndex(c, "imdbId");
            int totalSeasonsCol = CursorUtil.columnIndex(c, "totalSeasons");
            int totalEpisodesCol = CursorUtil.columnIndex(c, "totalEpisodes");
            int detailsFetchedCol = CursorUtil.columnIndex(c, "detailsFetched");
            int translatedLangCol = CursorUtil.columnIndex(c, "translatedLanguage");
            int trailerUrlCol = CursorUtil.columnIndex(c, "trailerUrl");
            // Presized to the cursor's row count so adding rows never regrows the list; an empty
            // result gives an empty list, not null.
            ArrayList<SeriesEntity> result = new ArrayList<>(c.getCount());
            // The cursor starts before the first row, so moveToNext both advances and tests; with
            // no rows the loop body never runs.
            while (c.moveToNext()) {
                // id, streamId, name and sourceId are read without an isNull check, unlike the
                // optional columns below.
                String id = c.getString(idCol);
                String streamId = c.getString(streamIdCol);
                String name = c.getString(nameCol);
                // Optional text columns map SQL NULL to Java null instead of an empty string, so
                // callers must handle null.
                String originalName = c.isNull(originalNameCol) ? null : c.getString(originalNameCol);
                String posterUrl = c.isNull(posterUrlCol) ? null : c.getString(posterUrlCol);
                String backdropUrl = c.isNull(backdropUrlCol) ? null : c.getString(backdropUrlCol);
                String categoryId = c.isNull(categoryIdCol) ? null : c.getString(categoryIdCol);
                String sourceId = c.getString(sourceIdCol);
                // Boxed so a missing year stays null rather than reading as 0; rating and
                // releaseDate follow the same rule.
                Integer year = c.isNull(yearCol) ? null : Integer.valueOf(c.getInt(yearCol));
                Double rating = c.isNull(ratingCol) ? null : Double.valueOf(c.getDouble(ratingCol));
                String plot = c.isNull(plotCol) ? null : c.getString(plotCol);
                String director = c.isNull(directorCol) ? null : c.getString(directorCol);
                String cast = c.isNull(castCol) ? null : c.getString(castCol);
                String genre = c.isNull(genreCol) ? null : c.getString(genreCol);
                String country = c.isNull(countryCol) ? null : c.getString(countryCol);
                String language = c.isNull(languageCol) ? null : c.getString(languageCol);
                Long releaseDate = c.isNull(releaseDateCol) ? null : Long.valueOf(c.getLong(releaseDateCol));
                // Stored flags are integers; any nonzero value counts as true, so 1 or 2 both
                // become true and only 0 becomes false.
                int intValue = c.getInt(isFavoriteCol);
                // Arguments must match the SeriesEntity constructor's parameter order exactly;
                // addedAt, updatedAt, totalSeasons and totalEpisodes are read as primitives with
                // no null check, while tmdbId, imdbId, translatedLanguage and trailerUrl stay
                // nullable.
                result.add(new SeriesEntity(id, streamId, name, originalName, posterUrl, backdropUrl, categoryId, sourceId, year, rating, plot, director, cast, genre, country, language, releaseDate, intValue != 0, c.getInt(isAdultCol) != 0, c.getInt(isLockedCol) != 0, c.getLong(addedAtCol), c.getLong(updatedAtCol), c.isNull(tmdbIdCol) ? null : c.getString(tmdbIdCol), c.isNull(imdbIdCol) ? null : c.getString(imdbIdCol), c.getInt(totalSeasonsCol), c.getInt(totalEpisodesCol), c.getInt(detailsFetchedCol) != 0, c.isNull(translatedLangCol) ? null : c.getString(translatedLangCol), c.isNull(trailerUrlCol) ? null : c.getString(trailerUrlCol)));
            }
            return result;
        } finally {
            // Closing in finally frees the cursor even if a row fails to map and the exception
            // propagates.
            c.close();
        }
    }

    /**
     * Returns Integer for type 0, Boolean for types 1 and 2, an ArrayList of MovieEntity for types
     * 3 and 4, and an ArrayList of SeriesEntity otherwise.
     */
    @Override
    public final Object call() {
        // 0: count, 1-2: existence check, 3-4: movie list, 5 and others: series list
        switch (this.queryType) {
            case 0: {
                // Reads a single scalar: the first column of the first row is taken as the count.
                Cursor c = DbUtil.query((CyriTixDatabase_Impl) this.database.db, this.query, false);
                try {
                    // With no row the result is 0, boxed to Integer like the other path, so the
                    // caller always gets a number.
                    return c.moveToFirst() ? Integer.valueOf(c.getInt(0)) : 0;
                } finally {
                    c.close();
                }
            }
            case 1: {
                Cursor c2 = DbUtil.query((CyriTixDatabase_Impl) this.database.db, this.query, false);
                try {
                    // A first-column value of 5 gives true, 0 gives false, and an empty result
                    // gives FALSE rather than null.
                    return c2.moveToFirst() ? Boolean.valueOf(c2.getInt(0) != 0) : Boolean.FALSE;
                } finally {
                    c2.close();
                    // Runs after the cursor is closed and still runs if reading throws; this is
                    // the only branch that releases the query inside call.
                    this.query.release();
                }
            }
            // Same existence check as type 1, but the query is left for finalize to release.
            case 2: {
                Cursor c3 = DbUtil.query((CyriTixDatabase_Impl) this.database.db, this.query, false);
                try {
                    return c3.moveToFirst() ? Boolean.valueOf(c3.getInt(0) != 0) : Boolean.FALSE;
                } finally {
                    c3.close();
                }
            }
            // Builds MovieEntity rows, which differ from the series mapping by carrying streamUrl,
            // duration and the three watch-progress columns, and by having no season or episode
            // totals.
            case 3: {
                Cursor c4 = DbUtil.query((CyriTixDatabase_Impl) this.database.db, this.query, false);
                try {
                    int idCol = CursorUtil.columnIndex(c4, "id");
                    int streamIdCol = CursorUtil.columnIndex(c4, "streamId");
                    int nameCol = CursorUtil.columnIndex(c4, "name");
                    int originalNameCol = CursorUtil.columnIndex(c4, "originalName");
                    int posterUrlCol = CursorUtil.columnIndex(c4, "posterUrl");
                    int backdropUrlCol = CursorUtil.columnIndex(c4, "backdropUrl");
                    int streamUrlCol = CursorUtil.columnIndex(c4, "streamUrl");
                    int categoryIdCol = CursorUtil.columnIndex(c4, "categoryId");
                    int sourceIdCol = CursorUtil.columnIndex(c4, "sourceId");
                    int yearCol = CursorUtil.columnIndex(c4, "year");
                    int durationCol = CursorUtil.columnIndex(c4, "duration");
                    int ratingCol = CursorUtil.columnIndex(c4, "rating");
                    int plotCol = CursorUtil.columnIndex(c4, "plot");
                    int directorCol = CursorUtil.columnIndex(c4, "director");
                    int castCol = CursorUtil.columnIndex(c4, "cast");
                    int genreCol = CursorUtil.columnIndex(c4, "genre");
                    int countryCol = CursorUtil.columnIndex(c4, "country");
                    int languageCol = CursorUtil.columnIndex(c4, "language");
                    int releaseDateCol = CursorUtil.columnIndex(c4, "releaseDate");
                    int isFavoriteCol = CursorUtil.columnIndex(c4, "isFavorite");
                    int isAdultCol = CursorUtil.columnIndex(c4, "isAdult");
                    int isLockedCol = CursorUtil.columnIndex(c4, "isLocked");
                    int addedAtCol = CursorUtil.columnIndex(c4, "addedAt");
                    int updatedAtCol = CursorUtil.columnIndex(c4, "updatedAt");
                    int watchPositionCol = CursorUtil.columnIndex(c4, "watchPosition");
                    int watchDurationCol = CursorUtil.columnIndex(c4, "watchDuration");
                    int lastWatchedAtCol = CursorUtil.columnIndex(c4, "lastWatchedAt");
                    int tmdbIdCol = CursorUtil.columnIndex(c4, "tmdbId");
                    int imdbIdCol = CursorUtil.columnIndex(c4, "imdbId");
                    int detailsFetchedCol = CursorUtil.columnIndex(c4, "detailsFetched");
                    int translatedLangCol = CursorUtil.columnIndex(c4, "translatedLanguage");
                    int trailerUrlCol = CursorUtil.columnIndex(c4, "trailerUrl");
                    // Presized to the row count; no rows gives an empty list.
                    ArrayList arrayList = new ArrayList(c4.getCount());
                    while (c4.moveToNext()) {
                        String id = c4.getString(idCol);
                        String streamId = c4.getString(streamIdCol);
                        String name = c4.getString(nameCol);
                        String originalName = c4.isNull(originalNameCol) ? null : c4.getString(originalNameCol);
                        String posterUrl = c4.isNull(posterUrlCol) ? null : c4.getString(posterUrlCol);
                        String backdropUrl = c4.isNull(backdropUrlCol) ? null : c4.getString(backdropUrlCol);
                        // Read like id and name, with no isNull check.
                        String streamUrl = c4.getString(streamUrlCol);
                        String categoryId = c4.isNull(categoryIdCol) ? null : c4.getString(categoryIdCol);
                        String sourceId = c4.getString(sourceIdCol);
                        Integer year = c4.isNull(yearCol) ? null : Integer.valueOf(c4.getInt(yearCol));
                        // Boxed so an unknown duration stays null instead of 0.
                        Long duration = c4.isNull(durationCol) ? null : Long.valueOf(c4.getLong(durationCol));
                        Double rating = c4.isNull(ratingCol) ? null : Double.valueOf(c4.getDouble(ratingCol));
                        String plot = c4.isNull(plotCol) ? null : c4.getString(plotCol);
                        String director = c4.isNull(directorCol) ? null : c4.getString(directorCol);
                        String cast = c4.isNull(castCol) ? null : c4.getString(castCol);
                        String genre = c4.isNull(genreCol) ? null : c4.getString(genreCol);
                        String country = c4.isNull(countryCol) ? null : c4.getString(countryCol);
                        String language = c4.isNull(languageCol) ? null : c4.getString(languageCol);
                        Long releaseDate = c4.isNull(releaseDateCol) ? null : Long.valueOf(c4.getLong(releaseDateCol));
                        // Any nonzero integer means favorite; isAdult, isLocked and detailsFetched
                        // are converted the same way.
                        int intValue = c4.getInt(isFavoriteCol);
                        // Argument order must match the MovieEntity constructor; watchPosition,
                        // watchDuration and lastWatchedAt stay null when the row has no progress,
                        // while addedAt and updatedAt are read as plain longs.
                        arrayList.add(new MovieEntity(id, streamId, name, originalName, posterUrl, backdropUrl, streamUrl, categoryId, sourceId, year, duration, rating, plot, director, cast, genre, country, language, releaseDate, intValue != 0, c4.getInt(isAdultCol) != 0, c4.getInt(isLockedCol) != 0, c4.getLong(addedAtCol), c4.getLong(updatedAtCol), c4.isNull(watchPositionCol) ? null : Long.valueOf(c4.getLong(watchPositionCol)), c4.isNull(watchDurationCol) ? null : Long.valueOf(c4.getLong(watchDurationCol)), c4.isNull(lastWatchedAtCol) ? null : Long.valueOf(c4.getLong(lastWatchedAtCol)), c4.isNull(tmdbIdCol) ? null : c4.getString(tmdbIdCol), c4.isNull(imdbIdCol) ? null : c4.getString(imdbIdCol), c4.getInt(detailsFetchedCol) != 0, c4.isNull(translatedLangCol) ? null : c4.getString(translatedLangCol), c4.isNull(trailerUrlCol) ? null : c4.getString(trailerUrlCol)));
                    }
                    return arrayList;
                } finally {
                    // Closed in finally so a mapping failure does not leak the cursor.
                    c4.close();
                }
            }
            // Uses exactly the same movie column mapping as type 3; only the query passed in
            // differs, so any mapping change must be made in both branches.
            case 4: {
                Cursor c5 = DbUtil.query((CyriTixDatabase_Impl) this.database.db, this.query, false);
                try {
                    int idCol2 = CursorUtil.columnIndex(c5, "id");
                    int streamIdCol2 = CursorUtil.columnIndex(c5, "streamId");
                    int nameCol2 = CursorUtil.columnIndex(c5, "name");
                    int originalNameCol2 = CursorUtil.columnIndex(c5, "originalName");
                    int posterUrlCol2 = CursorUtil.columnIndex(c5, "posterUrl");
                    int backdropUrlCol2 = CursorUtil.columnIndex(c5, "backdropUrl");
                    int streamUrlCol2 = CursorUtil.columnIndex(c5, "streamUrl");
                    int categoryIdCol2 = CursorUtil.columnIndex(c5, "categoryId");
                    int sourceIdCol2 = CursorUtil.columnIndex(c5, "sourceId");
                    int yearCol2 = CursorUtil.columnIndex(c5, "year");
                    int durationCol2 = CursorUtil.columnIndex(c5, "duration");
                    int ratingCol2 = CursorUtil.columnIndex(c5, "rating");
                    int plotCol2 = CursorUtil.columnIndex(c5, "plot");
                    int directorCol2 = CursorUtil.columnIndex(c5, "director");
                    int castCol2 = CursorUtil.columnIndex(c5, "cast");
                    int genreCol2 = CursorUtil.columnIndex(c5, "genre");
                    int countryCol2 = CursorUtil.columnIndex(c5, "country");
                    int languageCol2 = CursorUtil.columnIndex(c5, "language");
                    int releaseDateCol2 = CursorUtil.columnIndex(c5, "releaseDate");
                    int isFavoriteCol2 = CursorUtil.columnIndex(c5, "isFavorite");
                    int isAdultCol2 = CursorUtil.columnIndex(c5, "isAdult");
                    int isLockedCol2 = CursorUtil.columnIndex(c5, "isLocked");
                    int addedAtCol2 = CursorUtil.columnIndex(c5, "addedAt");
                    int updatedAtCol2 = CursorUtil.columnIndex(c5, "updatedAt");
                    int watchPositionCol2 = CursorUtil.columnIndex(c5, "watchPosition");
                    int watchDurationCol2 = CursorUtil.columnIndex(c5, "watchDuration");
                    int lastWatchedAtCol2 = CursorUtil.columnIndex(c5, "lastWatchedAt");
                    int tmdbIdCol2 = CursorUtil.columnIndex(c5, "tmdbId");
                    int imdbIdCol2 = CursorUtil.columnIndex(c5, "imdbId");
                    int detailsFetchedCol2 = CursorUtil.columnIndex(c5, "detailsFetched");
                    int translatedLangCol2 = CursorUtil.columnIndex(c5, "translatedLanguage");
                    int trailerUrlCol2 = CursorUtil.columnIndex(c5, "trailerUrl");
                    ArrayList arrayList2 = new ArrayList(c5.getCount());
                    while (c5.moveToNext()) {
                        String id2 = c5.getString(idCol2);
                        String streamId2 = c5.getString(streamIdCol2);
                        String name2 = c5.getString(nameCol2);
                        String originalName2 = c5.isNull(originalNameCol2) ? null : c5.getString(originalNameCol2);
                        String posterUrl2 = c5.isNull(posterUrlCol2) ? null : c5.getString(posterUrlCol2);
                        String backdropUrl2 = c5.isNull(backdropUrlCol2) ? null : c5.getString(backdropUrlCol2);
                        String streamUrl2 = c5.getString(streamUrlCol2);
                        String categoryId2 = c5.isNull(categoryIdCol2) ? null : c5.getString(categoryIdCol2);
                        String sourceId2 = c5.getString(sourceIdCol2);
                        Integer year2 = c5.isNull(yearCol2) ? null : Integer.valueOf(c5.getInt(yearCol2));
                        Long duration2 = c5.isNull(durationCol2) ? null : Long.valueOf(c5.getLong(durationCol2));
                        Double rating2 = c5.isNull(ratingCol2) ? null : Double.valueOf(c5.getDouble(ratingCol2));
                        String plot2 = c5.isNull(plotCol2) ? null : c5.getString(plotCol2);
                        String director2 = c5.isNull(directorCol2) ? null : c5.getString(directorCol2);
                        String cast2 = c5.isNull(castCol2) ? null : c5.getString(castCol2);
                        String genre2 = c5.isNull(genreCol2) ? null : c5.getString(genreCol2);
                        String country2 = c5.isNull(countryCol2) ? null : c5.getString(countryCol2);
                        String language2 = c5.isNull(languageCol2) ? null : c5.getString(languageCol2);
                        Long releaseDate2 = c5.isNull(releaseDateCol2) ? null : Long.valueOf(c5.getLong(releaseDateCol2));
                        int intValue2 = c5.getInt(isFavoriteCol2);
                        // Same argument order as the type 3 branch; keep the two in step with the
                        // MovieEntity constructor.
                        arrayList2.add(new MovieEntity(id2, streamId2, name2, originalName2, posterUrl2, backdropUrl2, streamUrl2, categoryId2, sourceId2, year2, duration2, rating2, plot2, director2, cast2, genre2, country2, language2, releaseDate2, intValue2 != 0, c5.getInt(isAdultCol2) != 0, c5.getInt(isLockedCol2) != 0, c5.getLong(addedAtCol2), c5.getLong(updatedAtCol2), c5.isNull(watchPositionCol2) ? null : Long.valueOf(c5.getLong(watchPositionCol2)), c5.isNull(watchDurationCol2) ? null : Long.valueOf(c5.getLong(watchDurationCol2)), c5.isNull(lastWatchedAtCol2) ? null : Long.valueOf(c5.getLong(lastWatchedAtCol2)), c5.isNull(tmdbIdCol2) ? null : c5.getString(tmdbIdCol2), c5.isNull(imdbIdCol2) ? null : c5.getString(imdbIdCol2), c5.getInt(detailsFetchedCol2) != 0, c5.isNull(translatedLangCol2) ? null : c5.getString(translatedLangCol2), c5.isNull(trailerUrlCol2) ? null : c5.getString(trailerUrlCol2)));
                    }
                    return arrayList2;
                } finally {
                    // Closed in finally as in every other branch.
                    c5.close();
                }
            }
            case 5: {
                // Delegates the series mapping to readSeriesList, which closes its own cursor.
                return readSeriesList();
            }
            default: {
                // Handles type 6 and any other unlisted value with the same inline series mapping
                // as readSeriesList.
                Cursor c6 = DbUtil.query((CyriTixDatabase_Impl) this.database.db, this.query, false);
                try {
                    int idCol3 = CursorUtil.columnIndex(c6, "id");
                    int streamIdCol3 = CursorUtil.columnIndex(c6, "streamId");
                    int nameCol3 = CursorUtil.columnIndex(c6, "name");
                    int originalNameCol3 = CursorUtil.columnIndex(c6, "originalName");
                    int posterUrlCol3 = CursorUtil.columnIndex(c6, "posterUrl");
                    int backdropUrlCol3 = CursorUtil.columnIndex(c6, "backdropUrl");
                    int categoryIdCol3 = CursorUtil.columnIndex(c6, "categoryId");
                    int sourceIdCol3 = CursorUtil.columnIndex(c6, "sourceId");
                    int yearCol3 = CursorUtil.columnIndex(c6, "year");
                    int ratingCol3 = CursorUtil.columnIndex(c6, "rating");
                    int plotCol3 = CursorUtil.columnIndex(c6, "plot");
                    int directorCol3 = CursorUtil.columnIndex(c6, "director");
                    int castCol3 = CursorUtil.columnIndex(c6, "cast");
                    int genreCol3 = CursorUtil.columnIndex(c6, "genre");
                    int countryCol3 = CursorUtil.columnIndex(c6, "country");
                    int languageCol3 = CursorUtil.columnIndex(c6, "language");
                    int releaseDateCol3 = CursorUtil.columnIndex(c6, "releaseDate");
                    int isFavoriteCol3 = CursorUtil.columnIndex(c6, "isFavorite");
                    int isAdultCol3 = CursorUtil.columnIndex(c6, "isAdult");
                    int isLockedCol3 = CursorUtil.columnIndex(c6, "isLocked");
                    int addedAtCol3 = CursorUtil.columnIndex(c6, "addedAt");
                    int updatedAtCol3 = CursorUtil.columnIndex(c6, "updatedAt");
                    int tmdbIdCol3 = CursorUtil.columnIndex(c6, "tmdbId");
                    int imdbIdCol3 = CursorUtil.columnIndex(c6, "imdbId");
                    int totalSeasonsCol3 = CursorUtil.columnIndex(c6, "totalSeasons");
                    int totalEpisodesCol3 = CursorUtil.columnIndex(c6, "totalEpisodes");
                    int detailsFetchedCol3 = CursorUtil.columnIndex(c6, "detailsFetched");
                    int translatedLangCol3 = CursorUtil.columnIndex(c6, "translatedLanguage");
                    int trailerUrlCol3 = CursorUtil.columnIndex(c6, "trailerUrl");
                    // Presized to the row count; an empty result returns an empty list.
                    ArrayList arrayList3 = new ArrayList(c6.getCount());
                    while (c6.moveToNext()) {
                        String id3 = c6.getString(idCol3);
                        String streamId3 = c6.getString(streamIdCol3);
                        String name3 = c6.getString(nameCol3);
                        String originalName3 = c6.isNull(originalNameCol3) ? null : c6.getString(originalNameCol3);
                        String posterUrl3 = c6.isNull(posterUrlCol3) ? null : c6.getString(posterUrlCol3);
                        String backdropUrl3 = c6.isNull(backdropUrlCol3) ? null : c6.getString(backdropUrlCol3);
                        String categoryId3 = c6.isNull(categoryIdCol3) ? null : c6.getString(categoryIdCol3);
                        String sourceId3 = c6.getString(sourceIdCol3);
                        Integer year3 = c6.isNull(yearCol3) ? null : Integer.valueOf(c6.getInt(yearCol3));
                        Double rating3 = c6.isNull(ratingCol3) ? null : Double.valueOf(c6.getDouble(ratingCol3));
                        String plot3 = c6.isNull(plotCol3) ? null : c6.getString(plotCol3);
                        String director3 = c6.isNull(directorCol3) ? null : c6.getString(directorCol3);
                        String cast3 = c6.isNull(castCol3) ? null : c6.getString(castCol3);
                        String genre3 = c6.isNull(genreCol3) ? null : c6.getString(genreCol3);
                        String country3 = c6.isNull(countryCol3) ? null : c6.getString(countryCol3);
                        String language3 = c6.isNull(languageCol3) ? null : c6.getString(languageCol3);
                        Long releaseDate3 = c6.isNull(releaseDateCol3) ? null : Long.valueOf(c6.getLong(releaseDateCol3));
                        // Nonzero means favorite, matching the boolean rule used in every other
                        // list branch.
                        int intValue3 = c6.getInt(isFavoriteCol3);
                        // Must keep the same argument order as the SeriesEntity call in
                        // readSeriesList.
                        arrayList3.add(new SeriesEntity(id3, streamId3, name3, originalName3, posterUrl3, backdropUrl3, categoryId3, sourceId3, year3, rating3, plot3, director3, cast3, genre3, country3, language3, releaseDate3, intValue3 != 0, c6.getInt(isAdultCol3) != 0, c6.getInt(isLockedCol3) != 0, c6.getLong(addedAtCol3), c6.getLong(updatedAtCol3), c6.isNull(tmdbIdCol3) ? null : c6.getString(tmdbIdCol3), c6.isNull(imdbIdCol3) ? null : c6.getString(imdbIdCol3), c6.getInt(totalSeasonsCol3), c6.getInt(totalEpisodesCol3), c6.getInt(detailsFetchedCol3) != 0, c6.isNull(translatedLangCol3) ? null : c6.getString(translatedLangCol3), c6.isNull(trailerUrlCol3) ? null : c6.getString(trailerUrlCol3)));
                    }
                    return arrayList3;
                } finally {
                    // Closes the cursor whether the loop finished or threw.
                    c6.close();
                }
            }
        }
    }

    // Query type 1 releases its query right after the call; the others release it here.
    @Override
    public void finalize() throws Throwable {
        // Runs only when the garbage collector reclaims this object, so for these types the query
        // stays held until then; type 1 and any value outside 0 to 6 skip release here.
        switch (this.queryType) {
            case 0:
                this.query.release();
                return;
            case 2:
                this.query.release();
                return;
            case 3:
                this.query.release();
                return;
            case 4:
                this.query.release();
                return;
            case 5:
                this.query.release();
                return;
            case 6:
                this.query.release();
                return;
            default:
                // The only path that calls the superclass finalizer; the release branches return
                // without calling it.
                super.finalize();
                return;
        }
    }
}
