/*
 * Captures the arguments for one of two UI renderings and replays them when invoked with a
 * composer. The list constructor sets mode 0, and invoke then draws ToggleList.show; the entry
 * constructor sets mode 1, and invoke then draws EntryRow.show. The three Object fields hold
 * different types in each mode, so invoke casts them back according to mode.
 */
package app.core;

import java.util.List;

public final class ChatStateAction implements SuspendFunction2 {
    /**
     * 0 for the list form and 1 for the entry form; any value other than 0 takes the entry branch
     * in invoke.
     */
    public final int mode;
    public final Object content;
    public final boolean isSelected;
    public final boolean isEnabled;
    public final Callback onClick;
    public final Invokable onChange;
    /**
     * Holds a Callback in mode 0 and an EntryStyle in mode 1; label likewise holds a String or an
     * EntryExtras.
     */
    public final Object action;
    public final Object label;

    public ChatStateAction(ListEntry entry, boolean isSelected, boolean isEnabled, Callback onClick, Invokable onChange,
            EntryStyle style, EntryExtras extras, int changed) {
        this.mode = 1;
        this.content = entry;
        this.isSelected = isSelected;
        this.isEnabled = isEnabled;
        this.onClick = onClick;
        this.onChange = onChange;
        this.action = style;
        this.label = extras;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // The casts below are valid because each constructor sets mode together with the types it
        // stores; a mode that did not match its fields would throw ClassCastException.
        switch (this.mode) {
            case 0: {
                List list = (List) this.content;
                Callback callback = (Callback) this.action;
                String text = (String) this.label;
                UiComposer uiComposer = (UiComposer) composer;
                int flags = ChangedFlags.update(24577);
                ToggleList.show(this.isSelected, list, this.onChange, this.onClick, callback, this.isEnabled, text,
                        uiComposer, flags);
                break;
            }
            default: {
                ListEntry entry = (ListEntry) this.content;
                EntryStyle style = (EntryStyle) this.action;
                EntryExtras extras = (EntryExtras) this.label;
                UiComposer uiComposer = (UiComposer) composer;
                int flags = ChangedFlags.update(9);
                EntryRow.show(entry, this.isSelected, this.isEnabled, this.onClick, this.onChange, style, extras,
                        uiComposer, flags);
                break;
            }
        }
        return UnitResult.INSTANCE;
    }

    public ChatStateAction(boolean isSelected, List list, Invokable onChange, Callback onClick, Callback callback,
            boolean isEnabled, String text, int changed) {
        this.mode = 0;
        this.isSelected = isSelected;
        this.content = list;
        this.onChange = onChange;
        this.onClick = onClick;
        this.action = callback;
        this.isEnabled = isEnabled;
        this.label = text;
    }
}
