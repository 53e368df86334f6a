/*
 * Immutable settings whose constructor enables cache, network and disk use, allows 4 retries and
 * picks the RESPECT_PERFORMANCE cache policy.
 */
package app.core;

public final class ConfigDefaults {
    public final boolean allowCache;
    public final boolean allowNetwork;
    public final boolean allowDisk;
    public final int maxRetries;
    public final PerformancePolicy cachePolicy;

    public ConfigDefaults() {
        this.allowCache = true;
        this.allowNetwork = true;
        this.allowDisk = true;
        this.maxRetries = 4;
        this.cachePolicy = PerformancePolicy.RESPECT_PERFORMANCE;
    }
}
