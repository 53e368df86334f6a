package app.core;

/**
 * The settings view's onNavigateBack on the Compose settings screen. With a category open, back
 * closes it: the selection is cleared, onCategoryCleared hears false, the view shows the category
 * list again and the last focused category gets focus back once this key has been handled. With
 * no category open, back leaves the screen through the navigation runner.
 */
public final class NavigateBackHandler implements Callback {
    public final StateHolder selectedCategory;
    public final Lambda1 onCategoryCleared;
    public final SettingsView view;
    public final NavigationRequestRunner navigationRunner;
    public final StateHolder focusedColumn;

    public NavigateBackHandler(StateHolder selectedCategory, Lambda1 onCategoryCleared, SettingsView view, NavigationRequestRunner navigationRunner, StateHolder focusedColumn) {
        this.selectedCategory = selectedCategory;
        this.onCategoryCleared = onCategoryCleared;
        this.view = view;
        this.navigationRunner = navigationRunner;
        this.focusedColumn = focusedColumn;
    }

    @Override
    public final Object invoke() {
        if (this.selectedCategory.getValue() == null) {
            this.navigationRunner.invoke();
            return UnitValue.INSTANCE;
        }
        this.selectedCategory.setValue(null);
        this.onCategoryCleared.invoke(Boolean.FALSE);
        SettingsView settingsView = this.view;
        StateHolder column = this.focusedColumn;
        settingsView.showCategoryList();
        // Posted rather than run inline, so it runs after this key event has returned.
        settingsView.post(() -> {
            Object index = column.getValue();
            if (index != null) {
                settingsView.scrollCategoryTo(((Number) index).intValue());
            }
        });
        return UnitValue.INSTANCE;
    }
}
