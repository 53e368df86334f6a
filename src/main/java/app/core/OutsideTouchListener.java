/*
 * Lets touches outside a dialog's content reach the dialog. Each event is tested against the
 * content view's bounds, shifted by the offset of the Rect given at construction. Touches inside
 * are left to normal handling. Touches outside are copied and passed to Dialog.onTouchEvent, whose
 * result becomes the listener's return value.
 */
package app.core;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class OutsideTouchListener implements View.OnTouchListener {
    public final Dialog dialog;
    public final int left;
    public final int top;
    public final int touchSlop;

    public OutsideTouchListener(Dialog dialog, Rect rect) {
        this.dialog = dialog;
        this.left = rect.left;
        this.top = rect.top;
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        View contentView = v.findViewById(android.R.id.content);
        int x = contentView.getLeft() + this.left;
        int y = contentView.getTop() + this.top;
        RectF bounds = new RectF(x, y, x + contentView.getWidth(), y + contentView.getHeight());
        float eventX = event.getX();
        float eventY = event.getY();

        if (bounds.contains(eventX, eventY)) {
            return false;
        }

        // Touch is outside the dialog content area - forward to the dialog
        MotionEvent cancelEvent = MotionEvent.obtain(event);
        // A finger lifted outside the content is turned into ACTION_OUTSIDE.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            cancelEvent.setAction(MotionEvent.ACTION_OUTSIDE);
        }
        // Below API 28 the copy becomes a down event placed one pixel beyond the window touch
        // slop, above and left of the origin, so it lies outside the window's bounds.
        if (Build.VERSION.SDK_INT < 28) {
            cancelEvent.setAction(MotionEvent.ACTION_DOWN);
            cancelEvent.setLocation(-this.touchSlop - 1, -this.touchSlop - 1);
        }

        v.performClick();
        return this.dialog.onTouchEvent(cancelEvent);
    }
}
