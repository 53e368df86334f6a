/*
 * Hands the shared statement base one of two fixed SQL strings, each binding a single work spec
 * id: kind2 0 increments the run attempt count, and any other value deletes its tags.
 */
package app.core;

import androidx.room.RoomDatabase;

public final class WorkSpecQuery extends SharedSqlStatement {

    public final int kind2;
    public WorkSpecQuery(RoomDatabase db, int kind2) {
        super(db);
        this.kind2 = kind2;
    }

    @Override
    public String createSql() {
        switch (kind2) {
            case 0:
                return "UPDATE workspec SET run_attempt_count=run_attempt_count+1 WHERE id=?";
            default:
                return "DELETE FROM worktag WHERE work_spec_id=?";
        }
    }
}
