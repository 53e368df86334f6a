/*
 * Moves focus back to a remembered row of a RecyclerView once its scroll state reaches 0, for one
 * of many adapter kinds chosen by type. The adapter in target keeps a pending index that is -1
 * when nothing is pending. When a gets state 0, it looks up the view holder at that index through
 * sk6.I, asks its view for focus and then clears the index. Types with no case, namely 6, 9, 16,
 * 19, 20 and 24, do nothing.
 */
package app.core;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollFocusListener extends hk6 {
    /**
     * Sets both the class that target must be cast to and which index field is read; a target of
     * another class makes the cast in a fail.
     */
    public final int type;
    /**
     * The adapter whose pending index is read and reset; writes go to that adapter object, so the
     * adapter sees the cleared index.
     */
    public final Object target;

    public ScrollFocusListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    /**
     * Acts only for state 0 with a non-negative index; any other state leaves the pending index in
     * place for a later call.
     */
    @Override
    public void a(RecyclerView recyclerView, int i) {
        switch (this.type) {
            case 0:
                MediaAdapter mediaAdapter = (MediaAdapter) this.target;
                // E.g. selectedPosition 4 and state 0: the holder for position 4 is asked for
                // focus and selectedPosition becomes -1; with state 1 nothing changes.
                if (i == 0 && mediaAdapter.selectedPosition >= 0) {
                    sk6 holder = sk6.I(recyclerView, mediaAdapter.selectedPosition);
                    // A null holder, or a holder whose view a is null, skips the focus request,
                    // but the index is still cleared below.
                    if (!(holder == null || holder.a == null)) {
                        holder.a.requestFocus();
                    }
                    // The index is cleared whether or not focus was requested, so each pending
                    // index gets exactly one attempt.
                    mediaAdapter.selectedPosition = -1;
                    return;
                }
                return;
            case 1:
                // Types 1 and 2 both read CategoryAdapter.selectedIndex with identical steps, so
                // either listener clears the same field.
                CategoryAdapter categoryAdapter = (CategoryAdapter) this.target;
                if (i == 0 && categoryAdapter.selectedIndex >= 0) {
                    sk6 holder2 = sk6.I(recyclerView, categoryAdapter.selectedIndex);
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
                    sk6 holder3 = sk6.I(recyclerView, categoryAdapter2.selectedIndex);
                    if (!(holder3 == null || holder3.a == null)) {
                        holder3.a.requestFocus();
                    }
                    categoryAdapter2.selectedIndex = -1;
                    return;
                }
                return;
            case 3:
                // Type 3 reads CategoryListAdapter.selectedIndex under the same one-attempt rule
                // as type 0.
                CategoryListAdapter categoryListAdapter = (CategoryListAdapter) this.target;
                if (i == 0 && categoryListAdapter.selectedIndex >= 0) {
                    sk6 holder4 = sk6.I(recyclerView, categoryListAdapter.selectedIndex);
                    if (!(holder4 == null || holder4.a == null)) {
                        holder4.a.requestFocus();
                    }
                    categoryListAdapter.selectedIndex = -1;
                    return;
                }
                return;
            case 4:
                // Type 4 reads CategoryFilterAdapter.focusedPosition; e.g. 0 is a valid index that
                // focuses the first row, and only negative values mean nothing is pending.
                CategoryFilterAdapter categoryFilterAdapter = (CategoryFilterAdapter) this.target;
                if (i == 0 && categoryFilterAdapter.focusedPosition >= 0) {
                    sk6 holder5 = sk6.I(recyclerView, categoryFilterAdapter.focusedPosition);
                    if (!(holder5 == null || holder5.a == null)) {
                        holder5.a.requestFocus();
                    }
                    categoryFilterAdapter.focusedPosition = -1;
                    return;
                }
                return;
            case 5:
                // Type 5 reads ChannelListAdapter.pendingPosition; there is no case 6, so that
                // type falls to the default.
                ChannelListAdapter channelListAdapter = (ChannelListAdapter) this.target;
                if (i == 0 && channelListAdapter.pendingPosition >= 0) {
                    sk6 holder6 = sk6.I(recyclerView, channelListAdapter.pendingPosition);
                    if (!(holder6 == null || holder6.a == null)) {
                        holder6.a.requestFocus();
                    }
                    channelListAdapter.pendingPosition = -1;
                    return;
                }
                return;
            case 7:
                // Type 7 reads ChannelOverlayAdapter.selectedIndex.
                ChannelOverlayAdapter channelOverlayAdapter = (ChannelOverlayAdapter) this.target;
                if (i == 0 && channelOverlayAdapter.selectedIndex >= 0) {
                    sk6 holder8 = sk6.I(recyclerView, channelOverlayAdapter.selectedIndex);
                    if (!(holder8 == null || holder8.a == null)) {
                        holder8.a.requestFocus();
                    }
                    channelOverlayAdapter.selectedIndex = -1;
                    return;
                }
                return;
            case 8:
                // Type 8 reads EpisodeListAdapter.selectedPosition; type 9 has no case.
                EpisodeListAdapter episodeListAdapter = (EpisodeListAdapter) this.target;
                if (i == 0 && episodeListAdapter.selectedPosition >= 0) {
                    sk6 holder9 = sk6.I(recyclerView, episodeListAdapter.selectedPosition);
                    if (!(holder9 == null || holder9.a == null)) {
                        holder9.a.requestFocus();
                    }
                    episodeListAdapter.selectedPosition = -1;
                    return;
                }
                return;
            case 10:
                // Type 10 reads pendingPosition from the GradientStyle held in target.
                GradientStyle gradientStyle = (GradientStyle) this.target;
                if (i == 0 && gradientStyle.pendingPosition >= 0) {
                    sk6 holder10 = sk6.I(recyclerView, gradientStyle.pendingPosition);
                    if (!(holder10 == null || holder10.a == null)) {
                        holder10.a.requestFocus();
                    }
                    gradientStyle.pendingPosition = -1;
                    return;
                }
                return;
            case 11:
                // Type 11 reads ChannelAdapter.selectedPosition.
                ChannelAdapter pendingFocusHolder = (ChannelAdapter) this.target;
                if (i == 0 && pendingFocusHolder.selectedPosition >= 0) {
                    sk6 holder11 = sk6.I(recyclerView, pendingFocusHolder.selectedPosition);
                    if (!(holder11 == null || holder11.a == null)) {
                        holder11.a.requestFocus();
                    }
                    pendingFocusHolder.selectedPosition = -1;
                    return;
                }
                return;
            case 12:
                // Type 12 casts target to ContinueWatchingAdapter and reads its selectedIndex.
                ContinueWatchingAdapter channelAdapter = (ContinueWatchingAdapter) this.target;
                if (i == 0 && channelAdapter.selectedIndex >= 0) {
                    sk6 holder12 = sk6.I(recyclerView, channelAdapter.selectedIndex);
                    if (!(holder12 == null || holder12.a == null)) {
                        holder12.a.requestFocus();
                    }
                    channelAdapter.selectedIndex = -1;
                    return;
                }
                return;
            case 13:
                // Type 13 reads MovieAdapter.selectedPosition.
                MovieAdapter focusRestoreHolder = (MovieAdapter) this.target;
                if (i == 0 && focusRestoreHolder.selectedPosition >= 0) {
                    sk6 holder13 = sk6.I(recyclerView, focusRestoreHolder.selectedPosition);
                    if (!(holder13 == null || holder13.a == null)) {
                        holder13.a.requestFocus();
                    }
                    focusRestoreHolder.selectedPosition = -1;
                    return;
                }
                return;
            case 14:
                // Type 14 casts target to HomeSeriesAdapter and reads its selectedIndex.
                HomeSeriesAdapter continueWatchingAdapter = (HomeSeriesAdapter) this.target;
                if (i == 0 && continueWatchingAdapter.selectedIndex >= 0) {
                    sk6 holder14 = sk6.I(recyclerView, continueWatchingAdapter.selectedIndex);
                    if (!(holder14 == null || holder14.a == null)) {
                        holder14.a.requestFocus();
                    }
                    continueWatchingAdapter.selectedIndex = -1;
                    return;
                }
                return;
            case 15:
                // Types 15 and 23 both read ContentCardAdapter.focusedPosition; type 16 has no
                // case.
                ContentCardAdapter scrollFocusHolder = (ContentCardAdapter) this.target;
                if (i == 0 && scrollFocusHolder.focusedPosition >= 0) {
                    sk6 holder15 = sk6.I(recyclerView, scrollFocusHolder.focusedPosition);
                    if (!(holder15 == null || holder15.a == null)) {
                        holder15.a.requestFocus();
                    }
                    scrollFocusHolder.focusedPosition = -1;
                    return;
                }
                return;
            case 17:
                // Types 17, 18 and 22 repeat type 0 exactly on MediaAdapter.selectedPosition.
                MediaAdapter mediaAdapter2 = (MediaAdapter) this.target;
                if (i == 0 && mediaAdapter2.selectedPosition >= 0) {
                    sk6 holder17 = sk6.I(recyclerView, mediaAdapter2.selectedPosition);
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
                    sk6 holder18 = sk6.I(recyclerView, mediaAdapter3.selectedPosition);
                    if (!(holder18 == null || holder18.a == null)) {
                        holder18.a.requestFocus();
                    }
                    mediaAdapter3.selectedPosition = -1;
                    return;
                }
                return;
            case 21:
                // Type 21 reads ProfileAdapter.focusedIndex; types 19 and 20 have no case.
                ProfileAdapter profileAdapter = (ProfileAdapter) this.target;
                if (i == 0 && profileAdapter.focusedIndex >= 0) {
                    sk6 holder21 = sk6.I(recyclerView, profileAdapter.focusedIndex);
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
                    sk6 holder22 = sk6.I(recyclerView, mediaAdapter4.selectedPosition);
                    if (!(holder22 == null || holder22.a == null)) {
                        holder22.a.requestFocus();
                    }
                    mediaAdapter4.selectedPosition = -1;
                    return;
                }
                return;
            case 23:
                ContentCardAdapter scrollFocusHolder2 = (ContentCardAdapter) this.target;
                if (i == 0 && scrollFocusHolder2.focusedPosition >= 0) {
                    sk6 holder23 = sk6.I(recyclerView, scrollFocusHolder2.focusedPosition);
                    if (!(holder23 == null || holder23.a == null)) {
                        holder23.a.requestFocus();
                    }
                    scrollFocusHolder2.focusedPosition = -1;
                    return;
                }
                return;
            case 25:
                // Type 25 reads SourceOverlayAdapter.selectedPosition; type 24 has no case.
                SourceOverlayAdapter channelAdapter2 = (SourceOverlayAdapter) this.target;
                if (i == 0 && channelAdapter2.selectedPosition >= 0) {
                    sk6 holder25 = sk6.I(recyclerView, channelAdapter2.selectedPosition);
                    if (!(holder25 == null || holder25.a == null)) {
                        holder25.a.requestFocus();
                    }
                    channelAdapter2.selectedPosition = -1;
                    return;
                }
                return;
            case 26:
                // Type 26 reads WatchListAdapter.selectedIndex and is the highest type handled.
                WatchListAdapter savedFocusHolder = (WatchListAdapter) this.target;
                if (i == 0 && savedFocusHolder.selectedIndex >= 0) {
                    sk6 holder26 = sk6.I(recyclerView, savedFocusHolder.selectedIndex);
                    if (!(holder26 == null || holder26.a == null)) {
                        holder26.a.requestFocus();
                    }
                    savedFocusHolder.selectedIndex = -1;
                    return;
                }
                return;
            // Any type without a case, including negative values and values above 26, leaves
            // target untouched.
            default:
                return;
        }
    }

    @Override
    public void b(RecyclerView recyclerView, int i, int i2) {
        switch (this.type) {
            default:
                return;
        }
    }
}
