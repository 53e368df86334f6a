package app.core;

public final class StaticListState implements ListSource {
    public final ItemList list;

    public StaticListState(ItemList itemList) {
        this.list = itemList;
    }

    @Override
    public final ItemList getList() {
        return this.list;
    }

    @Override
    public final boolean isActive() {
        // The list is fixed at construction, so this source never reports itself active.
        return false;
    }
}
