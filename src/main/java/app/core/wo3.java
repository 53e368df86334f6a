package app.core;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

/**
 * Gson's JsonReader under its obfuscated name and method names: each call is handed on to the
 * real reader. An IOException passes through unchanged, undeclared, as in the callers.
 */
public final class wo3 {
    public final JsonReader in;

    public wo3(JsonReader in) {
        this.in = in;
    }

    /** beginArray */
    public void c() {
        try {
            in.beginArray();
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    /** endArray */
    public void t() {
        try {
            in.endArray();
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    /** hasNext */
    public boolean J() {
        try {
            return in.hasNext();
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    /** nextBoolean */
    public boolean M() {
        try {
            return in.nextBoolean();
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    /** nextInt */
    public int O() {
        try {
            return in.nextInt();
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    /** nextNull */
    public void S() {
        try {
            in.nextNull();
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    /** nextString */
    public String U() {
        try {
            return in.nextString();
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    /** peek */
    public JsonToken W() {
        try {
            return in.peek();
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    /** getPreviousPath */
    public String I() {
        return in.getPreviousPath();
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
