/*
 * Base type whose defaults report unavailable and support for no commands.
 */
package app.core;

public abstract class Availability2 {

    public boolean isAvailable() {
        return false;
    }

    public boolean supports(int[] cmds) {
        return false;
    }
}
