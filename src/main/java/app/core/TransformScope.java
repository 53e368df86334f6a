package app.core;

/** The scope a Transformer runs its transformIn in. */
public interface TransformScope {
}
