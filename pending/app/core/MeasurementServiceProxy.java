/*
 * Client-side Binder proxy for the measurement service interface. Each method writes its arguments
 * into a fresh parcel in a fixed order, then sends it under a numeric transaction code. Methods
 * that call transactOneWay return nothing. Those that call transactWithReply read a byte array, a
 * string, a typed list or one parcelable from the reply and then recycle it. The write order and
 * codes must match the service's unmarshalling, or it reads the wrong fields.
 */
package app.core;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementServiceProxy extends RemoteProxyBase implements IChannelService {
    public MeasurementServiceProxy(IBinder iBinder) {
        // The descriptor string names the remote interface to the base proxy, and the trailing 2
        // is passed through as given.
        super(iBinder, "com.google.android.gms.measurement.internal.IMeasurementService", 2);
    }

    /**
     * Writes the item before the callback, the order the service reads under code 12, and returns
     * without reading a reply.
     */
    @Override
    public final void registerListener(ChannelItem channelItem, ServiceCallback serviceCallback) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeParcelable(obtainParcel, channelItem);
        ParcelUtils.writeParcelable(obtainParcel, serviceCallback);
        transactOneWay(obtainParcel, 12);
    }

    @Override
    public final void detachCallback(ServiceCallback serviceCallback) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeParcelable(obtainParcel, serviceCallback);
        transactOneWay(obtainParcel, 4);
    }

    @Override
    public final void unregisterCallback(ServiceCallback serviceCallback) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeParcelable(obtainParcel, serviceCallback);
        transactOneWay(obtainParcel, 26);
    }

    @Override
    public final void connect(ServiceCallback serviceCallback) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeParcelable(obtainParcel, serviceCallback);
        transactOneWay(obtainParcel, 27);
    }

    /**
     * Copies the byte array out before recycling the reply parcel, because a recycled parcel may
     * be reused and must not be read afterwards.
     */
    @Override
    public final byte[] readBlob(ConfigRequest configRequest, String str) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeParcelable(obtainParcel, configRequest);
        obtainParcel.writeString(str);
        Parcel transactWithReply = transactWithReply(obtainParcel, 9);
        byte[] createByteArray = transactWithReply.createByteArray();
        transactWithReply.recycle();
        return createByteArray;
    }

    @Override
    public final void disconnect(ServiceCallback serviceCallback) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeParcelable(obtainParcel, serviceCallback);
        transactOneWay(obtainParcel, 20);
    }

    /**
     * The boolean crosses the parcel as an int, 1 for true and 0 for false, placed between the two
     * strings and the callback.
     */
    @Override
    public final List queryChannels(String str, String str2, boolean z, ServiceCallback serviceCallback) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeString(str);
        obtainParcel.writeString(str2);
        obtainParcel.writeInt(z ? 1 : 0);
        ParcelUtils.writeParcelable(obtainParcel, serviceCallback);
        Parcel transactWithReply = transactWithReply(obtainParcel, 14);
        // createTypedArrayList returns null when the service marks the list as null, so callers
        // can get null as well as an empty list.
        ArrayList createTypedArrayList = transactWithReply.createTypedArrayList(ChannelEntry.CREATOR);
        transactWithReply.recycle();
        return createTypedArrayList;
    }

    /**
     * The long goes first and the three strings follow. The service reads them by position, so
     * swapping any two silently mixes up the values.
     */
    @Override
    public final void recordEvent(long j, String str, String str2, String str3) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeLong(j);
        obtainParcel.writeString(str);
        obtainParcel.writeString(str2);
        obtainParcel.writeString(str3);
        transactOneWay(obtainParcel, 10);
    }

    @Override
    public final List listItems(String str, String str2, String str3) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeString(null);
        obtainParcel.writeString(str2);
        obtainParcel.writeString(str3);
        // Code 17 replies with ChannelItem entries, while code 15 replies with ChannelEntry. Each
        // reply must be rebuilt with its own CREATOR or the fields are misread.
        Parcel transactWithReply = transactWithReply(obtainParcel, 17);
        ArrayList createTypedArrayList = transactWithReply.createTypedArrayList(ChannelItem.CREATOR);
        transactWithReply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final String getSessionId(ServiceCallback serviceCallback) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeParcelable(obtainParcel, serviceCallback);
        Parcel transactWithReply = transactWithReply(obtainParcel, 11);
        // readString yields null if the service wrote a null string, so the session id may be
        // null.
        String readString = transactWithReply.readString();
        transactWithReply.recycle();
        return readString;
    }

    @Override
    public final List fetchPage(Bundle bundle, ServiceCallback serviceCallback) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        // The callback is written before the bundle here, the reverse of handleBundle. Each order
        // is bound to its own transaction code, 24 versus 19.
        ParcelUtils.writeParcelable(obtainParcel, serviceCallback);
        ParcelUtils.writeParcelable(obtainParcel, bundle);
        Parcel transactWithReply = transactWithReply(obtainParcel, 24);
        ArrayList createTypedArrayList = transactWithReply.createTypedArrayList(PageItem.CREATOR);
        transactWithReply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final void sendPayload(ChannelEntry channelEntry, ServiceCallback serviceCallback) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeParcelable(obtainParcel, channelEntry);
        ParcelUtils.writeParcelable(obtainParcel, serviceCallback);
        transactOneWay(obtainParcel, 2);
    }

    @Override
    public final StatusResult getStatus(ServiceCallback serviceCallback) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeParcelable(obtainParcel, serviceCallback);
        Parcel transactWithReply = transactWithReply(obtainParcel, 21);
        // The status comes back as a single parcelable rebuilt through StatusResult.CREATOR rather
        // than as a list.
        StatusResult statusResult = (StatusResult) ParcelUtils.readParcelable(transactWithReply, StatusResult.CREATOR);
        transactWithReply.recycle();
        return statusResult;
    }

    /**
     * requestRefresh, release and resetState each send only the callback. The transaction code
     * alone (18, 25 or 6) tells the service which action to run.
     */
    @Override
    public final void requestRefresh(ServiceCallback serviceCallback) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeParcelable(obtainParcel, serviceCallback);
        transactOneWay(obtainParcel, 18);
    }

    @Override
    public final void release(ServiceCallback serviceCallback) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeParcelable(obtainParcel, serviceCallback);
        transactOneWay(obtainParcel, 25);
    }

    @Override
    public final void applyConfig(ConfigRequest configRequest, ServiceCallback serviceCallback) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeParcelable(obtainParcel, configRequest);
        ParcelUtils.writeParcelable(obtainParcel, serviceCallback);
        transactOneWay(obtainParcel, 1);
    }

    @Override
    public final void resetState(ServiceCallback serviceCallback) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeParcelable(obtainParcel, serviceCallback);
        transactOneWay(obtainParcel, 6);
    }

    @Override
    public final List searchItems(String str, String str2, ServiceCallback serviceCallback) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeString(str);
        obtainParcel.writeString(str2);
        ParcelUtils.writeParcelable(obtainParcel, serviceCallback);
        // The search sends two strings and the callback under code 16, and reads ChannelItem
        // entries like code 17.
        Parcel transactWithReply = transactWithReply(obtainParcel, 16);
        ArrayList createTypedArrayList = transactWithReply.createTypedArrayList(ChannelItem.CREATOR);
        transactWithReply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final List loadItems(String str, String str2, String str3, boolean z) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeString(null);
        obtainParcel.writeString(str2);
        obtainParcel.writeString(str3);
        // As in queryChannels, the flag goes as an int after the strings, and the reply holds
        // ChannelEntry records.
        obtainParcel.writeInt(z ? 1 : 0);
        Parcel transactWithReply = transactWithReply(obtainParcel, 15);
        ArrayList createTypedArrayList = transactWithReply.createTypedArrayList(ChannelEntry.CREATOR);
        transactWithReply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final void handleBundle(Bundle bundle, ServiceCallback serviceCallback) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        // Bundle first, then callback, under code 19. This is the opposite order to fetchPage, so
        // the two cannot share a writer.
        ParcelUtils.writeParcelable(obtainParcel, bundle);
        ParcelUtils.writeParcelable(obtainParcel, serviceCallback);
        transactOneWay(obtainParcel, 19);
    }
}
