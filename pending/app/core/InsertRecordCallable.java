/*
 * Runs one write statement against the record store when called. It borrows the DAO's shared
 * prepared statement and binds the seven constructor values by position. It then executes the
 * statement inside a transaction and hands the statement back to the DAO afterwards. The result is
 * always Unit, so a caller learns of failure only through a thrown exception.
 */
package app.core;

import kotlin.Unit;
import java.util.concurrent.Callable;

public final class InsertRecordCallable implements Callable {
    /**
     * Supplies both the shared statement adapter and the database object that owns the
     * transaction.
     */
    public final RecordDao database;
    public final String keyA;
    public final String keyB;
    public final String keyC;
    public final String optionalValue;
    public final int count;
    public final long timestamp;
    public final String extra;

    public InsertRecordCallable(RecordDao database, String keyA, String keyB, String keyC, String optionalValue, int count, long timestamp, String extra) {
        this.database = database;
        this.keyA = keyA;
        this.keyB = keyB;
        this.keyC = keyC;
        this.optionalValue = optionalValue;
        this.count = count;
        this.timestamp = timestamp;
        this.extra = extra;
    }

    @Override
    public final Object call() {
        RecordDao database = this.database;
        SharedSqlStatement statement = database.favoritesAdapter;
        CoroutineScopeHolder db = database.database;
        SqlStatement2 query = statement.acquire();
        query.bindString(1, this.keyA);
        query.bindString(2, this.keyB);
        query.bindString(3, this.keyC);
        String optional = this.optionalValue;
        // Parameter 4 is the only one checked for null; a null value is bound as SQL NULL instead
        // of being passed to bindString.
        if (optional == null) {
            query.bindNull(4);
        } else {
            query.bindString(4, optional);
        }
        query.bindLong(5, this.count);
        query.bindLong(6, this.timestamp);
        query.bindString(7, this.extra);
        try {
            // The inner finally ends the transaction whether or not the update throws; if
            // executeUpdateDelete fails, setTransactionSuccessful is never reached before
            // endTransaction.
            db.beginTransaction();
            try {
                query.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            // Returns the borrowed statement to the adapter so the next caller can acquire it.
            statement.release(query);
        }
        return Unit.INSTANCE;
    }
}
