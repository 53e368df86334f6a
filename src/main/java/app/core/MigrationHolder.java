package app.core;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * The database's migrations, one per version step from 1 to 9. Each step creates the tables the
 * later schema has and the older one lacked; the schema's CREATE statements skip tables that
 * exist.
 */
public final class MigrationHolder {
    public static final Migration[] migrations = new Migration[SchemaDelegate.VERSION - 1];

    static {
        for (int i = 0; i < migrations.length; i++) {
            migrations[i] = new Step(i + 1);
        }
    }

    private MigrationHolder() {
    }

    private static final class Step extends Migration {
        Step(int from) {
            super(from, from + 1);
        }

        @Override
        public void migrate(SupportSQLiteDatabase db) {
            new SchemaDelegate(null).createAllTables(db);
        }
    }
}
