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
                // A missing argument gives an empty string, so callers never receive null.
                String string = this.fragment.O().getString("profileId");
                return string == null ? "" : string;
            case 1:
                // Kinds 1, 2 and the default only trigger actions and return zl8.a.
                this.fragment.getViewModel().h();
                return zl8.a;
            case 2:
                this.fragment.getViewModel().e();
                return zl8.a;
            default:
                rk9.o(this.fragment).r();
                return zl8.a;
        }
    }
}
