package app.core;

import android.content.Context;

/**
 * Picks between the local and the remote version of a named module, as a Play services version
 * policy does.
 */
public interface BoundsProvider {
    BoundsResult computeBounds(Context context, String name, FlagSource flags);
}
