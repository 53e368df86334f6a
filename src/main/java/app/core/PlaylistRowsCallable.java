/*
 * Runs one prepared Room query against the database held by a PlaylistDao and turns the cursor
 * rows into PlaylistEntity objects built from 27 named columns. The int switching_field is fixed
 * at construction and picks what call() does. Kind 1 returns the entity from the first row or
 * null. Kinds 0, 2, 3, 4 and every other value return a list with one entity per row. Kinds 1, 3
 * and 4 release the query when they finish. The kinds 0 and 2 and the default branch only close
 * the cursor, and finalize releases the query for kinds 0, 2 and 5.
 */
package app.core;

import android.database.Cursor;

import com.cyritix.core.database.CyriTixDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Raw Callable, so call() returns Object; callers must cast the result to a list of PlaylistEntity
 * or, for kind 1, to a PlaylistEntity that may be null.
 */
public final class PlaylistRowsCallable implements Callable {
    /**
     * Selects the branch in call() and in finalize and is never changed, so one instance always
     * behaves the same way. Values 0 to 4 have their own case in call(); 5 and any other value run
     * the default list branch.
     */
    public final int switching_field;
    /**
     * Only its database is used. Case 1 and the two helper methods cast it to
     * CyriTixDatabase_Impl, so those kinds throw ClassCastException for any other database class.
     * Kinds 0, 2 and the default pass it uncast.
     */
    public final PlaylistDao dao;
    /**
     * Shared by every call on this instance. Kinds 1, 3 and 4 release it in a finally block, so
     * after their first call it should not be run again. The other kinds leave it open across
     * calls.
     */
    public final androidx.room.RoomSQLiteQuery query;

    /**
     * Stores the three values as given, with no checks; nothing touches the database until call().
     */
    public PlaylistRowsCallable(PlaylistDao dao, androidx.room.RoomSQLiteQuery query, int switching_field) {
        this.switching_field = switching_field;
        this.dao = dao;
        this.query = query;
    }

