/*
 * Pairs a string key with a byte array and gives it value equality. Two instances match only when
 * their classes are identical, the keys are equal and the arrays hold the same bytes.
 */
package app.core;

import java.util.Arrays;

public final class KeyedBytes extends KeyBase {

    public final byte[] bytes;

    public KeyedBytes(String key, byte[] bytes) {
        super(key);
        this.bytes = bytes;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || KeyedBytes.class != o.getClass()) {
            return false;
        }
        KeyedBytes that = (KeyedBytes) o;
        return this.key.equals(that.key) && Arrays.equals(this.bytes, that.bytes);
    }

    @Override
    public final int hashCode() {
        // Mixes the key's hash with the array's content hash, so equal instances hash alike.
        return HashUtils.combine(this.key, 527, 31) + Arrays.hashCode(this.bytes);
    }
}
