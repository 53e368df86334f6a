package app.core;

/**
 * Posted by the settings screen's view update (ScreenBinder) on its SettingsView: kind 2 gives the
 * category at index the first focus once the categories are set, kind 3 gives it focus again when
 * a refocus is requested. Both go through scrollCategoryTo, which brings the card into view and
 * focuses it.
 */
public final class ViewPostAction implements Runnable {
    public final SettingsView view;
    public final int index;
    public final int kind;

    public ViewPostAction(SettingsView view, int index, int kind) {
        this.view = view;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2:
                view.scrollCategoryTo(index);
                return;
            case 3:
                view.scrollCategoryTo(index);
                return;
            default:
                throw new IllegalStateException();
        }
    }
}
