package app.core;

/**
 * Grab-bag of static helpers named HashUtils by the code.
 */
public final class HashUtils {

    private HashUtils() {
    }

    /** Gives the track the format that the builder describes. */
    public static void applyFormat(FormatBuilder builder, nc8 trackOutput) {
        trackOutput.format(builder.build());
    }
}
