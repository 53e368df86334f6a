/*
 * Binder interface with one call that passes an IMediaControllerCallback and can fail with
 * RemoteException.
 */
package app.core;

import android.support.v4.media.session.IMediaControllerCallback;
import android.os.IInterface;
import android.os.RemoteException;

public interface ResultCallback extends IInterface {
    void deliver(IMediaControllerCallback payload) throws RemoteException;
}
