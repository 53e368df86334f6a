package app.core;

import android.os.Bundle;

/** The options that DataCollectionSettings copies when it is given them. */
public final class DataCollectionOptions {
    public final String name;
    public final String version;
    public final String installId;
    public final boolean enabled;
    public final long sessionStart;
    public final String sessionToken;
    public final Bundle metadata;

    public DataCollectionOptions(String name, String version, String installId, boolean enabled, long sessionStart,
            String sessionToken, Bundle metadata) {
        this.name = name;
        this.version = version;
        this.installId = installId;
        this.enabled = enabled;
        this.sessionStart = sessionStart;
        this.sessionToken = sessionToken;
        this.metadata = metadata;
    }
}
