/*
 * map unwraps a request and hands only its data to the subclass's mapItem; one static SizedCache
 * built with 15 is shared by all subclasses.
 */
package app.core;

public abstract class ItemMapper2 extends BaseItemMapper {
    public static final SizedCache SHARED_CACHE = new SizedCache(15);

    public abstract ItemResult mapItem(ItemData itemData);

    @Override
    public final ItemResult map(ItemRequest itemRequest) {
        return mapItem(itemRequest.data());
    }
}
