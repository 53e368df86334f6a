/*
 * Marker9 item whose only state is the index handed to IndexedBase.
 */
package app.core;

public final class IndexedItem extends IndexedBase implements Marker9 {
    public IndexedItem(int index) {
        super(index);
    }
}
