/*
 * Declares the per-message operations a schema provides: sizing, initialization checks, clearing,
 * type comparison, writing into a byte range through a sink, merging from a reader, copying and
 * counting fields.
 */
package app.core;

public interface Schema {
    FieldType getSchemaType();

    int getSerializedSize(FieldType message);

    boolean isInitialized(Object message);

    void clear(Object message);

    boolean isSameType(FieldType primaryMessage, FieldType secondaryMessage);

    void writeTo(Object message, byte[] buffer, int offset, int limit, ByteSink sink);

    void mergeFrom(Object message, ReaderSource input) throws ParseException;

    void copy(Object destination, Object source);

    int getFieldCount(FieldType message);
}
