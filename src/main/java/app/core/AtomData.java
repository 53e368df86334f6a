package app.core;

/**
 * What Atom.parse returns; no member is read.
 */
public interface AtomData {
}
