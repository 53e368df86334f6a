package app.core;

/** Kotlin collection helpers under another name: the members are those of {@link CollectionHelpers}. */
public class CollectionUtils5 extends CollectionHelpers {
    public CollectionUtils5() {
    }
}
