package app.core;

/** Marker interface that Extension extends. */
public interface ExtensionBase {
}
