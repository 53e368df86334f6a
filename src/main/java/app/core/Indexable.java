package app.core;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/**
 * play-services Tasks' Continuation under this name: what runs when a task completes, making the
 * next result from it. then hands on to the name its implementors use.
 */
public interface Indexable extends Continuation {
    Object copy(Task task);

    @Override
    default Object then(Task task) throws Exception {
        return copy(task);
    }
}
