package app.core;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Generated insert adapters, one statement per id: 11 inserts a favorite, 21 a watch list entry.
 * replace turns a conflict on the key into a replacement of the stored row.
 */
public final class EntityInsertAdapter extends EntityInsertionAdapter<Object> {
    public final boolean replace;
    public final int id;

    public EntityInsertAdapter(RoomDatabase database, boolean replace, int id) {
        super(database);
        this.replace = replace;
        this.id = id;
    }

    @Override
    protected String createQuery() {
        String verb = replace ? "INSERT OR REPLACE INTO " : "INSERT OR ABORT INTO ";
        switch (id) {
            case 11:
                return verb + "`favorites` (`id`,`profileId`,`contentId`,`contentType`,`addedAt`) VALUES (?,?,?,?,?)";
            default:
                return verb + "`watch_list` (`id`,`profileId`,`contentId`,`contentType`,`addedAt`) VALUES (?,?,?,?,?)";
        }
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Object entity) {
        switch (id) {
            case 11: {
                FavoriteEntity favorite = (FavoriteEntity) entity;
                statement.bindString(1, favorite.id);
                statement.bindString(2, favorite.profileId);
                statement.bindString(3, favorite.contentId);
                statement.bindString(4, favorite.contentType);
                statement.bindLong(5, favorite.addedAt);
                break;
            }
            default: {
                WatchListRecord record = (WatchListRecord) entity;
                statement.bindString(1, record.getId());
                statement.bindString(2, record.getProfileId());
                statement.bindString(3, record.getContentId());
                statement.bindString(4, record.getContentType());
                statement.bindLong(5, record.getAddedAt());
                break;
            }
        }
    }
}
