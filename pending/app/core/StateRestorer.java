/*
 * Keeps the saved-state bookkeeping for a ViewController. attachToLifecycle may run only once, and
 * only while the owner's lifecycle is still INITIALIZED. It runs the deferred action and then
 * registers a RestoreObserver. The fields are loosely typed, so the other two constructors can
 * fill them with shared empty collections or leave them at their defaults.
 */
package app.core;

import java.io.Serializable;
import java.util.LinkedHashMap;

public final class StateRestorer {
    public boolean isAttachedToLifecycle;
    public Cloneable snapshot;
    public Object savedStateProviders;
    public boolean isAllowingSavingState;
    public Serializable entries;
    public Object parent;
    public Object onAttach;
    public boolean restoredState;

    /**
     * Starts with an empty provider map, an empty insertion-ordered entries map, and restoredState
     * set to true.
     */
    public StateRestorer(ViewController viewController, DeferredActionTask deferredActionTask) {
        this.parent = viewController;
        this.onAttach = deferredActionTask;
        this.savedStateProviders = new ComponentsMap(12);
        this.entries = new LinkedHashMap<>();
        this.restoredState = true;
    }

    public void attachToLifecycle() {
        ViewController viewController = (ViewController) this.parent;
        // Attaching after the owner has moved past INITIALIZED throws, so this call must come
        // during the owner's setup.
        if (viewController.getLifecycle().getCurrentState() != LifecycleState.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
        }
        // A second attach also throws, because the flag is set only at the end of a successful
        // first attach.
        if (this.isAttachedToLifecycle) {
            throw new IllegalStateException("SavedStateRegistry was already attached.");
        }
        ((DeferredActionTask) this.onAttach).invoke();
        viewController.getLifecycle().addObserver(new RestoreObserver(this, 3));
        this.isAttachedToLifecycle = true;
    }

    public StateRestorer() {
        this.savedStateProviders = ComponentsHolder.EMPTY;
        this.isAllowingSavingState = true;
        IndexedListView emptyList = ImmutableList2.EMPTY;
        this.entries = ImmutableObjectList.EMPTY;
    }

    /**
     * Leaves every field at its Java default of false or null.
     */
    public StateRestorer(int i) {}
}
