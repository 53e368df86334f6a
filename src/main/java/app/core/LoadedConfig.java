/*
 * Immutable pair of a Config and a JobHandle, stored as given.
 */
package app.core;

public final class LoadedConfig {
    public final Config config;
    public final JobHandle source;

    public LoadedConfig(Config config, JobHandle source) {
        this.config = config;
        this.source = source;
    }
}
