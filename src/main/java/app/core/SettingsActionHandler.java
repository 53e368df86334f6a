/*
 * Turns one settings-screen callback into a navigation, a confirmation dialog or a background
 * preference write, depending on the kind fixed at construction. The fragment is the shared state.
 * A category click stores the category as currentCategory, sets stateFlag and asks the fragment to
 * rebuild its items. Option clicks resolve an enum entry and launch a task in the scope that
 * DbUtil.scopeOf gives for the view model. Each switch on a string branches on hashCode first and
 * then confirms with equals, so an unknown string that happens to share a hash falls through to no
 * action.
 */
package app.core;

import androidx.appcompat.app.AlertDialog;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.cyritix.feature.settings.SettingsFragment;
import com.cyritix.player.R;

import java.util.Iterator;
import java.util.List;

/**
 * Settings screen callback: kind 0 opens a category, kind 1 handles an item click,
 * any other kind applies a chosen option of the form "setting_value".
 */
public final class SettingsActionHandler implements ex2 {
    /**
     * Picks which of the three branches invoke runs. It is final, so one handler instance serves
     * only one callback type for its whole life.
     */
    public final int kind;
    /**
     * Every action is reached through this reference: the view model, the NavController, the
     * context and the settings view.
     */
    public final SettingsFragment fragment;

