/*
 * Callback that receives a single NavEntry result.
 */
package app.core;

public interface ResultCallback3 {
    void onResult(NavEntry playerEntry);
}
