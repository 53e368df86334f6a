package app.core;

import android.view.KeyEvent;
import android.view.View;

/**
 * The key listener of a screen's own views, by kind: the screen (a Target) handles the kinds it
 * hands out. 0 the channel overlay's Done button, 7 the profile detail screen, 11 the series
 * list's empty state, 12 the settings back button, 14 the watch list's empty state. A key that
 * the screen does not take goes on as usual.
 */
public final class ViewKeyListener implements View.OnKeyListener {

    /** A screen that handles the keys of the views it gave a ViewKeyListener of some kind. */
    public interface Target {
        boolean onViewKey(int kind, int keyCode, KeyEvent event);
    }

    public final Target view;
    public final int kind;

    public ViewKeyListener(Target view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        return view.onViewKey(kind, keyCode, event);
    }

    /** The D-pad key towards the start of the line: Left, or Right in a right-to-left layout. */
    public static int startKey(boolean rtl) {
        return rtl ? KeyEvent.KEYCODE_DPAD_RIGHT : KeyEvent.KEYCODE_DPAD_LEFT;
    }
}
