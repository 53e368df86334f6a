package com.cyritix.core.database;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.List;
import java.util.Map;
import java.util.Set;

import app.core.AppCheckClient;
import app.core.ChannelSortOrderDao;
import app.core.DownloadDao;
import app.core.ProfileCategoryPermissionDao;
import app.core.WatchProgressDao;
import app.core.ClientCache;
import app.core.ContextHolder;
import app.core.CyriTixDao;
import app.core.CyriTixDatabaseHolder;
import app.core.FavoriteGroupDao;
import app.core.ProfileDao;
import app.core.RemoteApiClient;
import app.core.RequestService;
import app.core.WatchListDatabaseHolder;

/**
 * The app's Room database. Room builds the generated CyriTixDatabase_Impl; the methods below hand
 * Room's own hooks on to the names that class implements, and give the callers' names to its DAOs.
 */
public abstract class CyriTixDatabase extends RoomDatabase {
    /** Every table, in the order the generated code lists them. */
    public static final String[] TABLES = {"profiles", "sources", "categories", "channels", "movies", "series", "episodes", "favorites", "epg_programs", "hidden_categories", "recently_viewed_channels", "favorite_groups", "favorite_group_channels", "profile_allowed_categories", "watch_list", "channel_track_preferences", "profile_watch_progress", "channel_sort_order"};

    public abstract InvalidationTracker createTableChangeTracker();

    public abstract List createMigrations(Map map);

    public abstract Set getMigrationSpecs();

    public abstract Map getTypeConverters();

    public abstract ClientCache getClientCache();

    public abstract ContextHolder getContextHolder();

    public abstract WatchProgressDao getResourceHolder();

    public abstract FavoriteGroupDao getFavoriteGroupDao();

    public abstract RequestService getRequestService();

    public abstract AppCheckClient getAppCheckClient();

    public abstract WatchListDatabaseHolder getWatchListDatabaseHolder();

    public abstract CyriTixDatabaseHolder getCyriTixDatabaseHolder();

    public abstract CyriTixDao getCyriTixDao();

    public abstract ProfileDao getProfileDao();

    public abstract RemoteApiClient getRemoteApiClient();

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return createTableChangeTracker();
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return createMigrations(autoMigrationSpecs);
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return getMigrationSpecs();
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        return getTypeConverters();
    }

    @Override
    public void clearAllTables() {
        performClear(false, TABLES);
    }

    /** The schema's onCreate: the builder's callbacks see the new database. */
    public final void dispatchCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
            for (RoomDatabase.Callback callback : mCallbacks) {
                callback.onCreate(db);
            }
        }
    }

    /** The schema's onOpen: the DAOs' queries and the invalidation tracker run on db from now on. */
    public final void dispatchOpen(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
            for (RoomDatabase.Callback callback : mCallbacks) {
                callback.onOpen(db);
            }
        }
    }

    public final ClientCache getChannelDao() {
        return getClientCache();
    }

    public final ProfileDao getSubscriptionDao() {
        return getProfileDao();
    }

    public final FavoriteGroupDao getSessionDao() {
        return getFavoriteGroupDao();
    }

    private volatile ProfileCategoryPermissionDao permissionDao;
    private volatile DownloadDao downloadDao;

    public final WatchProgressDao getPlaybackStateDao() {
        return getResourceHolder();
    }

    public final synchronized ProfileCategoryPermissionDao getProfileCategoryPermissionDao() {
        if (permissionDao == null) {
            permissionDao = new ProfileCategoryPermissionDao(this);
        }
        return permissionDao;
    }

    public final synchronized DownloadDao getDownloadDao() {
        if (downloadDao == null) {
            downloadDao = new DownloadDao(this);
        }
        return downloadDao;
    }

    private volatile ChannelSortOrderDao cacheDao;

    public final ChannelSortOrderDao getCacheDao() {
        if (cacheDao == null) {
            synchronized (this) {
                if (cacheDao == null) {
                    cacheDao = new ChannelSortOrderDao(this);
                }
            }
        }
        return cacheDao;
    }
}
