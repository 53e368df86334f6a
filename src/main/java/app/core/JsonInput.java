package app.core;

import com.google.gson.stream.JsonReader;
import java.io.Reader;

/** The reader a {@link JsonAdapter} reads from: Gson's streaming reader. */
public class JsonInput extends JsonReader {
    public JsonInput(Reader in) {
        super(in);
    }
}
