package app.core;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Scroll callback; type picks the kind of target and how it is cast. A type whose target class
 * does not match throws ClassCastException at the cast.
 */
public final class ScrollFocusListener extends hk6 {
    public final int type;
    public final Object target;

    public ScrollFocusListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    /**
     * In every case a pending index below 0 means nothing is waiting. State 0 is
     * RecyclerView.SCROLL_STATE_IDLE, so focus moves only after scrolling stops and never during a
     * fling.
     */
    @Override
    public void a(RecyclerView recyclerView, int i) {
        switch (this.type) {
            case 0:
                MediaAdapter mediaAdapter = (MediaAdapter) this.target;
                if (i == 0 && mediaAdapter.selectedPosition >= 0) {
                    // The pending index is passed to recyclerView.I. If a holder with a non-null a
                    // comes back, that a gets focus.
                    sk6 holder = recyclerView.I(mediaAdapter.selectedPosition);
                    if (!(holder == null || holder.a == null)) {
                        holder.a.requestFocus();
                    }
                    // The index is cleared even when no holder came back, so a request for an item
                    // not yet laid out is dropped and not retried on the next idle.
                    mediaAdapter.selectedPosition = -1;
                    return;
                }
                return;
            // Types 1 and 2 share the same CategoryAdapter handling; the two codes behave the
            // same.
            case 1:
                CategoryAdapter categoryAdapter = (CategoryAdapter) this.target;
                if (i == 0 && categoryAdapter.selectedIndex >= 0) {
                    sk6 holder2 = recyclerView.I(categoryAdapter.selectedIndex);
                    if (!(holder2 == null || holder2.a == null)) {
                        holder2.a.requestFocus();
                    }
                    categoryAdapter.selectedIndex = -1;
                    return;
                }
                return;
            case 2:
                CategoryAdapter categoryAdapter2 = (CategoryAdapter) this.target;
                if (i == 0 && categoryAdapter2.selectedIndex >= 0) {
                    sk6 holder3 = recyclerView.I(categoryAdapter2.selectedIndex);
                    if (!(holder3 == null || holder3.a == null)) {
                        holder3.a.requestFocus();
                    }
                    categoryAdapter2.selectedIndex = -1;
                    return;
                }
                return;
            case 3:
                CategoryListAdapter categoryListAdapter = (CategoryListAdapter) this.target;
                if (i == 0 && categoryListAdapter.pendingPosition >= 0) {
                    sk6 holder4 = recyclerView.I(categoryListAdapter.pendingPosition);
                    if (!(holder4 == null || holder4.a == null)) {
                        holder4.a.requestFocus();
                    }
                    categoryListAdapter.pendingPosition = -1;
                    return;
                }
                return;
            case 4:
                CategoryFilterAdapter categoryFilterAdapter = (CategoryFilterAdapter) this.target;
                if (i == 0 && categoryFilterAdapter.selectedPosition >= 0) {
                    sk6 holder5 = recyclerView.I(categoryFilterAdapter.selectedPosition);
                    if (!(holder5 == null || holder5.a == null)) {
                        holder5.a.requestFocus();
                    }
                    categoryFilterAdapter.selectedPosition = -1;
                    return;
                }
                return;
            case 5:
                ChannelListAdapter channelListAdapter = (ChannelListAdapter) this.target;
                if (i == 0 && channelListAdapter.pendingPosition >= 0) {
                    sk6 holder6 = recyclerView.I(channelListAdapter.pendingPosition);
                    if (!(holder6 == null || holder6.a == null)) {
                        holder6.a.requestFocus();
                    }
                    channelListAdapter.pendingPosition = -1;
                    return;
                }
                return;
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
            case 7:
                ChannelOverlayAdapter channelOverlayAdapter = (ChannelOverlayAdapter) this.target;
                if (i == 0 && channelOverlayAdapter.selectedIndex >= 0) {
                    sk6 holder8 = recyclerView.I(channelOverlayAdapter.selectedIndex);
                    if (!(holder8 == null || holder8.a == null)) {
                        holder8.a.requestFocus();
                    }
                    channelOverlayAdapter.selectedIndex = -1;
                    return;
                }
                return;
            case 8:
                EpisodeListAdapter episodeListAdapter = (EpisodeListAdapter) this.target;
                if (i == 0 && episodeListAdapter.selectedPosition >= 0) {
                    sk6 holder9 = recyclerView.I(episodeListAdapter.selectedPosition);
                    if (!(holder9 == null || holder9.a == null)) {
                        holder9.a.requestFocus();
                    }
                    episodeListAdapter.selectedPosition = -1;
                    return;
                }
                return;
            // Type 9 has no case here; its work is done in b, from scroll deltas.
            case 10:
                GradientStyle gradientStyle = (GradientStyle) this.target;
                if (i == 0 && gradientStyle.pendingPosition >= 0) {
                    sk6 holder10 = recyclerView.I(gradientStyle.pendingPosition);
                    if (!(holder10 == null || holder10.a == null)) {
                        holder10.a.requestFocus();
                    }
                    gradientStyle.pendingPosition = -1;
                    return;
                }
                return;
            case 11:
                // The holder types in 11, 13, 15, 23, 24 and 26 follow the same rule through their
                // pendingFocus field.
                PendingFocusHolder pendingFocusHolder = (PendingFocusHolder) this.target;
                if (i == 0 && pendingFocusHolder.pendingFocus >= 0) {
                    sk6 holder11 = recyclerView.I(pendingFocusHolder.pendingFocus);
                    if (!(holder11 == null || holder11.a == null)) {
                        holder11.a.requestFocus();
                    }
                    pendingFocusHolder.pendingFocus = -1;
                    return;
                }
                return;
            case 12:
                ChannelAdapter channelAdapter = (ChannelAdapter) this.target;
                if (i == 0 && channelAdapter.selectedPosition >= 0) {
                    sk6 holder12 = recyclerView.I(channelAdapter.selectedPosition);
                    if (!(holder12 == null || holder12.a == null)) {
                        holder12.a.requestFocus();
                    }
                    channelAdapter.selectedPosition = -1;
                    return;
                }
                return;
            case 13:
                FocusRestoreHolder focusRestoreHolder = (FocusRestoreHolder) this.target;
                if (i == 0 && focusRestoreHolder.pendingFocus >= 0) {
                    sk6 holder13 = recyclerView.I(focusRestoreHolder.pendingFocus);
                    if (!(holder13 == null || holder13.a == null)) {
                        holder13.a.requestFocus();
                    }
                    focusRestoreHolder.pendingFocus = -1;
                    return;
                }
                return;
            case 14:
                ContinueWatchingAdapter continueWatchingAdapter = (ContinueWatchingAdapter) this.target;
                if (i == 0 && continueWatchingAdapter.selectedIndex >= 0) {
                    sk6 holder14 = recyclerView.I(continueWatchingAdapter.selectedIndex);
                    if (!(holder14 == null || holder14.a == null)) {
                        holder14.a.requestFocus();
                    }
                    continueWatchingAdapter.selectedIndex = -1;
                    return;
                }
                return;
            case 15:
                ScrollFocusHolder scrollFocusHolder = (ScrollFocusHolder) this.target;
                if (i == 0 && scrollFocusHolder.pendingFocus >= 0) {
                    sk6 holder15 = recyclerView.I(scrollFocusHolder.pendingFocus);
                    if (!(holder15 == null || holder15.a == null)) {
                        holder15.a.requestFocus();
                    }
                    scrollFocusHolder.pendingFocus = -1;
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
            // Types 17, 18 and 22 repeat type 0 for MediaAdapter targets.
            case 17:
                MediaAdapter mediaAdapter2 = (MediaAdapter) this.target;
                if (i == 0 && mediaAdapter2.selectedPosition >= 0) {
                    sk6 holder17 = recyclerView.I(mediaAdapter2.selectedPosition);
                    if (!(holder17 == null || holder17.a == null)) {
                        holder17.a.requestFocus();
                    }
                    mediaAdapter2.selectedPosition = -1;
                    return;
                }
                return;
            case 18:
                MediaAdapter mediaAdapter3 = (MediaAdapter) this.target;
                if (i == 0 && mediaAdapter3.selectedPosition >= 0) {
                    sk6 holder18 = recyclerView.I(mediaAdapter3.selectedPosition);
                    if (!(holder18 == null || holder18.a == null)) {
                        holder18.a.requestFocus();
                    }
                    mediaAdapter3.selectedPosition = -1;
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
            case 21:
                ProfileAdapter profileAdapter = (ProfileAdapter) this.target;
                if (i == 0 && profileAdapter.focusedIndex >= 0) {
                    sk6 holder21 = recyclerView.I(profileAdapter.focusedIndex);
                    if (!(holder21 == null || holder21.a == null)) {
                        holder21.a.requestFocus();
                    }
                    profileAdapter.focusedIndex = -1;
                    return;
                }
                return;
            case 22:
                MediaAdapter mediaAdapter4 = (MediaAdapter) this.target;
                if (i == 0 && mediaAdapter4.selectedPosition >= 0) {
                    sk6 holder22 = recyclerView.I(mediaAdapter4.selectedPosition);
                    if (!(holder22 == null || holder22.a == null)) {
                        holder22.a.requestFocus();
                    }
                    mediaAdapter4.selectedPosition = -1;
                    return;
                }
                return;
            case 23:
                ScrollFocusHolder scrollFocusHolder2 = (ScrollFocusHolder) this.target;
                if (i == 0 && scrollFocusHolder2.pendingFocus >= 0) {
                    sk6 holder23 = recyclerView.I(scrollFocusHolder2.pendingFocus);
                    if (!(holder23 == null || holder23.a == null)) {
                        holder23.a.requestFocus();
                    }
                    scrollFocusHolder2.pendingFocus = -1;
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
            case 25:
                ChannelAdapter2 channelAdapter2 = (ChannelAdapter2) this.target;
                if (i == 0 && channelAdapter2.selectedPosition >= 0) {
                    sk6 holder25 = recyclerView.I(channelAdapter2.selectedPosition);
                    if (!(holder25 == null || holder25.a == null)) {
                        holder25.a.requestFocus();
                    }
                    channelAdapter2.selectedPosition = -1;
                    return;
                }
                return;
            case 26:
                SavedFocusHolder savedFocusHolder = (SavedFocusHolder) this.target;
                if (i == 0 && savedFocusHolder.pendingFocus >= 0) {
                    sk6 holder26 = recyclerView.I(savedFocusHolder.pendingFocus);
                    if (!(holder26 == null || holder26.a == null)) {
                        holder26.a.requestFocus();
                    }
                    savedFocusHolder.pendingFocus = -1;
                    return;
                }
                return;
            // Types not listed here do nothing on a state change.
            default:
                return;
        }
    }

    @Override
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
            default:
                return;
        }
    }
}
