package app.core;

/**
 * What an Atom writes itself to and reads itself from; no member is called.
 */
public interface AtomWriter {
}
