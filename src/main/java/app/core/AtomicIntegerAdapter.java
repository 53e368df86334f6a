/*
 * Gson adapter that reads a JSON number into a new AtomicInteger and writes an AtomicInteger's
 * current value as a number.
 */
package app.core;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

import java.util.concurrent.atomic.AtomicInteger;

public class AtomicIntegerAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader reader) throws IOException {
        try {
            // nextInt throws NumberFormatException for a number that is not an exact int, such as
            // 1.5; that is rethrown as Gson's JsonSyntaxException.
            return new AtomicInteger(reader.nextInt());
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        writer.value(((AtomicInteger) value).get());
    }
}
