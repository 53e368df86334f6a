/*
 * Base for tasks whose outcome goes to an EventBus. run calls the subclass's doWork, then records
 * the success marker, or a Failure wrapping whatever doWork threw. cancelWorkRecursively walks a
 * work item's dependents breadth-first and deletes each one whose state is neither 3 nor 4. Then,
 * under the processor's lock, it adds the root id to the stop set and removes its runner,
 * interrupts that runner, and calls cancel on every scheduler for the root id.
 */
package app.core;

import androidx.work.impl.WorkDatabase;

import java.util.LinkedList;
import java.util.List;

public abstract class WorkerRunnable implements Runnable {
    public final EventBus future;

    public WorkerRunnable() {
        super();
        this.future = new EventBus();
    }

    // Deletes the work and all its dependents that are not finished, then stops it everywhere.
    public static void cancelWorkRecursively(final WorkManagerInstance workManager, final String workId) {
        WorkDatabase database = workManager.database;
        Dao2_Impl workSpecDao = database.w();
        HttpDataSourceFactory dependencyDao = database.r();
        LinkedList pending = new LinkedList();
        pending.add(workId);
        // Dependents are queued whether or not the current item was deleted, so the walk goes on
        // past items it skips. Ids reached twice are not filtered out.
        while(!pending.isEmpty()) {
            String id = (String)pending.remove();
            int state = workSpecDao.getState(id);
            if(state != 3 && state != 4) {
                CyriTixStore store = workSpecDao.database;
                store.assertNotSuspendingTransaction();
                SharedSqlStatement statement = workSpecDao.deleteStatement;
                SqlStatement2 sql = statement.acquire();
                if(id == null) {
                    sql.bindNull(1);
                }
                else {
                    sql.bindString(1, id);
                }

                // The delete runs in its own transaction. The finally block ends that transaction
                // and releases the shared statement even when the update throws.
                store.beginTransaction();
                try {
                    sql.executeUpdateDelete();
                    store.setTransactionSuccessful();
                }
                finally {
                    store.endTransaction();
                    statement.release(sql);
                }
            }

            pending.addAll(dependencyDao.getDependents(id));
        }

        WorkProcessor2 processor = workManager.processor;
        WorkRunner runner;
        synchronized(processor.lock) {
            Logger4.get();
            // Only the root id is marked stopped and interrupted; its dependents are only deleted.
            processor.stopSet.add(workId);
            runner = processor.removeWork(workId);
        }

        WorkProcessor2.interrupt(runner, 1);
        for(WorkScheduler scheduler : (List<WorkScheduler>)workManager.schedulers) {
            scheduler.cancel(workId);
        }
    }

    public abstract void doWork();

    @Override
    public final void run() {
        EventBus future = this.future;
        try {
            this.doWork();
            future.setState(EventBus.noopListener);
        }
        catch(Throwable error) {
            future.setState(new Failure(error));
        }
    }
}
