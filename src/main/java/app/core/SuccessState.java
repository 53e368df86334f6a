/*
 * Marker state whose only behavior is printing as SUCCESS.
 */
package app.core;

public final class SuccessState extends gk3 {
    @Override
    public final String toString() {
        return "SUCCESS";
    }
}
