package com.google.android.material.timepicker;

public final class b implements android.view.ViewTreeObserver.OnPreDrawListener {
    public final ClockFaceView v;

    public b(ClockFaceView clockFace) {
        this.v = clockFace;
    }

    @Override
    public final boolean onPreDraw() {
        ClockFaceView clockFace = this.v;
        // While the face is not shown the listener stays registered and lets the draw proceed.
        if (!clockFace.isShown()) {
            return true;
        }
        // Removed on the first shown frame, so the radius is computed only once per registration.
        clockFace.getViewTreeObserver().removeOnPreDrawListener(this);
        ClockHandView handView = clockFace.O;
        int clockHandPaint = clockFace.getHeight() / 2;
        int padding = handView.y;

        int h = clockFace.W;
        // Example: height 400, hand y 20 and W 30 give 200 - 20 - 30 = 150.
        int containerHeight = clockHandPaint - padding - h;
        // An unchanged value skips the relayout and the hand invalidation.
        if (containerHeight == clockFace.M) {
            return true;
        }
        clockFace.M = containerHeight;
        clockFace.m();
        ClockHandView inner = clockFace.O;
        inner.G = clockFace.M;
        inner.invalidate();
        return true;
    }
}
