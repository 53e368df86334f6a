/*
 * Holds a shared ClassName constant for java.lang.Class.
 */
package app.core;

public abstract class ClassNames {
    public static final ClassName CLASS_TYPE = new ClassName("java.lang.Class");
}
