package app.core;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/** Room's observable query (CoroutinesRoom.createFlow) under the name the repositories call it. */
public final class RoomFlows {
    private RoomFlows() {
    }

    /** A flow that runs callable now and again each time one of tableNames changes. */
    public static <R> Flow<R> createFlow(RoomDatabase database, String[] tableNames, Callable<R> callable) {
        return CoroutinesRoom.createFlow(database, false, tableNames, callable);
    }
}
