package app.core;

/**
 * The kotlinx.coroutines tuning properties read from the system properties: the value of name,
 * or defaultValue when it is unset; a value that is not a number or lies outside
 * [minValue, maxValue] is an error, as in the library.
 */
public final class SystemProps {
    private SystemProps() {
    }

    public static long getInt(String name, long defaultValue, long minValue, long maxValue) {
        String value;
        try {
            value = System.getProperty(name);
        } catch (SecurityException e) {
            value = null;
        }
        if (value == null) {
            return defaultValue;
        }
        long parsed;
        try {
            parsed = Long.parseLong(value);
        } catch (NumberFormatException e) {
            throw new IllegalStateException("System property '" + name + "' has unrecognized value '" + value + "'");
        }
        if (parsed < minValue || parsed > maxValue) {
            throw new IllegalStateException("System property '" + name + "' should be in range " + minValue + ".." + maxValue + ", but is '" + parsed + "'");
        }
        return parsed;
    }
}
