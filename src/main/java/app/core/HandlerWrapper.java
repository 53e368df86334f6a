package app.core;

import android.os.Handler;

/**
 * Name under which HandlerFactory and the player code use LooperHandler.
 */
public final class HandlerWrapper extends LooperHandler {

    public HandlerWrapper(Handler handler) {
        super(handler);
    }
}
