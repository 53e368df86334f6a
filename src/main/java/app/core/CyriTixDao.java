/*
 * Database access object. The constructor builds insertion, update, query and statement adapters,
 * told apart by an integer selector. Each query method acquires a statement for its SQL, binds its
 * arguments by 1-based index and hands it to a callable. ComposeHelpers.awaitCallableWithSignal
 * runs that callable with a fresh CancellationSignal and returns the result through the
 * continuation. Optional source filters use the pattern (? IS NULL OR sourceId = ?) with the same
 * value bound twice, so a null sourceId matches every source.
 */
package app.core;

import android.os.CancellationSignal;

import com.cyritix.core.database.CyriTixDatabase_Impl;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

public final class CyriTixDao {
    /**
     * Every adapter and query in this class is built on or run against this one database instance.
     */
    public final CyriTixDatabase_Impl database;
    public final InsertionAdapter categoryInsertAdapter;
    public final InsertionAdapter channelInsertAdapter;
    public final InsertionAdapter episodeInsertAdapter;
    public final InsertionAdapter movieInsertAdapter;
    public final InsertionAdapter profileInsertAdapter;
    public final InsertionAdapter seriesInsertAdapter;
    public final InsertionAdapter sourceInsertAdapter;
    public final InsertionAdapter trackPreferenceInsertAdapter;
    public final EntityUpdateAdapter channelDeleteAdapter;
    public final EntityUpdateAdapter channelUpdateAdapter;
    public final QueryAdapter accountAdapter;
    public final QueryAdapter trackAdapter;
    public final QueryAdapter epgAdapter;
    public final QueryAdapter categoryAdapter;
    public final QueryAdapter audioAdapter;
    public final QueryAdapter bookmarkAdapter;
    public final QueryAdapter playlistAdapter;
    public final QueryAdapter subtitleAdapter;
    public final QueryAdapter recentAdapter;
    public final QueryAdapter sourceAdapter;
    public final QueryAdapter downloadAdapter;
    public final QueryAdapter profileAdapter;
    public final QueryAdapter favoritesAdapter;
    public final QueryAdapter settingsAdapter;
    public final QueryAdapter scheduleAdapter;
    public final QueryAdapter episodeAdapter;
    public final QueryAdapter seasonAdapter;
    public final QueryAdapter watchHistoryAdapter;
    public final SqlStatements deleteAdapter;
    public final SqlStatements pruneAdapter;
    public final SqlStatements resetAdapter;
    public final SqlStatements touchAdapter;
    public final SqlStatements renameAdapter;
    public final SqlStatements upsertAdapter;
    public final SqlStatements updateAdapter;
    public final SqlStatements clearAdapter;

