/*
 * Sets INITIAL_STATE to 0 and builds a discarded IntHolder when the class loads.
 */
package app.core;

public abstract class ModuleDefaults {
    public static final int INITIAL_STATE;

    static {
        INITIAL_STATE = 0;
        new IntHolder(0);
    }
}
