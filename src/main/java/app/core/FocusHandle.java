package app.core;

/**
 * Compose's FocusRequester under this name: see FocusRequester (app.core).
 */
public class FocusHandle extends FocusRequester {
    public FocusHandle() {
        super();
    }
}
