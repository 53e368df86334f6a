/*
 * Callable that inserts one record through the DAO's shared statement inside a database
 * transaction and returns the unit value. The statement is acquired, bound, executed and then
 * released in a finally block, so it goes back to the DAO even when the insert throws.
 */
package app.core;

import java.util.concurrent.Callable;

public final class RecordInsertTask implements Callable {
    public final CyriTixDao store;
    public final String title;
    public final String subtitle;
    public final boolean enabled;
    public final long timestamp;
    public final String type;
    public final String payload;

    public RecordInsertTask(CyriTixDao store, String title, String subtitle, boolean enabled, long timestamp,
            String type, String payload) {
        this.store = store;
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.timestamp = timestamp;
        this.type = type;
        this.payload = payload;
    }

    @Override
    public final Object call() {
        CyriTixDao dao = this.store;
        SharedSqlStatement statement = dao.pruneAdapter;
        com.cyritix.core.database.CyriTixDatabase_Impl database = dao.database;
        androidx.sqlite.db.SupportSQLiteStatement sql = statement.acquire();
        String title1 = this.title;
        // Parameters bind in order 1 to 6: title, subtitle, enabled, timestamp, type, payload.
        // Title and subtitle may be null and then bind SQL NULL.
        if (title1 == null) {
            sql.bindNull(1);
        } else {
            sql.bindString(1, title1);
        }
        String subtitle1 = this.subtitle;
        if (subtitle1 == null) {
            sql.bindNull(2);
        } else {
            sql.bindString(2, subtitle1);
        }
        // The flag is stored as an integer, 1 for true and 0 for false.
        sql.bindLong(3, (long) (enabled ? 1 : 0));
        sql.bindLong(4, timestamp);
        sql.bindString(5, type);
        sql.bindString(6, this.payload);
        try {
            database.beginTransaction();
            try {
                sql.executeInsert();
                // setTransactionSuccessful is reached only after executeInsert returns; otherwise
                // endTransaction rolls the insert back.
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            statement.release(sql);
        }
        return UnitValue.INSTANCE;
    }
}
