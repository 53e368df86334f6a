package app.core;

/**
 * The left key of the search panel's voice button (kind 0): to the clear button while the query
 * is not empty (it is shown only then), else to the search button.
 */
public final class VoiceSearchAction implements Callback {
    public final FocusRequester clearButton;
    public final FocusRequester searchButton;
    public final StateHolder query;
    public final int kind;

    public VoiceSearchAction(FocusRequester clearButton, FocusRequester searchButton, StateHolder query, int kind) {
        this.clearButton = clearButton;
        this.searchButton = searchButton;
        this.query = query;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                if (((String) this.query.getValue()).length() > 0) {
                    this.clearButton.requestFocus();
                } else {
                    this.searchButton.requestFocus();
                }
                return Boolean.TRUE;
            default:
                throw new IllegalStateException("VoiceSearchAction kind " + this.kind);
        }
    }
}
