/*
 * A map entry whose setValue writes through to the builder behind its owner's map, so a value can
 * be changed while iterating. After each builder write the map's modCount is copied from the
 * builder, so the iteration does not treat its own write as an outside change.
 */
package app.core;

import java.util.NoSuchElementException;

public final class MapValueEntry extends AbstractEntry implements MutableEntry {
    public final MapHolder owner;
    public Object value;

    public MapValueEntry(MapHolder map, Object obj, Object obj2) {
        super(0, obj, obj2);
        this.owner = map;
        this.value = obj2;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object setValue(Object obj) {
        // The entry's own value always changes, but the builder is written only while it still
        // holds the key; the old entry value is returned either way.
        Object obj2 = this.value;
        this.value = obj;
        MapHolder parentIterator = this.owner;
        OpenHashMap map = (OpenHashMap) parentIterator.map;
        PersistentHashMapBuilder mapBuilder = map.builder;
        Object localKey = this.key;
        if (mapBuilder.containsKey(localKey)) {
            if (!map.hasNext) {
                mapBuilder.put(localKey, obj);
                map.modCount = mapBuilder.modCount;
                return obj2;
            }
            if (!map.hasNext) {
                throw new NoSuchElementException();
            }
            // Re-seat the iterator on its current key after the builder changed
            OpenArrayIterator openArrayIterator = map.iterators[map.index];
            // The key under the iterator's cursor is read before the put, and a null key is passed
            // to update with hash 0.
            Object obj3 = openArrayIterator.array[openArrayIterator.index];
            mapBuilder.put(localKey, obj);
            map.update(obj3 != null ? obj3.hashCode() : 0, mapBuilder.node, obj3, 0);
            map.modCount = mapBuilder.modCount;
        }
        return obj2;
    }
}
