/*
 * Supplies an ordered two-item factory list, a WorkerFactory then a MainThreadCallAdapterFactory
 * bound to the given executor, and a one-item scheduler list holding Scheduler(1); the int goes
 * straight to the superclass.
 */
package app.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

public final class WorkerListProvider extends ArrangementSpec {
    public WorkerListProvider(int i) {
        super(i);
    }

    @Override
    public final List getFactories(Executor executor) {
        return Arrays.asList(new WorkerFactory(), new MainThreadCallAdapterFactory(executor));
    }

    @Override
    public final List getSchedulers() {
        return Collections.singletonList(new Scheduler(1));
    }
}
