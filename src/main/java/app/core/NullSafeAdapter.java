package app.core;

import com.google.gson.stream.JsonToken;
import java.io.IOException;

/** An adapter that reads and writes JSON null as null and hands every other value to its delegate. */
public final class NullSafeAdapter extends JsonAdapter {
    public final JsonAdapter delegate;
    public final int kind;

    public NullSafeAdapter(JsonAdapter delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }

    @Override
    public Object read(JsonInput reader) {
        try {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
        } catch (IOException e) {
            throw new JsonIoFailure(e);
        }
        return this.delegate.read(reader);
    }

    @Override
    public void write(JsonOutput writer, Object value) {
        if (value == null) {
            try {
                writer.nullValue();
            } catch (IOException e) {
                throw new JsonIoFailure(e);
            }
            return;
        }
        this.delegate.write(writer, value);
    }
}
