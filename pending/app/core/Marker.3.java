package app.core;

/**
 * Empty interface: implementing it adds only a type and no behaviour.
 */
public interface Marker {
}
