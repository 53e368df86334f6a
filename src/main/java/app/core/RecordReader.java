package app.core;

import com.google.gson.stream.JsonReader;
import java.io.IOException;
import java.io.Reader;

/** Gson's streaming reader, read one object at a time: open and close its braces, key by key. */
public class RecordReader extends JsonReader {
    public RecordReader(Reader in) {
        super(in);
    }

    /** Enters the next object. */
    public void open() throws IOException {
        beginObject();
    }

    /** Leaves the current object (the stream stays open). */
    @Override
    public void close() throws IOException {
        endObject();
    }

    public boolean hasMore() throws IOException {
        return hasNext();
    }

    public String nextKey() throws IOException {
        return nextName();
    }
}
