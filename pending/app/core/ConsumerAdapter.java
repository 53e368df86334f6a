/*
 * Passes each accepted session to one of two targets chosen by kind. Kind 0 sends it to a
 * SessionCollector along with a new empty list, and any other kind sends it to a
 * DrmSessionManager.
 */
package app.core;

import java.util.ArrayList;
import java.util.function.Consumer;

public final class ConsumerAdapter implements Consumer {
    public final int kind;
    public final Object target;

    public ConsumerAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object object) {
        // The target is cast on every call, so a target whose class does not match kind fails with
        // ClassCastException only when accept runs.
        switch (this.kind) {
            case 0:
                ((SessionCollector) this.target).collect((Session) object, new ArrayList());
                return;
            default:
                ((DrmSessionManager) this.target).handleSession((Session) object);
        }
    }
}
