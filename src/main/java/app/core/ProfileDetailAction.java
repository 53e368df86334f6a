/*
 * A callback tied to a profile detail fragment; kind, fixed at construction, chooses between
 * reading the profile id and navigating up.
 */
package app.core;

import com.cyritix.feature.profiles.ProfileDetailFragment;

public final class ProfileDetailAction implements Callback {
    public final int kind;
    public final ProfileDetailFragment fragment;

    public ProfileDetailAction(ProfileDetailFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    // kind 0 reads the profile id argument; the other kinds navigate back.
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                String profileId = fragment.requireArguments().getString("profileId");
                // A missing profileId argument becomes the empty string, so callers never get
                // null. requireArguments still fails when the fragment has no arguments bundle.
                return profileId == null ? "" : profileId;
            case 1:
                NavigationHelper.findNavController(fragment).navigateUp();
                break;
            default:
                NavigationHelper.findNavController(fragment).navigateUp();
                break;
        }
        // The navigation kinds return zl8.a as their result.
        return zl8.a;
    }
}
