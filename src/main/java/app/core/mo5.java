package app.core;

import androidx.work.ListenableWorker;
import androidx.work.PeriodicWorkRequest;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * WorkManager's PeriodicWorkRequest.Builder under another name: c is the request's spec (its
 * constraints in j), d the request's tags; e sets the initial delay and a builds the request.
 */
public final class mo5 {
    public final PeriodicWorkRequest.Builder builder;
    public final Spec c = new Spec();
    public final Set<String> d;

    public mo5(Class<? extends ListenableWorker> workerClass, long repeatInterval, TimeUnit unit) {
        this.builder = new PeriodicWorkRequest.Builder(workerClass, repeatInterval, unit);
        this.d = builder.getTags$work_runtime_release();
    }

    public Object e(long initialDelay, TimeUnit unit) {
        builder.setInitialDelay(initialDelay, unit);
        return this;
    }

    public Object a() {
        if (c.j != null) {
            builder.setConstraints(c.j.constraints);
        }
        return new no5(builder.build());
    }

    /** The parts of the spec that callers set before building. */
    public static final class Spec {
        public n81 j;
    }
}
