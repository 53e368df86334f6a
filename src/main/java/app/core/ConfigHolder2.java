/*
 * Immutable holder for a single AppConfig reference set at construction.
 */
package app.core;

public final class ConfigHolder2 {
    public final AppConfig config;

    public ConfigHolder2(final AppConfig config) {
        this.config = config;
    }
}
