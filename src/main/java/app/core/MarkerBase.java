package app.core;

/**
 * The tag that ContentMarker extends; it declares no members.
 */
public interface MarkerBase {
}
