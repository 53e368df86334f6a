package app.core;

/**
 * The store of a ModuleHolder, kept over the source it was built from.
 */
public final class ModuleStore {
    public final ModuleSource source;

    public ModuleStore(ModuleSource source) {
        this.source = source;
    }
}
