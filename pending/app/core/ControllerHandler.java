/*
 * Handles connection messages for a remote client on its looper. arg1 carries the client
 * generation, and messages from an older generation only release their PendingCall. Codes 3 to 6
 * record failures or suspension, update the owner's state and notify its listeners. Codes 1, 2 and
 * 7 deliver a PendingCall's stored result and then release it. Codes 1, 4, 5 and 7 are handled
 * only while the owner reports connecting; otherwise obj is released as a PendingCall.
 */
package app.core;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

public final class ControllerHandler extends MainLooperHandler {
    public final RemoteClient owner;

    public ControllerHandler(RemoteClient owner, Looper looper) {
        super(looper, 4);
        this.owner = owner;
    }

    @Override
    public final void handleMessage(Message message) {
        // Messages from an older connection only release their pending call.
        if (this.owner.generation.get() != message.arg1) {
            int code = message.what;
            // Only codes 1, 2 and 7 are cast to PendingCall here; other stale codes are dropped
            // untouched.
            if (code != 2 && code != 1 && code != 7) {
                return;
            }
            PendingCall request = (PendingCall) message.obj;
            request.release();
            return;
        }
        int code = message.what;
        // Example: what=7 while not connecting fails both halves, so control falls to the plain
        // release at the end; what=6 or what=3 always enter this block.
        if (code != 1 && code != 7 && code != 4 && code != 5 || this.owner.isConnecting()) {
            int type = message.what;
            PendingIntent intent = null;
            if (type == 4) {
                RemoteClient controller = this.owner;
                // The status code comes from arg2 and is kept as the owner's last result for the
                // failure report below.
                controller.lastResult = new ConnectionStatus(message.arg2);
                fallback: {
                    if (!controller.failureHandled && (!TextUtils.isEmpty(controller.startServiceName())
                            && !TextUtils.isEmpty(null))) {
                        try {
                            Class.forName(controller.startServiceName());
                        } catch (ClassNotFoundException e) {
                            break fallback;
                        }
                        RemoteClient controller1 = this.owner;
                        if (!controller1.failureHandled) {
                            controller1.setState(3, null);
                            return;
                        }
                    }
                }
                RemoteClient controller1 = this.owner;
                ConnectionStatus last = controller1.lastResult;
                // When no result has been recorded, the listener gets a status with code 8.
                ConnectionStatus status = last == null ? new ConnectionStatus(8) : last;
                controller1.failureListener.onConnectionFailed(status);
                System.currentTimeMillis();
                return;
            }
            if (type == 5) {
                RemoteClient controller = this.owner;
                ConnectionStatus last = controller.lastResult;
                ConnectionStatus status = last == null ? new ConnectionStatus(8) : last;
                controller.failureListener.onConnectionFailed(status);
                System.currentTimeMillis();
                return;
            }
            if (type == 3) {
                Object payload = message.obj;
                // A PendingIntent in obj becomes the status resolution; any other obj gives a
                // status without one.
                PendingIntent intent1 = payload instanceof PendingIntent ? (PendingIntent) payload : intent;
                ConnectionStatus status = new ConnectionStatus(message.arg2, intent1);
                this.owner.failureListener.onConnectionFailed(status);
                System.currentTimeMillis();
                return;
            }
            if (type == 6) {
                // State 5 is set before the suspend listener runs, and compareAndSetState from 5
                // to 1 is called only after the listener returns.
                this.owner.setState(5, null);
                SuspendListener listener = this.owner.connectionListener;
                if (listener != null) {
                    listener.onSuspended(message.arg2);
                }
                System.currentTimeMillis();
                RemoteClient.compareAndSetState(this.owner, 5, 1, null);
                return;
            }
            // A code 2 call that arrives while the owner is not connected is released without
            // delivery.
            if (type == 2 && !this.owner.isConnected()) {
                PendingCall request = (PendingCall) message.obj;
                request.release();
                return;
            }
            // Any code other than 1, 2 or 7 that reaches this point is ignored.
            int code2 = message.what;
            if (code2 != 2 && code2 != 1 && code2 != 7) {
                new Exception();
                return;
            }
            PendingCall request = (PendingCall) message.obj;
            Boolean stateFlag;
            // The result is read under the call's own monitor, the same lock that later guards the
            // write to delivered.
            synchronized (request) {
                stateFlag = request.result;
                if (request.delivered) {
                    request.toString();
                }
            }
            if (stateFlag != null) {
                RemoteClient client = request.client;
                int statusCode = request.statusCode;
                // Status 0 means success. If deliverSuccess returns false, the owner drops to
                // state 1 and the call fails with code 8 instead.
                if (statusCode == 0) {
                    if (!request.deliverSuccess()) {
                        client.setState(1, null);
                        request.deliverFailure(new ConnectionStatus(8, null));
                    }
                } else {
                    // A nonzero status resets the owner to state 1 and fails the call with that
                    // code. The resolution bundle's "pendingIntent" entry, when present, is
                    // attached.
                    client.setState(1, null);
                    Bundle extras = request.resolution;
                    PendingIntent intent1 = extras != null
                            ? (PendingIntent) extras.getParcelable("pendingIntent") : intent;
                    request.deliverFailure(new ConnectionStatus(statusCode, intent1));
                }
            }
            // delivered is set and the call released even when no result was stored.
            synchronized (request) {
                request.delivered = true;
            }
            request.release();
            return;
        }
        PendingCall request = (PendingCall) message.obj;
        request.release();
    }
}
