package app.core;

import android.view.KeyEvent;
import android.view.View;

/**
 * D-pad on the featured movie's buttons (0 play, 1 watch list, 2 info): sideways moves between
 * them, past the first one to the sidebar, and down moves to the next section.
 */
public final class ButtonKeyListener implements View.OnKeyListener {
    public final HomeAdapter owner;
    public final int position;
    public final HeroViewHolder holder;
    public final int button;

    public ButtonKeyListener(HomeAdapter owner, int position, HeroViewHolder holder, int button) {
        this.owner = owner;
        this.position = position;
        this.holder = holder;
        this.button = button;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        boolean rtl = owner.rtl;
        if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
            ((kotlin.jvm.functions.Function1) owner.config).invoke(Integer.valueOf(position + 1));
            return true;
        }
        boolean back = keyCode == (rtl ? KeyEvent.KEYCODE_DPAD_RIGHT : KeyEvent.KEYCODE_DPAD_LEFT);
        boolean forward = keyCode == (rtl ? KeyEvent.KEYCODE_DPAD_LEFT : KeyEvent.KEYCODE_DPAD_RIGHT);
        if (back) {
            if (button == 0) {
                ((Callback) owner.colors).invoke();
            } else {
                buttonAt(button - 1).requestFocus();
            }
            return true;
        }
        if (forward) {
            if (button < 2) {
                buttonAt(button + 1).requestFocus();
            }
            return true;
        }
        return false;
    }

    private View buttonAt(int index) {
        switch (index) {
            case 0:
                return holder.playButton;
            case 1:
                return holder.watchlistButton;
            default:
                return holder.infoButton;
        }
    }
}
