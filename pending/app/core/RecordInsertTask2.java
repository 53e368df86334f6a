/*
 * Inserts one row built from pageKey, timestamp and payload, using the DAO's shared prepared
 * insert statement inside a database transaction, and returns the Unit value when done.
 */
package app.core;

import java.util.concurrent.Callable;

public final class RecordInsertTask2 implements Callable {
    public final FavoriteGroupDao holder;
    public final String pageKey;
    public final long timestamp;
    public final String payload;

    public RecordInsertTask2(FavoriteGroupDao holder, String pageKey, long timestamp, String payload) {
        this.holder = holder;
        this.pageKey = pageKey;
        this.timestamp = timestamp;
        this.payload = payload;
    }

    @Override
    public final Object call() {
        FavoriteGroupDao favoriteGroupDao = this.holder;
        SharedStatement sharedStatement = favoriteGroupDao.insertStatement;
        DatabaseStore roomDatabase = favoriteGroupDao.database;
        // Parameters are bound by 1-based index. The statement goes back to sharedStatement in the
        // outer finally, even when execute or the transaction throws.
        SqlStatement2 acquire = sharedStatement.acquire();
        acquire.bindString(1, this.pageKey);
        acquire.bindLong(2, this.timestamp);
        acquire.bindString(3, this.payload);
        try {
            roomDatabase.beginTransaction();
            try {
                acquire.execute();
                // If execute throws, this is skipped and endTransaction closes the transaction
                // without marking it successful, so the insert is not committed.
                roomDatabase.setTransactionSuccessful();
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            sharedStatement.release(acquire);
        }
        return UnitValue.INSTANCE;
    }
}
