/*
 * Carries a float and a target and applies it in one of two ways. As an Effect it sets the value
 * on the target's child sink. As a Writable it sends the value through a SessionCallback, with
 * type choosing the call: 0 uses setFloat, 1 uses setFloatCompat, and any other type checks the
 * server's sdk level.
 */
package app.core;

import android.os.RemoteException;

public final class FloatValueWriter implements Effect, Writable {
    public final int type;
    public final Object target;
    public final float value;

    public FloatValueWriter(Object obj, float f, int i) {
        this.type = i;
        this.target = obj;
        this.value = f;
    }

    @Override
    public final void applyTo(Receiver receiver) {
        ((ParentRef) this.target).child.sink.setValue(this.value);
    }

    @Override
    public final void writeToParcel(SessionCallback sessionCallback, int i) throws RemoteException {
        switch (this.type) {
            case 0:
                sessionCallback.setFloat(((SessionController) this.target).property, i, this.value);
                return;
            case 1:
                sessionCallback.setFloatCompat(((SessionController) this.target).property, i, this.value);
                return;
            default:
                SessionController sessionController = (SessionController) this.target;
                Property property = sessionController.property;
                ServerInfo serverInfo = sessionController.serverInfo;
                serverInfo.getClass();
                // At level 6 or above the property is reset to its default instead of getting this
                // value. At level 5, for example, the value is sent with setFloatCompat.
                if (serverInfo.version.sdkLevel >= 6) {
                    sessionCallback.setDefault(property, i);
                    return;
                } else {
                    sessionCallback.setFloatCompat(property, i, this.value);
                    return;
                }
        }
    }
}
