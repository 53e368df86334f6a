package app.core;

/** Kotlin collection helpers under another name: the members are those of {@link CollectionHelpers}. */
public class ListElements extends CollectionHelpers {
    public ListElements() {
    }
}
