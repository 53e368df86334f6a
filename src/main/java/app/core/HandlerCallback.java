package app.core;

import android.os.Handler;
import android.os.Message;

/**
 * Handles the iteration-finished message (what 1) of an EventDispatcher: each listener holder
 * tells the callback its flags, stopping early when handling queued a new message, which will
 * tell every listener again.
 */
public final class HandlerCallback implements Handler.Callback {

    public final EventDispatcher owner;
    public final int kind;

    public HandlerCallback(EventDispatcher owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final boolean handleMessage(Message message) {
        EventDispatcher owner = this.owner;
        for (Object holder : owner.listeners) {
            ((ListenerHolder) holder).iterationFinished(owner.callback);
            if (owner.handlerHolder.handler.hasMessages(1)) {
                break;
            }
        }
        return true;
    }
}
