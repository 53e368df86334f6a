/*
 * Plain holder for one request: its key, source host, policy and current state, plus a queue of
 * pending items and a closed flag, all public.
 */
package app.core;

import java.util.ArrayDeque;

public final class PendingRequest {

    public final Object key;
    public final ArrayDeque pending;
    public boolean closed;
    public final PlayerHost source;
    public RequestPolicy policy;
    public RequestState state;
    public RequestState lastState;

    public PendingRequest(Object key, PlayerHost playerHost, RequestPolicy requestPolicy, RequestState requestState) {
        this.key = key;
        this.source = playerHost;
        this.policy = requestPolicy;
        this.state = requestState;
        this.pending = new ArrayDeque();
        // lastState always starts at IDLE, whatever initial state the caller passes in.
        this.lastState = RequestState.IDLE;
    }

}
