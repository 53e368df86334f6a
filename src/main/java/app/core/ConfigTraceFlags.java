/*
 * Reads the comma-separated config.trace system property once, while the class is initialized,
 * into two constant flags. Example: "loads,foo" turns on loads, leaves substitutions off and
 * prints a warning for foo.
 */
package app.core;

import java.util.HashMap;
import java.util.Map;

/**
 * Flags helping with noisy or detailed tracing used for debugging.
 */
public abstract class ConfigTraceFlags {
    public static final boolean loadsTraceEnabled;
    public static final boolean substitutionsTraceEnabled;

    static {
        Map<String,Boolean> settings = new HashMap<>();
        settings.put("loads", false);
        settings.put("substitutions", false);

        String s = System.getProperty("config.trace");
        if (s != null) {
            // Topics must match exactly, so " loads" with a leading space is reported as unknown.
            for (String v : s.split(",")) {
                if (v.equals("loads")) {
                    settings.put("loads", true);
                } else if (v.equals("substitutions")) {
                    settings.put("substitutions", true);
                } else {
                    System.err.println("config.trace property contains unknown trace topic '" + v + "'");
                }
            }
        }

        // Both keys were seeded with false above, so the unboxing never meets null.
        loadsTraceEnabled = settings.get("loads");
        substitutionsTraceEnabled = settings.get("substitutions");
    }
}
