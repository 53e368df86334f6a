package app.core;

import java.util.concurrent.atomic.AtomicInteger;

public class AtomicIntegerAdapter extends JsonTypeAdapter {
    @Override
    public final Object read(JsonInput reader) {
        try {
            return new AtomicInteger(reader.nextInt());
        } catch (NumberFormatException e) {
            throw new JsonParseError(e);
        }
    }

    @Override
    public final void write(JsonOutput writer, Object value) {
        writer.value(((AtomicInteger) value).get());
    }
}
