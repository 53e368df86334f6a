package app.core;

import com.cyritix.feature.onboarding.OnboardingFragment;

// Action 0 of OnboardingClickListener, which no caller builds, moved here word for word from
// OnboardingClickListener.java. It starts SetupFlowCoroutine(vm, null, 2) as a coroutine-lambda
// class, and pending/app/core/SetupFlowCoroutine.kt holds only top-level suspend functions (and
// fails itself), so this file stays out of the build (pending/).
final class OnboardingClickListenerCases {
    public final int action;
    public final OnboardingFragment fragment;

    OnboardingClickListenerCases(OnboardingFragment fragment, int type) {
        this.action = type;
        this.fragment = fragment;
    }

    public final void onClick() {
        switch (this.action) {
            case 0: {
                SetupViewModel vm = this.fragment.getViewModel();
                CoroutineLauncher.start(DbUtil.scopeOf(vm), null, null, new SetupFlowCoroutine(vm, null, 2), 3);

                break;
            }
        }
    }
}