    public CyriTixDao(final CyriTixDatabase_Impl database) {
        this.database = database;
        // All eight insertion adapters pass false as the second argument and differ only in the
        // trailing selector, 1 through 8.
        this.categoryInsertAdapter = new InsertionAdapter(database, false, 1);
        this.channelInsertAdapter = new InsertionAdapter(database, false, 2);
        this.movieInsertAdapter = new InsertionAdapter(database, false, 3);
        this.seriesInsertAdapter = new InsertionAdapter(database, false, 4);
        this.profileInsertAdapter = new InsertionAdapter(database, false, 5);
        this.trackPreferenceInsertAdapter = new InsertionAdapter(database, false, 6);
        this.sourceInsertAdapter = new InsertionAdapter(database, false, 7);
        this.episodeInsertAdapter = new InsertionAdapter(database, false, 8);
        new EntityUpdateAdapter(database, 4);
        // The stored update adapters use selectors 1 and 2; which field holds which adapter is
        // fixed only by these numbers.
        this.channelDeleteAdapter = new EntityUpdateAdapter(database, 1);
        this.channelUpdateAdapter = new EntityUpdateAdapter(database, 2);
        new EntityUpdateAdapter(database, 3);
        // Query adapters take selectors 5 through 29. Swapping a number here changes which adapter
        // a field holds without any compile error.
        this.audioAdapter = new QueryAdapter(database, 5);
        this.accountAdapter = new QueryAdapter(database, 6);
        this.trackAdapter = new QueryAdapter(database, 7);
        new QueryAdapter(database, 8);
        this.episodeAdapter = new QueryAdapter(database, 9);
        this.favoritesAdapter = new QueryAdapter(database, 10);
        this.recentAdapter = new QueryAdapter(database, 11);
        this.scheduleAdapter = new QueryAdapter(database, 12);
        new QueryAdapter(database, 13);
        this.epgAdapter = new QueryAdapter(database, 14);
        this.categoryAdapter = new QueryAdapter(database, 15);
        this.bookmarkAdapter = new QueryAdapter(database, 16);
        this.playlistAdapter = new QueryAdapter(database, 17);
        new QueryAdapter(database, 18);
        new QueryAdapter(database, 19);
        this.subtitleAdapter = new QueryAdapter(database, 20);
        this.sourceAdapter = new QueryAdapter(database, 21);
        this.downloadAdapter = new QueryAdapter(database, 22);
        this.profileAdapter = new QueryAdapter(database, 23);
        this.settingsAdapter = new QueryAdapter(database, 24);
        this.seasonAdapter = new QueryAdapter(database, 25);
        this.watchHistoryAdapter = new QueryAdapter(database, 26);
        new QueryAdapter(database, 27);
        new QueryAdapter(database, 28);
        new QueryAdapter(database, 29);
        new SqlStatements(database, 0);
        // Statement adapters use selectors 1 through 8 for the stored fields, again tied to their
        // fields only by the number passed.
        this.updateAdapter = new SqlStatements(database, 1);
        this.deleteAdapter = new SqlStatements(database, 2);
        this.upsertAdapter = new SqlStatements(database, 3);
        this.clearAdapter = new SqlStatements(database, 4);
        this.touchAdapter = new SqlStatements(database, 5);
        this.resetAdapter = new SqlStatements(database, 6);
        this.renameAdapter = new SqlStatements(database, 7);
        this.pruneAdapter = new SqlStatements(database, 8);
        new SqlStatements(database, 9);
        new SqlStatements(database, 10);
    }

    public final Object countChannels(String sourceId, Continuation<? super Integer> continuation) {
        // The first argument to acquire matches the number of ? placeholders in the SQL; here it
        // is 2, one for each use of sourceId.
        final RoomSqlQuery sqlQueryAcquire = RoomStatement.acquire(2, "SELECT COUNT(*) FROM channels WHERE (? IS NULL OR sourceId = ?)");
        // Both placeholders get the same value. A null sourceId binds NULL twice, so "? IS NULL"
        // is true for every row and all channels are counted. Source "s1" binds "s1" twice, so
        // only rows whose sourceId is s1 are counted.
        if (sourceId == null) {
            sqlQueryAcquire.bindNull(1);
        } else {
            sqlQueryAcquire.bindString(1, sourceId);
        }
        if (sourceId == null) {
            sqlQueryAcquire.bindNull(2);
        } else {
            sqlQueryAcquire.bindString(2, sourceId);
        }
        // QueryCallable selector 18 turns the cursor into the Integer result; the continuation
        // receives that count once the callable finishes.
        return ComposeHelpers.awaitCallableWithSignal(this.database, new CancellationSignal(), new QueryCallable(this, sqlQueryAcquire, 18), continuation);
    }

    public final Object getCategoriesByType(String type, String sourceId, Continuation<? super List<CategoryEntry>> continuation) {
        // order is backquoted because it is an SQL keyword. Ties on order fall back to name, so
        // the listing is deterministic.
        final RoomSqlQuery sqlQueryAcquire = RoomStatement.acquire(3, "SELECT * FROM categories WHERE type = ? AND (? IS NULL OR sourceId = ?) ORDER BY `order` ASC, name ASC");
        // type is always bound as a string, so unlike sourceId it is a required filter.
        sqlQueryAcquire.bindString(1, type);
        if (sourceId == null) {
            sqlQueryAcquire.bindNull(2);
        } else {
            sqlQueryAcquire.bindString(2, sourceId);
        }
        if (sourceId == null) {
            sqlQueryAcquire.bindNull(3);
        } else {
            sqlQueryAcquire.bindString(3, sourceId);
        }
        return ComposeHelpers.awaitCallableWithSignal(this.database, new CancellationSignal(), new QueryCallable(this, sqlQueryAcquire, 1), continuation);
    }

