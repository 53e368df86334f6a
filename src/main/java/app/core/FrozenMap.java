/*
 * A LinkedHashMap that can be made read-only. Once mutable is false, clear, put, putAll and remove
 * throw UnsupportedOperationException. EMPTY is a shared read-only instance, and mutableCopy
 * yields an editable copy. put and putAll reject null keys and values. equals compares byte-array
 * values by content, and hashCode hashes byte-array keys and values by content, so maps holding
 * distinct but equal arrays match.
 */
package app.core;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class FrozenMap extends LinkedHashMap {
    public static final FrozenMap EMPTY;
    /**
     * Set to true by the no-argument constructor; the Map constructor below leaves it at the
     * default false.
     */
    public boolean mutable;

    static {
        FrozenMap frozenMap = new FrozenMap();
        EMPTY = frozenMap;
        // EMPTY is frozen right after creation, so any put on it throws.
        frozenMap.mutable = false;
    }

    public FrozenMap() {
        this.mutable = true;
    }

    public final void checkMutable() {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
    }

    public final FrozenMap mutableCopy() {
        // An empty source yields a fresh editable map without copying anything.
        if (isEmpty()) {
            return new FrozenMap();
        }
        FrozenMap frozenMap = new FrozenMap(this);
        frozenMap.mutable = true;
        return frozenMap;
    }

    @Override
    public final void clear() {
        checkMutable();
        super.clear();
    }

    @Override
    public final Set entrySet() {
        // An empty map reports Collections.EMPTY_SET rather than its own view.
        return isEmpty() ? Collections.EMPTY_SET : super.entrySet();
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Map)) {
            return false;
        }
        Map map = (Map) obj;
        boolean equal = true;
        // The same instance counts as equal without scanning entries.
        if (this != map) {
            if (size() != map.size()) {
                equal = false;
            } else {
                Iterator it = entrySet().iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Map.Entry entry = (Map.Entry) it.next();
                    if (!map.containsKey(entry.getKey())) {
                        equal = false;
                        break;
                    }
                    Object value = entry.getValue();
                    Object other = map.get(entry.getKey());
                    // When both values are byte arrays they compare with Arrays.equals; otherwise
                    // value.equals decides. For example, two maps each mapping "k" to their own
                    // {1, 2} array are equal.
                    if ((!(value instanceof byte[]) || !(other instanceof byte[])) ? !value.equals(other) : !Arrays.equals((byte[]) value, (byte[]) other)) {
                        equal = false;
                        break;
                    }
                }
            }
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        int keyHash;
        int valueHash;
        Iterator it = entrySet().iterator();
        int hash = 0;
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            Object key = entry.getKey();
            if (key instanceof byte[]) {
                byte[] keyBytes = (byte[]) key;
                int length = keyBytes.length;
                Charset charset = Encoding.CHARSET;
                keyHash = length;
                for (int index = 0; index < length; index++) {
                    // Example: key bytes {1, 2} give 2, then 2*31+1 = 63, then 63*31+2 = 1955.
                    keyHash = (keyHash * 31) + keyBytes[index];
                }
                // A zero result becomes 1; for example, an empty array gives 0 and so hashes to 1.
                if (keyHash == 0) {
                    keyHash = 1;
                }
            } else {
                keyHash = key.hashCode();
            }
            Object value = entry.getValue();
            if (value instanceof byte[]) {
                byte[] valueBytes = (byte[]) value;
                int length = valueBytes.length;
                Charset charset = Encoding.CHARSET;
                int bytesHash = length;
                for (int index = 0; index < length; index++) {
                    bytesHash = (bytesHash * 31) + valueBytes[index];
                }
                valueHash = bytesHash != 0 ? bytesHash : 1;
            } else {
                valueHash = value.hashCode();
            }
            // Summing key XOR value per entry makes the total independent of iteration order.
            hash += keyHash ^ valueHash;
        }
        return hash;
    }

    @Override
    public final Object put(Object key, Object value) {
        checkMutable();
        Charset charset = Encoding.CHARSET;
        // getClass on a null key or value throws NullPointerException before anything is stored.
        key.getClass();
        value.getClass();
        return super.put(key, value);
    }

    @Override
    public final void putAll(Map map) {
        checkMutable();
        for (Object key : map.keySet()) {
            Charset charset = Encoding.CHARSET;
            key.getClass();
            // Every key and value is checked before super.putAll runs, so one null leaves the map
            // unchanged.
            map.get(key).getClass();
        }
        super.putAll(map);
    }

    @Override
    public final Object remove(Object key) {
        checkMutable();
        return super.remove(key);
    }

    /**
     * Does not set mutable, so a map built this way stays read-only until mutable is set to true,
     * as mutableCopy does.
     */
    public FrozenMap(Map map) {
        super(map);
    }
}
