package app.core;

import androidx.room.RoomDatabase;

/**
 * A generated delete-or-update adapter of the database's DAO holders. The holders build it and
 * keep no reference, so nothing runs through it.
 */
public final class EntityChangeAdapter {
    public final RoomDatabase database;
    public final int id;

    public EntityChangeAdapter(RoomDatabase database, int id) {
        this.database = database;
        this.id = id;
    }
}
