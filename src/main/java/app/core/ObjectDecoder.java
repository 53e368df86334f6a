package app.core;

import kotlinx.serialization.descriptors.SerialDescriptor;

/** Decodes the reader's text in the format's configuration (the real kotlinx Json does the work). */
public final class ObjectDecoder {
    public final JsonFormat json;
    public final DecodeMode mode;
    public final JsonTokenReader reader;
    public final SerialDescriptor descriptor;

    public ObjectDecoder(JsonFormat json, DecodeMode mode, JsonTokenReader reader, SerialDescriptor descriptor) {
        this.json = json;
        this.mode = mode;
        this.reader = reader;
        this.descriptor = descriptor;
    }

    /** The whole text is read, so the reader is left at its end. */
    public Object decodeWith(SerializerBase deserializer) {
        Object value = this.json.json().decodeFromString(deserializer, this.reader.source);
        this.reader.position = this.reader.source.length();
        return value;
    }
}
