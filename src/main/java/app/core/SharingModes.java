package app.core;

import kotlinx.coroutines.flow.SharingStarted;

/** SharingStarted's strategies under the names the view models use; see {@link CacheTimeouts}. */
public final class SharingModes {
    public static final SharingStarted DEFAULT = SharingStarted.Companion.getEagerly();

    private SharingModes() {
    }

    /** WhileSubscribed, with the compiled default-argument mask of CacheTimeouts.createTimeout. */
    public static SharingStarted started(int mask) {
        return CacheTimeouts.createTimeout(mask);
    }
}
