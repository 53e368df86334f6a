/*
 * Shares one compiled Room statement among callers, handing it to only one holder at a time. A
 * compare-and-set on inUse claims the cached statement, and other callers get a freshly compiled
 * one. release frees the cache only when handed that same statement back. Subclasses supply the
 * SQL.
 */
package app.core;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SharedSqlStatement {
    public final int kind;
    public final Object owner;
    public final Object inUse;
    // Cached statement, handed out while no other caller holds it.
    public final Object statement;

    public SharedSqlStatement(Object owner, Object inUse, Object statement) {
        // Kind 0 only stores the given objects. acquire and release still cast them to
        // RoomDatabase, AtomicBoolean and Lazy.
        this.kind = 0;
        this.owner = owner;
        this.inUse = inUse;
        this.statement = statement;
    }

    public SharedSqlStatement(RoomDatabase database) {
        this.kind = 1;
        Checks.checkNotNullParameter(database, "database");
        this.owner = database;
        this.inUse = new AtomicBoolean(false);
        // Compiled lazily, on the first acquire that wins the flag.
        this.statement = LazyKt.lazy(() -> database.compileStatement(createSql()));
    }

    public SupportSQLiteStatement acquire() {
        RoomDatabase database = (RoomDatabase) this.owner;
        // Room rejects calls from the main thread here.
        database.assertNotMainThread();
        if (((AtomicBoolean) this.inUse).compareAndSet(false, true)) {
            return (SupportSQLiteStatement) ((Lazy) this.statement).getValue();
        }
        // Extra statements are not cached. Releasing one leaves inUse unchanged.
        return database.compileStatement(createSql());
    }

    public abstract String createSql();

    /** What toString shows of a kind 0 statement: its SQL. */
    public Object describe() {
        return createSql();
    }

    public void release(SupportSQLiteStatement statement) {
        Checks.checkNotNullParameter(statement, "statement");
        // Compared by identity, so only the cached statement clears the flag.
        if (statement == ((Lazy) this.statement).getValue()) {
            ((AtomicBoolean) this.inUse).set(false);
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                // Kind 0 shows the class name and the SQL; kind 1 uses Object.toString.
                return getClass().getSimpleName() + ": " + describe();
            default:
                return super.toString();
        }
    }
}
