/*
 * When the database is first created, launches a SuspendActionLambda with the new database on a
 * fresh supervisor scope using the IO dispatcher. onCreate returns without waiting for the work to
 * finish.
 */
package app.core;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class LaunchTask extends RoomDatabase.Callback {
    @Override
    public final void onCreate(SupportSQLiteDatabase protoWriter) {
        // A supervisor job stops one child's failure from cancelling its siblings; each call
        // creates a new job.
        CompletableJob job = SupervisorKt.SupervisorJob(null);
        Dispatchers registry = Dispatchers.INSTANCE;
        CoroutineLauncher.launch(CoroutineUtils.toScope(job.plus(Dispatchers.getIO())), null, null, new SuspendActionLambda(5, protoWriter, null), 3);
    }
}
