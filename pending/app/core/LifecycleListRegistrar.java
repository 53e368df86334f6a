/*
 * Keeps one observer in a shared list in step with lifecycle events. The observer is added on
 * ON_START, or on any event when addOnCreate is set, and removed on ON_STOP.
 */
package app.core;

import java.util.List;

import app.core.z74;

public final class LifecycleListRegistrar implements z74 {
    public final boolean addOnCreate;
    public final List observers;
    public final LifecycleOwnerRef observer;

    public LifecycleListRegistrar(List observers, LifecycleOwnerRef observer, boolean addOnCreate) {
        this.addOnCreate = addOnCreate;
        this.observers = observers;
        this.observer = observer;
    }

    @Override
    public final void z(ActivationEvent source, LifecycleEvent lifecycleEvent) {
        boolean addNow = this.addOnCreate;
        List list = this.observers;
        LifecycleOwnerRef lifecycleOwnerRef = this.observer;
        // The contains checks keep the list free of duplicates. With addOnCreate true and an
        // ON_STOP event, the observer is added and then removed in the same call, so the net
        // effect is removal.
        if (addNow && !list.contains(lifecycleOwnerRef)) {
            list.add(lifecycleOwnerRef);
        }
        if (lifecycleEvent == LifecycleEvent.ON_START && !list.contains(lifecycleOwnerRef)) {
            list.add(lifecycleOwnerRef);
        }
        if (lifecycleEvent == LifecycleEvent.ON_STOP) {
            list.remove(lifecycleOwnerRef);
        }
    }
}
