package app.core;

import android.view.KeyEvent;
import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * An option row of the settings options panel (HomeAdapter variant 1): a click (kind 9) hands the
 * option to the panel's selection callback; Back or the D-pad away from the list (kind 2)
 * closes the panel through its navigation callback.
 */
public final class OptionAction implements View.OnClickListener, View.OnKeyListener {
    public final int kind;
    public final HomeAdapter owner;
    public final SettingOption option;

    public OptionAction(int kind, HomeAdapter owner, SettingOption option) {
        this.kind = kind;
        this.owner = owner;
        this.option = option;
    }

    @Override
    public void onClick(View view) {
        ((Function1) owner.themeColors).invoke(option);
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        int away = owner.rtl ? KeyEvent.KEYCODE_DPAD_RIGHT : KeyEvent.KEYCODE_DPAD_LEFT;
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == away) {
            ((Function0) owner.config).invoke();
            return true;
        }
        return false;
    }
}
