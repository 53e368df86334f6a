package com.google.android.material.timepicker;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.cyritix.player.R;

import app.core.AccessibilityActionCompat;
import app.core.AccessibilityDelegateBase;
import app.core.AccessibilityNodeInfoCompat;
import app.core.CollectionItemInfoWrapper;

/**
 * Accessibility delegate for the number labels on the clock face.
 */
public final class c extends AccessibilityDelegateBase {
    public final ClockFaceView d;

    public c(ClockFaceView clockFaceView) {
        this.d = clockFaceView;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View widget, AccessibilityNodeInfoCompat info) {
        this.defaultDelegate.onInitializeAccessibilityNodeInfo(widget, info.a);
        // Every label must carry an Integer under material_value_index. A missing tag fails on
        // unboxing.
        int positionIndex = (Integer) widget.getTag(R.id.material_value_index);
        // Each label is read after the label at the previous index, so screen readers follow the
        // clock order.
        if (positionIndex > 0) {
            info.a.setTraversalAfter((View) this.d.S.get(positionIndex - 1));
        }
        CollectionItemInfoWrapper collection = CollectionItemInfoWrapper.obtain(widget.isSelected(), 0, 1, positionIndex, 1);
        info.k(collection);
        info.a.setClickable(true);
        info.b(AccessibilityActionCompat.e);
    }

    @Override
    public final boolean performAccessibilityAction(View widget, int action, Bundle args) {
        // 16 is ACTION_CLICK. The click is replayed as a down (0) then an up (1) at the label's
        // center on the hand view, so it takes the same path as a touch.
        if (action == 16) {
            long downTime = SystemClock.uptimeMillis();
            ClockFaceView clockFace = this.d;
            widget.getHitRect(clockFace.P);
            float centerX = clockFace.P.centerX();
            float centerY = clockFace.P.centerY();
            clockFace.O.onTouchEvent(MotionEvent.obtain(downTime, downTime, 0, centerX, centerY, 0));
            clockFace.O.onTouchEvent(MotionEvent.obtain(downTime, downTime, 1, centerX, centerY, 0));
            return true;
        }
        return super.performAccessibilityAction(widget, action, args);
    }
}
