package app.core;

import java.util.Objects;

/**
 * An installed middleware plugin: its package and service, the name, version and description it
 * declares, and the source that uses it (with that source's activation code), if any.
 */
public final class PluginInfo {
    public final String packageName;
    public final String serviceName;
    public final String name;
    public final String version;
    public final String description;
    public final String activationCode;
    public final String sourceId;
    public final boolean isConnected;

    public PluginInfo(String packageName, String serviceName, String name, String version, String description, String activationCode, String sourceId, boolean isConnected) {
        this.packageName = packageName;
        this.serviceName = serviceName;
        this.name = name;
        this.version = version;
        this.description = description;
        this.activationCode = activationCode;
        this.sourceId = sourceId;
        this.isConnected = isConnected;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PluginInfo)) return false;
        PluginInfo that = (PluginInfo) other;
        return isConnected == that.isConnected && Objects.equals(packageName, that.packageName) && Objects.equals(serviceName, that.serviceName)
                && Objects.equals(name, that.name) && Objects.equals(version, that.version) && Objects.equals(description, that.description)
                && Objects.equals(activationCode, that.activationCode) && Objects.equals(sourceId, that.sourceId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(packageName, serviceName, name, version, description, activationCode, sourceId, isConnected);
    }
}
