/*
 * Exposes one integer constant, NONE, set to zero when the class initializes.
 */
package app.core;

public abstract class IntConstants extends ConstantsBase {
    public static final int NONE;

    static {
        NONE = 0;
    }
}
