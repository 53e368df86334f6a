package app.core;

import android.view.KeyEvent;

/**
 * The search screen's key handler: the remote's voice and search keys start voice search (through
 * the microphone permission) or, while listening, stop it. Presses within 500 ms of the last one
 * are taken and ignored; any other key goes on.
 */
public final class SearchKeyHandler implements ex2 {
    public final SearchViewModel2 viewModel;
    public final c45 listening;
    public final c45 lastKeyTime;
    public final c45 permissionPending;

    public SearchKeyHandler(SearchViewModel2 viewModel, c45 listening, c45 lastKeyTime, c45 permissionPending) {
        this.viewModel = viewModel;
        this.listening = listening;
        this.lastKeyTime = lastKeyTime;
        this.permissionPending = permissionPending;
    }

    @Override
    public Object invoke(Object event) {
        KeyEvent key = ((androidx.compose.ui.input.key.KeyEvent) event).getNativeKeyEvent();
        int code = key.getKeyCode();
        if (code != KeyEvent.KEYCODE_SEARCH && code != KeyEvent.KEYCODE_VOICE_ASSIST) {
            return Boolean.FALSE;
        }
        if (key.getAction() != KeyEvent.ACTION_DOWN) {
            return Boolean.TRUE;
        }
        long now = android.os.SystemClock.uptimeMillis();
        if (now - ((Number) lastKeyTime.getValue()).longValue() < 500L) {
            return Boolean.TRUE;
        }
        lastKeyTime.setValue(now);
        if (Boolean.TRUE.equals(listening.getValue())) {
            viewModel.clearSearch();
        } else {
            permissionPending.setValue(Boolean.TRUE);
        }
        return Boolean.TRUE;
    }
}
