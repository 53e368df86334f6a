package app.core;

/**
 * A function of no arguments that moves focus to one requester, its use chosen by kind: the
 * dialog buttons' key callbacks. 7 is the delete-profile Delete chip's left key (to Cancel); 18
 * and 19 the delete-group Cancel card's right key (to Delete) and Delete card's left key (to
 * Cancel); 17 to 20 the PIN dialog's Cancel and Remove chips' up, right and left keys.
 */
public final class FocusLambda implements Callback {
    public final FocusRequester focusRequester;
    public final int kind;

    public FocusLambda(FocusRequester focusRequester, int kind) {
        this.focusRequester = focusRequester;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 7:
            case 17:
            case 18:
            case 19:
            case 20:
                this.focusRequester.requestFocus();
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("FocusLambda kind " + this.kind);
        }
    }
}
