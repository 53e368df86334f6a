/*
 * A JsonFormat subclass that adds nothing and only passes the settings and serializers module to
 * its parent.
 */
package app.core;

public final class StreamBinding extends JsonFormat {
    public StreamBinding(JsonSettings jsonConfig, SerializerModule serializersModule) {
        super(jsonConfig, serializersModule);
    }
}
