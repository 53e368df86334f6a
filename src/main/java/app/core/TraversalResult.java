/*
 * Three traversal outcomes: continue, skip the current subtree and continue, or cancel.
 */
package app.core;

public enum TraversalResult {
    ContinueTraversal,
    SkipSubtreeAndContinueTraversal,
    CancelTraversal
}
