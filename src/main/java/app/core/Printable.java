package app.core;

/** Marker interface of SourceHolder2. */
public interface Printable {
}
