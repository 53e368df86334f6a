package app.core;

/**
 * The right key of the search panel's search button: to the clear button while the query is not
 * empty (it is shown only then), else to the voice button when voice is enabled; otherwise the key
 * goes on.
 */
public final class VoiceFocusAction implements Callback {
    public final FocusRequester clearButton;
    public final boolean voiceEnabled;
    public final FocusRequester voiceButton;
    public final StateHolder query;

    public VoiceFocusAction(FocusRequester clearButton, boolean voiceEnabled, FocusRequester voiceButton, StateHolder query) {
        this.clearButton = clearButton;
        this.voiceEnabled = voiceEnabled;
        this.voiceButton = voiceButton;
        this.query = query;
    }

    @Override
    public Object invoke() {
        if (((String) this.query.getValue()).length() > 0) {
            this.clearButton.requestFocus();
            return Boolean.TRUE;
        }
        if (this.voiceEnabled) {
            this.voiceButton.requestFocus();
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}
