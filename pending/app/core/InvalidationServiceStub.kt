/*
 * Relays table invalidations between clients of the same database over Binder. onTransact checks
 * the caller's interface token, then dispatches on the transaction code: 1 registers a callback
 * under a fresh client id and a database name, 2 unregisters one, and 3 sends a list of table
 * names to every other client registered under the same name. The service's x, w and v hold the
 * shared state: registered callbacks, a map from client id to name, and the last issued id. This
 * code only reads or writes them while holding the lock on x.
 */
package app.core

import android.os.Binder
import android.os.IBinder
import android.os.Parcel
import android.os.RemoteException
import androidx.room.MultiInstanceInvalidationService

class InvalidationServiceStub(
    val service: MultiInstanceInvalidationService
) : Binder(),
    InvalidationServiceApi {

    /**
     * Attaching this object under the descriptor lets queryLocalInterface on this binder, within
     * the same process, return this object itself instead of a proxy.
     */
    init {
        this.attachInterface(
            this,
            InvalidationServiceApi.DESCRIPTOR
        )
    }

    override fun asBinder(): IBinder = this

    @Throws(RemoteException::class)
    override fun onTransact(
        code: Int,
        data: Parcel,
        reply: Parcel?,
        flags: Int
    ): Boolean {
        val descriptor = InvalidationServiceApi.DESCRIPTOR

        // The interface token is only checked for ordinary call codes; system codes such as the
        // descriptor query below arrive without one.
        if (code in 1..16777215) {
            data.enforceInterface(descriptor)
        }

        when (code) {

            // This is the value of IBinder.INTERFACE_TRANSACTION, where the caller asks which
            // interface this binder implements.
            1598968902 -> {
                reply!!.writeString(descriptor)
                return true
            }

            1 -> {
                val binder = data.readStrongBinder()

                // A caller in the same process yields its own callback object; a remote caller is
                // wrapped in a proxy that forwards to its binder.
                val callback =
                    if (binder == null) null
                    else binder.queryLocalInterface(
                        MultiInstanceInvalidationCallback.DESCRIPTOR
                    ) as? MultiInstanceInvalidationCallback
                        ?: InvalidationCallbackProxy().apply { remote = binder }

                val name = data.readString()

                callback!!

                // The reply carries 0 when no name was sent or registration was refused, so
                // callers can treat 0 as "not registered".
                var clientId = 0

                if (name != null) {
                    synchronized(service.x) {
                        // The id is reserved before registering and given back at the decrement
                        // below if register returns false, so v only advances for accepted
                        // clients.
                        val newClientId = ++service.v

                        if (service.x.register(
                                callback,
                                newClientId
                            )
                        ) {
                            service.w[newClientId] = name
                            clientId = newClientId
                        } else {
                            service.v--
                        }
                    }
                }

                reply!!.writeNoException()
                reply.writeInt(clientId)
                return true
            }

            2 -> {
                val binder = data.readStrongBinder()

                val callback =
                    if (binder == null) null
                    else binder.queryLocalInterface(
                        MultiInstanceInvalidationCallback.DESCRIPTOR
                    ) as? MultiInstanceInvalidationCallback
                        ?: InvalidationCallbackProxy().apply { remote = binder }

                unregister(
                    callback!!,
                    data.readInt()
                )

                reply!!.writeNoException()
                return true
            }

            // This code writes no reply. A sender id with no stored name broadcasts nothing.
            3 -> {
                val targetClientId = data.readInt()
                val tables = data.createStringArray()!!

                synchronized(service.x) {
                    val targetDbName = service.w[targetClientId]

                    if (targetDbName != null) {

                        val clientCount =
                            service.x.beginBroadcast()

                        try {

                            for (i in 0 until clientCount) {

                                val otherClientId =
                                    service.x.getBroadcastCookie(i) as Int

                                val otherDbName =
                                    service.w[otherClientId]

                                // Only other clients on the same database get the tables. With
                                // clients 1 and 2 on "a" and 3 on "b", a call from 1 reaches only
                                // 2.
                                if (targetClientId == otherClientId) continue
                                if (targetDbName != otherDbName) continue

                                // A failure to reach one client is swallowed so the remaining
                                // clients are still notified.
                                try {
                                    (service.x.getBroadcastItem(i) as MultiInstanceInvalidationCallback).onInvalidation(
                                        tables
                                    )

                                } catch (_: RemoteException) {
                                }
                            }

                        } finally {
                            // Every beginBroadcast has to be paired with finishBroadcast, even if
                            // the loop throws, so the next broadcast can start.
                            service.x.finishBroadcast()
                        }
                    }
                }

                return true
            }

            else ->
                return super.onTransact(code, data, reply, flags)
        }
    }

    /**
     * Removes the callback and its id-to-name entry together under the same lock as registration,
     * so a broadcast never sees one without the other.
     */
    override fun unregister(
        callback: MultiInstanceInvalidationCallback,
        clientId: Int
    ) {
        synchronized(service.x) {
            service.x.unregister(callback)
            service.w.remove(clientId)
        }
    }
}
