package app.core;

/**
 * Compose's FocusRequester under its obfuscated name: see FocusRequester (app.core).
 */
public class js2 extends FocusTarget {
    public js2() {
        super();
    }

    /** requestFocus() under its obfuscated name. */
    public final void c() {
        requestFocus();
    }
}
