package app.core;

/** Finds a child by its id (IdPredicate). */
public interface IdLookup {
    Object findById(int id);
}
