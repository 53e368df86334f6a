/*
 * Passes each touch-mode change of the view tree into the owner's input-mode state. Entering touch
 * mode stores ModeState 1, and leaving it stores ModeState 2, replacing the previous value.
 */
package app.core;

import android.view.ViewTreeObserver;

public final class TouchModeListener implements ViewTreeObserver.OnTouchModeChangeListener
{
    public final HostView owner;

    public TouchModeListener(final HostView owner) {
        this.owner = owner;
    }

    @Override
    public final void onTouchModeChanged(final boolean inTouchMode) {
        final ViewModelHolder holder = this.owner.inputModeHolder;
        int mode;
        if (inTouchMode) {
            mode = 1;
        }
        else {
            mode = 2;
        }
        holder.modeState.setValue(new ModeState(mode));
    }
}
