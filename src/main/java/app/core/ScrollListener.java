/*
 * Callback pair for scroll movement: reaching a limit, and progress.
 */
package app.core;

public interface ScrollListener {
    void onScrollLimit(int dx, int dy, int limit, boolean reached);

    void onScrollProgress(int dx, int dy, int progress, int max);
}
