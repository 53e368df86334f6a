/*
 * One suspend lambda class serving two roles, chosen by variant. Variant 0 takes a SetupUiState,
 * sets the onboarding fragment's title, subtitle, next-button text and skip-button visibility for
 * the current step, and navigates to profile selection when the step is COMPLETION. Variant 1
 * takes a CoroutineScope and launches two onboarding load coroutines in it. invoke creates a fresh
 * instance carrying the argument and runs invokeSuspend on it directly, so neither path suspends.
 */
package app.core;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import android.view.View;
import android.widget.TextView;

import com.cyritix.feature.onboarding.OnboardingFragment;
import com.cyritix.player.R;

public final class OnboardingStateObserver extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Holds the argument given to create: a SetupUiState for variant 0 and a CoroutineScope for
     * variant 1. It stays null on an instance made only by the constructor.
     */
    public Object scope;
    public final int variant;
    public final OnboardingFragment fragment;

    public OnboardingStateObserver(OnboardingFragment fragment, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (variant == 0) {
            // Rethrows only when the resumed value is a failure result; invoke always passes Unit,
            // so execution continues.
            ResultKt.throwOnFailure(obj);
            SetupUiState state = (SetupUiState) this.scope;
            // Branches follow the enum ordinal of currentStep, so reordering the step constants
            // changes which texts each step gets. Each view field is null-checked because any of
            // them may be null.
            switch (state.currentStep.ordinal()) {
                case 0:
                    if (fragment.titleView != null) {
                        fragment.titleView.setText(fragment.getString(R.string.select_language));
                    }
                    if (fragment.subtitleView != null) {
                        fragment.subtitleView.setText(fragment.getString(R.string.select_language_description));
                    }
                    if (fragment.nextButton != null) {
                        fragment.nextButton.setText(fragment.getString(R.string.next));
                    }
                    if (fragment.skipButton != null) {
                        fragment.skipButton.setVisibility(View.VISIBLE);
                    }
                    break;
                // Step 1 is the only step that hides the skip button and labels the next button
                // get_started.
                case 1:
                    if (fragment.titleView != null) {
                        fragment.titleView.setText(fragment.getString(R.string.welcome_title));
                    }
                    if (fragment.subtitleView != null) {
                        fragment.subtitleView.setText(fragment.getString(R.string.welcome_description));
                    }
                    if (fragment.nextButton != null) {
                        fragment.nextButton.setText(fragment.getString(R.string.get_started));
                    }
                    if (fragment.skipButton != null) {
                        fragment.skipButton.setVisibility(View.GONE);
                    }
                    break;
                case 2:
                    if (fragment.titleView != null) {
                        fragment.titleView.setText(fragment.getString(R.string.setup_profile));
                    }
                    if (fragment.subtitleView != null) {
                        fragment.subtitleView.setText(fragment.getString(R.string.setup_profile_description));
                    }
                    if (fragment.nextButton != null) {
                        fragment.nextButton.setText(fragment.getString(R.string.next));
                    }
                    if (fragment.skipButton != null) {
                        fragment.skipButton.setVisibility(View.VISIBLE);
                    }
                    break;
                case 3:
                    if (fragment.titleView != null) {
                        fragment.titleView.setText(fragment.getString(R.string.add_source));
                    }
                    if (fragment.subtitleView != null) {
                        fragment.subtitleView.setText(fragment.getString(R.string.add_source_description));
                    }
                    if (fragment.nextButton != null) {
                        fragment.nextButton.setText(fragment.getString(R.string.next));
                    }
                    if (fragment.skipButton != null) {
                        fragment.skipButton.setVisibility(View.VISIBLE);
                    }
                    break;
                case 4:
                    if (fragment.titleView != null) {
                        fragment.titleView.setText(fragment.getString(R.string.qr_setup));
                    }
                    if (fragment.subtitleView != null) {
                        fragment.subtitleView.setText(fragment.getString(R.string.qr_setup_description));
                    }
                    if (fragment.nextButton != null) {
                        fragment.nextButton.setText(fragment.getString(R.string.next));
                    }
                    if (fragment.skipButton != null) {
                        fragment.skipButton.setVisibility(View.VISIBLE);
                    }
                    break;
                // Step 5 is the only step whose next button reads save.
                case 5:
                    if (fragment.titleView != null) {
                        fragment.titleView.setText(fragment.getString(R.string.manual_setup));
                    }
                    if (fragment.subtitleView != null) {
                        fragment.subtitleView.setText(fragment.getString(R.string.manual_setup_description));
                    }
                    if (fragment.nextButton != null) {
                        fragment.nextButton.setText(fragment.getString(R.string.save));
                    }
                    if (fragment.skipButton != null) {
                        fragment.skipButton.setVisibility(View.VISIBLE);
                    }
                    break;
                // Ordinal 6 leaves every view unchanged.
                case 6:
                    break;
                // An ordinal above 6 throws NoWhenBranchMatchedException.
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // This check runs on every state delivered to variant 0, so each state whose step is
            // COMPLETION triggers the navigate call.
            if (state.currentStep == OnboardingStep.COMPLETION) {
                NavigationHelper.findNavController(fragment).navigate(R.id.action_onboarding_to_profile_selection, null);
            }
            return Unit.INSTANCE;
        }
        ResultKt.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) this.scope;
        // The two launches differ only in the index passed to onboardingLoadCoroutine, 0 and then
        // 1.
        CoroutineLauncher.launch(scope, null,
                null, OnboardingLoadCoroutineKt.onboardingLoadCoroutine(fragment, 0), 3);
        CoroutineLauncher.launch(scope, null,
                null, OnboardingLoadCoroutineKt.onboardingLoadCoroutine(fragment, 1), 3);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The cast of p1 is the only check that the argument suits the variant; a wrong type
        // throws ClassCastException here.
        int v = this.variant;
        if (v == 0) {
            OnboardingStateObserver instance = (OnboardingStateObserver) create((SetupUiState) p1,
                    (Continuation) p2);
            Unit unit = Unit.INSTANCE;
            instance.invokeSuspend(unit);
            return unit;
        }
        OnboardingStateObserver instance = (OnboardingStateObserver) create((CoroutineScope) p1,
                (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        instance.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The new instance keeps this one's fragment and variant, so the variant fixed at
        // construction decides the branch for every instance created from it.
        if (variant == 0) {
            OnboardingStateObserver observer = new OnboardingStateObserver(fragment, completion, 0);
            observer.scope = value;
            return observer;
        }
        OnboardingStateObserver observer = new OnboardingStateObserver(fragment, completion, 1);
        observer.scope = value;
        return observer;
    }
}
