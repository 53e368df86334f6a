package app.core;

/**
 * Route contents with one callback: kind 0 "member_registration/{purchaseToken}/{productId}"
 * (not in the first commit: SettingsRoutes' registration form, the callback as the way on), 1 "onboarding" (OnboardingFragment;
 * leaving it, or its end's move to profile selection, runs the callback), 2 "profile_selection" (ProfileSelectionFragment,
 * likewise, with a profile chosen as its move to home), 3
 * "settings/remote_button_mapping" (not in the first commit: SettingsRoutes' mapping screen, the callback as back).
 */
public final class ActionLambda implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    private final Object callback;
    private final int kind;

    public ActionLambda(Object callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object entry, Object composer, Object changed) {
        switch (kind) {
            case 0:
                SettingsRoutes.memberRegistration(callback, composer);
                break;
            case 1:
                FragmentRoutes.showUntil(com.cyritix.player.R.id.onboarding_dest, com.cyritix.player.R.id.profile_selection_dest, callback, callback, null, composer);
                break;
            case 2:
                FragmentRoutes.showUntil(com.cyritix.player.R.id.profile_selection_dest, com.cyritix.player.R.id.home_dest, callback, callback, null, composer);
                break;
            default:
                SettingsRoutes.remoteButtonMapping(callback, composer);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
