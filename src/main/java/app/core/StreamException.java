/*
 * ConfigException subtype built from a message, with an optional cause.
 */
package app.core;

public final class StreamException extends ConfigException {
    public StreamException(String str) {
        super(str);
    }

    public StreamException(String str, Throwable th) {
        super(str, th);
    }
}
