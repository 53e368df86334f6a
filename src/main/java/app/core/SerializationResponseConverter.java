package app.core;

import java.io.IOException;
import okhttp3.ResponseBody;
import retrofit2.Converter;

/** Reads a response body in the backend JSON format. */
public final class SerializationResponseConverter implements Converter<ResponseBody, Object> {
    public final SerializerBase serializer;
    public final JsonFormat format;

    public SerializationResponseConverter(SerializerBase serializer, JsonFormat format) {
        this.serializer = serializer;
        this.format = format;
    }

    @Override
    public Object convert(ResponseBody body) throws IOException {
        try {
            return this.format.decodeFromString(body.string(), this.serializer);
        } finally {
            body.close();
        }
    }
}
