/*
 * Routes key presses from views in several RecyclerView screens to callbacks held by their
 * adapters, picking a handler by the integer type fixed at construction. Each instance gets a type
 * code and two objects, which onKey casts to the classes that handler expects: a view holder and
 * its adapter, or an adapter and the single item a view shows. Handlers act only on ACTION_DOWN
 * and, where they hold a holder, read its current binding position. They then either move focus to
 * a neighbouring row by scrolling and posting a FocusRunnable, or invoke a callback stored on the
 * adapter. Returning true consumes the key, and false leaves it to the view's normal handling.
 */
package app.core;

import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Handles D-pad and keyboard presses for the list and grid screens.
 * {@link #type} picks the handler, {@link #first} and {@link #second} are the objects it works on.
 * Key codes: 4 back, 7-16 digits, 19/20/21/22 up/down/left/right, 23 center, 66 enter, 82 menu, 111 escape.
 */
public final class KeyEventRouter implements View.OnKeyListener {
    /**
     * Selects the switch branch in onKey. Only the values with a case there (0, 1, 2, 4, 6, 7, 8,
     * 12, 14, 18, 27, 28) work; any other value makes every key press throw.
     */
    public final int type;
    /**
     * First operand, cast by onKey to a class that depends on type. A mismatched object fails with
     * ClassCastException on the first key event, not here.
     */
    public final Object first;
    /**
     * Second operand, cast like first. It is an adapter for holder-based types, and a fixed item
     * (ContentItem, FavoriteGroup, ProfileData) for types 6, 8 and 18.
     */
    public final Object second;

    /**
     * Stores the arguments without checking them. Their pairing with type is checked only by the
     * casts in onKey.
     */
    public KeyEventRouter(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    /**
     * Each branch returns false for ACTION_UP, so a press acts once on its down event. A held key
     * still acts on each repeated ACTION_DOWN the platform sends, so a held arrow keeps stepping.
     */
    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        switch (this.type) {
            case 0:
                {
                    // Types 0 and 27 share the same logic and differ only in the holder class cast
                    // here.
                    CastViewHolder2 page = (CastViewHolder2) this.first;
                    MediaAdapter adapter = (MediaAdapter) this.second;
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        // getBindingAdapterPosition returns -1 (RecyclerView.NO_POSITION) while
                        // the holder is not bound to an adapter position. That is why -1 is
                        // checked before it is used as an index into items.
                        int pos = page.getBindingAdapterPosition();
                        if (pos != -1 && (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER)) {
                            // Centre or Enter passes the item at the holder's position to
                            // attachListener. Every other key falls through to false.
                            adapter.attachListener.invoke(adapter.items.get(pos));
                            return true;
                        }
                    }
                    return false;
                }
            case 1:
                {
                    // The holder's own adapter (owner) supplies the RecyclerView to scroll. The
                    // adapter passed as second supplies the items, the callbacks and the expanded
                    // flag.
                    CategoryViewHolder holder = (CategoryViewHolder) this.first;
                    CategoryAdapter owner = holder.adapter;
                    CategoryAdapter categoryAdapter = (CategoryAdapter) this.second;
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        int pos = holder.getBindingAdapterPosition();
                        if (pos != -1) {
                            // These values are read before the key is examined, so each branch
                            // below sees the same snapshot of the adapter's state.
                            Object items = categoryAdapter.items;
                            Function1 onMoreClick = categoryAdapter.onMoreClick;
                            Function0 onReset = (Function0) categoryAdapter.onReset;
                            boolean isMoreOverlayVisible = categoryAdapter.expanded;
                            // pos comes from the binding position, so it indexes items directly.
                            // An out-of-date list would throw here rather than in a key branch.
                            CategoryItem item = (CategoryItem) ((List) items).get(pos);
                            boolean handled = true;
                            // Enter skips the switch entirely and, like centre (23), reaches
                            // onCategorySelected at the end of this block.
                            if (keyCode != KeyEvent.KEYCODE_ENTER) {
                                switch (keyCode) {
                                    // Up at the first row (pos 0) does nothing but still returns
                                    // true. The key is consumed, so focus cannot leave the list
                                    // upward from here.
                                    case 19:
                                        if (pos > 0) {
                                            int targetPos = pos - 1;
                                            RecyclerView rv = owner.recyclerView;
                                            // A missing RecyclerView still counts as handled, so
                                            // the key is swallowed without any movement.
                                            if (rv == null) {
                                                return handled;
                                            }
                                            rv.scrollToPosition(targetPos);
                                            // Posting defers focusing until after the scroll just
                                            // requested has been processed. Focusing at once could
                                            // find no view bound at targetPos.
                                            rv.post(new FocusRunnable(rv, targetPos, owner, 1));
                                        }
                                        return handled;
                                    case 20:
                                        // Down moves only while a next row exists. For a 5-item
                                        // list, pos 4 fails 4 < 4 and the key is consumed without
                                        // moving.
                                        if (pos < ((List) categoryAdapter.items).size() - 1) {
                                            int targetPos = pos + 1;
                                            RecyclerView rv = owner.recyclerView;
                                            if (rv == null) {
                                                return handled;
                                            }
                                            rv.scrollToPosition(targetPos);
                                            rv.post(new FocusRunnable(rv, targetPos, owner, 1));
                                        }
                                        return handled;
                                    case 21:
                                        {
                                            // Left and right invoke opposite callbacks, and
                                            // expanded decides which one. With expanded true, left
                                            // calls onMoreClick with the item id and right calls
                                            // onReset. With it false, the roles swap.
                                            if (isMoreOverlayVisible) {
                                                onMoreClick.invoke(item.id);
                                                return handled;
                                            }
                                            onReset.invoke();
                                            return handled;
                                        }
                                    case 22:
                                        {
                                            if (isMoreOverlayVisible) {
                                                onReset.invoke();
                                                return handled;
                                            }
                                            onMoreClick.invoke(item.id);
                                            return handled;
                                        }
                                    case 23:
                                        break;
                                    // Keys other than arrows, centre and Enter are left unhandled.
                                    default:
                                        return false;
                                }
                            }
                            // Reached only by Enter or centre (23). Both select the row's category
                            // by id.
                            categoryAdapter.onCategorySelected.invoke(item.id);
                            return handled;
                        }
                    }
                    return false;
                }
            case 2:
                {
                    // Same rules as type 1, for the rows of CategoryAdapter's other variant (the
                    // movie list's categories).
                    CategoryViewHolder2 holder = (CategoryViewHolder2) this.first;
                    CategoryAdapter owner = holder.adapter;
                    CategoryAdapter categoryAdapter = (CategoryAdapter) this.second;
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        int pos = holder.getBindingAdapterPosition();
                        if (pos != -1) {
                            Object items = categoryAdapter.items;
                            Function1 onMoreClick = categoryAdapter.onMoreClick;
                            Function0 onReset = categoryAdapter.onReset;
                            boolean isMoreOverlayVisible = categoryAdapter.expanded;
                            // Apart from the holder class, this branch follows type 1 step by
                            // step, including the snapshot of the callbacks and the expanded flag
                            // taken before the key is examined.
                            CategoryItem item = (CategoryItem) ((List) items).get(pos);
                            boolean handled = true;
                            if (keyCode != KeyEvent.KEYCODE_ENTER) {
                                switch (keyCode) {
                                    case 19:
                                        if (pos > 0) {
                                            int targetPos = pos - 1;
                                            RecyclerView rv = owner.recyclerView;
                                            if (rv == null) {
                                                return handled;
                                            }
                                            rv.scrollToPosition(targetPos);
                                            rv.post(new FocusRunnable(rv, targetPos, owner, 1));
                                        }
                                        return handled;
                                    case 20:
                                        if (pos < ((List) categoryAdapter.items).size() - 1) {
                                            int targetPos = pos + 1;
                                            RecyclerView rv = owner.recyclerView;
                                            if (rv == null) {
                                                return handled;
                                            }
                                            rv.scrollToPosition(targetPos);
                                            rv.post(new FocusRunnable(rv, targetPos, owner, 1));
                                        }
                                        return handled;
                                    case 21:
                                        {
                                            if (isMoreOverlayVisible) {
                                                onMoreClick.invoke(item.id);
                                                return handled;
                                            }
                                            onReset.invoke();
                                            return handled;
                                        }
                                    case 22:
                                        {
                                            if (isMoreOverlayVisible) {
                                                onReset.invoke();
                                                return handled;
                                            }
                                            onMoreClick.invoke(item.id);
                                            return handled;
                                        }
                                    case 23:
                                        break;
                                    default:
                                        return false;
                                }
                            }
                            categoryAdapter.onCategorySelected.invoke(item.id);
                            return handled;
                        }
                    }
                    return false;
                }
            case 4:
                {
                    // The channel overlay's row (ChannelViewHolder4): a digit goes to the number
                    // input, Menu to the row's menu (the edit mode); Enter clicks the row.
                    ChannelViewHolder4 holder = (ChannelViewHolder4) this.first;
                    ChannelOverlayAdapter2 overlayAdapter = (ChannelOverlayAdapter2) this.second;
                    // The position is read before the action check here, unlike the other holder
                    // branches. Both conditions still have to pass before any callback runs.
                    int position = holder.getBindingAdapterPosition();
                    if (event.getAction() != KeyEvent.ACTION_DOWN || position == -1) return false;
                    Channel channel = overlayAdapter.getItemAt(position);
                    // Digit keys 7 to 16 map to values 0 to 9 by subtracting 7. For example,
                    // KEYCODE_5 (12) passes 5 to onSelect together with the row's channel.
                    if (keyCode >= 7 && keyCode <= 16) {
                        overlayAdapter.getOnSelect().invoke(channel, keyCode - 7);
                        return true;
                    }
                    // Menu opens the row's extra actions through onMoreClick. Arrows, centre and
                    // Enter all return false, so the view's default handling applies to them.
                    if (keyCode == KeyEvent.KEYCODE_MENU) {
                        overlayAdapter.getOnMoreClick().invoke(channel);
                        return true;
                    }
                    return false;
                }
            case 6:
                {
                    // No holder or position is involved. The ContentItem was fixed when this
                    // router was built, so a press always reports that same item to catalog.
                    StreamGridAdapter holder = (StreamGridAdapter) this.first;
                    ContentItem contentItem = (ContentItem) this.second;
                    boolean handled;
                    // Handled only on ACTION_DOWN of centre or Enter. Every other action or key
                    // returns false.
                    if (event.getAction() != KeyEvent.ACTION_DOWN || keyCode != KeyEvent.KEYCODE_DPAD_CENTER && keyCode != KeyEvent.KEYCODE_ENTER) {
                        handled = false;
                    } else {
                        holder.catalog.invoke(contentItem);
                        handled = true;
                    }
                    return handled;
                }
            case 7:
                {
                    EpisodeViewHolder2 holder = (EpisodeViewHolder2) this.first;
                    EpisodeListAdapter episodesAdapter = (EpisodeListAdapter) this.second;
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        int position = holder.getBindingAdapterPosition();
                        if (position != -1) {
                            boolean handled = true;
                            // Up and down move focus one episode at a time, and centre or Enter
                            // opens the episode at this position. At either end of the list the
                            // arrow returns false, unlike the category lists, so the normal focus
                            // search can carry focus out of the list.
                            if (keyCode != KeyEvent.KEYCODE_DPAD_UP) {
                                if (keyCode != KeyEvent.KEYCODE_DPAD_DOWN) {
                                    if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER) {
                                        episodesAdapter.imageLoader.invoke(episodesAdapter.episodes.get(position));
                                        return handled;
                                    }
                                } else if (position < episodesAdapter.episodes.size() - 1) {
                                    // A target below the current row exists only when position <
                                    // size - 1. For 3 episodes, position 1 moves to 2, and
                                    // position 2 returns false.
                                    focusRow(episodesAdapter.recyclerView, position + 1);
                                    return handled;
                                }
                            } else if (position > 0) {
                                // Only rows after the first can move up, so position 0 falls
                                // through to the final return false.
                                focusRow(episodesAdapter.recyclerView, position - 1);
                                return handled;
                            }
                        }
                    }
                    return false;
                }
            case 8:
                {
                    // Callbacks and the isRtl flag come from the adapter, and the group is the
                    // fixed item this router was built with. No binding position is consulted.
                    ResultsAdapter groupsAdapter = (ResultsAdapter) this.first;
                    Callback firstSizer = (Callback) groupsAdapter.firstSizer;
                    Callback secondSizer = (Callback) groupsAdapter.secondSizer;
                    boolean isRtl = groupsAdapter.isRtl;
                    FavoriteGroup group = (FavoriteGroup) this.second;
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        boolean handled = true;
                        if (keyCode != KeyEvent.KEYCODE_ENTER) {
                            switch (keyCode) {
                                // Left and right are mirrored for right-to-left layouts. In LTR,
                                // left calls firstSizer and right calls secondSizer. In RTL, left
                                // calls secondSizer and right calls firstSizer.
                                case 21:
                                    {
                                        if (isRtl) {
                                            secondSizer.invoke();
                                            return handled;
                                        }
                                        firstSizer.invoke();
                                        return handled;
                                    }
                                case 22:
                                    {
                                        if (!isRtl) {
                                            secondSizer.invoke();
                                            return handled;
                                        }
                                        firstSizer.invoke();
                                        return handled;
                                    }
                                case 23:
                                    break;
                                // Up, down and other keys are not consumed. Enter and centre pass
                                // the group to firstProvider just below.
                                default:
                                    return false;
                            }
                        }
                        ((Function1) groupsAdapter.firstProvider).invoke(group);
                        return handled;
                    }
                    return false;
                }
            case 12:
                {
                    MediaCardViewHolder holder = (MediaCardViewHolder) this.first;
                    ContinueWatchingAdapter watchingAdapter = (ContinueWatchingAdapter) this.second;
                    // onNavigateToSidebar is used only from the row's first card, and the
                    // showProgress flag decides which horizontal arrow reaches it.
                    Callback upHandler = watchingAdapter.onNavigateToSidebar;
                    boolean showProgress = watchingAdapter.showProgress;
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        int adapterPosition = holder.getBindingAdapterPosition();
                        if (adapterPosition != -1) {
                            boolean handled = true;
                            if (keyCode != KeyEvent.KEYCODE_ENTER) {
                                switch (keyCode) {
                                    // Up and down always invoke the adapter's primaryColors and
                                    // secondaryColors callbacks, whatever the card's position.
                                    case 19:
                                        {
                                            watchingAdapter.primaryColors.invoke();
                                            return handled;
                                        }
                                    case 20:
                                        {
                                            watchingAdapter.secondaryColors.invoke();
                                            return handled;
                                        }
                                    // Left from card 0 goes to the sidebar only when showProgress
                                    // is false. Right from card 0 goes there only when it is true.
                                    // Every other position returns false so normal focus movement
                                    // applies.
                                    case 21:
                                        if (!showProgress && adapterPosition == 0) {
                                            upHandler.invoke();
                                            return handled;
                                        }
                                        return false;
                                    case 22:
                                        if (showProgress && adapterPosition == 0) {
                                            upHandler.invoke();
                                            return handled;
                                        }
                                        return false;
                                    case 23:
                                        break;
                                    default:
                                        return false;
                                }
                            }
                            // Enter and centre pass the item at this card's position to
                            // repository.
                            watchingAdapter.repository.invoke(watchingAdapter.items.get(adapterPosition));
                            return handled;
                        }
                    }
                    return false;
                }
            case 14:
                {
                    QuickNavItemViewHolder holder = (QuickNavItemViewHolder) this.first;
                    GradientStyleC sideMenuAdapter = (GradientStyleC) this.second;
                    // onEdge fires only from the first item (position 0), on whichever side faces
                    // the screen edge for the current direction.
                    Callback onEdge = sideMenuAdapter.onEdge;
                    boolean isRtl = sideMenuAdapter.isRtl;
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        int position = holder.getBindingAdapterPosition();
                        if (position != -1) {
                            boolean handled = true;
                            if (keyCode != KeyEvent.KEYCODE_ENTER) {
                                switch (keyCode) {
                                    // Up and down are handed to the adapter's onUp and onDown
                                    // callbacks rather than moving focus here, so the adapter
                                    // decides where focus goes.
                                    case 19:
                                        {
                                            sideMenuAdapter.onUp.invoke();
                                            return handled;
                                        }
                                    case 20:
                                        {
                                            sideMenuAdapter.onDown.invoke();
                                            return handled;
                                        }
                                    // In LTR, left at position 0 calls onEdge. In RTL the same
                                    // happens on right. Other positions return false and keep
                                    // default focus movement inside the menu.
                                    case 21:
                                        if (!isRtl && position == 0) {
                                            onEdge.invoke();
                                            return handled;
                                        }
                                        return false;
                                    case 22:
                                        if (isRtl && position == 0) {
                                            onEdge.invoke();
                                            return handled;
                                        }
                                        return false;
                                    case 23:
                                        break;
                                    default:
                                        return false;
                                }
                            }
                            // Enter and centre open the item at the holder's position through
                            // onItemClick.
                            sideMenuAdapter.onItemClick.invoke(sideMenuAdapter.items.get(position));
                            return handled;
                        }
                    }
                    return false;
                }
            case 18:
                {
                    // The profile is fixed at construction, so every press of centre or Enter
                    // reports that same profile to the radio listener.
                    ProfileAdapter profileAdapter = (ProfileAdapter) this.first;
                    ProfileData profile = (ProfileData) this.second;
                    boolean handled;
                    // Same test as type 6: only ACTION_DOWN of centre or Enter is handled.
                    if (event.getAction() != KeyEvent.ACTION_DOWN || keyCode != KeyEvent.KEYCODE_DPAD_CENTER && keyCode != KeyEvent.KEYCODE_ENTER) {
                        handled = false;
                    } else {
                        profileAdapter.getRadioListener().invoke(profile);
                        handled = true;
                    }
                    return handled;
                }
            case 27:
                {
                    CastViewHolder holder = (CastViewHolder) this.first;
                    MediaAdapter adapter = (MediaAdapter) this.second;
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        int pos = holder.getBindingAdapterPosition();
                        // Identical to type 0 apart from the holder class.
                        if (pos != -1 && (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER)) {
                            adapter.attachListener.invoke(adapter.items.get(pos));
                            return true;
                        }
                    }
                    return false;
                }
            case 28:
                {
                    // Grid navigation: focusIndex serves as the column count, and rows are laid
                    // out in order of position.
                    ContentViewHolder viewHolder = (ContentViewHolder) this.first;
                    ContentCardAdapter gridAdapter = (ContentCardAdapter) this.second;
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        int position = viewHolder.getBindingAdapterPosition();
                        if (position != -1) {
                            // peek may give null for a position whose item is not available. The
                            // whole branch is then skipped and the key returns false.
                            Object itemAt = gridAdapter.peek(position);
                            Callback onEnd = gridAdapter.badgeLoader;
                            Callback onStart = gridAdapter.posterLoader;
                            boolean isRtl = gridAdapter.isRtl;
                            // The grid holds series (SeriesInfo2) or, in the movie list, Movie cards.
                            Object item = itemAt;
                            if (item != null) {
                                // For a 4-column grid, position 4 is first in its row (4 % 4 ==
                                // 0), while position 5 is not.
                                boolean isFirstInRow = position % gridAdapter.focusIndex == 0;
                                int lastIndex = gridAdapter.getItemCount() - 1;
                                int next = position + 1;
                                int columns = gridAdapter.focusIndex;
                                // A card ends its row when the next position starts a new row or
                                // when it is the last card. For 4 columns, position 7 ends its row
                                // (8 % 4 == 0). In a 10-card grid, position 9 ends its row because
                                // it is lastIndex.
                                boolean isLastInRow = next % columns == 0 || position == lastIndex;
                                if (keyCode != KeyEvent.KEYCODE_ENTER) {
                                    switch (keyCode) {
                                        case 19:
                                            // Up moves one row back (position 5 to 1 with 4
                                            // columns) when such a row exists. It returns true
                                            // even on the top row, so focus never leaves the grid
                                            // upward.
                                            if (position >= columns) {
                                                focusRow(gridAdapter.recyclerView, position - columns);
                                            }
                                            return true;
                                        case 20:
                                            // Down moves one row forward only if that position
                                            // exists. In a 10-card, 4-column grid, position 5 goes
                                            // to 9, but position 6 stays put because 10 is out of
                                            // range. The key is consumed either way.
                                            if (columns + position < gridAdapter.getItemCount()) {
                                                focusRow(gridAdapter.recyclerView, position + gridAdapter.focusIndex);
                                            }
                                            return true;
                                        case 21:
                                            // The leading edge, where onStart (posterLoader)
                                            // fires, and the trailing edge, where onEnd
                                            // (badgeLoader) fires, swap sides in RTL. Inside a row
                                            // the arrow steps to the neighbouring position.
                                            if (isRtl) {
                                                if (!isLastInRow && position != lastIndex) {
                                                    focusRow(gridAdapter.recyclerView, next);
                                                    return true;
                                                }
                                                onEnd.invoke();
                                                return true;
                                            }
                                            // LTR left: the first card of a row calls onStart
                                            // instead of wrapping to the previous row. Otherwise
                                            // focus moves to position - 1.
                                            if (isFirstInRow) {
                                                onStart.invoke();
                                                return true;
                                            }
                                            focusRow(gridAdapter.recyclerView, position - 1);
                                            return true;
                                        case 22:
                                            {
                                                if (isRtl) {
                                                    if (isFirstInRow) {
                                                        onStart.invoke();
                                                        return true;
                                                    }
                                                    focusRow(gridAdapter.recyclerView, position - 1);
                                                    return true;
                                                }
                                                // LTR right: the last card of a row, or the last
                                                // card overall, calls onEnd. Otherwise focus moves
                                                // to next.
                                                if (!isLastInRow && position != lastIndex) {
                                                    focusRow(gridAdapter.recyclerView, next);
                                                    return true;
                                                }
                                                onEnd.invoke();
                                                return true;
                                            }
                                        case 23:
                                            break;
                                        default:
                                            // Other keys fall through unhandled. Enter and centre
                                            // continue to the click below.
                                            return false;
                                    }
                                }
                                // Enter and centre click the card as ContentViewHolder's click
                                // does: with the movie or series id.
                                gridAdapter.itemClick.invoke(item instanceof Movie ? ((Movie) item).id : ((SeriesInfo2) item).id);
                                return true;
                            }
                        }
                    }
                    // Also reached for ACTION_UP, for an unbound holder, or when peek returned
                    // null.
                    return false;
                }
            default:
                // Thrown for any type value that has no case above, on the first key event this
                // router receives.
                throw new IllegalStateException();
        }
    }

    /** Scrolls the list to position and focuses that row once it is laid out; no list does nothing. */
    private static void focusRow(RecyclerView recyclerView, int position) {
        // Without a RecyclerView, the call ends here silently.
        if (recyclerView == null) {
            return;
        }
        // Scrolling first brings the target position on screen. The posted FocusRunnable then runs
        // after this scroll request has been queued, so the target row can be bound before focus
        // is requested.
        recyclerView.scrollToPosition(position);
        recyclerView.post(new FocusRunnable(position, 9, recyclerView));
    }
}
