/*
 * Callbacks for an item being added, clicked or removed, plus cancel and reset; handleItem
 * forwards to onItemAdded unless overridden.
 */
package app.core;

public interface ItemEventListener {
    void onCancel();

    void onItemAdded(ItemEvent event);

    void onItemClicked(ItemEvent event);

    void onItemRemoved(ItemEvent event);

    void onReset();

    default void handleItem(ItemEvent item) {
        onItemAdded(item);
    }
}