    /**
     * Backs kind 3: runs the query, maps every row to a PlaylistEntity and returns them in cursor
     * order as an ArrayList. The list is empty, not null, when no row matches. Unlike cases 0 and
     * 2 of call(), the query is released afterwards.
     */
    private final Object fetchPlaylists() {
        CyriTixDatabase_Impl database = (CyriTixDatabase_Impl) dao.database;
        androidx.room.RoomSQLiteQuery query = this.query;
        // The cursor is opened before the try, so if opening fails the finally block is never
        // reached. From here on the finally block closes the cursor and releases the query.
        Cursor cursor = DbUtil.query(database, query, false);
        ArrayList list;
        try {
            // Column positions are resolved once by name before the loop, so each row reads by
            // fixed index. The lookups can run in any order because each position comes from the
            // cursor, not from the order of these lines.
            int idIndex = CursorColumns.columnIndex(cursor, "id");
            int nameIndex = CursorColumns.columnIndex(cursor, "name");
            int typeIndex = CursorColumns.columnIndex(cursor, "type");
            int urlIndex = CursorColumns.columnIndex(cursor, "url");
            int usernameIndex = CursorColumns.columnIndex(cursor, "username");
            int passwordIndex = CursorColumns.columnIndex(cursor, "password");
            int isActiveIndex = CursorColumns.columnIndex(cursor, "isActive");
            int lastSyncedAtIndex = CursorColumns.columnIndex(cursor, "lastSyncedAt");
            int createdAtIndex = CursorColumns.columnIndex(cursor, "createdAt");
            int updatedAtIndex = CursorColumns.columnIndex(cursor, "updatedAt");
            int profileIdIndex = CursorColumns.columnIndex(cursor, "profileId");
            int epgUrlIndex = CursorColumns.columnIndex(cursor, "epgUrl");
            int userAgentIndex = CursorColumns.columnIndex(cursor, "userAgent");
            int headersIndex = CursorColumns.columnIndex(cursor, "headers");
            int syncIntervalIndex = CursorColumns.columnIndex(cursor, "syncInterval");
            int autoSyncIndex = CursorColumns.columnIndex(cursor, "autoSync");
            int syncLiveTvIndex = CursorColumns.columnIndex(cursor, "syncLiveTv");
            int syncMoviesIndex = CursorColumns.columnIndex(cursor, "syncMovies");
            int syncSeriesIndex = CursorColumns.columnIndex(cursor, "syncSeries");
            int totalChannelsIndex = CursorColumns.columnIndex(cursor, "totalChannels");
            int totalMoviesIndex = CursorColumns.columnIndex(cursor, "totalMovies");
            int totalSeriesIndex = CursorColumns.columnIndex(cursor, "totalSeries");
            int totalCategoriesIndex = CursorColumns.columnIndex(cursor, "totalCategories");
            int lastSyncDurationIndex = CursorColumns.columnIndex(cursor, "lastSyncDuration");
            int failedSyncCountIndex = CursorColumns.columnIndex(cursor, "failedSyncCount");
            int expiryDateIndex = CursorColumns.columnIndex(cursor, "expiryDate");
            int xtreamHostIndex = CursorColumns.columnIndex(cursor, "xtreamHost");
            // Sized to the row count up front; for example, a 12-row cursor gives capacity 12 and
            // no regrowth. An empty cursor gives an empty list, which is what gets returned.
            list = new ArrayList<>(cursor.getCount());
            // The cursor starts before the first row, so the first moveToNext lands on row 0. The
            // loop stops once moveToNext returns false after the last row.
            while (cursor.moveToNext()) {
                String id = cursor.getString(idIndex);
                String name = cursor.getString(nameIndex);
                String type = cursor.getString(typeIndex);
                String url = cursor.getString(urlIndex);
                // username and password may be NULL; the isNull check maps SQL NULL to a null
                // String explicitly rather than relying on what getString does for NULL.
                boolean usernameNull = cursor.isNull(usernameIndex);
                // Declared inside the loop, so each row starts from null. It is replaced further
                // down only when the xtreamHost column holds a value, and a value never carries
                // over from the previous row.
                String xtreamHost = null;
                String username = usernameNull ? null : cursor.getString(usernameIndex);
                String password = cursor.isNull(passwordIndex) ? null : cursor.getString(passwordIndex);
                // Booleans are stored as integers: 0 gives false, and any other value, such as 1
                // or 5, gives true.
                int activeFlag = cursor.getInt(isActiveIndex);
                boolean isActive = true;
                if (activeFlag == 0) {
                    isActive = false;
                }
                // Nullable timestamp: the isNull check keeps a missing value as a null Long.
                // Reading with getLong alone would turn it into a plain number and lose the
                // difference between no value and a stored number.
                Long lastSyncedAt = cursor.isNull(lastSyncedAtIndex) ? null : Long.valueOf(cursor.getLong(lastSyncedAtIndex));
                // createdAt, updatedAt and the counters below are read without an isNull check, so
                // this mapping treats those columns as always filled.
                long createdAt = cursor.getLong(createdAtIndex);
                long updatedAt = cursor.getLong(updatedAtIndex);
                // profileId, and headers further down, are read straight with getString, unlike
                // the neighbouring epgUrl and userAgent, which get the isNull check.
                String profileId = cursor.getString(profileIdIndex);
                String epgUrl = cursor.isNull(epgUrlIndex) ? null : cursor.getString(epgUrlIndex);
                String userAgent = cursor.isNull(userAgentIndex) ? null : cursor.getString(userAgentIndex);
                String headers = cursor.getString(headersIndex);
                long syncInterval = cursor.getLong(syncIntervalIndex);
                // The four sync flags use the same 0 versus non-zero rule as isActive, written as
                // one comparison each.
                boolean autoSync = cursor.getInt(autoSyncIndex) != 0;
                boolean syncLiveTv = cursor.getInt(syncLiveTvIndex) != 0;
                boolean syncMovies = cursor.getInt(syncMoviesIndex) != 0;
                boolean syncSeries = cursor.getInt(syncSeriesIndex) != 0;
                int totalChannels = cursor.getInt(totalChannelsIndex);
                int totalMovies = cursor.getInt(totalMoviesIndex);
                int totalSeries = cursor.getInt(totalSeriesIndex);
                int totalCategories = cursor.getInt(totalCategoriesIndex);
                long lastSyncDuration = cursor.getLong(lastSyncDurationIndex);
                int failedSyncCount = cursor.getInt(failedSyncCountIndex);
                // expiryDate follows the same nullable Long pattern as lastSyncedAt.
                Long expiryDate = cursor.isNull(expiryDateIndex) ? null : Long.valueOf(cursor.getLong(expiryDateIndex));
                // Only a non-NULL column overwrites the null preset, so a NULL xtreamHost reaches
                // the entity as null.
                if (!cursor.isNull(xtreamHostIndex)) {
                    xtreamHost = cursor.getString(xtreamHostIndex);
                }
                // Arguments are positional and must follow PlaylistEntity's constructor order
                // exactly. Two adjacent Strings or longs swapped here would compile and silently
                // store values in the wrong fields.
                list.add(new PlaylistEntity(id, name, type, url, username, password, isActive, lastSyncedAt, createdAt,
                        updatedAt, profileId, epgUrl, userAgent, headers, syncInterval, autoSync, syncLiveTv, syncMovies,
                        syncSeries, totalChannels, totalMovies, totalSeries, totalCategories, lastSyncDuration,
                        failedSyncCount, expiryDate, xtreamHost));
            }
        } finally {
            // Runs on success and on any exception from the reads. The cursor is closed first,
            // then the query is released, which makes this kind single-use.
            cursor.close();
            query.release();
        }
        // list is always assigned when this line is reached, because an exception before the
        // assignment leaves the method through the finally block.
        return list;
    }

