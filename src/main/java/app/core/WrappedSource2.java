/*
 * JSON format subclass that only forwards both constructor arguments to JsonFormat.
 */
package app.core;

public final class WrappedSource2 extends JsonFormat {
    public WrappedSource2(JsonSettings color, SerializerModule align) {
        super(color, align);
    }
}
