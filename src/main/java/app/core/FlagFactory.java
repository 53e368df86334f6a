package app.core;

import android.net.Uri;

/**
 * Makes the boolean flags of one configuration package. No flag service is reachable on this
 * device, so each flag keeps the default it is made with.
 */
public final class FlagFactory {
    public final Uri uri;
    public final String prefix;
    public final String suffix;
    public final boolean skipGservices;
    public final boolean preferContentProvider;

    public FlagFactory(Uri uri, String prefix, String suffix, boolean skipGservices, boolean preferContentProvider) {
        this.uri = uri;
        this.prefix = prefix;
        this.suffix = suffix;
        this.skipGservices = skipGservices;
        this.preferContentProvider = preferContentProvider;
    }

    public Flag createFlag(String name, boolean defaultValue) {
        return new BooleanFlag(prefix + name, defaultValue);
    }

    /** A named boolean flag and its value. */
    public static final class BooleanFlag implements Flag {
        public final String name;
        public final boolean value;

        public BooleanFlag(String name, boolean value) {
            this.name = name;
            this.value = value;
        }

        @Override
        public String toString() {
            return name + "=" + value;
        }
    }
}
