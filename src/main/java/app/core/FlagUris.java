package app.core;

import android.net.Uri;

/** Addresses of the flag configuration of a package. */
public final class FlagUris {
    private FlagUris() {
    }

    /** The content address under which the flag service keeps the package's flags. */
    public static Uri contentUri(String packageName) {
        return Uri.parse("content://com.google.android.gms.phenotype/" + Uri.encode(packageName));
    }
}
