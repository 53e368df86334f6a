/*
 * Pairs a FlowMutex with a ModuleStore built from the given source.
 */
package app.core;

public final class ModuleHolder {

    public final FlowMutex lock = new FlowMutex();
    public final ModuleStore store;

    public ModuleHolder(ModuleSource source) {
        this.store = new ModuleStore(source);
    }

}
