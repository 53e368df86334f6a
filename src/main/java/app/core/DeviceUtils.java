package app.core;

/**
 * Static helpers about the device and about values read from it. Grab-bag: other callers add
 * their members here.
 */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    /**
     * Rejects a number string too long to parse in reasonable time, as Gson does before it
     * builds a BigInteger or BigDecimal from it.
     */
    public static void checkNumberString(String s) {
        if (s.length() > 10000) {
            throw new NumberFormatException("Number string too large: " + s.substring(0, 30) + "...");
        }
    }

    public static boolean isTablet(android.content.Context context) {
        return CursorUtil.isTablet(context);
    }

    public static boolean isTv(android.content.Context context) {
        return CursorUtil.isTelevision(context);
    }
}
