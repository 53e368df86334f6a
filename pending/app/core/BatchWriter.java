/*
 * Runs inserts through a shared SQL statement: each call acquires it, lets the subclass bind one
 * entity, runs it, and releases it in a finally block, so the statement is returned even when
 * binding or running throws.
 */
package app.core;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public abstract class BatchWriter extends SharedSqlStatement {
    public BatchWriter(AppDatabase database, int i) {
        super(database);
        // The database null check runs only on the path where i is 1.
        if (i == 1) {
            Intrinsics.checkNotNullParameter(database, "database");
        }
    }

    public BatchWriter(AppDatabase database) {
        super(database);
    }

    public void insert(Object entity) {
        SqlStatement2 statement = acquire();
        try {
            bind(statement, entity);
            statement.execute();
        } finally {
            release(statement);
        }
    }

    public void insertAll(Iterable entities) {
        Intrinsics.checkNotNullParameter(entities, "entities");
        SqlStatement2 statement = acquire();
        try {
            // One statement serves every entity, each bind replacing the last one's values; an
            // empty iterable acquires and releases without running anything.
            Iterator<Object> it = entities.iterator();
            while (it.hasNext()) {
                Object entity = it.next();
                bind(statement, entity);
                statement.step();
            }
        } finally {
            release(statement);
        }
    }

    public void insertRow(Object row) {
        SqlStatement2 statement = acquire();
        try {
            bind(statement, row);
            statement.step();
        } finally {
            release(statement);
        }
    }

    public abstract void bind(SqlStatement2 stmt, Object entity);
}
