package app.core;

/**
 * A function of no arguments that moves focus to one requester, its use chosen by kind: 25 is the
 * file browser's scan button and 26 its "save here" button, whose left key focuses cancel.
 */
public final class FocusCallback implements Callback {
    public final js2 focusRequester;
    public final int kind;

    public FocusCallback(js2 focusRequester, int kind) {
        this.focusRequester = focusRequester;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 25:
            case 26:
                this.focusRequester.requestFocus();
                return Boolean.TRUE;
            default:
                throw new IllegalStateException("FocusCallback kind " + this.kind);
        }
    }
}
