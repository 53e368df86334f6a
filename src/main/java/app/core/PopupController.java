/*
 * Handle on a popup: read its anchor and visibility, or dismiss or cancel it.
 */
package app.core;

public interface PopupController {
    void cancel();

    void dismiss();

    PopupAnchor getAnchor();

    boolean isShowing();
}
