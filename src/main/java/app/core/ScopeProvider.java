package app.core;

/**
 * Base of the animation specs in the animation copies (TrackingListener, RangeDataSourceFactory);
 * declares nothing that its users call.
 */
public interface ScopeProvider {
}
