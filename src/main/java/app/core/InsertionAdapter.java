package app.core;

import androidx.room.RoomDatabase;

/**
 * A generated statement adapter of CyriTixDao, chosen by id. The DAO builds one per id; no
 * statement runs through it yet, so it holds only its database and id.
 */
public final class InsertionAdapter {
    public final RoomDatabase database;
    public final int id;

    public InsertionAdapter(RoomDatabase database, int id) {
        this.database = database;
        this.id = id;
    }

    public InsertionAdapter(RoomDatabase database, boolean replace, int id) {
        this(database, id);
    }
}
