/*
 * Holds a version number, a compressed flag and a payload byte array that is stored without
 * copying.
 */
package app.core;

public final class EncodedPayload {
    public final int version;
    public final byte[] payload;
    public final boolean compressed;

    /**
     * The arguments come in a different order from the fields: version, compressed flag, then
     * payload.
     */
    public EncodedPayload(int version, boolean compressed, byte[] payload) {
        this.version = version;
        this.payload = payload;
        this.compressed = compressed;
    }
}
