/*
 * Adapts SegmentListener to a coroutine continuation: each onItem call passes the item and its
 * index unchanged to the continuation's a method.
 */
package app.core;

import kotlinx.coroutines.CancellableContinuation;

/**
 * {@link SegmentListener} implementation that forwards to a continuation.
 */
public final class ForwardingListener implements SegmentListener {

    public final CancellableContinuation delegate;

    public ForwardingListener(CancellableContinuation continuation) {
        this.delegate = continuation;
    }

    @Override
    public void onItem(SegmentNode item, int index) {
        this.delegate.a(item, index);
    }
}
