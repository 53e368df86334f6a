package app.core;

/** remember { FocusRequester() } once its slot was found empty (a js2, which the sidebar takes). */
public final class FocusRequesters {
    private FocusRequesters() {
    }

    public static FocusRequester createRemembered(p21 composer) {
        FocusRequester requester = new js2();
        composer.updateRememberedValue(requester);
        return requester;
    }
}
