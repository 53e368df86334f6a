/*
 * Holds the application context and a timestamp, and at construction copies name, version, install
 * id, enable flag, session start, session token and a metadata-driven default from an optional
 * options object. The class has no other methods.
 */
package app.core;

import android.content.Context;
import android.os.BaseBundle;

public final class DataCollectionSettings {
    public final Context appContext;
    public String sessionToken;
    public DataCollectionOptions options;
    public Boolean dataCollectionDefaultEnabled;
    public String name;
    public String version;
    public String installId;
    public long sessionStart;
    public boolean enabled;
    public final Long timestamp;

    public DataCollectionSettings(Context context, DataCollectionOptions options, Long timestamp) {
        // Set before the options are read, so enabled stays true when options is null.
        this.enabled = true;
        Checks.checkNotNull(context);
        Context applicationContext = context.getApplicationContext();
        Checks.checkNotNull(applicationContext);
        this.appContext = applicationContext;
        this.timestamp = timestamp;
        if (options != null) {
            this.options = options;
            this.name = options.name;
            this.version = options.version;
            this.installId = options.installId;
            this.enabled = options.enabled;
            this.sessionStart = options.sessionStart;
            this.sessionToken = options.sessionToken;
            BaseBundle baseBundle = options.metadata;
            if (baseBundle != null) {
                // Stays null without metadata; with metadata, an absent key reads as true, so only
                // an explicit false turns the default off.
                this.dataCollectionDefaultEnabled = baseBundle.getBoolean("dataCollectionDefaultEnabled", true);
            }
        }
    }
}
