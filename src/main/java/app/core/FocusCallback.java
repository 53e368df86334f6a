package app.core;

/**
 * A focus callback chosen by kind. Kinds 25 and 26 are functions of no arguments that move focus
 * to one requester: 25 is the file browser's scan button and 26 its "save here" button, whose left
 * key focuses cancel. Kind 0 is an onFocusChanged handler (one argument, the focus state): when
 * the element gains focus it runs onFocused (the option chips of ComposeUiUtils.SelectableChip).
 */
public final class FocusCallback implements Callback, Action1, ex2 {
    public final js2 focusRequester;
    public final Action0 onFocused;
    public final int kind;

    public FocusCallback(js2 focusRequester, int kind) {
        this.focusRequester = focusRequester;
        this.onFocused = null;
        this.kind = kind;
    }

    public FocusCallback(Action0 onFocused, int kind) {
        this.focusRequester = null;
        this.onFocused = onFocused;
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

    @Override
    public Object invoke(Object focusState) {
        switch (this.kind) {
            case 0:
                if (((androidx.compose.ui.focus.FocusState) focusState).isFocused()) {
                    this.onFocused.invoke();
                }
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("FocusCallback kind " + this.kind);
        }
    }
}
