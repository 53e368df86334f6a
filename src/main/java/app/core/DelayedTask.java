package app.core;

import kotlinx.coroutines.EventLoopImplBase;

/** kotlinx.coroutines' delayed task of an event loop (EventLoopImplBase.DelayedTask) under the name the first commit gives it. */
public abstract class DelayedTask extends EventLoopImplBase.DelayedTask {
    public DelayedTask(long nanoTime) {
        super(nanoTime);
    }
}
