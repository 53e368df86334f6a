package app.core;

/**
 * The class of Compose's empty-slot sentinel (Composer.Empty) under this name: the one instance
 * is g21.a, which the composer names give back for an empty remembered slot (see p21).
 */
public final class fr implements EmptyMarker, NamedObject, ComposerEmptyKey, EmptySlot, ArrangementSpec {
    fr() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
