package app.core;

/**
 * Hides LicenseView's message line once the time of a message has passed (kind 0 after
 * showError, kind 4 after showInfo).
 */
public final class MessageResetRunnable implements Runnable {
    public final LicenseView view;
    public final int kind;

    public MessageResetRunnable(LicenseView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        view.errorText.setVisibility(8);
    }
}
