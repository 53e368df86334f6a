/*
 * Forwards edit callbacks to the controller's text state: onBeforeChanged before each change and
 * onAfterChanged after it, while onTextChanged keeps the base class behaviour.
 */
package app.core;

import android.text.Editable;

public final class SearchTextWatcher extends TextWatcherBase {
    public final SearchController controller;

    public SearchTextWatcher(SearchController controller) {
        this.controller = controller;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        controller.getTextState().onAfterChanged();
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        controller.getTextState().onBeforeChanged();
    }
}
