package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A key-navigation callback of the settings screen: runs SettingsView.onNavigate(kind) (0 back to
 * the selected row, 1 to the back button, 2 into the options, 3 and 4 to the sidebar).
 */
public final class ViewCallback implements Function0 {
    public final SettingsView view;
    public final int kind;

    public ViewCallback(SettingsView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        view.onNavigate(kind);
        return Unit.INSTANCE;
    }
}
