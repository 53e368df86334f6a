/*
 * Returns SdkExtensions.getExtensionVersion for extension 30; initialize has no body.
 */
package app.core;

import android.os.ext.SdkExtensions;

public abstract class ExtensionVersions {
    public static void initialize() {
    }

    public static int getExtensionVersion() {
        return SdkExtensions.getExtensionVersion(30);
    }
}
