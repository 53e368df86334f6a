package app.core;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.cyritix.core.database.CyriTixDatabase;

/**
 * The schema part of the generated database code: creates and drops the tables whose columns the
 * entities and DAO queries use, and opens the database for its DAOs.
 */
public final class SchemaDelegate extends RoomOpenHelper.Delegate {
    /** Eight migrations are registered for this database, one for each version step up to this one. */
    public static final int VERSION = 9;

    public final CyriTixDatabase database;

    public SchemaDelegate(CyriTixDatabase database) {
        super(VERSION);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `profiles` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `avatarUrl` TEXT, `isKidsProfile` INTEGER NOT NULL, `isPinProtected` INTEGER NOT NULL, `pinCode` TEXT, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `isActive` INTEGER NOT NULL, `theme` TEXT NOT NULL, `layout` TEXT NOT NULL, `autoPlayNext` INTEGER NOT NULL, `showAdultContent` INTEGER NOT NULL, `enableParentalControl` INTEGER NOT NULL, `parentalRating` INTEGER NOT NULL, `language` TEXT NOT NULL, `subtitleLanguage` TEXT NOT NULL, `audioLanguage` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `sources` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `url` TEXT NOT NULL, `username` TEXT, `password` TEXT, `isActive` INTEGER NOT NULL, `lastSyncedAt` INTEGER, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `profileId` TEXT NOT NULL, `epgUrl` TEXT, `userAgent` TEXT, `headers` TEXT NOT NULL, `syncInterval` INTEGER NOT NULL, `autoSync` INTEGER NOT NULL, `syncLiveTv` INTEGER NOT NULL, `syncMovies` INTEGER NOT NULL, `syncSeries` INTEGER NOT NULL, `totalChannels` INTEGER NOT NULL, `totalMovies` INTEGER NOT NULL, `totalSeries` INTEGER NOT NULL, `totalCategories` INTEGER NOT NULL, `lastSyncDuration` INTEGER NOT NULL, `failedSyncCount` INTEGER NOT NULL, `expiryDate` INTEGER, `xtreamHost` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `categories` (`id` TEXT NOT NULL, `categoryId` TEXT NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `sourceId` TEXT NOT NULL, `parentId` TEXT, `order` INTEGER NOT NULL, `addedAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `channels` (`id` TEXT NOT NULL, `streamId` TEXT NOT NULL, `name` TEXT NOT NULL, `logoUrl` TEXT, `streamUrl` TEXT NOT NULL, `streamType` TEXT NOT NULL, `categoryId` TEXT, `epgChannelId` TEXT, `tvgId` TEXT, `tvgName` TEXT, `sourceId` TEXT NOT NULL, `number` INTEGER, `isRadio` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, `isAdult` INTEGER NOT NULL, `isLocked` INTEGER NOT NULL, `addedAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `lastWatchedAt` INTEGER, `country` TEXT, `language` TEXT, `resolution` TEXT, `bitrate` INTEGER, `codec` TEXT, `aspectRatio` TEXT, `userAgent` TEXT, `referer` TEXT, `customHeaders` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_channels_categoryId` ON `channels` (`categoryId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_channels_sourceId` ON `channels` (`sourceId`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `movies` (`id` TEXT NOT NULL, `streamId` TEXT NOT NULL, `name` TEXT NOT NULL, `originalName` TEXT, `posterUrl` TEXT, `backdropUrl` TEXT, `streamUrl` TEXT NOT NULL, `categoryId` TEXT, `sourceId` TEXT NOT NULL, `year` INTEGER, `duration` INTEGER, `rating` REAL, `plot` TEXT, `director` TEXT, `cast` TEXT, `genre` TEXT, `country` TEXT, `language` TEXT, `releaseDate` INTEGER, `isFavorite` INTEGER NOT NULL, `isAdult` INTEGER NOT NULL, `isLocked` INTEGER NOT NULL, `addedAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `watchPosition` INTEGER, `watchDuration` INTEGER, `lastWatchedAt` INTEGER, `tmdbId` TEXT, `imdbId` TEXT, `detailsFetched` INTEGER NOT NULL, `translatedLanguage` TEXT, `trailerUrl` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_movies_categoryId` ON `movies` (`categoryId`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `series` (`id` TEXT NOT NULL, `streamId` TEXT NOT NULL, `name` TEXT NOT NULL, `originalName` TEXT, `posterUrl` TEXT, `backdropUrl` TEXT, `categoryId` TEXT, `sourceId` TEXT NOT NULL, `year` INTEGER, `rating` REAL, `plot` TEXT, `director` TEXT, `cast` TEXT, `genre` TEXT, `country` TEXT, `language` TEXT, `releaseDate` INTEGER, `isFavorite` INTEGER NOT NULL, `isAdult` INTEGER NOT NULL, `isLocked` INTEGER NOT NULL, `addedAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `tmdbId` TEXT, `imdbId` TEXT, `totalSeasons` INTEGER NOT NULL, `totalEpisodes` INTEGER NOT NULL, `detailsFetched` INTEGER NOT NULL, `translatedLanguage` TEXT, `trailerUrl` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_series_categoryId` ON `series` (`categoryId`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `episodes` (`id` TEXT NOT NULL, `streamId` TEXT NOT NULL, `seriesId` TEXT NOT NULL, `seasonNumber` INTEGER NOT NULL, `episodeNumber` INTEGER NOT NULL, `title` TEXT NOT NULL, `plot` TEXT, `thumbnailUrl` TEXT, `streamUrl` TEXT NOT NULL, `duration` INTEGER, `airDate` INTEGER, `rating` REAL, `addedAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `watchPosition` INTEGER, `watchDuration` INTEGER, `lastWatchedAt` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_episodes_seriesId` ON `episodes` (`seriesId`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `favorites` (`id` TEXT NOT NULL, `profileId` TEXT NOT NULL, `contentId` TEXT NOT NULL, `contentType` TEXT NOT NULL, `addedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `epg_programs` (`id` TEXT NOT NULL, `channelId` TEXT NOT NULL, `epgChannelId` TEXT, `title` TEXT NOT NULL, `description` TEXT, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `category` TEXT, `rating` TEXT, `director` TEXT, `cast` TEXT, `year` INTEGER, `episodeNumber` TEXT, `thumbnailUrl` TEXT, `contentHash` TEXT, `addedAt` INTEGER NOT NULL, `translatedTitle` TEXT, `translatedDescription` TEXT, `translatedLanguage` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_epg_programs_channelId` ON `epg_programs` (`channelId`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `hidden_categories` (`profileId` TEXT NOT NULL, `categoryId` TEXT NOT NULL, `categoryType` TEXT NOT NULL, `hiddenAt` INTEGER NOT NULL, PRIMARY KEY(`profileId`, `categoryId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `recently_viewed_channels` (`profileId` TEXT NOT NULL, `channelId` TEXT NOT NULL, `viewedAt` INTEGER NOT NULL, PRIMARY KEY(`profileId`, `channelId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `favorite_groups` (`id` TEXT NOT NULL, `profileId` TEXT NOT NULL, `name` TEXT NOT NULL, `iconName` TEXT, `order` INTEGER NOT NULL, `isDefault` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `favorite_group_channels` (`groupId` TEXT NOT NULL, `channelId` TEXT NOT NULL, `addedAt` INTEGER NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`groupId`, `channelId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `profile_allowed_categories` (`profileId` TEXT NOT NULL, `categoryId` TEXT NOT NULL, `sourceId` TEXT NOT NULL, `allowedAt` INTEGER NOT NULL, PRIMARY KEY(`profileId`, `categoryId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `watch_list` (`id` TEXT NOT NULL, `profileId` TEXT NOT NULL, `contentId` TEXT NOT NULL, `contentType` TEXT NOT NULL, `addedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `channel_track_preferences` (`profileId` TEXT NOT NULL, `channelId` TEXT NOT NULL, `audioLanguage` TEXT, `audioLabel` TEXT, `subtitleLanguage` TEXT, `subtitleLabel` TEXT, `subtitleEnabled` INTEGER NOT NULL, `videoEffect` TEXT, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`profileId`, `channelId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `profile_watch_progress` (`profileId` TEXT NOT NULL, `contentId` TEXT NOT NULL, `contentType` TEXT NOT NULL, `watchPosition` INTEGER NOT NULL, `watchDuration` INTEGER NOT NULL, `lastWatchedAt` INTEGER NOT NULL, PRIMARY KEY(`profileId`, `contentId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `channel_sort_order` (`profileId` TEXT NOT NULL, `categoryId` TEXT NOT NULL, `channelId` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL, PRIMARY KEY(`profileId`, `channelId`))");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        for (String table : CyriTixDatabase.TABLES) {
            db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
        }
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        database.dispatchCreate(db);
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        database.dispatchOpen(db);
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
