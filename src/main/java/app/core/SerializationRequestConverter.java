package app.core;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Converter;

/** Writes a request body in the backend JSON format. */
public final class SerializationRequestConverter implements Converter<Object, RequestBody> {
    public final MediaType contentType;
    public final SerializerBase serializer;
    public final JsonFormat format;

    public SerializationRequestConverter(MediaType contentType, SerializerBase serializer, JsonFormat format) {
        this.contentType = contentType;
        this.serializer = serializer;
        this.format = format;
    }

    @Override
    public RequestBody convert(Object value) {
        return RequestBody.create(this.format.encodeToString(this.serializer, value), this.contentType);
    }
}
