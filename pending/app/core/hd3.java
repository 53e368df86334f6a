/*
 * Hands out the next job id from a counter stored under "next_job_scheduler_id" in WorkDatabase,
 * saving the incremented value and returning the current one while it lies within 0..maxId.
 */
package app.core;

import androidx.work.impl.WorkDatabase;

import java.util.concurrent.Callable;

public final class hd3 implements Callable {
    public final id3 a;
    public final int b;

    public hd3(id3 owner, int maxId) {
        this.a = owner;
        this.b = maxId;
    }

    @Override
    public final Object call() {
        WorkDatabase database = this.a.a;
        Long value = database.s().E("next_job_scheduler_id");
        int result = 0;
        int current;
        if (value != null) {
            current = (int) value.longValue();
        } else {
            current = 0;
        }
        int next = current == Integer.MAX_VALUE ? 0 : current + 1;
        database.s().F(new j06("next_job_scheduler_id", (long) next));
        if (current >= 0 && current <= this.b) {
            result = current;
        } else {
            // Out of range, e.g. maxId 5 and stored 6: the call returns 0 and stores 1, so the
            // next call yields 1.
            database.s().F(new j06("next_job_scheduler_id", (long) 1));
        }
        return result;
    }
}
