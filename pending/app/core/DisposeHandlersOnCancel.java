/*
 * Disposes each handle in a fixed array when invoked with a cancellation cause, which it ignores.
 * toString shows the array reference, not the handles.
 */
package app.core;

import app.core.bz;
import app.core.gk3;
import app.core.j02;
import app.core.rc0;

public final class DisposeHandlersOnCancel implements rc0 {
    public final bz[] handles;

    public DisposeHandlersOnCancel(bz[] handles) {
        this.handles = handles;
    }

    @Override
    public final void invoke(Throwable cause) {
        disposeAll();
    }

    @Override
    public final String toString() {
        return "DisposeHandlersOnCancel[" + this.handles + "]";
    }

    /**
     * Walks the handles in order. A node whose A is null ends the loop by throwing after gk3.g0,
     * so the handles after it are not disposed.
     */
    public final void disposeAll() {
        for (bz node : this.handles) {
            j02 disposable = node.A;
            if (disposable != null) {
                disposable.dispose();
            } else {
                gk3.g0("handle");
                throw null;
            }
        }
    }
}
