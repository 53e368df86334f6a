package app.core;

import androidx.room.RoomSQLiteQuery;

/**
 * Static helpers of the generated DAO code (Room's RoomSQLiteQuery.acquire and the like).
 * Shared grab-bag: other callers add their members here.
 */
public final class RoomStatement {
    private RoomStatement() {
    }

    /** A pooled query for sql with argumentCount placeholders. */
    public static RoomSqlQuery acquire(int argumentCount, String sql) {
        return new RoomSqlQuery(RoomSQLiteQuery.acquire(sql, argumentCount));
    }
}
