package com.cyritix.core.database;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.core.AppCheckClient;
import app.core.ClientCache;
import app.core.ContextHolder;
import app.core.FavoriteGroupDao;
import app.core.PlaylistDao;
import app.core.ProfileDao;
import app.core.RemoteApiClient;
import app.core.RequestService;
import app.core.WatchProgressDao;
import app.core.SqlStatement;
import app.core.SqlStatements;
import app.core.CyriTixDao;
import app.core.CyriTixDatabaseHolder;
import app.core.WatchListDatabaseHolder;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import app.core.EntityInsertAdapter;
import app.core.EntityChangeAdapter;
import app.core.SchemaDelegate;

/**
 * Each accessor creates its object lazily with double-checked locking on this. The volatile fields
 * make a fully built instance visible to other threads.
 */
public final class CyriTixDatabase_Impl extends CyriTixDatabase {
    /**
     * Backing fields for getProfileDao and getRemoteApiClient.
     */
    public volatile ProfileDao profileDao;
    public volatile PlaylistDao playlistDao;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The open helper is built from the config's context, name and helper factory, with both
        // flags false.
        RoomOpenHelper callback = new RoomOpenHelper(config, new SchemaDelegate(this), "be9acfe7a1a57e8cda604689ea979e3a", "bdd6b7b356a1cada7c5642b4308eeadb");
        Context context = config.context;
        String str = config.name;
        SupportSQLiteOpenHelper.Configuration configuration = new SupportSQLiteOpenHelper.Configuration(context, str, callback, false, false);
        SupportSQLiteOpenHelper helper = config.sqliteOpenHelperFactory.create(configuration);
        return helper;
    }

    @Override
    public final InvalidationTracker createTableChangeTracker() {
        // Both maps start empty with capacity 0. Only the table names below are handed to the
        // tracker.
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        return new InvalidationTracker(this, hashMap, hashMap2, "profiles", "sources", "categories", "channels", "movies", "series", "episodes", "favorites", "epg_programs", "hidden_categories", "recently_viewed_channels", "favorite_groups", "favorite_group_channels", "profile_allowed_categories", "watch_list", "channel_track_preferences", "profile_watch_progress", "channel_sort_order");
    }

    public volatile ClientCache clientCache;
    @Override
    public final ClientCache getClientCache() {
        // Fast path reads the volatile field without locking. Once set, the field is never reset
        // here.
        if (this.clientCache != null) {
            return this.clientCache;
        } else {
            synchronized (this) {
                ClientCache clientCache;
                // Rechecked under the lock, so concurrent first calls still create only one
                // instance.
                if (this.clientCache == null) {
                    this.clientCache = new ClientCache(this);
                }
                clientCache = this.clientCache;
                return clientCache;
            }
        }
    }

    public volatile ContextHolder contextHolder;
    @Override
    public final ContextHolder getContextHolder() {
        if (this.contextHolder != null) {
            return this.contextHolder;
        } else {
            synchronized (this) {
                ContextHolder contextHolder;
                if (this.contextHolder == null) {
                    // The holder is filled in completely before it is published.
                    ContextHolder contextHolder2 = new ContextHolder();
                    contextHolder2.db = this;
                    contextHolder2.insertAdapter = new EntityInsertAdapter(this, false, 11);
                    new EntityChangeAdapter(this, 5);
                    contextHolder2.statement = new SqlStatements(this, 14);
                    // Assigning the volatile field last keeps other threads from seeing a holder
                    // whose adapters are still null.
                    this.contextHolder = contextHolder2;
                }
                contextHolder = this.contextHolder;
                return contextHolder;
            }
        }
    }

    public volatile WatchProgressDao resourceHolder;
    @Override
    public final WatchProgressDao getResourceHolder() {
        if (this.resourceHolder != null) {
            return this.resourceHolder;
        } else {
            synchronized (this) {
                WatchProgressDao resourceHolder;
                if (this.resourceHolder == null) {
                    this.resourceHolder = new WatchProgressDao(this);
                }
                resourceHolder = this.resourceHolder;
                return resourceHolder;
            }
        }
    }

    public volatile FavoriteGroupDao favoriteGroupDao;
    @Override
    public final FavoriteGroupDao getFavoriteGroupDao() {
        if (this.favoriteGroupDao != null) {
            return this.favoriteGroupDao;
        } else {
            synchronized (this) {
                FavoriteGroupDao resourceHolder;
                if (this.favoriteGroupDao == null) {
                    this.favoriteGroupDao = new FavoriteGroupDao(this);
                }
                resourceHolder = this.favoriteGroupDao;
                return resourceHolder;
            }
        }
    }

    public volatile RequestService requestService;
    @Override
    public final RequestService getRequestService() {
        if (this.requestService != null) {
            return this.requestService;
        } else {
            synchronized (this) {
                RequestService resourceHolder;
                if (this.requestService == null) {
                    this.requestService = new RequestService(this);
                }
                resourceHolder = this.requestService;
                return resourceHolder;
            }
        }
    }

    public volatile AppCheckClient appCheckClient;
    @Override
    public final AppCheckClient getAppCheckClient() {
        if (this.appCheckClient != null) {
            return this.appCheckClient;
        } else {
            synchronized (this) {
                AppCheckClient resourceHolder;
                if (this.appCheckClient == null) {
                    this.appCheckClient = new AppCheckClient(this);
                }
                resourceHolder = this.appCheckClient;
                return resourceHolder;
            }
        }
    }

    public volatile WatchListDatabaseHolder watchListDatabaseHolder;
    @Override
    public final WatchListDatabaseHolder getWatchListDatabaseHolder() {
        if (this.watchListDatabaseHolder != null) {
            return this.watchListDatabaseHolder;
        } else {
            synchronized (this) {
                WatchListDatabaseHolder watchProgressDao;
                if (this.watchListDatabaseHolder == null) {
                    // Same rule as the context holder: build every part first, publish last.
                    WatchListDatabaseHolder watchProgressDao2 = new WatchListDatabaseHolder();
                    watchProgressDao2.db = this;
                    watchProgressDao2.insertAdapter = new EntityInsertAdapter(this, false, 21);
                    new EntityChangeAdapter(this, 11);
                    watchProgressDao2.statement = new SqlStatement(this, 12);
                    new SqlStatement(this, 13);
                    // Publication point. Moving it earlier would expose a holder without its
                    // insert adapter and statement.
                    this.watchListDatabaseHolder = watchProgressDao2;
                }
                watchProgressDao = this.watchListDatabaseHolder;
                return watchProgressDao;
            }
        }
    }

    public volatile CyriTixDatabaseHolder cyriTixDatabaseHolder;
    @Override
    public final CyriTixDatabaseHolder getCyriTixDatabaseHolder() {
        if (this.cyriTixDatabaseHolder != null) {
            return this.cyriTixDatabaseHolder;
        } else {
            synchronized (this) {
                CyriTixDatabaseHolder hiddenCategoryDao;
                if (this.cyriTixDatabaseHolder == null) {
                    this.cyriTixDatabaseHolder = new CyriTixDatabaseHolder(this);
                }
                hiddenCategoryDao = this.cyriTixDatabaseHolder;
                return hiddenCategoryDao;
            }
        }
    }

    public volatile CyriTixDao cyriTixDao;
    @Override
    public final CyriTixDao getCyriTixDao() {
        if (this.cyriTixDao != null) {
            return this.cyriTixDao;
        } else {
            synchronized (this) {
                CyriTixDao dao;
                if (this.cyriTixDao == null) {
                    this.cyriTixDao = new CyriTixDao(this);
                }
                dao = this.cyriTixDao;
                return dao;
            }
        }
    }

    /**
     * No migrations are registered. Each call returns a new, empty, modifiable list.
     */
    @Override
    public final List createMigrations(Map map) {
        return new ArrayList();
    }

    /**
     * No migration specs are registered. Each call returns a new, empty set.
     */
    @Override
    public final Set getMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getTypeConverters() {
        // Every listed class maps to the same shared empty list, so none of them declares type
        // converters.
        Map map = new HashMap();
        Class key = ProfileDao.class;
        // Collections.EMPTY_LIST is immutable and shared. Entries must not be added to these
        // values.
        List value = Collections.EMPTY_LIST;
        map.put(key, value);
        map.put(RemoteApiClient.class, value);
        map.put(CyriTixDao.class, value);
        map.put(ContextHolder.class, value);
        map.put(ClientCache.class, value);
        map.put(RequestService.class, value);
        map.put(FavoriteGroupDao.class, value);
        map.put(AppCheckClient.class, value);
        map.put(WatchListDatabaseHolder.class, value);
        map.put(WatchProgressDao.class, value);
        map.put(CyriTixDatabaseHolder.class, value);
        return map;
    }
    @Override
    public final ProfileDao getProfileDao() {
        if (this.profileDao != null) {
            return this.profileDao;
        } else {
            synchronized (this) {
                ProfileDao dao;
                if (this.profileDao == null) {
                    this.profileDao = new ProfileDao(this);
                }
                dao = this.profileDao;
                return dao;
            }
        }
    }

    /**
     * The instance is cached in playlistDao. PlaylistDao must be assignable to RemoteApiClient for
     * this return to compile.
     */
    @Override
    public final RemoteApiClient getRemoteApiClient() {
        if (this.playlistDao != null) {
            return this.playlistDao;
        } else {
            synchronized (this) {
                PlaylistDao dao;
                // Same double-checked creation as the other accessors, guarded by the same lock on
                // this.
                if (this.playlistDao == null) {
                    this.playlistDao = new PlaylistDao(this);
                }
                dao = this.playlistDao;
                return dao;
            }
        }
    }
}
