/*
 * Interface that adds no members to ScopeProvider.
 */
package app.core;

public interface TrackingListener extends ScopeProvider {
}
