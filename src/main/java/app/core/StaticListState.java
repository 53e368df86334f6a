/*
 * ListSource that keeps returning the ListItems given at construction and always reports isActive
 * as false.
 */
package app.core;

public final class StaticListState implements ListSource {
    public final ListItems list;

    public StaticListState(ListItems itemList) {
        this.list = itemList;
    }

    @Override
    public final ListItems getList() {
        return this.list;
    }

    @Override
    public final boolean isActive() {
        return false;
    }
}
