/*
 * Gives every ItemEventListener callback an empty body, so subclasses override only the events
 * they need.
 */
package app.core;

public abstract class EmptyListenerAdapter implements ItemEventListener {
    @Override
    public void onItemClicked(ItemEvent itemEvent) {
    }

    @Override
    public void onReset() {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onItemAdded(ItemEvent itemEvent) {
    }

    @Override
    public void onItemRemoved(ItemEvent itemEvent) {
    }
}
