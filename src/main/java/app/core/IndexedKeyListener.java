package app.core;

import android.view.KeyEvent;
import android.view.View;

/**
 * Keys of the channel list screen. 0, the channel column: sideways back (left, right in RTL) moves
 * to the categories. 1, fullscreen: Back or Escape leaves fullscreen, up and down zap to the
 * previous and next channel, Enter or center shows the banner again.
 */
public final class IndexedKeyListener implements View.OnKeyListener {
    public final ChannelListView view;
    public final int kind;

    public IndexedKeyListener(ChannelListView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        if (kind == 0) {
            int back = view.isRtl ? KeyEvent.KEYCODE_DPAD_RIGHT : KeyEvent.KEYCODE_DPAD_LEFT;
            if (keyCode == back) {
                view.categoriesList.requestFocus();
                return true;
            }
            return false;
        }
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
            case KeyEvent.KEYCODE_ESCAPE:
                view.exitFullscreen();
                return true;
            case KeyEvent.KEYCODE_DPAD_UP:
            case KeyEvent.KEYCODE_CHANNEL_UP:
                if (view.onChannelZapUp != null) {
                    view.onChannelZapUp.invoke();
                }
                view.showBanner();
                return true;
            case KeyEvent.KEYCODE_DPAD_DOWN:
            case KeyEvent.KEYCODE_CHANNEL_DOWN:
                if (view.onChannelZapDown != null) {
                    view.onChannelZapDown.invoke();
                }
                view.showBanner();
                return true;
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
                view.showBanner();
                return true;
            default:
                return false;
        }
    }
}
