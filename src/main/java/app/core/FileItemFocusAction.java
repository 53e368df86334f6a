package app.core;

import java.util.List;

/**
 * The down key of a file browser row (TrackItemLambda): the row below takes the focus; from the
 * last row the focus goes to the button row, to the button the mode adds (save here in SAVE,
 * scan downloads in SELECT when there is a scan callback), else to cancel.
 */
public final class FileItemFocusAction implements Callback {
    public final int index;
    public final List entries;
    public final List focusRequesters;
    public final ResultHolder browserMode;
    public final FocusTarget saveFocusRequester;
    public final Callback onScanDownloads;
    public final FocusTarget scanFocusRequester;
    public final FocusTarget cancelFocusRequester;

    public FileItemFocusAction(int index, List entries, List focusRequesters, ResultHolder browserMode,
            FocusTarget saveFocusRequester, Callback onScanDownloads, FocusTarget scanFocusRequester,
            FocusTarget cancelFocusRequester) {
        this.index = index;
        this.entries = entries;
        this.focusRequesters = focusRequesters;
        this.browserMode = browserMode;
        this.saveFocusRequester = saveFocusRequester;
        this.onScanDownloads = onScanDownloads;
        this.scanFocusRequester = scanFocusRequester;
        this.cancelFocusRequester = cancelFocusRequester;
    }

    @Override
    public Object invoke() {
        if (this.index < this.entries.size() - 1) {
            FocusRequester.requestFocus(this.focusRequesters.get(this.index + 1));
        } else if (this.browserMode == ResultHolder.SAVE) {
            this.saveFocusRequester.requestFocus();
        } else if (this.browserMode == ResultHolder.SELECT && this.onScanDownloads != null) {
            this.scanFocusRequester.requestFocus();
        } else {
            this.cancelFocusRequester.requestFocus();
        }
        return Boolean.TRUE;
    }
}
