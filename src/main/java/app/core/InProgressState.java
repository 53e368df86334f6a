/*
 * A RuntimeChecks subclass whose only own behavior is printing as IN_PROGRESS.
 */
package app.core;

public final class InProgressState extends RuntimeChecks {
    @Override
    public final String toString() {
        return "IN_PROGRESS";
    }
}
