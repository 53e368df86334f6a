/*
 * On each work-change notification, builds a p61 task from the scheduler list, the work id, the
 * processor and the database, and hands it to the executor supplied as lockGuard.
 */
package app.core;

import androidx.work.impl.WorkDatabase;

import java.util.List;
import java.util.concurrent.Executor;

import app.core.e29;
import app.core.p61;

public final class WorkFinishedCallback implements WorkExecutionListener {
    public final Executor executor;
    public final List schedulers;
    public final WorkDatabase database;
    public final WorkProcessor processor;

    public WorkFinishedCallback(LockGuard lockGuard, List list, WorkProcessor processor, WorkDatabase database) {
        this.executor = lockGuard;
        this.schedulers = list;
        this.processor = processor;
        this.database = database;
    }

    @Override
    public final void onWorkChanged(e29 workId, boolean flag) {
        List list = this.schedulers;
        p61 task = new p61(list, workId, this.processor, this.database, 9);
        this.executor.execute(task);
    }
}
