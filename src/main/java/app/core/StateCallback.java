package app.core;

/**
 * The callback that a copied SharedState keeps with its version, name and ready flag.
 */
public interface StateCallback {
}
