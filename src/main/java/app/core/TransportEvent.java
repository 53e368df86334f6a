/*
 * Holds one transport event: a name, an optional code, a payload, two timestamps and string
 * metadata, compared and hashed on every field. Metadata is read back as text or as an integer,
 * with defaults for missing keys. toBuilder copies the event into an EventBuilder for changes.
 */
package app.core;

import java.util.HashMap;
import java.util.Map;

public final class TransportEvent {
    public final Map autoMetadata;
    public final Integer code;
    public final EncodedPayload encodedPayload;
    public final long eventMillis;
    public final long uptimeMillis;
    public final String transportName;

    public TransportEvent(String transportName, Integer code, EncodedPayload encodedPayload,
                          long eventMillis, long uptimeMillis, HashMap autoMetadata) {
        this.transportName = transportName;
        this.code = code;
        this.encodedPayload = encodedPayload;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        this.autoMetadata = autoMetadata;
    }

    public final String metadataString(String key) {
        // A missing key, or a key mapped to null, gives the empty string; a stored value that is
        // not a String throws ClassCastException.
        String value = (String) autoMetadata.get(key);
        return value != null ? value : "";
    }

    public final int metadataInt(String key) {
        String value = (String) autoMetadata.get(key);
        // A missing key gives 0, and a present value is parsed with Integer.valueOf, so "42" gives
        // 42 and non-numeric text throws NumberFormatException.
        return value != null ? Integer.valueOf(value).intValue() : 0;
    }

    public final EventBuilder toBuilder() {
        EventBuilder builder = new EventBuilder(2);
        String transportName = this.transportName;
        if (transportName == null) {
            throw new NullPointerException("Null transportName");
        }
        builder.transportName = transportName;
        builder.code = code;
        EncodedPayload encodedPayload = this.encodedPayload;
        if (encodedPayload == null) {
            throw new NullPointerException("Null encodedPayload");
        }
        builder.encodedPayload = encodedPayload;
        builder.eventMillis = eventMillis;
        builder.uptimeMillis = uptimeMillis;
        // The metadata is copied into a new HashMap, so edits on the builder leave this event's
        // map untouched, even though the field holds the constructor's map itself.
        builder.autoMetadata = new HashMap(autoMetadata);
        return builder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof TransportEvent)) return false;
        TransportEvent other = (TransportEvent) obj;
        Integer otherCode = other.code;
        // code may be null on either side, but transportName, encodedPayload and autoMetadata are
        // dereferenced here and must be non-null.
        return transportName.equals(other.transportName)
                && (code == null ? otherCode == null : code.equals(otherCode))
                && encodedPayload.equals(other.encodedPayload)
                && eventMillis == other.eventMillis
                && uptimeMillis == other.uptimeMillis
                && autoMetadata.equals(other.autoMetadata);
    }

    @Override
    public final int hashCode() {
        // Multiplies by 1000003 and XORs at each step, and each long is folded to an int by XOR of
        // its high and low halves.
        int hash = transportName.hashCode();
        hash = (hash ^ 1000003) * 1000003;
        hash ^= (code == null ? 0 : code.hashCode());
        hash = (hash * 1000003) ^ encodedPayload.hashCode();
        long eventMillis = this.eventMillis;
        hash = (hash * 1000003) ^ (int) (eventMillis ^ (eventMillis >>> 32));
        long uptimeMillis = this.uptimeMillis;
        int hash2 = (hash * 1000003) ^ (int) (uptimeMillis ^ (uptimeMillis >>> 32));
        return (hash2 * 1000003) ^ autoMetadata.hashCode();
    }

    @Override
    public final String toString() {
        return "EventInternal{transportName=" + transportName + ", code=" + code
                + ", encodedPayload=" + encodedPayload + ", eventMillis=" + eventMillis
                + ", uptimeMillis=" + uptimeMillis + ", autoMetadata=" + autoMetadata + "}";
    }
}
