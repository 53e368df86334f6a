/*
 * Runs one of several callback bodies from a single invoke(Object), picked by an int mode fixed at
 * construction, with four untyped final slots holding what that body captured. Mode 0 handles a
 * picked channel group id, mode 13 turns a chosen settings option into a preference write, mode 14
 * attaches a lifecycle observer for a DisposableEffect, and mode 15 fills a lazy list with audio
 * track rows. The slots are read with casts that only match the types the chosen mode's
 * constructor stored, so a slot's meaning changes with the mode. Any other mode value makes invoke
 * throw IllegalStateException.
 */
package app.core;

import kotlinx.coroutines.CoroutineScope;
import android.graphics.Color;
import android.graphics.Typeface;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.SubtitleView;

import io.ktor.server.routing.Route;
import io.ktor.server.routing.RoutingBuilderKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Shared function object for several screens; {@code switching_field} selects which body runs.
 */
public final class SettingsLambda implements ex2, Lambda1 {

    /**
     * Selects the body run by invoke; only 0, 13, 14 and 15 have one, and since the field is final
     * an instance keeps the same body for its whole life.
     */
    public final int switching_field;

    /**
     * The four slots are typed Object because each mode stores different things in them: in mode
     * 13, for example, field holds the selected category's StateHolder and iterator holds the
     * SettingsViewModel, while mode 15 keeps the track list in iterator.
     */
    public final Object field;
    public final Object iterator;
    public final Object size;
    public final Object this$0;

    /**
     * Generic constructor for any mode; note the argument order differs from the field order: the
     * first argument goes to iterator and the second to field.
     */
    public SettingsLambda(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.switching_field = i;
        this.iterator = obj;
        this.field = obj2;
        this.size = obj3;
        this.this$0 = obj4;
    }

    /**
     * Builds mode 13: field is the selected-category state, size the sub-key state, iterator the
     * view model that receives updates, and this$0 a SettingsUiState holder.
     */
    public SettingsLambda(StateHolder stateHolder, StateHolder stateHolder2, SettingsViewModel settingsViewModel, StateHolder stateHolder3) {
        this.switching_field = 13;
        this.field = stateHolder;
        this.size = stateHolder2;
        this.iterator = settingsViewModel;
        this.this$0 = stateHolder3;
    }

