/*
 * Client-side proxy that sends Parcel requests to a remote service over an IBinder and hands back
 * the reply.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteProxy implements RemoteService, IInterface {
    public final IBinder remote;

    public RemoteProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    // Sends the request through the binder and returns the reply; the request parcel is always recycled.
    public final Parcel transact(Parcel parcel, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(code, parcel, reply, 0);
            // Rethrows any exception the remote side wrote into the reply, so a returned reply
            // holds only a successful result. The caller then owns the reply and is responsible
            // for recycling it.
            reply.readException();
            return reply;
        } catch (RemoteException | RuntimeException e) {
            // On failure the reply is recycled here, since the caller never receives it.
            reply.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }
}
