/*
 * Scroll listener for a popup list. When the user starts a touch scroll, it runs the controller's
 * pending resize task at once instead of leaving it queued on the handler.
 */
package app.core;

import android.widget.AbsListView;
import android.widget.PopupWindow;

public final class ScrollStateListener implements AbsListView.OnScrollListener {
    public final PopupListController owner;

    public ScrollStateListener(PopupListController owner) {
        this.owner = owner;
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {}

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        PopupListController controller = this.owner;
        PopupResizeTask resizeTask = controller.resizeTask;
        PopupWindow window = controller.popup;
        // 1 is SCROLL_STATE_TOUCH_SCROLL, so idle and fling transitions do nothing.
        if (scrollState == 1) {
            // 2 is PopupWindow.INPUT_METHOD_NOT_NEEDED; in that mode the resize is skipped.
            if (window.getInputMethodMode() == 2) {
                return;
            }
            if (window.getContentView() != null) {
                // Removing the queued callback first keeps the task from running twice.
                controller.handler.removeCallbacks(resizeTask);
                resizeTask.run();
            }
        }
    }
}
