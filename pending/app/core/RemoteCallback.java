package app.core;

import android.os.RemoteException;

/**
 * One class serves several call types, selected by callType. The controller and state are passed
 * through unchanged.
 */
public final class RemoteCallback implements Consumer2, RemoteSource {
    public final int callType;
    public final SessionController controller;
    public final boolean state;

    public RemoteCallback(SessionController sessionController, boolean z, int i) {
        this.callType = i;
        this.controller = sessionController;
        this.state = z;
    }

    @Override
    public void invoke(Object obj) {
        int i = this.callType;
        SessionController sessionController = this.controller;
        boolean z = this.state;
        Receiver config = (Receiver) obj;
        // Both branches deliver the same token and state, so callType has no effect on this path.
        switch (i) {
            case 0:
                config.deliver(sessionController.info.token, z);
                return;
            default:
                config.deliver(sessionController.info.token, z);
                return;
        }
    }

    @Override
    public void accept(SessionCallback sessionCallback, int i) throws RemoteException {
        // Type 1 maps to onPlay and type 2 to onStop. Any other value, 0 included, sends onUpdate.
        switch (this.callType) {
            case 1:
                boolean z = this.state;
                sessionCallback.onPlay(this.controller.sessionId, i, z);
                return;
            case 2:
                boolean z2 = this.state;
                sessionCallback.onStop(this.controller.sessionId, i, z2);
                return;
            default:
                boolean z3 = this.state;
                sessionCallback.onUpdate(this.controller.sessionId, i, z3);
                return;
        }
    }
}
