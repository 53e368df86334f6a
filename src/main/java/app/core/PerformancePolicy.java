/*
 * Lists three policy values: IGNORE, RESPECT_PERFORMANCE and RESPECT_ALL.
 */
package app.core;

public enum PerformancePolicy {
    IGNORE,
    RESPECT_PERFORMANCE,
    RESPECT_ALL;

    private PerformancePolicy() {
    }
}
