package app.core;

/** Marker interface of BaseScreenItem. */
public interface ItemMarker {
}
