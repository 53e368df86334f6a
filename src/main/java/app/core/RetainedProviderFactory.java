package app.core;

/**
 * Provides the lifecycle of an activity-retained component: a new RetainedLifecycle, which ends
 * when the retained view model holding the component is cleared.
 */
public final class RetainedProviderFactory implements ModelSource<RetainedLifecycle> {
    @Override
    public final RetainedLifecycle get() {
        return new RetainedLifecycle();
    }
}
