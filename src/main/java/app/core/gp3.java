package app.core;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gson's JsonWriter under its obfuscated name and method names: each call is handed on to the
 * real writer. An IOException passes through unchanged, undeclared, as in the callers.
 */
public final class gp3 {
    public final JsonWriter out;

    public gp3(JsonWriter out) {
        this.out = out;
    }

    /** beginArray */
    public void f() {
        try {
            out.beginArray();
        } catch (IOException e) {
            throw wo3.rethrow(e);
        }
    }

    /** endArray */
    public void t() {
        try {
            out.endArray();
        } catch (IOException e) {
            throw wo3.rethrow(e);
        }
    }

    /** nullValue */
    public void H() {
        try {
            out.nullValue();
        } catch (IOException e) {
            throw wo3.rethrow(e);
        }
    }

    /** value(long) */
    public void N(long value) {
        try {
            out.value(value);
        } catch (IOException e) {
            throw wo3.rethrow(e);
        }
    }

    /** value(Number) */
    public void P(Number value) {
        try {
            out.value(value);
        } catch (IOException e) {
            throw wo3.rethrow(e);
        }
    }

    /** value(String) */
    public void Q(String value) {
        try {
            out.value(value);
        } catch (IOException e) {
            throw wo3.rethrow(e);
        }
    }

    /** value(boolean) */
    public void R(boolean value) {
        try {
            out.value(value);
        } catch (IOException e) {
            throw wo3.rethrow(e);
        }
    }
}
