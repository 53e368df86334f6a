/*
 * Holds a fixed enabled flag, an AtomicReference that starts empty and a UiScale created at 0.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class ToggleState {
    public final boolean enabled;
    public final AtomicReference ref;
    public final UiScale animator;

    public ToggleState(boolean enabled) {
        this.enabled = enabled;
        this.ref = new AtomicReference(null);
        this.animator = new UiScale(0.0F);
    }
}
