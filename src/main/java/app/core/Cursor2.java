package app.core;

/** Marker of a read-only Kotlin collection or iterator (Kotlin's KMappedMarker under its app name). */
public interface Cursor2 extends kotlin.jvm.internal.markers.KMappedMarker {
}
