package app.core;

/**
 * A view action run after the next layout pass (View.post), chosen by mode: 10, the plugin
 * settings' detail page focuses its back button once that button is laid out.
 */
public final class DeferredAction implements Runnable {
    public final int mode;
    public final Object owner;

    public DeferredAction(Object owner, int i) {
        this.mode = i;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 10:
                ((PluginSettingsView) this.owner).detailBackButtonContainer.requestFocus();
                return;
            default:
                throw new IllegalStateException();
        }
    }
}
