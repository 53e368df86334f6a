/*
 * Unchecked exception carrying only a message, built on AndroidRuntimeException.
 */
package app.core;

import android.util.AndroidRuntimeException;

public final class AppException extends AndroidRuntimeException {
    public AppException(String message) {
        super(message);
    }
}
