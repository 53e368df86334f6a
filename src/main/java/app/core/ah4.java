package app.core;

import androidx.activity.result.ActivityResultLauncher;

/** An activity-result launcher under its obfuscated name (Compose's ManagedActivityResultLauncher). */
public final class ah4 implements p21.Real {
    public final ActivityResultLauncher launcher;

    public ah4(ActivityResultLauncher launcher) {
        this.launcher = launcher;
    }

    /** Starts the activity for the input (the permission to ask for). */
    @SuppressWarnings("unchecked")
    public final void a(Object input) {
        launcher.launch(input);
    }

    @Override
    public Object real() {
        return launcher;
    }
}
