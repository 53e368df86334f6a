/*
 * Declares the Binder contract (IInterface) for a remote channel service covering connection,
 * configuration, status, listing and searching, payload and bundle exchange, listeners and event
 * recording. Every method declares RemoteException. Most methods take a SessionInfo naming the
 * calling session, while listItems, loadItems, readBlob and recordEvent do not.
 */
package app.core;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface IChannelService extends IInterface {

    void applyConfig(ConfigParcel config, SessionInfo callback) throws RemoteException;

    void connect(SessionInfo session) throws RemoteException;
    void disconnect(SessionInfo session) throws RemoteException;

    String getSessionId(SessionInfo session) throws RemoteException;
    StatusParcel getStatus(SessionInfo session) throws RemoteException;

    /**
     * Both listing calls return raw List values; loadItems adds a refresh flag.
     */
    List listItems(String sourceId, String categoryId, String query) throws RemoteException;
    List loadItems(String sourceId, String categoryId, String query, boolean refresh) throws RemoteException;

    List queryChannels(String sourceId, String query, boolean refresh, SessionInfo session) throws RemoteException;
    List searchItems(String query, String sourceId, SessionInfo session) throws RemoteException;

    void handleBundle(Bundle bundle, SessionInfo session) throws RemoteException;
    List fetchPage(Bundle bundle, SessionInfo session) throws RemoteException;
    /**
     * Returns raw bytes for a key, looked up under the given configuration.
     */
    byte[] readBlob(ConfigParcel config, String key) throws RemoteException;
    void sendPayload(PayloadParcel payload, SessionInfo session) throws RemoteException;

    void registerListener(ListenerParcel listener, SessionInfo session) throws RemoteException;
    void unregisterCallback(SessionInfo session) throws RemoteException;
    void detachCallback(SessionInfo session) throws RemoteException;

    /**
     * The start time is in milliseconds; status, key and value are passed as plain strings.
     */
    void recordEvent(long startTimeMs, String status, String key, String value) throws RemoteException;

    void requestRefresh(SessionInfo session) throws RemoteException;
    void resetState(SessionInfo session) throws RemoteException;
    void release(SessionInfo session) throws RemoteException;
}
