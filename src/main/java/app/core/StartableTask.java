/*
 * Abstract task whose subclasses supply perform; onCreate does nothing unless overridden.
 */
package app.core;

public abstract class StartableTask {
    public abstract void perform();

    public void onCreate() {
    }
}
