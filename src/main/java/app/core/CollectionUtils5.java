package app.core;

/** Kotlin collection helpers under another name: the members are those of {@link IterableSizes}. */
public class CollectionUtils5 extends IterableSizes {
    public CollectionUtils5() {
    }
}
