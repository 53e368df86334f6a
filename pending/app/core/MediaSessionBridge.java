/*
 * Wraps a platform MediaController built from a SessionToken and registers queued
 * ControllerCallbacks once the session's extra binder is available. When the token lacks that
 * binder, the constructor asks the session for it and hands over an ExtraBinderReceiver that
 * points back here. flushPendingCallbacks then delivers each queued callback through the binder.
 */
package app.core;

import android.content.Context;
import android.media.session.MediaController;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.HashMap;

public class MediaSessionBridge {
    public final SessionToken token;
    public final MediaController controller;
    public final Object lock = new Object();
    public final HashMap callbackMap = new HashMap();
    public final ArrayList pendingCallbacks = new ArrayList();

    public final void flushPendingCallbacks() {
        // Without the extra binder nothing is delivered and the queue is kept for a later flush.
        ResultCallback resultCallback = token.getExtraBinder();
        if (resultCallback == null) {
            return;
        }

        for (int i = 0; i < pendingCallbacks.size(); i++) {
            ControllerCallback callback = (ControllerCallback) pendingCallbacks.get(i);
            CallbackStub wrapper = new CallbackStub(callback);
            callbackMap.put(callback, wrapper);
            callback.getClass();
            try {
                resultCallback.deliver(wrapper);
            } catch (RemoteException | SecurityException e) {
                AppIcons.logException("Dead object in registerCallback.", e);
                break;
            }
            callback.postEvent(13, null);
        }
        pendingCallbacks.clear();
    }

    public MediaSessionBridge(Context context, SessionToken token) {
        this.token = token;
        this.controller = new MediaController(context, token.platformToken);
        if (token.getExtraBinder() == null) {
            controller.sendCommand("android.support.v4.media.session.command.GET_EXTRA_BINDER", null, new ExtraBinderReceiver(this));
        }
    }

}
