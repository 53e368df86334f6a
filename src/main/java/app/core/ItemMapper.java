/*
 * Converts one SourceItem into a MappedItem through a single map method.
 */
package app.core;

public interface ItemMapper {
    MappedItem map(SourceItem item);
}
