/*
 * Client-side Binder proxy for a remote service. Each method writes its arguments into a Parcel
 * from obtainData in a fixed order, then sends it with transact under a method-specific code. It
 * reads back either a Bundle through ParcelHelper.readBundle or an int, and recycles the reply
 * parcel. Before each Bundle argument the method writes an int 1 marker, in the usual AIDL
 * encoding for a present parcelable. Because writeToParcel is called directly, every Bundle
 * argument must be non-null. The field order and codes must match the remote side exactly, or the
 * service will read the wrong values.
 */
package app.core;

public final class ProfileServiceProxy extends BinderProxyBase implements IPluginService {

    /**
     * Code 11: the caller's int, three strings, then the marked Bundle.
     */
    public android.os.Bundle sendBundle(int what, java.lang.String arg1, java.lang.String arg2, java.lang.String arg3, android.os.Bundle arg4)
            throws android.os.RemoteException {
        android.os.Parcel data = obtainData();
        data.writeInt(what);
        data.writeString(arg1);
        data.writeString(arg2);
        data.writeString(arg3);
        data.writeInt(1);
        arg4.writeToParcel(data, 0);
        // The result is read before the reply is recycled; reading after recycle would use a
        // released parcel.
        android.os.Parcel _aidl_reply = transact(data, 11);
        android.os.Bundle _aidl_result = (android.os.Bundle) ParcelHelper.readBundle(_aidl_reply);
        _aidl_reply.recycle();
        return _aidl_result;
    }

    /**
     * Code 902: unlike sendBundle, the leading int is always 9 rather than a caller value.
     */
    public android.os.Bundle callWithBundle(java.lang.String arg1, java.lang.String arg2, android.os.Bundle arg3)
            throws android.os.RemoteException {
        android.os.Parcel data = obtainData();
        data.writeInt(9);
        data.writeString(arg1);
        data.writeString(arg2);
        data.writeInt(1);
        arg3.writeToParcel(data, 0);
        android.os.Parcel _aidl_reply = transact(data, 902);
        android.os.Bundle _aidl_result = (android.os.Bundle) ParcelHelper.readBundle(_aidl_reply);
        _aidl_reply.recycle();
        return _aidl_result;
    }

    /**
     * Code 8: an extra null string is written after the three caller strings and before the
     * Bundle, so the remote reads four strings.
     */
    public android.os.Bundle requestBundle(int arg1, java.lang.String arg2, java.lang.String arg3, java.lang.String arg4, android.os.Bundle arg5)
            throws android.os.RemoteException {
        android.os.Parcel data = obtainData();
        data.writeInt(arg1);
        data.writeString(arg2);
        data.writeString(arg3);
        data.writeString(arg4);
        data.writeString(null);
        data.writeInt(1);
        arg5.writeToParcel(data, 0);
        android.os.Parcel _aidl_reply = transact(data, 8);
        android.os.Bundle _aidl_result = (android.os.Bundle) ParcelHelper.readBundle(_aidl_reply);
        _aidl_reply.recycle();
        return _aidl_result;
    }

    /**
     * Code 3: always writes 3 first, then three strings and a trailing null string, with no
     * Bundle.
     */
    public android.os.Bundle queryBundle(java.lang.String arg1, java.lang.String arg2, java.lang.String arg3)
            throws android.os.RemoteException {
        android.os.Parcel data = obtainData();
        data.writeInt(3);
        data.writeString(arg1);
        data.writeString(arg2);
        data.writeString(arg3);
        data.writeString(null);
        android.os.Parcel _aidl_reply = transact(data, 3);
        android.os.Bundle _aidl_result = (android.os.Bundle) ParcelHelper.readBundle(_aidl_reply);
        _aidl_reply.recycle();
        return _aidl_result;
    }

    /**
     * Code 4: the same layout as queryBundle but without the trailing null string; the two must
     * not be swapped.
     */
    public android.os.Bundle fetchBundle(java.lang.String arg1, java.lang.String arg2, java.lang.String arg3)
            throws android.os.RemoteException {
        android.os.Parcel data = obtainData();
        data.writeInt(3);
        data.writeString(arg1);
        data.writeString(arg2);
        data.writeString(arg3);
        android.os.Parcel _aidl_reply = transact(data, 4);
        android.os.Bundle _aidl_result = (android.os.Bundle) ParcelHelper.readBundle(_aidl_reply);
        _aidl_reply.recycle();
        return _aidl_result;
    }

    /**
     * Code 901: two Bundles, each preceded by its own presence marker.
     */
    public android.os.Bundle exchangeBundles(int what, java.lang.String arg1, java.lang.String arg2, android.os.Bundle arg3, android.os.Bundle arg4)
            throws android.os.RemoteException {
        android.os.Parcel data = obtainData();
        data.writeInt(what);
        data.writeString(arg1);
        data.writeString(arg2);
        data.writeInt(1);
        arg3.writeToParcel(data, 0);
        data.writeInt(1);
        arg4.writeToParcel(data, 0);
        android.os.Parcel _aidl_reply = transact(data, 901);
        android.os.Bundle _aidl_result = (android.os.Bundle) ParcelHelper.readBundle(_aidl_reply);
        _aidl_reply.recycle();
        return _aidl_result;
    }

    /**
     * Code 10: replies with a single int instead of a Bundle.
     */
    public int notifyWithResult(int eventType, java.lang.String packageName, java.lang.String payload, android.os.Bundle extras)
            throws android.os.RemoteException {
        android.os.Parcel data = obtainData();
        data.writeInt(eventType);
        data.writeString(packageName);
        data.writeString(payload);
        data.writeInt(1);
        extras.writeToParcel(data, 0);
        android.os.Parcel _aidl_reply = transact(data, 10);
        int _aidl_result = _aidl_reply.readInt();
        _aidl_reply.recycle();
        return _aidl_result;
    }

    /**
     * Binder transaction proxy for the remote service.
     */

    public ProfileServiceProxy(android.os.IBinder remote, String descriptor, int interfaceVersion) {
        super(remote, descriptor, interfaceVersion);
    }
}
