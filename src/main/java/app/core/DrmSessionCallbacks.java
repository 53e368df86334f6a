/*
 * Contract for a DRM backend covering session open and close, key requests and responses, key
 * restore and removal, property and capability queries, provisioning listener registration, and
 * release.
 */
package app.core;

import android.media.DeniedByServerException;
import android.media.MediaDrmException;
import android.media.NotProvisionedException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface DrmSessionCallbacks {
    boolean checkCapability(String name, byte[] data);

    void closeSession(byte[] sessionId);

    /**
     * Declares NotProvisionedException for callers to handle.
     */
    NamedBytes2 getKeyRequest(byte[] data, List entries, int type, HashMap parameters) throws NotProvisionedException;

    int getMaxSessions();

    DrmPropertyStore getPropertyStore();

    byte[] openSession() throws MediaDrmException;

    /**
     * Implementing this is optional; the default ignores every event.
     */
    default void onEvent(byte[] sessionId, DrmEvent event) {
    }

    void release();

    void removeKeys(byte[] data) throws DeniedByServerException;

    void restoreKeys(byte[] sessionId, byte[] data);

    Map queryProperties(byte[] sessionId);

    void setListener(ProvisionListener provisionListener);

    /**
     * Declares both DeniedByServerException and NotProvisionedException, so callers must handle
     * either failure.
     */
    byte[] provideKeyResponse(byte[] data, byte[] response) throws DeniedByServerException, NotProvisionedException;

    Tag2 getRequestTag(byte[] data);
}
