package app.core;

import android.os.Message;

/**
 * A message taken from LooperHandler's pool; recycle clears it and gives it back.
 */
public final class PooledMessage {

    public Message message;

    public final void recycle() {
        this.message = null;
        LooperHandler.recycle(this);
    }
}
