/*
 * Runs one of several deferred UI steps, chosen by the kind passed at construction, and casts the
 * owner and sender fields according to that kind. Kind 2 sends a scroll-restore request for a
 * channel overlay, built from the tab it was given. Kinds 1 and 8 to 13 move focus to a list row
 * when that row is laid out, and otherwise record its position on the matching adapter. Every
 * other kind throws IllegalStateException.
 */
package app.core;

import android.content.Intent;
import android.content.IntentSender;
import android.os.RemoteException;
import android.speech.SpeechRecognizer;
import android.util.Pair;

import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Iterator;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class DispatchTask2 implements Runnable {
    /**
     * Selects the branch in run; a kind with no branch fails only when run is called, not at
     * construction.
     */
    public final int kind;
    /**
     * A TabType for kind 2 and a RecyclerView for the focus kinds; an object that does not match
     * its kind fails with ClassCastException in run.
     */
    public final Object owner;
    /**
     * The adapter position for the focus kinds, and the value sent with the channels request in
     * kind 2.
     */
    public final int priority;
    /**
     * The ChannelOverlayView for kind 2, otherwise the adapter that receives a position that
     * cannot be focused yet.
     */
    public final Object sender;

    public DispatchTask2(Object owner, int priority, Object sender, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.priority = priority;
        this.sender = sender;
    }

    /**
     * Fills the same four fields as the other constructor; only the order of the sender and
     * priority arguments differs.
     */
    public DispatchTask2(Object owner, Object sender, int priority, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.sender = sender;
        this.priority = priority;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 2:
                TabType browseTab = (TabType) this.owner;
                ChannelOverlayView channelOverlayView = (ChannelOverlayView) this.sender;
                // Fourth BrowseRequest argument for the sources and categories requests; the
                // channels request uses the three-argument constructor instead.
                int defaultsMask = 2;
                // Sent in place of a selected position when the tab's adapter is still null.
                int noPosition = 0;
                // Ordinal 0 asks for the sources tab, 1 for categories and 2 for channels, each
                // with a position to restore; for example, a categories adapter with row 4
                // selected yields a request holding 4.
                switch (browseTab.ordinal()) {
                    case 0:
                        SourceOverlayAdapter sourceOverlayAdapter = channelOverlayView.sourcesAdapter;
                        channelOverlayView.requestScrollRestore(new BrowseRequest(TabType.SOURCES, null, sourceOverlayAdapter != null ? Integer.valueOf(sourceOverlayAdapter.selectedPosition()) : noPosition, defaultsMask));
                        return;
                    case 1:
                        CategoryFilterAdapter categoryFilterAdapter = channelOverlayView.categoriesAdapter;
                        channelOverlayView.requestScrollRestore(new BrowseRequest(TabType.CATEGORIES, null, categoryFilterAdapter != null ? Integer.valueOf(categoryFilterAdapter.getSelectedPosition()) : noPosition, defaultsMask));
                        return;
                    case 2:
                        // Channels keep the overlay's current query and use this task's stored
                        // position rather than an adapter selection.
                        channelOverlayView.requestScrollRestore(new BrowseRequest(TabType.CHANNELS, channelOverlayView.currentQuery, Integer.valueOf(this.priority)));
                        return;
                    default:
                        // Reached only if TabType gains a constant without a matching case here.
                        throw new kotlin.NoWhenBranchMatchedException();
                }
            case 8:
                RecyclerView recyclerView3 = (RecyclerView) this.owner;
                EpisodeListAdapter episodeListAdapter = (EpisodeListAdapter) this.sender;
                int position3 = this.priority;
                // Returns null while this position has no laid-out view holder, for example when
                // the row is scrolled out of view.
                ViewHolderBase holder3 = (ViewHolderBase) recyclerView3.findViewHolderForAdapterPosition(position3);
                // Focus moves now if the row exists; otherwise the position is written to the
                // adapter's field for the adapter's own code to read.
                if (holder3 != null) {
                    holder3.itemView.requestFocus();
                    return;
                } else {
                    episodeListAdapter.selectedPosition = position3;
                    return;
                }
            // The same focus-or-store step as kind 8, storing into pendingPosition.
            case 1:
                RecyclerView recyclerView2 = (RecyclerView) this.owner;
                ChannelListAdapter channelListAdapter = (ChannelListAdapter) this.sender;
                int position2 = this.priority;
                ViewHolderBase holder2 = (ViewHolderBase) recyclerView2.findViewHolderForAdapterPosition(position2);
                if (holder2 != null) {
                    holder2.itemView.requestFocus();
                    return;
                } else {
                    channelListAdapter.pendingPosition = position2;
                    return;
                }
            // Kinds 9 to 13 repeat that step and differ only in the adapter type and the field
            // that receives the position; for example, kind 11 at position 5 with no holder sets
            // selectedIndex to 5.
            case 9:
                RecyclerView recyclerView4 = (RecyclerView) this.owner;
                GradientStyle gradientStyle = (GradientStyle) this.sender;
                int position4 = this.priority;
                ViewHolderBase holder4 = (ViewHolderBase) recyclerView4.findViewHolderForAdapterPosition(position4);
                if (holder4 != null) {
                    holder4.itemView.requestFocus();
                    return;
                } else {
                    gradientStyle.selectedIndex = position4;
                    return;
                }
            case 10:
                RecyclerView recyclerView5 = (RecyclerView) this.owner;
                ChannelAdapter channelAdapter = (ChannelAdapter) this.sender;
                int position5 = this.priority;
                ViewHolderBase holder5 = (ViewHolderBase) recyclerView5.findViewHolderForAdapterPosition(position5);
                if (holder5 != null) {
                    holder5.itemView.requestFocus();
                    return;
                } else {
                    channelAdapter.selectedPosition = position5;
                    return;
                }
            case 11:
                RecyclerView recyclerView6 = (RecyclerView) this.owner;
                ContinueWatchingAdapter continueWatchingAdapter = (ContinueWatchingAdapter) this.sender;
                int position6 = this.priority;
                ViewHolderBase holder6 = (ViewHolderBase) recyclerView6.findViewHolderForAdapterPosition(position6);
                if (holder6 != null) {
                    holder6.itemView.requestFocus();
                    return;
                } else {
                    continueWatchingAdapter.selectedIndex = position6;
                    return;
                }
            case 12:
                RecyclerView recyclerView7 = (RecyclerView) this.owner;
                MovieAdapter movieAdapter = (MovieAdapter) this.sender;
                int position7 = this.priority;
                ViewHolderBase holder7 = (ViewHolderBase) recyclerView7.findViewHolderForAdapterPosition(position7);
                if (holder7 != null) {
                    holder7.itemView.requestFocus();
                    return;
                } else {
                    movieAdapter.selectedPosition = position7;
                    return;
                }
            case 13:
                RecyclerView recyclerView8 = (RecyclerView) this.owner;
                HomeSeriesAdapter homeSeriesAdapter = (HomeSeriesAdapter) this.sender;
                int position8 = this.priority;
                ViewHolderBase holder8 = (ViewHolderBase) recyclerView8.findViewHolderForAdapterPosition(position8);
                if (holder8 != null) {
                    holder8.itemView.requestFocus();
                    return;
                } else {
                    homeSeriesAdapter.selectedIndex = position8;
                    return;
                }
            default:
                // Kinds 0 and 3 to 7, like any other value without a branch, end here.
                throw new IllegalStateException();
        }
    }
}
