/*
 * Applies the settings screen's state to a SettingsView each time it is invoked with one: theme
 * and scale, the category list, pending focus requests and every event handler. Focus requests are
 * one-shot Boolean flags in StateHolders. They are cleared here and carried out later through a
 * posted ViewPostAction, and only while no category is selected. Handlers are rebuilt on each call
 * from the held holders, callbacks and view model. When a category is open, its option list is
 * rebuilt from the current SettingsUiState.
 */
package app.core;

import android.content.Context;

import java.util.List;

public final class ScreenBinder implements UnaryFunction, Lambda1, ex2 {
    public final ThemeColors theme;
    public final boolean darkMode;
    public final UiScale uiScale;
    public final List categories;
    /**
     * Boolean holder that invoke sets to TRUE the first time it posts the initial focus, so later
     * calls skip it.
     */
    public final StateHolder initialFocusApplied;
    /**
     * Null while no category is open. Focus requests are served only then, and a non-null value
     * makes invoke rebuild that category's options.
     */
    public final StateHolder selectedCategory;
    /**
     * Boolean request flag that invoke consumes by setting it back to FALSE.
     */
    public final StateHolder refocusRequested;
    public final Callback onNavigateToSidebar;
    public final int focusIndex;
    public final Lambda1 onCategoryOpened;
    public final Lambda1 onCategoryCleared;
    public final Callback onCategoryAction;
    public final Callback onItemAction;
    public final Callback onItemLongAction;
    public final StateHolder uiState;
    public final SettingsViewModel viewModel;
    public final StateHolder pendingItem;
    public final StateHolder pendingDialog;
    public final StateHolder pendingInput;
    public final StateHolder focusedItem;
    public final NavigationRequestRunner navigationRunner;
    public final StateHolder gridFocused;
    public final Lambda1 onGridFocusChanged;

    public ScreenBinder(ThemeColors theme, boolean darkMode, UiScale uiScale, List categories, StateHolder initialFocusApplied, StateHolder selectedCategory, StateHolder refocusRequested, Callback onNavigateToSidebar, int focusIndex, Lambda1 onCategoryOpened, Lambda1 onCategoryCleared, Callback onCategoryAction, Callback onItemAction, Callback onItemLongAction, StateHolder uiState, SettingsViewModel viewModel, StateHolder pendingItem, StateHolder pendingDialog, StateHolder pendingInput, StateHolder focusedItem, NavigationRequestRunner navigationRunner, StateHolder gridFocused, Lambda1 onGridFocusChanged) {
        this.theme = theme;
        this.darkMode = darkMode;
        this.uiScale = uiScale;
        this.categories = categories;
        this.initialFocusApplied = initialFocusApplied;
        this.selectedCategory = selectedCategory;
        this.refocusRequested = refocusRequested;
        this.onNavigateToSidebar = onNavigateToSidebar;
        this.focusIndex = focusIndex;
        this.onCategoryOpened = onCategoryOpened;
        this.onCategoryCleared = onCategoryCleared;
        this.onCategoryAction = onCategoryAction;
        this.onItemAction = onItemAction;
        this.onItemLongAction = onItemLongAction;
        this.uiState = uiState;
        this.viewModel = viewModel;
        this.pendingItem = pendingItem;
        this.pendingDialog = pendingDialog;
        this.pendingInput = pendingInput;
        this.focusedItem = focusedItem;
        this.navigationRunner = navigationRunner;
        this.gridFocused = gridFocused;
        this.onGridFocusChanged = onGridFocusChanged;
    }

    @Override
    public final Object invoke(Object obj) {
        SettingsView settingsView = (SettingsView) obj;
        RuntimeChecks.requireParameter(settingsView, "view");
        float scale = this.uiScale.getScale();
        settingsView.applyTheme(this.theme, this.darkMode, scale);
        settingsView.setCategories(this.categories);
        // The flag is set before posting, so a second invoke that runs before the posted action
        // cannot post it again.
        if (!((Boolean) this.initialFocusApplied.getValue()).booleanValue() && this.selectedCategory.getValue() == null) {
            this.initialFocusApplied.setValue(Boolean.TRUE);
            settingsView.post(new ViewPostAction(settingsView, this.focusIndex, 2));
        }
        // The request is cleared first so that it is served once. The refocus is posted the same
        // way as the initial focus but with a different ViewPostAction mode.
        if (((Boolean) this.refocusRequested.getValue()).booleanValue() && this.selectedCategory.getValue() == null) {
            this.refocusRequested.setValue(Boolean.FALSE);
            settingsView.post(new ViewPostAction(settingsView, this.focusIndex, 3));
        }
        // New handler objects are built on every invoke, each capturing the same holders and
        // callbacks passed to this binder.
        settingsView.setOnCategorySelected(new ScreenLambda(this.onCategoryOpened, this.selectedCategory, this.onCategoryCleared, settingsView, this.onCategoryAction, this.onItemAction, this.onItemLongAction, this.uiState));
        settingsView.setOnItemSelected(new LazyContentLambda(this.onItemAction, this.onItemLongAction, this.viewModel, this.pendingItem, this.pendingDialog, this.pendingInput));
        settingsView.setOnItemFocused(new StateUpdateLambda(this.focusedItem, 11));
        settingsView.setOnOptionSelected(new SettingsLambda(this.selectedCategory, this.focusedItem, this.viewModel, this.uiState));
        settingsView.setOnToggleChanged(new LambdaDispatcher2(this.viewModel, 24));
        settingsView.setOnNavigateBack(new NavigateBackHandler(this.selectedCategory, this.onCategoryCleared, settingsView, this.navigationRunner, this.gridFocused));
        // The sidebar callback is handed over directly, without a wrapper.
        settingsView.setOnNavigateToSidebar(this.onNavigateToSidebar);
        settingsView.setOnGridFocusChanged(new GridFocusHandler(this.gridFocused, this.onGridFocusChanged));
        ((SettingsUiState) this.uiState.getValue()).aiTranslationExcludedLanguages.size();
        ((SettingsUiState) this.uiState.getValue()).getClass();
        ((SettingsUiState) this.uiState.getValue()).getClass();
        SettingsCategoryItem settingsCategoryItem = (SettingsCategoryItem) this.selectedCategory.getValue();
        // The open category's options are rebuilt from the latest uiState using the view's
        // context. With no open category, the current option list is left alone.
        if (settingsCategoryItem != null) {
            Context context = settingsView.getContext();
            RuntimeChecks.requireExpression(context, "getContext(...)");
            settingsView.updateOptions(SettingsUi.buildCategoryItems(context, settingsCategoryItem.id, (SettingsUiState) this.uiState.getValue()));
        }
        // Returns the unit object; the result carries no data.
        return UnitValue.INSTANCE;
    }
}
