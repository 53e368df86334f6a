package app.core;

import com.google.gson.JsonIOException;

/** An I/O failure while reading or writing JSON, unchecked. */
public final class JsonIoFailure extends JsonIOException {
    public JsonIoFailure(Throwable cause) {
        super(cause);
    }
}
