/*
 * Abstract base that passes DEFAULT, zero, to the i69 constructor for each subclass.
 */
package app.core;

public abstract class BaseNode extends i69 implements t99 {

    public static final int DEFAULT = 0;

    protected BaseNode() {
        super(DEFAULT);
    }
}
