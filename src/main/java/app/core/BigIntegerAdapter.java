/*
 * Gson adapter between JSON and BigInteger. read consumes a JSON null as null; otherwise it takes
 * the token through nextString, checks it with DeviceUtils.checkNumberString and parses it. write
 * passes the value straight to JsonWriter.
 */
package app.core;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

import java.math.BigInteger;

/**
 * Type adapter that reads and writes {@link BigInteger} values.
 *
 * <p>Reads JSON strings as {@code BigInteger}; a JSON null reads as {@code null}.</p>
 */
public class BigIntegerAdapter extends TypeAdapter {

    @Override
    public final Object read(JsonReader jsonreader) throws IOException {
        if (jsonreader.peek() == JsonToken.NULL) {
            jsonreader.nextNull();
            return null;
        }
        String k = jsonreader.nextString();
        try {
            DeviceUtils.checkNumberString(k);
            return new BigInteger(k);
        } catch (NumberFormatException e) {
            // A NumberFormatException from either the check or the constructor becomes a
            // JsonSyntaxException that names the text and the reader's path, with the original
            // exception as its cause.
            throw new JsonSyntaxException(ComposeHelpers2.concatToBuilder("Failed parsing '", k, "' as BigInteger; at path ").append(jsonreader.getPath()).toString(), e);
        }
    }

    @Override
    public final void write(JsonWriter jsonwriter, Object obj) throws IOException {
        jsonwriter.value((BigInteger) obj);
    }
}
