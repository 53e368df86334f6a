/*
 * Click listener for a ProfilePermissionsView that forwards a click to one of the owner's optional
 * callbacks, chosen by switchId. Id 3 triggers back, ids 1 and unknown trigger select-all, and ids
 * 0 and 2 trigger deselect-all. Each callback is read from the owner at click time and skipped
 * when null.
 */
package app.core;

import android.view.View;

public final class NavClickListener implements View.OnClickListener {
    public final ProfilePermissionsView owner;

    public final int switchId;

    @Override
    public final void onClick(final View view) {
        switch (this.switchId) {
            // Ids 0 and 2 run the same action, as do 1 and the default branch. Editing one branch
            // of a pair does not change the other.
            case 3:
                final Callback onBackPressed = this.owner.onBackPressed;
                if (onBackPressed != null) {
                    onBackPressed.invoke();
                    return;
                }
                return;
            case 2:
                final Callback onDeselectAll = this.owner.onDeselectAll;
                if (onDeselectAll != null) {
                    onDeselectAll.invoke();
                    return;
                }
                return;
            case 1:
                final Callback onSelectAll = this.owner.onSelectAll;
                if (onSelectAll != null) {
                    onSelectAll.invoke();
                    return;
                }
                return;
            case 0:
                final Callback onDeselectAll2 = this.owner.onDeselectAll;
                if (onDeselectAll2 != null) {
                    onDeselectAll2.invoke();
                    return;
                }
                return;
            default:
                final Callback onSelectAll2 = this.owner.onSelectAll;
                if (onSelectAll2 != null) {
                    onSelectAll2.invoke();
                }
        }
    }

    public NavClickListener(final ProfilePermissionsView owner, final int switchId) {
        this.switchId = switchId;
        this.owner = owner;
    }
}
