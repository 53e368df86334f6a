/*
 * Abstract checked exception whose three constructors pass a message, a message with a cause, or a
 * cause to Exception.
 */
package app.core;

public abstract class ConfigException extends Exception {
    public ConfigException(String str) {
        super(str);
    }

    public ConfigException(String str, Throwable th) {
        super(str, th);
    }

    public ConfigException(Throwable th) {
        super(th);
    }
}
