/*
 * Keeps registered module names both in a set and in a comma-joined string.
 */
package app.core;

import java.util.HashSet;

public abstract class ModuleRegistry {
    public static final HashSet registeredModules = new HashSet();
    public static String moduleNames = "media3.common";

    public static void register(String name) {
        synchronized(ModuleRegistry.class) {
            // add returns false for a repeat, so each name is appended only once.
            if (registeredModules.add(name)) {
                moduleNames = moduleNames + ", " + name;
            }

        }
    }
}
