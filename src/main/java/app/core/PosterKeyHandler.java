package app.core;

import android.view.KeyEvent;
import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Keys on a poster of the search results (kind 1): up and down leave the row through the row's
 * two edge callbacks, and the start key (startKey, left or right by layout direction) on the first
 * poster through its start callback. Other keys keep their default handling.
 */
public final class PosterKeyHandler implements View.OnKeyListener {
    public final ResultsAdapter adapter;
    public final Object item;
    public final int startKey;
    public final int position;
    public final int kind;

    public PosterKeyHandler(ResultsAdapter adapter, Object item, int startKey, int position, int kind) {
        this.adapter = adapter;
        this.item = item;
        this.startKey = startKey;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        if (kind != 1) {
            throw new IllegalStateException();
        }
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
            adapter.firstSizer.invoke();
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
            adapter.secondSizer.invoke();
            return true;
        }
        if (keyCode == startKey && position == 0) {
            // In the poster form, themeColors holds the row's start callback.
            ((Function0) adapter.themeColors).invoke();
            return true;
        }
        return false;
    }
}
