package app.core;

/**
 * A function of no arguments over a flag and a focus requester, its use chosen by kind: 3 is the
 * delete-profile dialog's Cancel chip's right key, which moves focus to the Delete chip; for the
 * active profile (the flag set) there is no Delete chip and the key is left to the others.
 */
public final class HelperHolder implements Callback {
    public final boolean flag;
    public final int kind;
    public final FocusRequester focusRequester;

    public HelperHolder(boolean flag, int kind, FocusRequester focusRequester) {
        this.flag = flag;
        this.kind = kind;
        this.focusRequester = focusRequester;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 3:
                if (this.flag) {
                    return Boolean.FALSE;
                }
                this.focusRequester.requestFocus();
                return Boolean.TRUE;
            default:
                throw new IllegalStateException("HelperHolder kind " + this.kind);
        }
    }
}
