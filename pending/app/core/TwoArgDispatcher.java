/*
 * Composable callback that, when invoked with a Composer and an Integer, draws either a language
 * row or a setting row, then returns Unit. One of two constructors fills the fields. The shared
 * fields item, extra and handler are typed Object and cast back in invoke. Each constructor must
 * therefore store the types its own branch expects, or the casts there throw.
 */
package app.core;

import kotlin.Unit;

public final class TwoArgDispatcher implements SuspendFunction2 {
    // 0 renders a language row, any other value a setting row.
    public final int kind;
    public final Object item;
    public final Callback onClick;
    public final ComposeModifier modifier;
    public final boolean selected;
    public final Object extra;
    public final Object handler;
    public final boolean enabled;
    public final int flags;

    /**
     * Setting-row constructor that sets kind to 1; unusedFlags is dropped and only the last int
     * becomes flags.
     */
    public TwoArgDispatcher(String text, Callback onClick, ComposeModifier modifier, boolean selected, Color2 color, ActionHandler actionHandler, boolean enabled, int unusedFlags, int flags) {
        this.kind = 1;
        this.item = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.selected = selected;
        this.extra = color;
        this.handler = actionHandler;
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                AppLanguage language = (AppLanguage) this.item;
                FocusTarget focusTarget = (FocusTarget) this.extra;
                ValueHandler onSelect = (ValueHandler) this.handler;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The language row passes 12582913 through changedFlags as its changed mask and
                // forwards flags and enabled as plain arguments before the modifier.
                int changedFlags = CloseableHelper.changedFlags(12582913);
                LanguageRows.languageRow(language, this.selected, focusTarget, this.onClick, onSelect, this.flags, this.enabled, this.modifier, composer, changedFlags);
                break;
            }
            default: {
                String text = (String) this.item;
                Color2 color = (Color2) this.extra;
                ActionHandler actionHandler = (ActionHandler) this.handler;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The setting row passes 3073 through changedFlags and forwards flags as the final
                // argument after the mask, unlike the argument order of the language row.
                int changedFlags = CloseableHelper.changedFlags(3073);
                SettingRows.settingRow(text, this.onClick, this.modifier, this.selected, color, actionHandler, this.enabled, composer, changedFlags, this.flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Language-row constructor that sets kind to 0. Its unusedFlags parameter is likewise not
     * stored, and flags comes from the sixth argument.
     */
    public TwoArgDispatcher(AppLanguage language, boolean selected, FocusTarget focusTarget, Callback onClick, ValueHandler onSelect, int flags, boolean enabled, ComposeModifier modifier, int unusedFlags) {
        this.kind = 0;
        this.item = language;
        this.selected = selected;
        this.extra = focusTarget;
        this.onClick = onClick;
        this.handler = onSelect;
        this.flags = flags;
        this.enabled = enabled;
        this.modifier = modifier;
    }
}
