package app.core;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CancellableContinuation;

/** A queued bring-into-view request: the bounds it asks for and the caller waiting until they show. */
public final class RequestEntry {
    public final Function0 block;
    public final CancellableContinuation emitter;

    public RequestEntry(Function0 block, CancellableContinuation emitter) {
        this.block = block;
        this.emitter = emitter;
    }
}
