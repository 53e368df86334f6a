package app.core;

/**
 * An object encoder of the protobuf writer (firebase-encoders' ObjectEncoder under this name):
 * writes one value's fields through the writer it is given (ProtobufWriter.encodeNested calls it
 * twice, once to count the bytes).
 */
public interface ScreenListener {
    void encode(Object value, Object context) throws java.io.IOException;
}
