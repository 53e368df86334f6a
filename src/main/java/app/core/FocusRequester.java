package app.core;

/**
 * Compose's FocusRequester (a final class) under this name: each one holds its own real
 * requester, which the focusRequester modifier receives (p21.real). FocusHandle and FocusTarget
 * extend this class in one line. The static requestFocus/d/requestFocusOf ask the given requester
 * (one of these or a real one) for focus.
 */
public class FocusRequester implements p21.Real {
    public final androidx.compose.ui.focus.FocusRequester requester;

    public FocusRequester() {
        this.requester = new androidx.compose.ui.focus.FocusRequester();
    }

    @Override
    public final Object real() {
        return requester;
    }

    public final void requestFocus() {
        request(requester);
    }

    /** FocusRequester.requestFocus() (its one-argument form with the default direction). */
    private static void request(androidx.compose.ui.focus.FocusRequester requester) {
        KotlinCalls.call(androidx.compose.ui.focus.FocusRequester.class, "requestFocus-3ESFkO8$default", requester, 0, 1, null);
    }

    public final boolean freeFocus() {
        return requester.freeFocus();
    }

    public final boolean captureFocus() {
        return requester.captureFocus();
    }

    public static void requestFocus(Object focusRequester) {
        request((androidx.compose.ui.focus.FocusRequester) p21.real(focusRequester));
    }

    public static void d(Object focusRequester) {
        requestFocus(focusRequester);
    }

    public static void requestFocusOf(Object focusRequester) {
        requestFocus(focusRequester);
    }
}