    public final Object getChannelById(String channelId, Continuation<? super ChannelEntity> continuation) {
        // Looks up a single channel by primary id. QueryCallable selector 11 maps the row, if one
        // exists, to a ChannelEntity.
        final RoomSqlQuery sqlQueryAcquire = RoomStatement.acquire(1, "SELECT * FROM channels WHERE id = ?");
        sqlQueryAcquire.bindString(1, channelId);
        return ComposeHelpers.awaitCallableWithSignal(this.database, new CancellationSignal(), new QueryCallable(this, sqlQueryAcquire, 11), continuation);
    }

    public final Object getChannelIds(Continuation<? super List<String>> continuation) {
        // With no placeholders, nothing is bound and acquire is given 0.
        final RoomSqlQuery sqlQueryAcquire = RoomStatement.acquire(0, "SELECT id FROM channels");
        return ComposeHelpers.awaitCallableWithSignal(this.database, new CancellationSignal(), new QueryCallable(this, sqlQueryAcquire, 12), continuation);
    }

    public final Object getChannelTrackPreference(String profileId, String channelId, Continuation<? super ChannelTrackPreferencesEntity> continuation) {
        // Both profileId and channelId are required, so a preference is per profile and per
        // channel. The read goes through ChannelPreferenceQuery instead of QueryCallable.
        final RoomSqlQuery sqlQueryAcquire = RoomStatement.acquire(2, "SELECT * FROM channel_track_preferences WHERE profileId = ? AND channelId = ?");
        sqlQueryAcquire.bindString(1, profileId);
        sqlQueryAcquire.bindString(2, channelId);
        return ComposeHelpers.awaitCallableWithSignal(this.database, new CancellationSignal(), new ChannelPreferenceQuery(this, sqlQueryAcquire, 1), continuation);
    }

    public final Object getChannelsInCategory(String categoryId, String sourceId, Continuation<? super List<ChannelEntity>> continuation) {
        // Sorting by number, then rowid, gives channels with equal numbers a stable order. LIMIT
        // 2000 caps how many rows a single category returns.
        final RoomSqlQuery sqlQueryAcquire = RoomStatement.acquire(3, "\n        SELECT * FROM channels\n        WHERE categoryId = ?\n        AND (? IS NULL OR sourceId = ?)\n        ORDER BY number ASC, rowid ASC\n        LIMIT 2000\n    ");
        sqlQueryAcquire.bindString(1, categoryId);
        if (sourceId == null) {
            sqlQueryAcquire.bindNull(2);
        } else {
            sqlQueryAcquire.bindString(2, sourceId);
        }
        if (sourceId == null) {
            sqlQueryAcquire.bindNull(3);
        } else {
            sqlQueryAcquire.bindString(3, sourceId);
        }
        return ComposeHelpers.awaitCallableWithSignal(this.database, new CancellationSignal(), new QueryCallable(this, sqlQueryAcquire, 15), continuation);
    }

    public final Object getMovieById(String movieId, Continuation<? super MovieEntity> continuation) {
        final RoomSqlQuery sqlQueryAcquire = RoomStatement.acquire(1, "SELECT * FROM movies WHERE id = ?");
        sqlQueryAcquire.bindString(1, movieId);
        // Selector 21 maps the single movie row to a MovieEntity.
        return ComposeHelpers.awaitCallableWithSignal(this.database, new CancellationSignal(), new QueryCallable(this, sqlQueryAcquire, 21), continuation);
    }

    public final Object getSeriesById(String seriesId, Continuation<? super SeriesEntity> continuation) {
        final RoomSqlQuery sqlQueryAcquire = RoomStatement.acquire(1, "SELECT * FROM series WHERE id = ?");
        sqlQueryAcquire.bindString(1, seriesId);
        // Series lookup uses QueryResultTask with selector 9 rather than QueryCallable.
        return ComposeHelpers.awaitCallableWithSignal(this.database, new CancellationSignal(), new QueryResultTask(this, sqlQueryAcquire, 9), continuation);
    }

    public final Object runInTransaction(ArrayList list, Continuation<? super kotlin.Unit> continuation) {
        // The list is handed to InsertChannelsBlock kind 0, and CursorUtil.runBatch runs that
        // block against the database under the given continuation.
        return CursorUtil.runBatch(this.database, new InsertChannelsBlock(this, list, 0), continuation);
    }
}
