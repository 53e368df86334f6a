/*
 * Supplies a value or an action for a profile permissions fragment, chosen by kind: kind 0 returns
 * the profileId argument, and any kind other than 0, 1 or 2 navigates up.
 */
package app.core;

import com.cyritix.feature.profiles.ProfilePermissionsFragment;

public final class ProfileIdProvider implements Callback {
    public final int kind;
    public final ProfilePermissionsFragment fragment;

    public ProfileIdProvider(ProfilePermissionsFragment profilePermissionsFragment, int i) {
        this.kind = i;
        this.fragment = profilePermissionsFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // requireArguments fails if the fragment has no arguments bundle; a bundle without
                // profileId yields the empty string rather than null.
                String string = this.fragment.requireArguments().getString("profileId");
                return string == null ? "" : string;
            // Kinds 1 and 2, which no caller builds, are held in ProfileIdProviderCases.java; the
            // default only triggers an action and returns zl8.a.
            case 1:
            case 2:
                throw new IllegalStateException("ProfileIdProvider kind " + this.kind + " is not built");
            default:
                NavigationHelper.findNavController(this.fragment).navigateUp();
                return zl8.a;
        }
    }
}
