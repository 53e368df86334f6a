/*
 * Holds an empty HashMap and the given settings; the context parameter is not stored.
 */
package app.core;

import android.content.Context;

import java.util.HashMap;

public final class ServiceRegistry {
    public final HashMap cache;
    public final ValueProvider settings;

    public ServiceRegistry(Context context, ValueProvider settings) {
        this.cache = new HashMap();
        this.settings = settings;
    }
}
