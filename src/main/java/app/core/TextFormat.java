package app.core;

/** A serialization format that reads and writes text. */
public interface TextFormat {
}
