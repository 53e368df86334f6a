package app.core;

/**
 * Compose's FocusRequester under this name: see FocusRequester (app.core).
 */
public class FocusTarget extends FocusHandle {
    public FocusTarget() {
        super();
    }
}
