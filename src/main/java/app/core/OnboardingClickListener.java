package app.core;

import android.view.View;

import com.cyritix.feature.onboarding.OnboardingFragment;

public final class OnboardingClickListener implements View.OnClickListener {
    public final int action;
    public final OnboardingFragment fragment;

    public OnboardingClickListener(OnboardingFragment fragment, int type) {
        this.action = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Action 0 starts SetupFlowCoroutine. Any other value starts SuspendWork with a
        // DispatchingThunk bound to this fragment. Both run in the view model's scope from
        // DbUtil.scopeOf. (Action 0 waits in OnboardingClickListenerCases, pending, for a
        // SetupFlowCoroutine class.)
        switch (this.action) {
            default: {
                OnboardingFragment fragment = this.fragment;
                final SetupViewModel vm = fragment.getViewModel();
                final DispatchingThunk callback = new DispatchingThunk(fragment, 23);
                CoroutineLauncher.start(DbUtil.scopeOf(vm), null, null, new SuspendWork(vm, callback, null, 13), 3);

                break;
            }
        }
    }
}
