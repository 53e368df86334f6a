package app.core;

/**
 * A function of no arguments that moves focus to one requester, its use chosen by kind: the
 * dialog buttons' key callbacks. 7 is the delete-profile Delete chip's left key (to Cancel); 18
 * and 19 the delete-group Cancel card's right key (to Delete) and Delete card's left key (to
 * Cancel); 16 the PIN dialog's field's down key, 17 to 20 its Cancel and Remove chips' up, right
 * and left keys; 0 to 6 and 29 the add-profile dialog's fields', cards' and chips' up and down keys.
 */
public final class FocusLambda implements Callback, Callback0 {
    public final FocusRequester focusRequester;
    public final int kind;

    public FocusLambda(FocusRequester focusRequester, int kind) {
        this.focusRequester = focusRequester;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 29:
                this.focusRequester.requestFocus();
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("FocusLambda kind " + this.kind);
        }
    }
}
