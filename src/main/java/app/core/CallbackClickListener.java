package app.core;

import android.view.View;

/** A click that runs a no-argument callback; kind tells which button it is. */
public final class CallbackClickListener implements View.OnClickListener {
    public final Callback callback;
    public final int kind;

    public CallbackClickListener(Callback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        callback.invoke();
    }
}
