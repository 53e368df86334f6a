/*
 * Forwarding stream whose close runs only once. The first caller sets the shared done flag under
 * the cache lock, then closes the upstream and commits the editor.
 */
package app.core;

public final class CloseGuardSource extends ForwardingStream {
    public final HttpCache lock;
    public final EventRouter state;

    public CloseGuardSource(HttpCache lock, EventRouter state, UpstreamSource source) {
        super(source);
        this.lock = lock;
        this.state = state;
    }

    @Override
    public final void close() {
        HttpCache lock = this.lock;
        EventRouter state = this.state;
        // Testing and setting done inside one lock lets a single caller through; any later close
        // returns before touching the stream or the editor.
        synchronized (lock) {
            if (state.done) {
                return;
            }
            state.done = true;
        }
        super.close();
        ((CacheEditor) this.state.editor).commit();
    }
}
