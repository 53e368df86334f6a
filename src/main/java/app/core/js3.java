package app.core;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Kotlin's KMappedMarker (a read-only Kotlin collection type) under its short name.
 */
public interface js3 extends KMappedMarker {
}
