package app.core;

/**
 * A Runnable posted by kind on its target. 18: SettingsView, once a category's rows are shown,
 * focuses the first row.
 */
public final class PostAction implements Runnable {
    public final Object target;
    public final int kind;

    public PostAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 18: {
                SettingsView view = (SettingsView) target;
                SettingsView.focusRow(view.settingsItemsList, 0);
                return;
            }
            default:
                throw new IllegalStateException();
        }
    }
}
