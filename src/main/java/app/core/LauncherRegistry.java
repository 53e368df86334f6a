package app.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Registry of activity-result requests: the request code registered under each key, and the keys
 * launched whose result has not come back yet. onLaunch starts the request for a code.
 */
public abstract class LauncherRegistry {
    public final ArrayList launchedKeys = new ArrayList();
    public final LinkedHashMap requestCodes = new LinkedHashMap();

    public abstract void onLaunch(int requestCode, MediaUtils2 contract, Object input);

    /**
     * Forgets key. While a launch under it still waits for its result, its request code stays so
     * that the result can be matched.
     */
    public final void unregister(String key) {
        if (!launchedKeys.contains(key)) {
            requestCodes.remove(key);
        }
    }
}
