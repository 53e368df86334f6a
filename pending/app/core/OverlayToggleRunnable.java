/*
 * Runnable that animates the translationY of the layout's y according to mode: 0 moves it to 0,
 * and any other value moves it to minus its own height. Both branches call b() first, then store
 * the started animator in R with S as its listener.
 */
package app.core;

import androidx.appcompat.widget.ActionBarOverlayLayout;

public final class OverlayToggleRunnable implements Runnable {
    public final int mode;
    public final ActionBarOverlayLayout layout;

    public OverlayToggleRunnable(ActionBarOverlayLayout actionBarOverlayLayout, int i) {
        this.mode = i;
        this.layout = actionBarOverlayLayout;
    }

    @Override
    public final void run() {
        // Only mode 0 brings y back to 0; every other mode value takes the hiding branch.
        switch (this.mode) {
            case 0:
                // Slide the action bar back into view
                ActionBarOverlayLayout actionBarOverlayLayout = this.layout;
                actionBarOverlayLayout.b();
                actionBarOverlayLayout.R = actionBarOverlayLayout.y.animate().translationY(0.0f).setListener(actionBarOverlayLayout.S);
                return;
            default:
                // Slide the action bar up out of view
                ActionBarOverlayLayout actionBarOverlayLayout2 = this.layout;
                actionBarOverlayLayout2.b();
                // The offset is y's current height, negated: a y 56 px tall ends at translationY
                // -56, shifted up by its full height.
                actionBarOverlayLayout2.R = actionBarOverlayLayout2.y.animate().translationY(-actionBarOverlayLayout2.y.getHeight()).setListener(actionBarOverlayLayout2.S);
                return;
        }
    }
}
