package app.core;

import android.view.KeyEvent;
import android.view.View;

/** Back on the profile manager closes its dialog when open, else hands Back to the host. */
public final class ProfileManagerKeyListener implements View.OnKeyListener {
    public final ProfileManagerView view;

    public ProfileManagerKeyListener(ProfileManagerView view) {
        this.view = view;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK || event.getAction() != KeyEvent.ACTION_UP) {
            return keyCode == KeyEvent.KEYCODE_BACK;
        }
        if (view.dialogOverlay.getVisibility() == View.VISIBLE) {
            view.hideDialog();
        } else if (view.onBackPressed != null) {
            view.onBackPressed.invoke();
        }
        return true;
    }
}
