/*
 * Handles a Compose key event by reading its native KeyEvent and acting only when KeyEvents.typeOf
 * reports type 2. The key code is mapped to a key value and compared with the start and end keys
 * for the current layout direction, then with two select keys. Each match runs its callback. The
 * Boolean result tells whether the event was consumed.
 */
package app.core;

import androidx.compose.ui.unit.LayoutDirection;

import android.view.KeyEvent;

public final class KeyPressHandler implements UnaryCallback, ex2
{
    public final LayoutDirection layoutDirection;
    public final boolean selectEnabled;
    public final Callback onSelect;
    public final boolean selectLocked;
    public final Callback onEndKey;
    public final Callback onStartKey;

    public KeyPressHandler(final LayoutDirection layoutDirection, final Callback onStartKey, final Callback onEndKey, final boolean selectEnabled, final boolean selectLocked, final Callback onSelect) {
        this.layoutDirection = layoutDirection;
        this.onStartKey = onStartKey;
        this.onEndKey = onEndKey;
        this.selectEnabled = selectEnabled;
        this.selectLocked = selectLocked;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(final Object o) {
        final KeyEvent event = ((androidx.compose.ui.input.key.KeyEvent) o).getNativeKeyEvent();
        NullChecks.checkParameterNotNull(event, "event");
        if (KeyEvents.typeOf(event) == 2) {
            final long key = FlowUtils.toKey(event.getKeyCode());
            // Keys in the IGNORED set skip every comparison and fall through to false.
            if (!KeyCodeSets.same(key, KeyCodeSets.IGNORED)) {
                final LayoutDirection layoutDirection = this.layoutDirection;
                // Which key counts as start or end is chosen from layoutDirection, so the same
                // physical key can map to different callbacks under different directions.
                if (KeyCodeSets.same(key, DirectionalKeys.startKey(layoutDirection))) {
                    final Callback onStartKey = this.onStartKey;
                    if (onStartKey != null) {
                        onStartKey.invoke();
                    }
                    // A missing start callback returns false, leaving the event unconsumed so
                    // other handlers can take it; the end key is treated the same way.
                    return onStartKey != null;
                }
                if (KeyCodeSets.same(key, DirectionalKeys.endKey(layoutDirection))) {
                    final Callback onEndKey = this.onEndKey;
                    if (onEndKey != null) {
                        onEndKey.invoke();
                    }
                    return onEndKey != null;
                }
                if (KeyCodeSets.same(key, KeyCodeSets.SELECT) || KeyCodeSets.same(key, KeyCodeSets.SELECT_ALT)) {
                    // Select keys are always consumed, even when selection is disabled or locked,
                    // so the key never reaches another handler.
                    if (this.selectEnabled && !this.selectLocked) {
                        this.onSelect.invoke();
                    }
                    return true;
                }
            }
        }
        return false;
    }
}
