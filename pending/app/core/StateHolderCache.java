/*
 * Keeps one lazily created DeferredEntry per cache. The first getOrCreate builds the entry from
 * the store's current state, stores it in the cell and registers its ChildState with the store.
 * Every call then swaps in the new spec and mapping and updates the entry to the store's current
 * target.
 */
package app.core;

public final class StateHolderCache {
    public final Converter keySelector;
    public final StateStore store;
    /**
     * Starts empty, so the first getOrCreate is the one that builds the entry.
     */
    public final LazyReader cell = StateCells.create(null);

    public StateHolderCache(StateStore store, Converter keySelector, String label) {
        this.store = store;
        this.keySelector = keySelector;
    }

    public final DeferredEntry getOrCreate(UnaryFunction specFunction, UnaryFunction valueFunction) {
        LazyReader lazyReader = this.cell;
        DeferredEntry entry = (DeferredEntry) lazyReader.getValue();
        StateStore store = this.store;
        if (entry == null) {
            // valueFunction runs twice on the current state: once for the child's initial value
            // and once for the value passed to the key selector.
            Object initialValue = valueFunction.invoke(store.state.read());
            Object convertedValue = valueFunction.invoke(store.state.read());
            Converter converter = this.keySelector;
            ValueVector vector = (ValueVector) converter.forward.invoke(convertedValue);
            // The vector from the forward conversion is cleared before the child receives it.
            vector.clear();
            ChildState child = new ChildState(store, initialValue, vector, converter);
            entry = new DeferredEntry(this, child, specFunction, valueFunction);
            lazyReader.setValue(entry);
            store.children.add(child);
        }
        // valueFunction must also be a LambdaFunction, or this cast fails.
        entry.mapping = (LambdaFunction) valueFunction;
        entry.spec = specFunction;
        entry.update(store.currentTarget());
        return entry;
    }
}