    /**
     * Backs kind 4 and reads, maps and releases exactly as fetchPlaylists does. A change to the
     * column set or to any field's mapping has to be repeated here, in fetchPlaylists and in each
     * list case of call() to keep all kinds consistent.
     */
    private final Object fetchPlaylistRows() {
        CyriTixDatabase_Impl database = (CyriTixDatabase_Impl) dao.database;
        androidx.room.RoomSQLiteQuery query = this.query;
        Cursor cursor = DbUtil.query(database, query, false);
        ArrayList list;
        try {
            int idIndex = CursorColumns.columnIndex(cursor, "id");
            int nameIndex = CursorColumns.columnIndex(cursor, "name");
            int typeIndex = CursorColumns.columnIndex(cursor, "type");
            int urlIndex = CursorColumns.columnIndex(cursor, "url");
            int usernameIndex = CursorColumns.columnIndex(cursor, "username");
            int passwordIndex = CursorColumns.columnIndex(cursor, "password");
            int isActiveIndex = CursorColumns.columnIndex(cursor, "isActive");
            int lastSyncedAtIndex = CursorColumns.columnIndex(cursor, "lastSyncedAt");
            int createdAtIndex = CursorColumns.columnIndex(cursor, "createdAt");
            int updatedAtIndex = CursorColumns.columnIndex(cursor, "updatedAt");
            int profileIdIndex = CursorColumns.columnIndex(cursor, "profileId");
            int epgUrlIndex = CursorColumns.columnIndex(cursor, "epgUrl");
            int userAgentIndex = CursorColumns.columnIndex(cursor, "userAgent");
            int headersIndex = CursorColumns.columnIndex(cursor, "headers");
            int syncIntervalIndex = CursorColumns.columnIndex(cursor, "syncInterval");
            int autoSyncIndex = CursorColumns.columnIndex(cursor, "autoSync");
            int syncLiveTvIndex = CursorColumns.columnIndex(cursor, "syncLiveTv");
            int syncMoviesIndex = CursorColumns.columnIndex(cursor, "syncMovies");
            int syncSeriesIndex = CursorColumns.columnIndex(cursor, "syncSeries");
            int totalChannelsIndex = CursorColumns.columnIndex(cursor, "totalChannels");
            int totalMoviesIndex = CursorColumns.columnIndex(cursor, "totalMovies");
            int totalSeriesIndex = CursorColumns.columnIndex(cursor, "totalSeries");
            int totalCategoriesIndex = CursorColumns.columnIndex(cursor, "totalCategories");
            int lastSyncDurationIndex = CursorColumns.columnIndex(cursor, "lastSyncDuration");
            int failedSyncCountIndex = CursorColumns.columnIndex(cursor, "failedSyncCount");
            int expiryDateIndex = CursorColumns.columnIndex(cursor, "expiryDate");
            int xtreamHostIndex = CursorColumns.columnIndex(cursor, "xtreamHost");
            // As in fetchPlaylists, the list starts at the row count and is returned empty when no
            // row matches.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String id = cursor.getString(idIndex);
                String name = cursor.getString(nameIndex);
                String type = cursor.getString(typeIndex);
                String url = cursor.getString(urlIndex);
                boolean usernameNull = cursor.isNull(usernameIndex);
                String xtreamHost = null;
                String username = usernameNull ? null : cursor.getString(usernameIndex);
                String password = cursor.isNull(passwordIndex) ? null : cursor.getString(passwordIndex);
                int activeFlag = cursor.getInt(isActiveIndex);
                boolean isActive = true;
                if (activeFlag == 0) {
                    isActive = false;
                }
                Long lastSyncedAt = cursor.isNull(lastSyncedAtIndex) ? null : Long.valueOf(cursor.getLong(lastSyncedAtIndex));
                long createdAt = cursor.getLong(createdAtIndex);
                long updatedAt = cursor.getLong(updatedAtIndex);
                String profileId = cursor.getString(profileIdIndex);
                String epgUrl = cursor.isNull(epgUrlIndex) ? null : cursor.getString(epgUrlIndex);
                String userAgent = cursor.isNull(userAgentIndex) ? null : cursor.getString(userAgentIndex);
                String headers = cursor.getString(headersIndex);
                long syncInterval = cursor.getLong(syncIntervalIndex);
                boolean autoSync = cursor.getInt(autoSyncIndex) != 0;
                boolean syncLiveTv = cursor.getInt(syncLiveTvIndex) != 0;
                boolean syncMovies = cursor.getInt(syncMoviesIndex) != 0;
                boolean syncSeries = cursor.getInt(syncSeriesIndex) != 0;
                int totalChannels = cursor.getInt(totalChannelsIndex);
                int totalMovies = cursor.getInt(totalMoviesIndex);
                int totalSeries = cursor.getInt(totalSeriesIndex);
                int totalCategories = cursor.getInt(totalCategoriesIndex);
                long lastSyncDuration = cursor.getLong(lastSyncDurationIndex);
                int failedSyncCount = cursor.getInt(failedSyncCountIndex);
                Long expiryDate = cursor.isNull(expiryDateIndex) ? null : Long.valueOf(cursor.getLong(expiryDateIndex));
                if (!cursor.isNull(xtreamHostIndex)) {
                    xtreamHost = cursor.getString(xtreamHostIndex);
                }
                // Argument order has to match PlaylistEntity's constructor, exactly as in the
                // other branches.
                list.add(new PlaylistEntity(id, name, type, url, username, password, isActive, lastSyncedAt, createdAt,
                        updatedAt, profileId, epgUrl, userAgent, headers, syncInterval, autoSync, syncLiveTv, syncMovies,
                        syncSeries, totalChannels, totalMovies, totalSeries, totalCategories, lastSyncDuration,
                        failedSyncCount, expiryDate, xtreamHost));
            }
        } finally {
            // Releases the query as kind 3 does, so this instance should not run again after its
            // first call.
            cursor.close();
            query.release();
        }
        return list;
    }

    /**
     * Dispatches on switching_field. Every branch opens a fresh cursor from the same query, so a
     * repeatable kind re-reads the database on each call and returns a new result object each
     * time.
     */
    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.switching_field) {
            // Kind 0 returns a list of all rows. Only the cursor is closed here; the query stays
            // usable, so the same instance can be called again.
            case 0:
                {
                    // dao.database is passed without the cast used by kinds 1, 3 and 4.
                    Cursor cursor = DbUtil.query(dao.database, this.query, false);
                    ArrayList list;
                    try {
                        int idIndex = CursorColumns.columnIndex(cursor, "id");
                        int nameIndex = CursorColumns.columnIndex(cursor, "name");
                        int typeIndex = CursorColumns.columnIndex(cursor, "type");
                        int urlIndex = CursorColumns.columnIndex(cursor, "url");
                        int usernameIndex = CursorColumns.columnIndex(cursor, "username");
                        int passwordIndex = CursorColumns.columnIndex(cursor, "password");
                        int isActiveIndex = CursorColumns.columnIndex(cursor, "isActive");
                        int lastSyncedAtIndex = CursorColumns.columnIndex(cursor, "lastSyncedAt");
                        int createdAtIndex = CursorColumns.columnIndex(cursor, "createdAt");
                        int updatedAtIndex = CursorColumns.columnIndex(cursor, "updatedAt");
                        int profileIdIndex = CursorColumns.columnIndex(cursor, "profileId");
                        int epgUrlIndex = CursorColumns.columnIndex(cursor, "epgUrl");
                        int userAgentIndex = CursorColumns.columnIndex(cursor, "userAgent");
                        int headersIndex = CursorColumns.columnIndex(cursor, "headers");
                        int syncIntervalIndex = CursorColumns.columnIndex(cursor, "syncInterval");
                        int autoSyncIndex = CursorColumns.columnIndex(cursor, "autoSync");
                        int syncLiveTvIndex = CursorColumns.columnIndex(cursor, "syncLiveTv");
                        int syncMoviesIndex = CursorColumns.columnIndex(cursor, "syncMovies");
                        int syncSeriesIndex = CursorColumns.columnIndex(cursor, "syncSeries");
                        int totalChannelsIndex = CursorColumns.columnIndex(cursor, "totalChannels");
                        int totalMoviesIndex = CursorColumns.columnIndex(cursor, "totalMovies");
                        int totalSeriesIndex = CursorColumns.columnIndex(cursor, "totalSeries");
                        int totalCategoriesIndex = CursorColumns.columnIndex(cursor, "totalCategories");
                        int lastSyncDurationIndex = CursorColumns.columnIndex(cursor, "lastSyncDuration");
                        int failedSyncCountIndex = CursorColumns.columnIndex(cursor, "failedSyncCount");
                        int expiryDateIndex = CursorColumns.columnIndex(cursor, "expiryDate");
                        int xtreamHostIndex = CursorColumns.columnIndex(cursor, "xtreamHost");
                        // Capacity equals the row count; zero rows yields an empty list, never
                        // null.
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            String id = cursor.getString(idIndex);
                            String name = cursor.getString(nameIndex);
                            String type = cursor.getString(typeIndex);
                            String url = cursor.getString(urlIndex);
                            boolean usernameNull = cursor.isNull(usernameIndex);
                            String xtreamHost = null;
                            String username = usernameNull ? null : cursor.getString(usernameIndex);
                            String password = cursor.isNull(passwordIndex) ? null : cursor.getString(passwordIndex);
                            int activeFlag = cursor.getInt(isActiveIndex);
                            boolean isActive = true;
                            if (activeFlag == 0) {
                                isActive = false;
                            }
                            // Nullable timestamps keep NULL as a null Long through the isNull
                            // check, as in fetchPlaylists.
                            Long lastSyncedAt = cursor.isNull(lastSyncedAtIndex) ? null : Long.valueOf(cursor.getLong(lastSyncedAtIndex));
                            long createdAt = cursor.getLong(createdAtIndex);
                            long updatedAt = cursor.getLong(updatedAtIndex);
                            String profileId = cursor.getString(profileIdIndex);
                            String epgUrl = cursor.isNull(epgUrlIndex) ? null : cursor.getString(epgUrlIndex);
                            String userAgent = cursor.isNull(userAgentIndex) ? null : cursor.getString(userAgentIndex);
                            String headers = cursor.getString(headersIndex);
                            long syncInterval = cursor.getLong(syncIntervalIndex);
                            boolean autoSync = cursor.getInt(autoSyncIndex) != 0;
                            boolean syncLiveTv = cursor.getInt(syncLiveTvIndex) != 0;
                            boolean syncMovies = cursor.getInt(syncMoviesIndex) != 0;
                            boolean syncSeries = cursor.getInt(syncSeriesIndex) != 0;
                            int totalChannels = cursor.getInt(totalChannelsIndex);
                            int totalMovies = cursor.getInt(totalMoviesIndex);
                            int totalSeries = cursor.getInt(totalSeriesIndex);
                            int totalCategories = cursor.getInt(totalCategoriesIndex);
                            long lastSyncDuration = cursor.getLong(lastSyncDurationIndex);
                            int failedSyncCount = cursor.getInt(failedSyncCountIndex);
                            Long expiryDate = cursor.isNull(expiryDateIndex) ? null : Long.valueOf(cursor.getLong(expiryDateIndex));
                            // xtreamHost stays null unless the column has a value.
                            if (!cursor.isNull(xtreamHostIndex)) {
                                xtreamHost = cursor.getString(xtreamHostIndex);
                            }
                            // Positional arguments in the same order as fetchPlaylists; keep the
                            // two in step.
                            list.add(new PlaylistEntity(id, name, type, url, username, password, isActive, lastSyncedAt,
                                    createdAt, updatedAt, profileId, epgUrl, userAgent, headers, syncInterval, autoSync,
                                    syncLiveTv, syncMovies, syncSeries, totalChannels, totalMovies, totalSeries,
                                    totalCategories, lastSyncDuration, failedSyncCount, expiryDate, xtreamHost));
                        }
                    } finally {
                        // Closes only the cursor, with no release, unlike kinds 1, 3 and 4.
                        cursor.close();
                    }
                    return list;
                }
            // Kind 1 returns at most one entity. Only the first row is read, so any extra rows
            // returned by the query are ignored, and the query is released afterwards.
            case 1:
                {
                    CyriTixDatabase_Impl database = (CyriTixDatabase_Impl) dao.database;
                    androidx.room.RoomSQLiteQuery query = this.query;
                    Cursor cursor = DbUtil.query(database, query, false);
                    // Typed Object rather than PlaylistEntity because it may stay null.
                    Object result;
                    try {
                        int idIndex = CursorColumns.columnIndex(cursor, "id");
                        int nameIndex = CursorColumns.columnIndex(cursor, "name");
                        int typeIndex = CursorColumns.columnIndex(cursor, "type");
                        int urlIndex = CursorColumns.columnIndex(cursor, "url");
                        int usernameIndex = CursorColumns.columnIndex(cursor, "username");
                        int passwordIndex = CursorColumns.columnIndex(cursor, "password");
                        int isActiveIndex = CursorColumns.columnIndex(cursor, "isActive");
                        int lastSyncedAtIndex = CursorColumns.columnIndex(cursor, "lastSyncedAt");
                        int createdAtIndex = CursorColumns.columnIndex(cursor, "createdAt");
                        int updatedAtIndex = CursorColumns.columnIndex(cursor, "updatedAt");
                        int profileIdIndex = CursorColumns.columnIndex(cursor, "profileId");
                        int epgUrlIndex = CursorColumns.columnIndex(cursor, "epgUrl");
                        int userAgentIndex = CursorColumns.columnIndex(cursor, "userAgent");
                        int headersIndex = CursorColumns.columnIndex(cursor, "headers");
                        int syncIntervalIndex = CursorColumns.columnIndex(cursor, "syncInterval");
                        int autoSyncIndex = CursorColumns.columnIndex(cursor, "autoSync");
                        int syncLiveTvIndex = CursorColumns.columnIndex(cursor, "syncLiveTv");
                        int syncMoviesIndex = CursorColumns.columnIndex(cursor, "syncMovies");
                        int syncSeriesIndex = CursorColumns.columnIndex(cursor, "syncSeries");
                        int totalChannelsIndex = CursorColumns.columnIndex(cursor, "totalChannels");
                        int totalMoviesIndex = CursorColumns.columnIndex(cursor, "totalMovies");
                        int totalSeriesIndex = CursorColumns.columnIndex(cursor, "totalSeries");
                        int totalCategoriesIndex = CursorColumns.columnIndex(cursor, "totalCategories");
                        int lastSyncDurationIndex = CursorColumns.columnIndex(cursor, "lastSyncDuration");
                        int failedSyncCountIndex = CursorColumns.columnIndex(cursor, "failedSyncCount");
                        int expiryDateIndex = CursorColumns.columnIndex(cursor, "expiryDate");
                        int xtreamHostIndex = CursorColumns.columnIndex(cursor, "xtreamHost");
                        // moveToFirst returns false on an empty result. That skips the mapping and
                        // leaves result null, so callers of this kind must handle null rather than
                        // an empty list.
                        boolean moveToFirst = cursor.moveToFirst();
                        // Declared outside the if, so it starts null; only a non-NULL xtreamHost
                        // column replaces it.
                        String xtreamHost = null;
                        result = null;
                        if (moveToFirst) {
                            String id = cursor.getString(idIndex);
                            String name = cursor.getString(nameIndex);
                            String type = cursor.getString(typeIndex);
                            String url = cursor.getString(urlIndex);
                            String username = cursor.isNull(usernameIndex) ? null : cursor.getString(usernameIndex);
                            String password = cursor.isNull(passwordIndex) ? null : cursor.getString(passwordIndex);
                            // Same 0 versus non-zero rule as in the list branches, written as a
                            // single comparison.
                            boolean isActive = cursor.getInt(isActiveIndex) != 0;
                            Long lastSyncedAt = cursor.isNull(lastSyncedAtIndex) ? null : Long.valueOf(cursor.getLong(lastSyncedAtIndex));
                            long createdAt = cursor.getLong(createdAtIndex);
                            long updatedAt = cursor.getLong(updatedAtIndex);
                            String profileId = cursor.getString(profileIdIndex);
                            String epgUrl = cursor.isNull(epgUrlIndex) ? null : cursor.getString(epgUrlIndex);
                            String userAgent = cursor.isNull(userAgentIndex) ? null : cursor.getString(userAgentIndex);
                            String headers = cursor.getString(headersIndex);
                            long syncInterval = cursor.getLong(syncIntervalIndex);
                            boolean autoSync = cursor.getInt(autoSyncIndex) != 0;
                            boolean syncLiveTv = cursor.getInt(syncLiveTvIndex) != 0;
                            boolean syncMovies = cursor.getInt(syncMoviesIndex) != 0;
                            boolean syncSeries = cursor.getInt(syncSeriesIndex) != 0;
                            int totalChannels = cursor.getInt(totalChannelsIndex);
                            int totalMovies = cursor.getInt(totalMoviesIndex);
                            int totalSeries = cursor.getInt(totalSeriesIndex);
                            int totalCategories = cursor.getInt(totalCategoriesIndex);
                            long lastSyncDuration = cursor.getLong(lastSyncDurationIndex);
                            int failedSyncCount = cursor.getInt(failedSyncCountIndex);
                            Long expiryDate = cursor.isNull(expiryDateIndex) ? null : Long.valueOf(cursor.getLong(expiryDateIndex));
                            if (!cursor.isNull(xtreamHostIndex)) {
                                xtreamHost = cursor.getString(xtreamHostIndex);
                                result = xtreamHost;
                            }
                            // With a first row present, this entity is what the method returns.
                            result = new PlaylistEntity(id, name, type, url, username, password, isActive, lastSyncedAt,
                                    createdAt, updatedAt, profileId, epgUrl, userAgent, headers, syncInterval, autoSync,
                                    syncLiveTv, syncMovies, syncSeries, totalChannels, totalMovies, totalSeries,
                                    totalCategories, lastSyncDuration, failedSyncCount, expiryDate, xtreamHost);
                        }
                    } finally {
                        // Both the cursor and the query are let go here: on success, on an empty
                        // result and on exceptions.
                        cursor.close();
                        query.release();
                    }
                    // Either a PlaylistEntity or null.
                    return result;
                }
            // Kind 2 uses the same list mapping and the same cursor-only cleanup as kind 0; the
            // query is released in finalize.
            case 2:
                {
                    Cursor cursor = DbUtil.query(dao.database, this.query, false);
                    ArrayList list;
                    try {
                        int idIndex = CursorColumns.columnIndex(cursor, "id");
                        int nameIndex = CursorColumns.columnIndex(cursor, "name");
                        int typeIndex = CursorColumns.columnIndex(cursor, "type");
                        int urlIndex = CursorColumns.columnIndex(cursor, "url");
                        int usernameIndex = CursorColumns.columnIndex(cursor, "username");
                        int passwordIndex = CursorColumns.columnIndex(cursor, "password");
                        int isActiveIndex = CursorColumns.columnIndex(cursor, "isActive");
                        int lastSyncedAtIndex = CursorColumns.columnIndex(cursor, "lastSyncedAt");
                        int createdAtIndex = CursorColumns.columnIndex(cursor, "createdAt");
                        int updatedAtIndex = CursorColumns.columnIndex(cursor, "updatedAt");
                        int profileIdIndex = CursorColumns.columnIndex(cursor, "profileId");
                        int epgUrlIndex = CursorColumns.columnIndex(cursor, "epgUrl");
                        int userAgentIndex = CursorColumns.columnIndex(cursor, "userAgent");
                        int headersIndex = CursorColumns.columnIndex(cursor, "headers");
                        int syncIntervalIndex = CursorColumns.columnIndex(cursor, "syncInterval");
                        int autoSyncIndex = CursorColumns.columnIndex(cursor, "autoSync");
                        int syncLiveTvIndex = CursorColumns.columnIndex(cursor, "syncLiveTv");
                        int syncMoviesIndex = CursorColumns.columnIndex(cursor, "syncMovies");
                        int syncSeriesIndex = CursorColumns.columnIndex(cursor, "syncSeries");
                        int totalChannelsIndex = CursorColumns.columnIndex(cursor, "totalChannels");
                        int totalMoviesIndex = CursorColumns.columnIndex(cursor, "totalMovies");
                        int totalSeriesIndex = CursorColumns.columnIndex(cursor, "totalSeries");
                        int totalCategoriesIndex = CursorColumns.columnIndex(cursor, "totalCategories");
                        int lastSyncDurationIndex = CursorColumns.columnIndex(cursor, "lastSyncDuration");
                        int failedSyncCountIndex = CursorColumns.columnIndex(cursor, "failedSyncCount");
                        int expiryDateIndex = CursorColumns.columnIndex(cursor, "expiryDate");
                        int xtreamHostIndex = CursorColumns.columnIndex(cursor, "xtreamHost");
                        list = new ArrayList<>(cursor.getCount());
                        // Iterates every row from the first. The cursor is fresh for each call, so
                        // a repeat call starts again at the top.
                        while (cursor.moveToNext()) {
                            String id = cursor.getString(idIndex);
                            String name = cursor.getString(nameIndex);
                            String type = cursor.getString(typeIndex);
                            String url = cursor.getString(urlIndex);
                            boolean usernameNull = cursor.isNull(usernameIndex);
                            String xtreamHost = null;
                            String username = usernameNull ? null : cursor.getString(usernameIndex);
                            String password = cursor.isNull(passwordIndex) ? null : cursor.getString(passwordIndex);
                            int activeFlag = cursor.getInt(isActiveIndex);
                            boolean isActive = true;
                            if (activeFlag == 0) {
                                isActive = false;
                            }
                            Long lastSyncedAt = cursor.isNull(lastSyncedAtIndex) ? null : Long.valueOf(cursor.getLong(lastSyncedAtIndex));
                            long createdAt = cursor.getLong(createdAtIndex);
                            long updatedAt = cursor.getLong(updatedAtIndex);
                            String profileId = cursor.getString(profileIdIndex);
                            String epgUrl = cursor.isNull(epgUrlIndex) ? null : cursor.getString(epgUrlIndex);
                            String userAgent = cursor.isNull(userAgentIndex) ? null : cursor.getString(userAgentIndex);
                            String headers = cursor.getString(headersIndex);
                            long syncInterval = cursor.getLong(syncIntervalIndex);
                            boolean autoSync = cursor.getInt(autoSyncIndex) != 0;
                            boolean syncLiveTv = cursor.getInt(syncLiveTvIndex) != 0;
                            boolean syncMovies = cursor.getInt(syncMoviesIndex) != 0;
                            boolean syncSeries = cursor.getInt(syncSeriesIndex) != 0;
                            int totalChannels = cursor.getInt(totalChannelsIndex);
                            int totalMovies = cursor.getInt(totalMoviesIndex);
                            int totalSeries = cursor.getInt(totalSeriesIndex);
                            int totalCategories = cursor.getInt(totalCategoriesIndex);
                            long lastSyncDuration = cursor.getLong(lastSyncDurationIndex);
                            int failedSyncCount = cursor.getInt(failedSyncCountIndex);
                            Long expiryDate = cursor.isNull(expiryDateIndex) ? null : Long.valueOf(cursor.getLong(expiryDateIndex));
                            if (!cursor.isNull(xtreamHostIndex)) {
                                xtreamHost = cursor.getString(xtreamHostIndex);
                            }
                            list.add(new PlaylistEntity(id, name, type, url, username, password, isActive, lastSyncedAt,
                                    createdAt, updatedAt, profileId, epgUrl, userAgent, headers, syncInterval, autoSync,
                                    syncLiveTv, syncMovies, syncSeries, totalChannels, totalMovies, totalSeries,
                                    totalCategories, lastSyncDuration, failedSyncCount, expiryDate, xtreamHost));
                        }
                    } finally {
                        // Cursor only; the query is left for finalize.
                        cursor.close();
                    }
                    return list;
                }
            // Kind 3 delegates to fetchPlaylists, which releases the query.
            case 3:
                return fetchPlaylists();
            // Kind 4 delegates to fetchPlaylistRows, which also releases the query.
            case 4:
                return fetchPlaylistRows();
            // Kind 5 and any other value land here: a list of all rows with only the cursor
            // closed. finalize has a release case for 5.
            default:
                {
                    Cursor cursor = DbUtil.query(dao.database, this.query, false);
                    ArrayList list;
                    try {
                        int idIndex = CursorColumns.columnIndex(cursor, "id");
                        int nameIndex = CursorColumns.columnIndex(cursor, "name");
                        int typeIndex = CursorColumns.columnIndex(cursor, "type");
                        int urlIndex = CursorColumns.columnIndex(cursor, "url");
                        int usernameIndex = CursorColumns.columnIndex(cursor, "username");
                        int passwordIndex = CursorColumns.columnIndex(cursor, "password");
                        int isActiveIndex = CursorColumns.columnIndex(cursor, "isActive");
                        int lastSyncedAtIndex = CursorColumns.columnIndex(cursor, "lastSyncedAt");
                        int createdAtIndex = CursorColumns.columnIndex(cursor, "createdAt");
                        int updatedAtIndex = CursorColumns.columnIndex(cursor, "updatedAt");
                        int profileIdIndex = CursorColumns.columnIndex(cursor, "profileId");
                        int epgUrlIndex = CursorColumns.columnIndex(cursor, "epgUrl");
                        int userAgentIndex = CursorColumns.columnIndex(cursor, "userAgent");
                        int headersIndex = CursorColumns.columnIndex(cursor, "headers");
                        int syncIntervalIndex = CursorColumns.columnIndex(cursor, "syncInterval");
                        int autoSyncIndex = CursorColumns.columnIndex(cursor, "autoSync");
                        int syncLiveTvIndex = CursorColumns.columnIndex(cursor, "syncLiveTv");
                        int syncMoviesIndex = CursorColumns.columnIndex(cursor, "syncMovies");
                        int syncSeriesIndex = CursorColumns.columnIndex(cursor, "syncSeries");
                        int totalChannelsIndex = CursorColumns.columnIndex(cursor, "totalChannels");
                        int totalMoviesIndex = CursorColumns.columnIndex(cursor, "totalMovies");
                        int totalSeriesIndex = CursorColumns.columnIndex(cursor, "totalSeries");
                        int totalCategoriesIndex = CursorColumns.columnIndex(cursor, "totalCategories");
                        int lastSyncDurationIndex = CursorColumns.columnIndex(cursor, "lastSyncDuration");
                        int failedSyncCountIndex = CursorColumns.columnIndex(cursor, "failedSyncCount");
                        int expiryDateIndex = CursorColumns.columnIndex(cursor, "expiryDate");
                        int xtreamHostIndex = CursorColumns.columnIndex(cursor, "xtreamHost");
                        // An empty cursor gives an empty list here too.
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            String id = cursor.getString(idIndex);
                            String name = cursor.getString(nameIndex);
                            String type = cursor.getString(typeIndex);
                            String url = cursor.getString(urlIndex);
                            boolean usernameNull = cursor.isNull(usernameIndex);
                            String xtreamHost = null;
                            String username = usernameNull ? null : cursor.getString(usernameIndex);
                            String password = cursor.isNull(passwordIndex) ? null : cursor.getString(passwordIndex);
                            int activeFlag = cursor.getInt(isActiveIndex);
                            boolean isActive = true;
                            if (activeFlag == 0) {
                                isActive = false;
                            }
                            Long lastSyncedAt = cursor.isNull(lastSyncedAtIndex) ? null : Long.valueOf(cursor.getLong(lastSyncedAtIndex));
                            long createdAt = cursor.getLong(createdAtIndex);
                            long updatedAt = cursor.getLong(updatedAtIndex);
                            String profileId = cursor.getString(profileIdIndex);
                            String epgUrl = cursor.isNull(epgUrlIndex) ? null : cursor.getString(epgUrlIndex);
                            String userAgent = cursor.isNull(userAgentIndex) ? null : cursor.getString(userAgentIndex);
                            String headers = cursor.getString(headersIndex);
                            long syncInterval = cursor.getLong(syncIntervalIndex);
                            boolean autoSync = cursor.getInt(autoSyncIndex) != 0;
                            boolean syncLiveTv = cursor.getInt(syncLiveTvIndex) != 0;
                            boolean syncMovies = cursor.getInt(syncMoviesIndex) != 0;
                            boolean syncSeries = cursor.getInt(syncSeriesIndex) != 0;
                            int totalChannels = cursor.getInt(totalChannelsIndex);
                            int totalMovies = cursor.getInt(totalMoviesIndex);
                            int totalSeries = cursor.getInt(totalSeriesIndex);
                            int totalCategories = cursor.getInt(totalCategoriesIndex);
                            long lastSyncDuration = cursor.getLong(lastSyncDurationIndex);
                            int failedSyncCount = cursor.getInt(failedSyncCountIndex);
                            Long expiryDate = cursor.isNull(expiryDateIndex) ? null : Long.valueOf(cursor.getLong(expiryDateIndex));
                            if (!cursor.isNull(xtreamHostIndex)) {
                                xtreamHost = cursor.getString(xtreamHostIndex);
                            }
                            list.add(new PlaylistEntity(id, name, type, url, username, password, isActive, lastSyncedAt,
                                    createdAt, updatedAt, profileId, epgUrl, userAgent, headers, syncInterval, autoSync,
                                    syncLiveTv, syncMovies, syncSeries, totalChannels, totalMovies, totalSeries,
                                    totalCategories, lastSyncDuration, failedSyncCount, expiryDate, xtreamHost));
                        }
                    } finally {
                        // Cursor only; the query is not released in this branch.
                        cursor.close();
                    }
                    return list;
                }
        }
    }

    // Kinds 0, 2 and 5 may run repeatedly, so their query is released only when this object is collected.
    @Override
    public void finalize() throws Throwable {
        // Kinds 0, 2 and 5 release the query and return without calling super.finalize. Every
        // other kind goes to super.finalize without releasing, since kinds 1, 3 and 4 already
        // released the query inside call.
        switch (switching_field) {
            case 0:
                query.release();
                return;
            case 2:
                query.release();
                return;
            case 5:
                query.release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
