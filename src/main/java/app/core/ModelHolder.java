package app.core;

/** A holder of a model, handed out as it is by ProviderAdapter. */
public interface ModelHolder {
}