    /**
     * Each handled body returns a value rather than null: zl8.a for modes 0, 13 and 15, and the
     * disposable for mode 14.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.switching_field) {
            // The argument must be the picked group id as a String; any other type fails the cast
            // with ClassCastException.
            case 0:
                String id = (String) obj;
                gk3.w(id, "id");
                StateHolder stateHolder = (StateHolder) this.field;
                // Writes false to the field state before resetting the list and true to the size
                // state afterwards, so these two writes bracket the resetToGroup call.
                stateHolder.setValue(false);
                ((ChannelListViewModel) this.iterator).resetToGroup(id);
                ((StateHolder) this.size).setValue(true);
                // Any Throwable from js2.d, errors included, is passed to cj8.x1 instead of
                // escaping, so the return below is still reached.
                try {
                    js2.d((js2) this.this$0);
                } catch (Throwable th) {
                    cj8.x1(th);
                }
                return zl8.a;
            case 13:
                // The option's key is the raw text that each category branch below parses into its
                // own type.
                SettingOption option = (SettingOption) obj;
                gk3.w(option, "option");
                StateHolder stateHolder5 = (StateHolder) this.field;
                String str5 = option.key;
                SettingsCategoryItem settingsCategoryItem = (SettingsCategoryItem) stateHolder5.getValue();
                // With no category selected the option is ignored and nothing is launched.
                if (settingsCategoryItem != null) {
                    String str6 = settingsCategoryItem.id;
                    // The sub-key may be null; each branch decides what null means, for example
                    // player ignores it and language falls back to setAppLanguage.
                    String str7 = (String) ((StateHolder) this.size).getValue();
                    SettingsUiState settingsUiState = (SettingsUiState) ((StateHolder) this.this$0).getValue();
                    SettingsViewModel settingsViewModel = (SettingsViewModel) this.iterator;
                    // A string switch in hashCode-then-equals form: the hash picks a case and
                    // equals confirms it, so another id sharing that hash falls through to break
                    // with no effect.
                    switch (str6.hashCode()) {
                        case -985752863:
                            // Player options need a sub-key; with str7 null or not one of the four
                            // listed, nothing is written.
                            if (str6.equals("player") && str7 != null) {
                                switch (str7) {
                                    case "aspect": {
                                        // The key must be an exact AspectRatio constant name;
                                        // valueOf throws IllegalArgumentException otherwise and
                                        // nothing in this branch catches it, and the same holds
                                        // for buffer and quality below.
                                        AspectRatio ratio = AspectRatio.valueOf(str5);
                                        gk3.w(ratio, "ratio");
                                        CoroutineLauncher.launch(DbUtil.scopeOf(settingsViewModel), null, null, new PreferenceUpdateTask(settingsViewModel, ratio, null, 10), 3);
                                        break;
                                    }
                                    case "buffer": {
                                        BufferSize bufferSize = BufferSize.valueOf(str5);
                                        gk3.w(bufferSize, "buffer");
                                        CoroutineLauncher.launch(DbUtil.scopeOf(settingsViewModel), null, null, new PreferenceUpdateTask(settingsViewModel, bufferSize, null, 11), 3);
                                        break;
                                    }
                                    case "quality": {
                                        VideoQuality quality = VideoQuality.valueOf(str5);
                                        gk3.w(quality, "quality");
                                        CoroutineLauncher.launch(DbUtil.scopeOf(settingsViewModel), null, null, new PreferenceUpdateTask(settingsViewModel, quality, null, 21), 3);
                                        break;
                                    }
                                    case "max_retries": {
                                        Number maxRetries = jw7.J(str5);
                                        // A null from jw7.J skips the write, so non-numeric text
                                        // for max_retries is ignored.
                                        if (maxRetries != null) {
                                            CoroutineLauncher.launch(DbUtil.scopeOf(settingsViewModel), null, null, new IntSettingTask(settingsViewModel, maxRetries.intValue(), null, 4), 3);
                                        }
                                        break;
                                    }
                                    default:
                                        break;
                                }
                            }
                            break;
                        case -704814822:
                            if (str6.equals("ai_translation")) {
                                // Mapping a null sub-key to the empty string lets the equals calls
                                // below run without a null check; an empty sub-key then matches
                                // neither branch and nothing is launched.
                                if (str7 == null) {
                                    str7 = "";
                                }
                                AiLanguage.Companion.getClass();
                                // The language is resolved from the key before the sub-key is
                                // checked, so fromCode runs even when neither sub-key branch
                                // fires.
                                AiLanguage aiLanguage = AiLanguage.Companion.fromCode(str5);
                                // ai_target_language writes the single target language, while
                                // ai_excluded_languages launches a separate toggle task for that
                                // language.
                                if (str7.equals("ai_target_language")) {
                                    CoroutineLauncher.launch(DbUtil.scopeOf(settingsViewModel), null, null, new PreferenceUpdateTask(settingsViewModel, aiLanguage, null, 9), 3);
                                } else if (str7.equals("ai_excluded_languages")) {
                                    CoroutineLauncher.launch(DbUtil.scopeOf(settingsViewModel), null, null, new AiExcludedLanguageToggle(settingsViewModel, aiLanguage, null), 3);
                                }
                            }
                            break;
                        case 98712316:
                            if (str6.equals("guide")) {
                                // The guide category accepts either a number or an EpgFontSize
                                // name and tries both: a key like "30" launches the int task and
                                // then fails valueOf silently, while "LARGE"-style text skips the
                                // int task and launches the size write.
                                Number guideValue = jw7.J(str5);
                                if (guideValue != null) {
                                    CoroutineLauncher.launch(DbUtil.scopeOf(settingsViewModel), null, null, new IntSettingTask(settingsViewModel, guideValue.intValue(), null, 3), 3);
                                }
                                try {
                                    EpgFontSize guideSize = EpgFontSize.valueOf(str5);
                                    gk3.w(guideSize, "size");
                                    CoroutineLauncher.launch(DbUtil.scopeOf(settingsViewModel), null, null, new PreferenceUpdateTask(settingsViewModel, guideSize, null, 14), 3);
                                } catch (Exception unused) {
                                    // not a guide size value
                                }
                            }
                            break;
                        case 502623545:
                            // The cascade order decides precedence: a key that names constants in
                            // more than one enum is written only as the first one that parses, so
                            // CategorySort wins over ChannelListStyle, StartupScreen and
                            // ThemeMode.
                            if (str6.equals("interface")) {
                                // try each interface enum in turn, then fall back to a numeric text scale
                                try {
                                    CategorySort option2 = CategorySort.valueOf(str5);
                                    gk3.w(option2, "option");
                                    CoroutineLauncher.launch(DbUtil.scopeOf(settingsViewModel), null, null, new PreferenceUpdateTask(settingsViewModel, option2, null, 12), 3);
                                } catch (Exception unused2) {
                                    try {
                                        ChannelListStyle interfaceStyle = ChannelListStyle.valueOf(str5);
                                        gk3.w(interfaceStyle, "style");
                                        CoroutineLauncher.launch(DbUtil.scopeOf(settingsViewModel), null, null, new PreferenceUpdateTask(settingsViewModel, interfaceStyle, null, 13), 3);
                                    } catch (Exception unused3) {
                                        try {
                                            StartupScreen startupScreen = StartupScreen.valueOf(str5);
                                            gk3.w(startupScreen, "screen");
                                            CoroutineLauncher.launch(DbUtil.scopeOf(settingsViewModel), null, null, new PreferenceUpdateTask(settingsViewModel, startupScreen, null, 15), 3);
                                        } catch (Exception unused4) {
                                            try {
                                                ThemeMode themeStyle = ThemeMode.valueOf(str5);
                                                gk3.w(themeStyle, "theme");
                                                CoroutineLauncher.launch(DbUtil.scopeOf(settingsViewModel), null, null, new PreferenceUpdateTask(settingsViewModel, themeStyle, null, 20), 3);
                                            } catch (Exception unused5) {
                                                // Reached only when the key names no constant of the
                                                // four enums; the text is then read as a float
                                                // scale.
                                                gk3.w(str5, "<this>");
                                                Number floatOrNull;
                                                try {
                                                    // Parsing is attempted only when py6.a.e accepts the
                                                    // text, and a NumberFormatException still yields
                                                    // null, so for example "1.25" reaches
                                                    // UiScaleUpdateTask as 1.25f while other text writes
                                                    // nothing.
                                                    floatOrNull = py6.a.e(str5) ? Float.valueOf(Float.parseFloat(str5)) : null;
                                                } catch (NumberFormatException unused6) {
                                                    floatOrNull = null;
                                                }
                                                if (floatOrNull != null) {
                                                    CoroutineLauncher.launch(DbUtil.scopeOf(settingsViewModel), null, null, new UiScaleUpdateTask(floatOrNull.floatValue(), settingsViewModel, null), 3);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            break;
                        case 549074779:
                            if (str6.equals("subtitles")) {
                                // The four fixed name lists route a key to one subtitle enum and
                                // share no value, so their order has no effect; for example "CYAN"
                                // reaches only SubtitleColor, and a key in none of them writes
                                // nothing.
                                if (yw0.d0(new String[]{"SMALL", "MEDIUM", "LARGE", "EXTRA_LARGE"}).contains(str5)) {
                                    try {
                                        SubtitleSize subtitleSize = SubtitleSize.valueOf(str5);
                                        gk3.w(subtitleSize, "size");
                                        // Each subtitle branch catches any Exception from valueOf
                                        // or the launch and drops it, so a listed name missing
                                        // from its enum is ignored.
                                        CoroutineLauncher.launch(DbUtil.scopeOf(settingsViewModel), null, null, new PreferenceUpdateTask(settingsViewModel, subtitleSize, null, 18), 3);
                                    } catch (Exception unused7) {
                                    }
                                } else if (yw0.d0(new String[]{"DEFAULT", "SERIF", "SANS_SERIF", "MONOSPACE"}).contains(str5)) {
                                    try {
                                        SubtitleFont subtitleFont = SubtitleFont.valueOf(str5);
                                        gk3.w(subtitleFont, "font");
                                        CoroutineLauncher.launch(DbUtil.scopeOf(settingsViewModel), null, null, new PreferenceUpdateTask(settingsViewModel, subtitleFont, null, 17), 3);
                                    } catch (Exception unused8) {
                                    }
                                } else if (yw0.d0(new String[]{"WHITE", "YELLOW", "CYAN", "GREEN"}).contains(str5)) {
                                    try {
                                        SubtitleColor subtitleColor = SubtitleColor.valueOf(str5);
                                        gk3.w(subtitleColor, "color");
                                        CoroutineLauncher.launch(DbUtil.scopeOf(settingsViewModel), null, null, new PreferenceUpdateTask(settingsViewModel, subtitleColor, null, 19), 3);
                                    } catch (Exception unused9) {
                                    }
                                } else if (yw0.d0(new String[]{"NONE", "SEMI_TRANSPARENT", "DARK_GRAY", "BLACK"}).contains(str5)) {
                                    try {
                                        SubtitleBackground subtitleBackground = SubtitleBackground.valueOf(str5);
                                        gk3.w(subtitleBackground, "background");
                                        CoroutineLauncher.launch(DbUtil.scopeOf(settingsViewModel), null, null, new PreferenceUpdateTask(settingsViewModel, subtitleBackground, null, 16), 3);
                                    } catch (Exception unused10) {
                                    }
                                }
                            }
                            break;
                        case -1613589672:
                            if (str6.equals("language")) {
                                Object obj3 = null;
                                // Linear search of AppLanguage2.entries for the first entry whose
                                // code equals the key; the loop stops at the first match.
                                Iterator it = AppLanguage2.entries.iterator();
                                while (it.hasNext()) {
                                    Object next = it.next();
                                    if (((AppLanguage2) next).code.equals(str5)) {
                                        obj3 = next;
                                        break;
                                    }
                                }
                                AppLanguage2 appLanguage = (AppLanguage2) obj3;
                                // A key matching no entry's code is written as SYSTEM rather than
                                // being ignored, unlike the other categories.
                                if (appLanguage == null) {
                                    appLanguage = AppLanguage2.SYSTEM;
                                }
                                AppLanguage2 appLanguage2 = appLanguage;
                                // A null sub-key, app_language or any unlisted key all go to
                                // setAppLanguage.
                                if (str7 == null) {
                                    // setAppLanguage is called directly on the view model, not
                                    // through CoroutineLauncher.launch as the other language
                                    // writes are.
                                    settingsViewModel.setAppLanguage(appLanguage2);
                                } else {
                                    switch (str7) {
                                        case "epg_language":
                                            CoroutineLauncher.launch(DbUtil.scopeOf(settingsViewModel), null, null, new LanguageUpdateTask(settingsViewModel, appLanguage2, null, 1), 3);
                                            break;
                                        case "subtitle_language":
                                            CoroutineLauncher.launch(DbUtil.scopeOf(settingsViewModel), null, null, new LanguageUpdateTask(settingsViewModel, appLanguage2, null, 2), 3);
                                            break;
                                        case "voice_language":
                                            CoroutineLauncher.launch(DbUtil.scopeOf(settingsViewModel), null, null, new LanguageUpdateTask(settingsViewModel, appLanguage2, null, 3), 3);
                                            break;
                                        case "app_language":
                                        default:
                                            settingsViewModel.setAppLanguage(appLanguage2);
                                            break;
                                    }
                                }
                            }
                            break;
                        case -1884274053:
                            if (str6.equals("storage")) {
                                // Storage takes only a number; non-numeric text leaves the cache
                                // setting unchanged.
                                Number cacheSize = jw7.J(str5);
                                if (cacheSize != null) {
                                    CoroutineLauncher.launch(DbUtil.scopeOf(settingsViewModel), null, null, new IntSettingTask(settingsViewModel, cacheSize.intValue(), null, 5), 3);
                                }
                            }
                            break;
                        default:
                            break;
                    }
                }
                // Every mode 13 path, including no category and no matching branch, returns the
                // same value.
                return zl8.a;
            case 14:
                // Runs as the DisposableEffect body: the observer is added each time the effect
                // starts, with the three state holders it captured.
                androidx.compose.runtime.DisposableEffectScope DisposableEffect3 = (androidx.compose.runtime.DisposableEffectScope) obj;
                gk3.w(DisposableEffect3, "$this$DisposableEffect");
                SettingsResumeObserver movieDetailsScreenKt$$ExternalSyntheticLambda1 = new SettingsResumeObserver((StateHolder) this.field, (StateHolder) this.size, (StateHolder) this.this$0);
                ((androidx.lifecycle.LifecycleOwner) this.iterator).getLifecycle().addObserver(movieDetailsScreenKt$$ExternalSyntheticLambda1);
                // Returns an ActionDisposable that keeps the same lifecycle owner and observer
                // instance that was added above, so the effect's disposal works on that exact
                // observer.
                return new ActionDisposable(27, (androidx.lifecycle.LifecycleOwner) this.iterator, movieDetailsScreenKt$$ExternalSyntheticLambda1);
            case 15:
                // The track panel's audio list (TrackSelectionLambda mode 0, LazyColumn content):
                // one row per track; the selected key's row is checked and holds the focus
                // requester; a click hands the track id to onSelect.
                androidx.compose.foundation.lazy.LazyListScope trackList = (androidx.compose.foundation.lazy.LazyListScope) obj;
                // Rows index into this list by position, so its size passed to items below bounds
                // every index the row lambda receives.
                List tracks = (List) this.iterator;
                kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> trackRow = (itemScope, index, composer, changed) -> {
                    TrackInfo2 track = (TrackInfo2) tracks.get(((Number) index).intValue());
                    // A row is selected when its id equals field; with tracks of ids a, b, c and
                    // field equal to b, only the second row gets the check icon and this$0.
                    boolean selected = KtChecks.areEqual(track.id, this.field);
                    Object icon = selected ? IconCache.placeholder("Filled.Check", true) : ClickShape.audioIcon();
                    Callback onClick = () -> ((SingleArgFunction) this.size).invoke(track.id);
                    // Only the selected row receives this$0, so at most one row per matching id
                    // holds it; every other row gets null there.
                    SettingsComposables.IconSettingRow(icon, track.label, null, onClick, selected ? this.this$0 : null, null, null, (p21) composer, 0);
                    return kotlin.Unit.INSTANCE;
                };
                // Passes null for the key argument and a contentType lambda that always returns
                // null, with the row body wrapped in ComposableLambda2.
                trackList.items(tracks.size(), null, index -> null, (kotlin.jvm.functions.Function4) new ComposableLambda2(true, -1091073711, trackRow));
                return zl8.a;
            default:
                // Built by no caller in the build (ScreenBinder makes 13, SettingsUi 14, TrackSelectionLambda 15); the
                // other bodies and their constructors stand in SettingsLambdaCases.java (pending/).
                throw new IllegalStateException("SettingsLambda " + this.switching_field + " is built by no caller");
        }
    }
}
