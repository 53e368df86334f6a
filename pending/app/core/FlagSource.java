package app.core;

import android.content.Context;

/**
 * The local and the remote version of a named module, for a BoundsProvider.
 */
public interface FlagSource {
    int getFlag(Context context, String name);

    int getBound(Context context, String name, boolean forceStaging);
}
