package app.core;

import android.app.Activity;
import android.content.Context;

import java.io.File;
import java.util.List;
import java.util.Set;

/**
 * One class serves eleven behaviours: kind picks the branch in invoke, and the meaning of each
 * argN slot depends on kind. The kinds no caller builds stand in ScreenLambdaCases.java (pending/).
 */
public final class ScreenLambda implements Action1, ex2 {
    public final int kind;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;

    /**
     * General constructor. The caller must fill the slots in the order the chosen branch casts
     * them, or invoke throws ClassCastException.
     */
    public ScreenLambda(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, int kind) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
    }

    @Override
    public final Object invoke(Object input) {
        kotlin.Unit done = UnitValue.INSTANCE;
        switch (this.kind) {
            case 8: {
                Action0 onSources = (Action0) this.arg1;
                Action0 onProfiles = (Action0) this.arg2;
                Action0 onFavorites = (Action0) this.arg3;
                Action0 onPlugins = (Action0) this.arg4;
                Action0 onLicense = (Action0) this.arg5;
                String categoryId = (String) input;
                // Unknown ids are ignored. Each fixed id maps to exactly one callback.
                switch (categoryId) {
                    case "sources":
                        onSources.invoke();
                        break;
                    case "favorites":
                        onFavorites.invoke();
                        break;
                    case "profiles":
                        onProfiles.invoke();
                        break;
                    case "plugins":
                        onPlugins.invoke();
                        break;
                    case "license":
                        onLicense.invoke();
                        break;
                    default:
                        break;
                }
                return done;
            }
            case 9: {
                Lambda1 onCategory = (Lambda1) this.arg1;
                StateHolder selectedCategory = (StateHolder) this.arg5;
                Lambda1 onShowDetail = (Lambda1) this.arg2;
                SettingsView view = (SettingsView) this.arg3;
                StateHolder settingsState = (StateHolder) this.arg4;
                SettingsCategoryItem category = (SettingsCategoryItem) input;
                String id = category.id;
                // The five fixed ids break out of the switch and are forwarded by id to onCategory
                // below.
                switch (id) {
                    case "sources":
                        break;
                    case "favorites":
                        break;
                    case "profiles":
                        break;
                    case "plugins":
                        break;
                    case "license":
                        break;
                    default: {
                        // Any other category is shown in place instead of being forwarded
                        selectedCategory.setValue(category);
                        onShowDetail.invoke(Boolean.TRUE);
                        Context context = view.getContext();
                        // Settings are read at selection time, so the content reflects the current
                        // settings value.
                        view.showCategory(category, SettingsUi.buildCategoryItems(context, id, (SettingsUiState) settingsState.getValue()));
                        return done;
                    }
                }
                onCategory.invoke(id);
                return done;
            }
            default:
                // Built by no caller in the build (ScreenBinder makes 9); the other bodies and the
                // constructors of 3, 7 and 10 stand in ScreenLambdaCases.java (pending/).
                throw new IllegalStateException("ScreenLambda " + this.kind + " is built by no caller");
        }
    }

    /**
     * Kind 9. selectedCategory goes in arg5 and settingsState in arg4. onSources, onProfiles and
     * onFavorites are not stored.
     */
    public ScreenLambda(Lambda1 onCategory, StateHolder selectedCategory, Lambda1 onShowDetail, SettingsView view,
            Callback onSources, Callback onProfiles, Callback onFavorites, StateHolder settingsState) {
        this.kind = 9;
        this.arg1 = onCategory;
        this.arg5 = selectedCategory;
        this.arg2 = onShowDetail;
        this.arg3 = view;
        this.arg4 = settingsState;
    }
}