    public SettingsActionHandler(SettingsFragment settingsFragment, int kind) {
        this.kind = kind;
        this.fragment = settingsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Object found;
        List parts;
        int kind = this.kind;
        SettingsFragment settingsFragment = this.fragment;
        switch (kind) {
            case 0:
                SettingsCategoryItem settingsCategoryItem = (SettingsCategoryItem) obj;
                Intrinsics.checkNotNullParameter(settingsCategoryItem, "category");
                // currentCategory and stateFlag are written before the view is touched, so the
                // fragment records the open category even when settingsView is null.
                settingsFragment.currentCategory = settingsCategoryItem;
                settingsFragment.stateFlag = true;
                List categoryItems = settingsFragment.buildSettingItems(settingsCategoryItem.id);
                SettingsView settingsView = settingsFragment.settingsView;
                // When settingsView is null the items are still built but nothing is shown.
                if (settingsView != null) {
                    settingsView.showCategory(settingsCategoryItem, categoryItems);
                }
                return Unit.INSTANCE;
            case 1:
                SettingItem settingItem = (SettingItem) obj;
                Intrinsics.checkNotNullParameter(settingItem, "item");
                String itemId = settingItem.id;
                // Only the five ids below act; any other item id, including one whose hash matches
                // but whose text differs, leaves the screen unchanged.
                switch (itemId.hashCode()) {
                    case -2021876808:
                        if (itemId.equals("sources")) {
                            // findNavController uses the fragment's own controller; navigate
                            // throws if the current destination has no such action.
                            NavigationHelper.findNavController(settingsFragment).navigate(R.id.action_settings_to_sources, null);
                            break;
                        }
                        break;
                    case -1812683614:
                        if (itemId.equals("clear_history")) {
                            // requireContext throws when the fragment is not attached, so this
                            // branch assumes a live fragment. The dialog is created and shown at
                            // once; nothing runs until the user confirms.
                            AlertDialog.Builder builder = new AlertDialog.Builder(settingsFragment.requireContext());
                            builder.setTitle(R.string.dialog_clear_history_title);
                            builder.setMessage(R.string.dialog_clear_history_message);
                            // Each confirm dialog's positive button runs its own view-model action: clearHistory here,
                            // clearCache for clear_cache, resync for resync. Only the positive button acts;
                            // cancel gets no listener.
                            builder.setPositiveButton(R.string.dialog_clear, (dialog, which) -> settingsFragment.getViewModel().clearHistory()).setNegativeButton(R.string.dialog_cancel, null).create().show();
                            break;
                        }
                        break;
                    case -1258153200:
                        if (itemId.equals("clear_cache")) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(settingsFragment.requireContext());
                            builder.setTitle(R.string.dialog_clear_cache_title);
                            builder.setMessage(R.string.dialog_clear_cache_message);
                            builder.setPositiveButton(R.string.dialog_clear, (dialog, which) -> settingsFragment.getViewModel().clearCache()).setNegativeButton(R.string.dialog_cancel, null).create().show();
                            break;
                        }
                        break;
                    case -1002263574:
                        if (itemId.equals("profiles")) {
                            // Same navigation path as sources, to a different action id.
                            NavigationHelper.findNavController(settingsFragment).navigate(R.id.action_settings_to_profiles, null);
                            break;
                        }
                        break;
                    case -934422706:
                        if (itemId.equals("resync")) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(settingsFragment.requireContext());
                            builder.setTitle(R.string.dialog_resync_title);
                            builder.setMessage(R.string.dialog_resync_message);
                            builder.setPositiveButton(R.string.dialog_resync_confirm, (dialog, which) -> settingsFragment.getViewModel().resync()).setNegativeButton(R.string.dialog_cancel, null).create().show();
                            break;
                        }
                        break;
                }
                return Unit.INSTANCE;
            default:
                SettingOption settingOption = (SettingOption) obj;
                Intrinsics.checkNotNullParameter(settingOption, "option");
                // Splits at the first underscore only (limit 2, case-sensitive). For example,
                // "subtitleLang_pt_BR" gives name "subtitleLang" and value "pt_BR". Setting names
                // therefore cannot contain an underscore, or the name would be cut short.
                parts = kotlin.text.StringsKt.split(settingOption.key, new String[]{"_"}, false, 2);
                // A key with no underscore yields a single part and is ignored.
                if (parts.size() >= 2) {
                    String settingName = (String) parts.get(0);
                    final String settingValue = (String) parts.get(1);
                    // Dispatch on the setting name. Unknown names, and values that match no entry,
                    // change nothing and still return Unit.
                    switch (settingName.hashCode()) {
                        case -2044754394:
                            if (settingName.equals("subtitleLang")) {
                                // Languages match on their code with exact, case-sensitive equals.
                                // The enum-based settings below compare entry names with case
                                // ignored.
                                Iterator iterator = AppLanguage2.ENTRIES.iterator();
                                while (true) {
                                    if (!iterator.hasNext()) {
                                        found = null;
                                        break;
                                    } else {
                                        Object next = iterator.next();
                                        if (((AppLanguage2) next).code.equals(settingValue)) {
                                            found = next;
                                            break;
                                        }
                                    }
                                }
                                // The loop leaves found null when no language has that code, so an
                                // unknown code is skipped rather than written.
                                AppLanguage2 language = (AppLanguage2) found;
                                if (language != null) {
                                    SettingsViewModel viewModel = settingsFragment.getViewModel();
                                    // The write runs in a launched coroutine, so invoke returns
                                    // before it finishes. LanguageUpdateTask takes 2 as its
                                    // trailing number.
                                    CoroutineLauncher.launch(DbUtil.scopeOf(viewModel), null, null, new LanguageUpdateTask(viewModel, language, null, 2), 3);
                                    break;
                                }
                            }
                            break;
                        case -2044537799:
                            if (settingName.equals("subtitleSize")) {
                                // Entries are scanned in ENTRIES order and the first name match
                                // wins.
                                Iterator iterator = SubtitleSize.ENTRIES.iterator();
                                while (true) {
                                    if (!iterator.hasNext()) {
                                        found = null;
                                        break;
                                    } else {
                                        Object next = iterator.next();
                                        // The comparison ignores case, so the value "large" would
                                        // match an entry named LARGE.
                                        if (StringsKt.equals(((SubtitleSize) next).name(), settingValue, true)) {
                                            found = next;
                                            break;
                                        }
                                    }
                                }
                                SubtitleSize subtitleSize = (SubtitleSize) found;
                                if (subtitleSize != null) {
                                    SettingsViewModel viewModel = settingsFragment.getViewModel();
                                    // Each setting passes its own trailing number to
                                    // PreferenceUpdateTask (18 here); a copied branch must carry the
                                    // number of its own setting.
                                    CoroutineLauncher.launch(DbUtil.scopeOf(viewModel), null, null, new PreferenceUpdateTask(viewModel, subtitleSize, null, 18), 3);
                                    break;
                                }
                            }
                            break;
                        case -1897184643:
                            if (settingName.equals("startup")) {
                                // Startup screen uses the same case-insensitive name lookup and
                                // launches PreferenceUpdateTask with 15.
                                Iterator iterator = StartupScreen.ENTRIES.iterator();
                                while (true) {
                                    if (!iterator.hasNext()) {
                                        found = null;
                                        break;
                                    } else {
                                        Object next = iterator.next();
                                        if (StringsKt.equals(((StartupScreen) next).name(), settingValue, true)) {
                                            found = next;
                                            break;
                                        }
                                    }
                                }
                                StartupScreen startupScreen = (StartupScreen) found;
                                if (startupScreen != null) {
                                    SettingsViewModel viewModel = settingsFragment.getViewModel();
                                    CoroutineLauncher.launch(DbUtil.scopeOf(viewModel), null, null, new PreferenceUpdateTask(viewModel, startupScreen, null, 15), 3);
                                    break;
                                }
                            }
                            break;
                        case -1584294352:
                            if (settingName.equals("channelliststyle")) {
                                // The setting name here is all lowercase with no separator, which
                                // keeps it intact through the single-underscore split above.
                                Iterator iterator = ChannelListStyle.ENTRIES.iterator();
                                while (true) {
                                    if (!iterator.hasNext()) {
                                        found = null;
                                        break;
                                    } else {
                                        Object next = iterator.next();
                                        if (StringsKt.equals(((ChannelListStyle) next).name(), settingValue, true)) {
                                            found = next;
                                            break;
                                        }
                                    }
                                }
                                ChannelListStyle channelListStyle = (ChannelListStyle) found;
                                if (channelListStyle != null) {
                                    SettingsViewModel viewModel = settingsFragment.getViewModel();
                                    // Channel list style carries 13.
                                    CoroutineLauncher.launch(DbUtil.scopeOf(viewModel), null, null, new PreferenceUpdateTask(viewModel, channelListStyle, null, 13), 3);
                                    break;
                                }
                            }
                            break;
                        case -1408297896:
                            if (settingName.equals("aspect")) {
                                // Aspect ratio follows the same pattern: any entry name, in any
                                // letter case, selects it.
                                Iterator iterator = AspectRatio.ENTRIES.iterator();
                                while (true) {
                                    if (!iterator.hasNext()) {
                                        found = null;
                                        break;
                                    } else {
                                        Object next = iterator.next();
                                        if (StringsKt.equals(((AspectRatio) next).name(), settingValue, true)) {
                                            found = next;
                                            break;
                                        }
                                    }
                                }
                                AspectRatio aspectRatio = (AspectRatio) found;
                                if (aspectRatio != null) {
                                    SettingsViewModel viewModel = settingsFragment.getViewModel();
                                    // Aspect ratio carries 10.
                                    CoroutineLauncher.launch(DbUtil.scopeOf(viewModel), null, null, new PreferenceUpdateTask(viewModel, aspectRatio, null, 10), 3);
                                    break;
                                }
                            }
                            break;
                        case -1378118592:
                            if (settingName.equals("buffer")) {
                                // The buffer value must spell an entry name; a plain number such
                                // as "buffer_5" matches nothing unless an entry is literally named
                                // "5".
                                Iterator iterator = BufferSize.ENTRIES.iterator();
                                while (true) {
                                    if (!iterator.hasNext()) {
                                        found = null;
                                        break;
                                    } else {
                                        Object next = iterator.next();
                                        if (StringsKt.equals(((BufferSize) next).name(), settingValue, true)) {
                                            found = next;
                                            break;
                                        }
                                    }
                                }
                                BufferSize bufferSize = (BufferSize) found;
                                if (bufferSize != null) {
                                    SettingsViewModel viewModel = settingsFragment.getViewModel();
                                    // Buffer size carries 11.
                                    CoroutineLauncher.launch(DbUtil.scopeOf(viewModel), null, null, new PreferenceUpdateTask(viewModel, bufferSize, null, 11), 3);
                                    break;
                                }
                            }
                            break;
                        case -794196049:
                            if (settingName.equals("appLang")) {
                                // Uses the same code-based AppLanguage2 lookup as subtitleLang,
                                // but the matched entry is handled differently.
                                Iterator iterator = AppLanguage2.ENTRIES.iterator();
                                while (true) {
                                    if (!iterator.hasNext()) {
                                        found = null;
                                        break;
                                    } else {
                                        Object next = iterator.next();
                                        if (((AppLanguage2) next).code.equals(settingValue)) {
                                            found = next;
                                            break;
                                        }
                                    }
                                }
                                AppLanguage2 language = (AppLanguage2) found;
                                if (language != null) {
                                    // Unlike the other settings, the app language is handed
                                    // straight to setAppLanguage on the view model. No coroutine
                                    // is launched from here.
                                    settingsFragment.getViewModel().setAppLanguage(language);
                                    break;
                                }
                            }
                            break;
                        case 110327241:
                            if (settingName.equals("theme")) {
                                // Theme uses case-insensitive name matching over ThemeMode
                                // entries.
                                Iterator iterator = ThemeMode.ENTRIES.iterator();
                                while (true) {
                                    if (!iterator.hasNext()) {
                                        found = null;
                                        break;
                                    } else {
                                        Object next = iterator.next();
                                        if (StringsKt.equals(((ThemeMode) next).name(), settingValue, true)) {
                                            found = next;
                                            break;
                                        }
                                    }
                                }
                                ThemeMode themeOption = (ThemeMode) found;
                                if (themeOption != null) {
                                    SettingsViewModel viewModel = settingsFragment.getViewModel();
                                    // Theme carries 20.
                                    CoroutineLauncher.launch(DbUtil.scopeOf(viewModel), null, null, new PreferenceUpdateTask(viewModel, themeOption, null, 20), 3);
                                    break;
                                }
                            }
                            break;
                        case 427164572:
                            if (settingName.equals("categorysort")) {
                                // The setting name is lowercase and has no underscore, as the
                                // split requires.
                                Iterator iterator = CategorySort.ENTRIES.iterator();
                                while (true) {
                                    if (!iterator.hasNext()) {
                                        found = null;
                                        break;
                                    } else {
                                        Object next = iterator.next();
                                        if (StringsKt.equals(((CategorySort) next).name(), settingValue, true)) {
                                            found = next;
                                            break;
                                        }
                                    }
                                }
                                CategorySort categorySort = (CategorySort) found;
                                if (categorySort != null) {
                                    SettingsViewModel viewModel = settingsFragment.getViewModel();
                                    // Category sort carries 12.
                                    CoroutineLauncher.launch(DbUtil.scopeOf(viewModel), null, null, new PreferenceUpdateTask(viewModel, categorySort, null, 12), 3);
                                    break;
                                }
                            }
                            break;
                        case 651215103:
                            if (settingName.equals("quality")) {
                                // Quality resolves through VideoQuality entry names, case ignored.
                                Iterator iterator = VideoQuality.ENTRIES.iterator();
                                while (true) {
                                    if (!iterator.hasNext()) {
                                        found = null;
                                        break;
                                    } else {
                                        Object next = iterator.next();
                                        if (StringsKt.equals(((VideoQuality) next).name(), settingValue, true)) {
                                            found = next;
                                            break;
                                        }
                                    }
                                }
                                VideoQuality videoQuality = (VideoQuality) found;
                                if (videoQuality != null) {
                                    SettingsViewModel viewModel = settingsFragment.getViewModel();
                                    // Quality carries 21.
                                    CoroutineLauncher.launch(DbUtil.scopeOf(viewModel), null, null, new PreferenceUpdateTask(viewModel, videoQuality, null, 21), 3);
                                    break;
                                }
                            }
                            break;
                        case 1098377542:
                            if (settingName.equals("retries")) {
                                // toIntOrNull returns null for text that is not a number or does
                                // not fit in an int, such as "retries_abc" or
                                // "retries_99999999999"; those options are ignored. "retries_-1"
                                // gives the value "-1", which parses and is passed on, since no
                                // range is checked here.
                                final Integer numberOrNull = StringsKt.toIntOrNull(settingValue);
                                if (numberOrNull != null) {
                                    int intValue = numberOrNull.intValue();
                                    SettingsViewModel viewModel = settingsFragment.getViewModel();
                                    // The parsed count goes to IntSettingTask rather than
                                    // PreferenceUpdateTask.
                                    CoroutineLauncher.launch(DbUtil.scopeOf(viewModel), null, null, new IntSettingTask(viewModel, intValue, null, 4), 3);
                                    break;
                                }
                            }
                            break;
                    }
                }
                // Also reached when the key has fewer than two parts or no branch matched.
                return Unit.INSTANCE;
        }
    }
}
