package app.core;

import com.google.gson.JsonParseException;

/** An I/O failure while reading or writing JSON, unchecked. */
public final class JsonIoFailure extends JsonParseException {
    public JsonIoFailure(Throwable cause) {
        super(cause);
    }
}
