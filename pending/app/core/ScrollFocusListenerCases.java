package app.core;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

// Kinds of ScrollFocusListener that no caller builds (the adapters build kinds 0-5, 7, 8, 10-15, 17, 18, 21,
// 22, 23, 25 and 26), moved here word for word from ScrollFocusListener.java (the default of
// onScrollStateChanged stands there again), and the scroll-delta branch of kind 9 (the fast scroller rh2). They read
// classes that the first commit does not hold in these shapes (ChannelOverlayAdapter2,
// FocusPositionHolder, ContentCardAdapter.lastFocused, rh2, ...), so this file stays out
// of the build (pending/).
final class ScrollFocusListenerCases {
    public final int type;
    public final Object target;

    ScrollFocusListenerCases(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    public void a(RecyclerView recyclerView, int i) {
        switch (this.type) {
            case 6:
                ChannelOverlayAdapter2 channelOverlayAdapter2 = (ChannelOverlayAdapter2) this.target;
                if (i == 0 && channelOverlayAdapter2.selectedPosition >= 0) {
                    sk6 holder7 = recyclerView.I(channelOverlayAdapter2.selectedPosition);
                    if (!(holder7 == null || holder7.a == null)) {
                        holder7.a.requestFocus();
                    }
                    channelOverlayAdapter2.selectedPosition = -1;
                    return;
                }
                return;
            case 16:
                MovieAdapter movieAdapter = (MovieAdapter) this.target;
                if (i == 0 && movieAdapter.selectedPosition >= 0) {
                    sk6 holder16 = recyclerView.I(movieAdapter.selectedPosition);
                    if (!(holder16 == null || holder16.a == null)) {
                        holder16.a.requestFocus();
                    }
                    movieAdapter.selectedPosition = -1;
                    return;
                }
                return;
            case 19:
                WatchListAdapter watchListAdapter = (WatchListAdapter) this.target;
                if (i == 0 && watchListAdapter.selectedIndex >= 0) {
                    sk6 holder19 = recyclerView.I(watchListAdapter.selectedIndex);
                    if (!(holder19 == null || holder19.a == null)) {
                        holder19.a.requestFocus();
                    }
                    watchListAdapter.selectedIndex = -1;
                    return;
                }
                return;
            // ContentCardAdapter keeps its pending index in lastFocused, and ProfileAdapter in
            // focusedIndex; the -1 reset works the same way.
            case 20:
                ContentCardAdapter contentCardAdapter = (ContentCardAdapter) this.target;
                if (i == 0 && contentCardAdapter.lastFocused >= 0) {
                    sk6 holder20 = recyclerView.I(contentCardAdapter.lastFocused);
                    if (!(holder20 == null || holder20.a == null)) {
                        holder20.a.requestFocus();
                    }
                    contentCardAdapter.lastFocused = -1;
                    return;
                }
                return;
            case 24:
                FocusPositionHolder focusPositionHolder = (FocusPositionHolder) this.target;
                if (i == 0 && focusPositionHolder.pendingFocus >= 0) {
                    sk6 holder24 = recyclerView.I(focusPositionHolder.pendingFocus);
                    if (!(holder24 == null || holder24.a == null)) {
                        holder24.a.requestFocus();
                    }
                    focusPositionHolder.pendingFocus = -1;
                    return;
                }
                return;
        }
    }

    public void b(RecyclerView recyclerView, int i, int i2) {
        switch (this.type) {
            // Only type 9 acts on scroll movement; the scroll deltas i and i2 are ignored, and the
            // offsets are read again from the view.
            case 9:
                rh2 scroller = (rh2) this.target;
                int horizontalOffset = recyclerView.computeHorizontalScrollOffset();
                int verticalOffset = recyclerView.computeVerticalScrollOffset();
                int minRange = scroller.a;
                int verticalRange = scroller.s.computeVerticalScrollRange();
                int height = scroller.r;
                // Vertical mode is on only when the content is longer than the visible height and
                // that height reaches the minimum a.
                scroller.t = verticalRange - height > 0 && height >= minRange;
                int horizontalRange = scroller.s.computeHorizontalScrollRange();
                int width = scroller.q;
                scroller.u = horizontalRange - width > 0 && width >= minRange;
                if (scroller.t || scroller.u) {
                    if (scroller.t) {
                        float f = height;
                        // Thumb center is the middle of the view scaled to the track. With height
                        // 100, offset 200 and range 1000 this gives (50+200)*100/1000 = 25.
                        scroller.l = (int) ((f / 2.0f + verticalOffset) * f / verticalRange);
                        // Thumb length is the visible share of the height, capped at the height:
                        // 100*100/1000 = 10.
                        scroller.k = Math.min(height, height * height / verticalRange);
                    }
                    if (scroller.u) {
                        float f2 = width;
                        // Same math on the horizontal axis. These divisions run only when the
                        // range is larger than the visible size.
                        scroller.o = (int) ((f2 / 2.0f + horizontalOffset) * f2 / horizontalRange);
                        scroller.n = Math.min(width, width * width / horizontalRange);
                    }
                    // g(1) is called only from state 0 or 1; any other state is left alone.
                    if (scroller.v == 0 || scroller.v == 1) {
                        scroller.g(1);
                        return;
                    }
                    return;
                }
                // When neither axis can scroll, state drops to 0 unless it is already 0.
                if (scroller.v != 0) {
                    scroller.g(0);
                    return;
                }
                return;
        }
    }
}
