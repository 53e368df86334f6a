package app.core;

/**
 * A function of no arguments whose body is chosen by kind. Kind 6 is the file browser's cancel
 * button right key: focus moves to the "save here" button in SAVE mode, or to the scan button in
 * SELECT mode when there is a scan action; otherwise there is nothing to its right.
 */
public final class SelectionCallback implements Callback {
    public final ResultHolder browserMode;
    public final js2 saveFocusRequester;
    public final Callback onScanDownloads;
    public final js2 scanFocusRequester;
    public final int kind;

    public SelectionCallback(ResultHolder browserMode, js2 saveFocusRequester, Callback onScanDownloads,
            js2 scanFocusRequester, int kind) {
        this.browserMode = browserMode;
        this.saveFocusRequester = saveFocusRequester;
        this.onScanDownloads = onScanDownloads;
        this.scanFocusRequester = scanFocusRequester;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 6: {
                if (this.browserMode == ResultHolder.SAVE) {
                    this.saveFocusRequester.requestFocus();
                    return Boolean.TRUE;
                }
                if (this.browserMode == ResultHolder.SELECT && this.onScanDownloads != null) {
                    this.scanFocusRequester.requestFocus();
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            }
            default:
                throw new IllegalStateException("SelectionCallback kind " + this.kind);
        }
    }
}
