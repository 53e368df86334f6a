package app.core;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gson's TypeAdapter under its obfuscated name: subclasses read from a wo3 and write to a gp3,
 * and the real reader and writer are handed on to them.
 */
public abstract class ug8 extends TypeAdapter<Object> {
    public abstract Object read(wo3 reader);

    public abstract void write(gp3 writer, Object value);

    @Override
    public final Object read(JsonReader in) throws IOException {
        return read(new wo3(in));
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        write(new gp3(out), value);
    }
}
