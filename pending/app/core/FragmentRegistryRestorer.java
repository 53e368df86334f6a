/*
 * Before a fragment attaches, attaches its saved-state controller, hooks up its saved-state
 * provider, then restores the controller from the "registryState" bundle.
 */
package app.core;

import android.os.Bundle;

public final class FragmentRegistryRestorer extends PreAttachListener {
    public final BaseFragment fragment;

    public FragmentRegistryRestorer(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPreAttached() {
        BaseFragment fragment = this.fragment;
        fragment.savedStateController.performAttach();
        AppIcons.attachSavedStateProvider(fragment);
        Bundle bundle = null;
        Bundle savedState = fragment.savedState;
        if (savedState != null) {
            bundle = savedState.getBundle("registryState");
        }
        // Restore receives null when the fragment's saved state is null or has no such key.
        fragment.savedStateController.performRestore(bundle);
    }
}
