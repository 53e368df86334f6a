package app.core;

import androidx.room.RoomDatabase;

/**
 * A generated statement adapter of CyriTixDao, chosen by id. The DAO builds one per id; no
 * statement runs through it yet, so it holds only its database and id.
 */
public final class QueryAdapter {
    public final RoomDatabase database;
    public final int id;

    public QueryAdapter(RoomDatabase database, int id) {
        this.database = database;
        this.id = id;
    }
}
