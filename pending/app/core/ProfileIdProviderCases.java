package app.core;

import com.cyritix.feature.profiles.ProfilePermissionsFragment;

// Kinds 1 and 2 of ProfileIdProvider, which no caller builds, moved here word for word from
// ProfileIdProvider.java. They call the fragment's view model through getViewModel(), which the
// Kotlin ProfilePermissionsFragment keeps private, and its obfuscated h()/e(), which
// SourceManagerViewModel does not have, so this file stays out of the build (pending/).
final class ProfileIdProviderCases {
    public final int kind;
    public final ProfilePermissionsFragment fragment;

    ProfileIdProviderCases(ProfilePermissionsFragment profilePermissionsFragment, int i) {
        this.kind = i;
        this.fragment = profilePermissionsFragment;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 1:
                // Kinds 1, 2 and the default only trigger actions and return zl8.a.
                this.fragment.getViewModel().h();
                return zl8.a;
            case 2:
                this.fragment.getViewModel().e();
                return zl8.a;
        }
        return zl8.a;
    }
}
