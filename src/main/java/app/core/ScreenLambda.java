package app.core;

import android.app.Activity;
import android.content.Context;

import java.io.File;
import java.util.List;
import java.util.Set;

/**
 * One class serves eleven behaviours: kind picks the branch in invoke, and the meaning of each
 * argN slot depends on kind. The kinds no caller builds stand in ScreenLambdaCases.java (pending/).
 * Kind 4 (the favourites group picker's list) is written here in its own form.
 */
public final class ScreenLambda implements Action1, ex2, Callback1 {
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
                    case "remote_mapping":
                        this.onRemoteMapping.invoke();
                        return done;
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
            case 4: {
                // The favourites group picker's list (ProfileScreenContent): arg1 the groups, arg2 the
                // ids of the groups the channel is in, arg3 onSubmit (given the clicked group),
                // arg5 the focus requester of the first row. One toggle card per group, checked
                // while its id is in the set; a click hands the group to onSubmit.
                List items = (List) this.arg1;
                Set selected = (Set) this.arg2;
                Callback1 onSubmit = (Callback1) this.arg3;
                Object firstFocus = this.arg5;
                androidx.compose.foundation.lazy.LazyListScope list = (androidx.compose.foundation.lazy.LazyListScope) input;
                kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> row = (itemScope, index, composer, changed) -> {
                    int position = ((Number) index).intValue();
                    FavoriteGroup group = (FavoriteGroup) items.get(position);
                    Callback onToggle = () -> onSubmit.invoke(group);
                    MediaUtils2.InfoCard(group.name, null, IconSet.favoritesIcon(), selected.contains(group.id), onToggle,
                            position == 0 ? firstFocus : null, null, null, (p21) composer, 0);
                    return kotlin.Unit.INSTANCE;
                };
                list.items(items.size(), index -> ((FavoriteGroup) items.get(((Number) index).intValue())).id, index -> null,
                        (kotlin.jvm.functions.Function4) new ComposableLambda2(true, -1091073711, row));
                return done;
            }
            case 3: {
                StateHolder itemsState = (StateHolder) this.arg5;
                kotlin.jvm.functions.Function1 onItemClick = (kotlin.jvm.functions.Function1) this.arg1;
                List selected = (List) this.arg2;
                StateHolder expandedState = (StateHolder) this.arg3;
                FocusHandle onItemAction = (FocusHandle) this.arg4;
                androidx.compose.foundation.lazy.LazyListScope list = (androidx.compose.foundation.lazy.LazyListScope) input;
                // The list is read once, so size, key, content type and content all use the same
                // snapshot.
                List value = (List) itemsState.getValue();
                ItemKeyLambda keyOf = new ItemKeyLambda(5);
                int size = value.size();
                IndexedKeyLambda key = new IndexedKeyLambda(12, keyOf, value);
                ItemFunction contentType = new ItemFunction(2, value);
                ItemContentLambda content = new ItemContentLambda(value, onItemClick, selected, expandedState, onItemAction, itemsState);
                list.items(size, key, contentType, (kotlin.jvm.functions.Function4) new ComposableLambda2(true, -1091073711, content));
                return done;
            }
            default:
                // Built by no caller in the build (ScreenBinder makes 9, SearchContent 3); the other
                // bodies and the constructors of 7 and 10 stand in ScreenLambdaCases.java (pending/).
                throw new IllegalStateException("ScreenLambda " + this.kind + " is built by no caller");
        }
    }

    /**
     * Kind 3, the search panel's result list (SearchContent). The results state goes in arg5, the
     * slot that branch reads it from; the rows' focus requesters in arg2, the selected row's state
     * in arg3 and the search field's focus requester in arg4.
     */
    public ScreenLambda(StateHolder results, kotlin.jvm.functions.Function1 onSubmit, List rows, StateHolder selected,
            FocusHandle searchField) {
        this.kind = 3;
        this.arg5 = results;
        this.arg1 = onSubmit;
        this.arg2 = rows;
        this.arg3 = selected;
        this.arg4 = searchField;
    }

    /** Kind 9's remote-button mapping callback, which its "remote_mapping" category runs. */
    public Callback onRemoteMapping;

    /**
     * Kind 9. selectedCategory goes in arg5 and settingsState in arg4. onBackupNow and
     * onRestoreBackup are not stored (the backup category's rows run them).
     */
    public ScreenLambda(Lambda1 onCategory, StateHolder selectedCategory, Lambda1 onShowDetail, SettingsView view,
            Callback onRemoteMapping, Callback onBackupNow, Callback onRestoreBackup, StateHolder settingsState) {
        this.kind = 9;
        this.onRemoteMapping = onRemoteMapping;
        this.arg1 = onCategory;
        this.arg5 = selectedCategory;
        this.arg2 = onShowDetail;
        this.arg3 = view;
        this.arg4 = settingsState;
    }
}
