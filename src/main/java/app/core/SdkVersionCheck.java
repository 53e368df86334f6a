/*
 * Holds a flag computed once at class load: true on API level 28 or higher.
 */
package app.core;

import android.os.Build;

public abstract class SdkVersionCheck {
    public static final boolean isAndroidPOrLater = (Build.VERSION.SDK_INT >= 28);
}
