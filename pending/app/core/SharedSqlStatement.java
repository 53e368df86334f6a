package app.core;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Kind 0 stores its parts as given and only toString uses them; acquire and release cast to the
 * types set up by the kind 1 constructor.
 */
public abstract class SharedSqlStatement {
    public final int kind;
    public final Object owner;
    public final Object inUse;
    // Cached statement, handed out while no other caller holds it.
    public final Object statement;

    public SharedSqlStatement(SqlOwner owner, ItemList2 inUse, LazyStatement statement) {
        this.kind = 0;
        this.owner = owner;
        this.inUse = inUse;
        this.statement = statement;
    }

    public SharedSqlStatement(SqlDatabase database) {
        this.kind = 1;
        Checks.checkNotNullParameter(database, "database");
        this.owner = database;
        this.inUse = new AtomicBoolean(false);
        this.statement = LazyValues.create(new LazyInitializer(this, 24));
    }

    public SqlStatement2 acquire() {
        SqlDatabase database = (SqlDatabase) this.owner;
        database.checkAccess();
        // Only one caller at a time gets the cached statement; while it is held, each further
        // caller gets a newly compiled one from createSql.
        if (((AtomicBoolean) this.inUse).compareAndSet(false, true)) {
            return (SqlStatement2) ((LazyHolder) this.statement).getValue();
        }
        return database.compileStatement(createSql());
    }

    public abstract String createSql();

    public abstract SqlDescription describe();

    public void release(SqlStatement2 statement) {
        Checks.checkNotNullParameter(statement, "statement");
        // Compared by identity, so releasing a separately compiled statement leaves the flag
        // untouched.
        if (statement == ((LazyHolder) this.statement).getValue()) {
            ((AtomicBoolean) this.inUse).set(false);
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                return getClass().getSimpleName() + ": " + describe();
            default:
                return super.toString();
        }
    }
}
