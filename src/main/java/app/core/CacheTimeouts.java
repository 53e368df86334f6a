/*
 * Supplies flow sharing policies: eager and lazy start constants, plus a factory for
 * WhileSubscribed.
 */
package app.core;

import kotlinx.coroutines.flow.SharingStarted;

public final class CacheTimeouts {
    public static final SharingStarted fastTimeouts = SharingStarted.Companion.getEagerly();
    public static final SharingStarted slowTimeouts = SharingStarted.Companion.getLazily();

    public static SharingStarted createTimeout(int i) {
        // Bit 1 set gives a 0 ms stop timeout, otherwise 5000 ms. createTimeout(1) stops at once
        // and createTimeout(0) after 5 s. The replay cache never expires.
        return SharingStarted.Companion.WhileSubscribed((i & 1) != 0 ? 0L : 5000L, Long.MAX_VALUE);
    }
}
