package app.core;

/**
 * Compose's MeasurePolicy under this obfuscated name, as a type: the real policies come as a
 * RowLayoutPolicy (see zu6). Members added here must be default methods.
 */
public interface ck4 {
}
