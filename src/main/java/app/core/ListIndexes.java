package app.core;

/** Kotlin collection helpers under another name: the members are those of {@link CollectionHelpers}. */
public class ListIndexes extends CollectionHelpers {
    public ListIndexes() {
    }
}
