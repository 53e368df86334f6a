package app.core;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * The settings screen's lifecycle observer (SettingsLambda 14): when the screen resumes on its
 * category list after its first focus was given, a refocus is requested, which the view update
 * (ScreenBinder) then posts.
 */
public final class SettingsResumeObserver implements LifecycleEventObserver {
    public final StateHolder selectedCategory;
    public final StateHolder contentFocused;
    public final StateHolder refocusRequested;

    public SettingsResumeObserver(StateHolder selectedCategory, StateHolder contentFocused, StateHolder refocusRequested) {
        this.selectedCategory = selectedCategory;
        this.contentFocused = contentFocused;
        this.refocusRequested = refocusRequested;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME && this.selectedCategory.getValue() == null
                && ((Boolean) this.contentFocused.getValue()).booleanValue()) {
            this.refocusRequested.setValue(Boolean.TRUE);
        }
    }
}
