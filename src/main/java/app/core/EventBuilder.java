package app.core;

import java.util.Map;

/**
 * Builder of a transport event (TransportEvent.toBuilder fills it from an event).
 */
public final class EventBuilder {
    public final int kind;
    public String transportName;
    public Integer code;
    public EncodedPayload encodedPayload;
    public Long eventMillis;
    public Long uptimeMillis;
    public Map autoMetadata;

    public EventBuilder(int kind) {
        this.kind = kind;
    }
}
