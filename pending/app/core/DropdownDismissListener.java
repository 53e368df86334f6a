/*
 * Marks the owning DropdownView as dismissed when its popup closes, records the current wall-clock
 * time of the dismissal and clears its showing state.
 */
package app.core;

import android.widget.AutoCompleteTextView;

public final class DropdownDismissListener implements AutoCompleteTextView.OnDismissListener {

    public final DropdownView owner;

    public DropdownDismissListener(DropdownView owner) {
        this.owner = owner;
    }

    @Override
    public final void onDismiss() {
        DropdownView owner = this.owner;
        owner.dismissed = true;
        owner.dismissedAtMillis = System.currentTimeMillis();
        owner.setShowing(false);
    }
}
