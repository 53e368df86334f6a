package app.core;

import android.os.IInterface;
import android.os.RemoteException;

public interface ResultCallback extends IInterface {
    /**
     * As a Binder interface call, this may throw RemoteException across processes.
     */
    void deliver(ResultPayload payload) throws RemoteException;
}
