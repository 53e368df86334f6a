/*
 * Single-argument handler for actions on a profile in ProfilesFragment, chosen by kind. Kind 0
 * navigates to the profile detail destination with the profile's id in a Bundle under profileId.
 * Kind 1 launches SuspendWork with the whole profile in the view model's scope. Any other kind
 * launches SuspendWork with only the profile id. Every kind rejects a null profile argument and
 * returns Unit.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import android.os.Bundle;

import com.cyritix.feature.profiles.ProfilesFragment;
import com.cyritix.player.R;

public final class ProfilesClickHandler implements ex2 {
    public final ProfilesFragment fragment;
    public final int kind;

    public ProfilesClickHandler(ProfilesFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ProfileData profile = (ProfileData) obj;
                Intrinsics.checkNotNullParameter(profile, "profile");
                Bundle bundle = new Bundle();
                bundle.putString("profileId", profile.id);
                // The detail destination reads the profile from the profileId key, so the key name
                // must match what that destination expects.
                NavigationHelper.findNavController(this.fragment).navigate(R.id.action_profiles_to_profile_detail, bundle);
                break;
            case 1:
                ProfileData selectedProfile = (ProfileData) obj;
                Intrinsics.checkNotNullParameter(selectedProfile, "profile");
                ProfileViewModel viewModel = this.fragment.getViewModel();
                CoroutineLauncher.launch(DbUtil.getViewModelScope(viewModel), null, null, new SuspendWork(viewModel, selectedProfile, null, 25), 3);
                break;
            default:
                ProfileData targetProfile = (ProfileData) obj;
                Intrinsics.checkNotNullParameter(targetProfile, "profile");
                ProfileViewModel profileViewModel = this.fragment.getViewModel();
                // The id is checked separately because only the id, not the profile, is handed to
                // the launched work.
                Intrinsics.checkNotNullParameter(targetProfile.id, "profileId");
                CoroutineLauncher.launch(DbUtil.getViewModelScope(profileViewModel), null, null, new SuspendWork(profileViewModel, targetProfile.id, null, 24), 3);
                break;
        }
        return Unit.INSTANCE;
    }
}
