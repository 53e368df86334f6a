/*
 * Receives a key, an int status, an error, a raw body and headers.
 */
package app.core;

import java.util.Map;

public interface LogSink {

    void log(String key, int status, Throwable error, byte[] body, Map headers);
}
