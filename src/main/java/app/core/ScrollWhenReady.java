package app.core;

/**
 * Posted on the settings categories grid: kind 0 sizes the cells for value columns once the grid
 * has its width, kind 1 scrolls the grid to the category at index value.
 */
public final class ScrollWhenReady implements Runnable {
    public final SettingsView view;
    public final int value;
    public final int kind;

    public ScrollWhenReady(SettingsView view, int value, int kind) {
        this.view = view;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                SettingsView.updateGridItemWidth(view, value);
                return;
            case 1: {
                CategoryAdapter2 adapter = view.categoryAdapter;
                if (adapter != null) {
                    adapter.scrollTo(value);
                }
                return;
            }
            default:
                throw new IllegalStateException();
        }
    }
}
