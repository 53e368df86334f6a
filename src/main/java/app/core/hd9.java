/*
 * Parcelable wrapper around a Messenger built from an IBinder; only the binder is written to the
 * parcel, and equality and hashing follow the binder.
 */
package app.core;

import android.os.IBinder;
import android.os.Messenger;
import android.os.Parcel;
import android.os.Parcelable;

public final class hd9 implements Parcelable {
    public static final Parcelable.Creator<hd9> CREATOR = new d99(1);
    public final Messenger v;

    public hd9(IBinder iBinder) {
        this.v = new Messenger(iBinder);
    }

    @Override
    public final int describeContents() {
        // 0 declares that the flattened form has no special objects such as file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Messenger messenger = this.v;
        parcel.writeStrongBinder(messenger.getBinder());
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != null) {
            // A non-hd9 argument makes the cast throw ClassCastException, which yields false in
            // place of an instanceof check.
            try {
                Messenger messenger = this.v;
                IBinder binder = messenger.getBinder();
                Messenger otherMessenger = ((hd9) obj).v;
                return binder.equals(otherMessenger.getBinder());
            } catch (ClassCastException unused) {
                return false;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Messenger messenger = this.v;
        return messenger.getBinder().hashCode();
    }
}
