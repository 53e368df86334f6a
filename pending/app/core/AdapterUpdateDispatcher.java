/*
 * Turns queued adapter changes into work on one RecyclerView. It routes each PendingUpdate by its
 * command, shifts holder positions after inserts and moves, flags holders in a changed range, and
 * hands appearing or disappearing holders to the item animator. Each position pass covers both the
 * attached children, read through A's unfiltered list, and the recycler's cachedViews. Move and
 * add passes end with requestLayout and set G0, and the change pass sets H0.
 */
package app.core;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;

public final class AdapterUpdateDispatcher {
    public final RecyclerView recyclerView;

    public AdapterUpdateDispatcher(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /**
     * Command 1 goes to I.h0, 2 to I.k0, 4 to I.m0 with the view as an extra first argument, and 8
     * to I.j0, each with the update's start and count. Any other command is silently ignored.
     */
    public void dispatchUpdate(PendingUpdate update) {
        int i = update.command;
        RecyclerView recyclerView = this.recyclerView;
        if (i == 1) {
            recyclerView.I.h0(update.positionStart, update.itemCount);
            return;
        }
        if (i != 2) {
            if (i == 4) {
                recyclerView.I.m0(recyclerView, update.positionStart, update.itemCount);
            } else if (i != 8) {
                return;
            } else {
                recyclerView.I.j0(update.positionStart, update.itemCount);
            }
        } else {
            recyclerView.I.k0(update.positionStart, update.itemCount);
        }
    }

    /**
     * Unfiltered children are scanned so that hidden views are checked too. A non-removed match at
     * position i whose view is not in hiddenViews is returned at once. A hidden match is only
     * kept, and after the loop it is returned only if its view has left hiddenViews; otherwise the
     * result is null.
     */
    public ItemHolder findViewHolder(int i) {
        RecyclerView recyclerView = this.recyclerView;
        int childCount = recyclerView.A.getUnfilteredChildCount();
        ItemHolder found = null;
        for (int i2 = 0; i2 < childCount; i2++) {
            ItemHolder holder = RecyclerView.N(recyclerView.A.getUnfilteredChildAt(i2));
            if (holder != null && !holder.isRemoved() && holder.position == i) {
                if (!((ArrayList) recyclerView.A.hiddenViews).contains(holder.itemView)) {
                    return holder;
                }
                found = holder;
            }
        }
        if (found == null || ((ArrayList) recyclerView.A.hiddenViews).contains(found.itemView)) {
            return null;
        }
        return found;
    }

    /**
     * ecBlock is the move's start corner and may be null. ecBlock2 is its end corner and is read
     * only when ecBlock is set.
     */
    public void processAppeared(ItemHolder holder, EcBlock ecBlock, EcBlock ecBlock2) {
        RecyclerView recyclerView = this.recyclerView;
        recyclerView.getClass();
        holder.setIsRecyclable(false);
        ItemAnimatorImpl animator = (ItemAnimatorImpl) recyclerView.l0;
        animator.getClass();
        View view = holder.itemView;
        if (ecBlock != null) {
            int i = ecBlock.left;
            int i2 = ecBlock2.left;
            // Example: a start of (0, 0) and an end of (0, 120) differ in top, so a move is
            // requested, and Z runs only if animateMove returns true.
            if (i != i2 || ecBlock.top != ecBlock2.top) {
                boolean g = animator.animateMove(holder, i, ecBlock.top, i2, ecBlock2.top);
                if (g) {
                    recyclerView.Z();
                    return;
                }
                return;
            }
        }
        animator.resetAnimation(holder);
        // With no start corner, or an unchanged one, the view fades in from alpha 0 through
        // pendingAdditions, and Z is always called.
        view.setAlpha(0.0f);
        animator.pendingAdditions.add(holder);
        recyclerView.Z();
    }

    /**
     * ecBlock is required here. When ecBlock2 is null, the view's current left and top serve as
     * the end corner.
     */
    public void processDisappeared(ItemHolder holder, EcBlock ecBlock, EcBlock ecBlock2) {
        RecyclerView recyclerView = this.recyclerView;
        recyclerView.x.unscrapView(holder);
        recyclerView.h(holder);
        holder.setIsRecyclable(false);
        ItemAnimatorImpl animator = (ItemAnimatorImpl) recyclerView.l0;
        animator.getClass();
        int i = ecBlock.left;
        int i2 = ecBlock.top;
        View view = holder.itemView;
        int left = ecBlock2 == null ? view.getLeft() : ecBlock2.left;
        int top = ecBlock2 == null ? view.getTop() : ecBlock2.top;
        // A removed holder, or one whose corner is unchanged, is queued in pendingRemovals
        // instead. Otherwise the view is first laid out at the end corner with its size kept, so a
        // start of (0, 300) and an end of (0, 180) animate a move of -120 in top.
        if (!holder.isRemoved() && (i != left || i2 != top)) {
            view.layout(left, top, view.getWidth() + left, view.getHeight() + top);
            boolean g = animator.animateMove(holder, i, i2, left, top);
            if (g) {
                recyclerView.Z();
                return;
            }
            return;
        }
        animator.resetAnimation(holder);
        animator.pendingRemovals.add(holder);
        recyclerView.Z();
    }

    /**
     * i is the old position and i2 the new one. Holders between the two, inclusive, are updated:
     * the moved holder jumps by i2 - i, and the others step one place toward the gap. Example: i =
     * 2, i2 = 5 turns 2, 3, 4, 5 into 5, 2, 3, 4, while i = 5, i2 = 2 turns them into 3, 4, 5, 2.
     */
    public void offsetPositionsForMove(int i, int i2) {
        RecyclerView recyclerView = this.recyclerView;
        int childCount = recyclerView.A.getUnfilteredChildCount();
        int i3 = -1;
        int i4 = i;
        int i5 = i2;
        int i6 = -1;
        if (i < i2) {
            i5 = i;
            i4 = i2;
        } else {
            i6 = 1;
        }
        for (int i7 = 0; i7 < childCount; i7++) {
            ItemHolder holder = RecyclerView.N(recyclerView.A.getUnfilteredChildAt(i7));
            if (holder != null) {
                int i8 = holder.position;
                if (i8 >= i5 && i8 <= i4) {
                    if (RecyclerView.X0) {
                        holder.toString();
                    }
                    if (holder.position == i) {
                        holder.offsetPosition(i2 - i, false);
                    } else {
                        holder.offsetPosition(i6, false);
                    }
                    recyclerView.D0.f = true;
                }
            }
        }
        ViewRecycler recycler = recyclerView.x;
        ArrayList arrayList = recycler.cachedViews;
        if (i < i2) {
            i5 = i;
            i4 = i2;
        } else {
            i3 = 1;
        }
        int size = arrayList.size();
        for (int i9 = 0; i9 < size; i9++) {
            ItemHolder cached = (ItemHolder) arrayList.get(i9);
            if (cached != null) {
                int i10 = cached.position;
                if (i10 >= i5 && i10 <= i4) {
                    if (i10 == i) {
                        cached.offsetPosition(i2 - i, false);
                    } else {
                        cached.offsetPosition(i3, false);
                    }
                    if (RecyclerView.X0) {
                        cached.toString();
                    }
                }
            }
        }
        recyclerView.requestLayout();
        recyclerView.G0 = true;
    }

    public void removeViewAt(int i) {
        RecyclerView recyclerView = this.recyclerView;
        View childAt = recyclerView.getChildAt(i);
        if (childAt != null) {
            recyclerView.r(childAt);
            childAt.clearAnimation();
        }
        recyclerView.removeViewAt(i);
    }

    /**
     * i3 is the exclusive end, so i = 3 with i2 = 2 covers positions 3 and 4. Ignored attached
     * holders are skipped, but cached holders are not checked for that.
     */
    public void markViewHoldersUpdated(int i, int i2, Object obj) {
        RecyclerView recyclerView = this.recyclerView;
        int childCount = recyclerView.A.getUnfilteredChildCount();
        int i3 = i2 + i;
        for (int i4 = 0; i4 < childCount; i4++) {
            View child = recyclerView.A.getUnfilteredChildAt(i4);
            ItemHolder holder = RecyclerView.N(child);
            if (holder != null && !holder.shouldIgnore() && holder.position >= i && holder.position < i3) {
                holder.addFlags(2);
                // A null payload adds flag 1024, and after that no payload is stored for the
                // holder. Otherwise the payload is appended to a list that is created on first use
                // together with its unmodifiable view.
                if (obj == null) {
                    holder.addFlags(1024);
                } else if ((holder.flags & 1024) == 0) {
                    if (holder.payloads == null) {
                        holder.payloads = new ArrayList();
                        holder.unmodifiablePayloads = Collections.unmodifiableList(holder.payloads);
                    }
                    holder.payloads.add(obj);
                }
                ((ItemLayoutParams) child.getLayoutParams()).insetsDirty = true;
            }
        }
        ViewRecycler recycler = recyclerView.x;
        ArrayList arrayList = recycler.cachedViews;
        int size = arrayList.size();
        // The cache is walked from its last index down to 0, so if recycling drops an entry, the
        // indices still to visit keep pointing at the same holders.
        while (true) {
            int i5 = size - 1;
            if (i5 < 0) {
                recyclerView.H0 = true;
                return;
            }
            ItemHolder cached = (ItemHolder) arrayList.get(i5);
            if (cached != null && cached.position >= i && cached.position < i3) {
                cached.addFlags(2);
                recycler.recycleCachedViewAt(i5);
            }
            size = i5;
        }
    }

    /**
     * Holders at position i or later move up by i2, and earlier ones stay. Example: i = 4 with i2
     * = 2 moves 4 to 6 and 7 to 9, leaving 3 alone. D0.f is set only when an attached holder
     * moves.
     */
    public void offsetPositionsForAdd(int i, int i2) {
        RecyclerView recyclerView = this.recyclerView;
        int childCount = recyclerView.A.getUnfilteredChildCount();
        for (int i3 = 0; i3 < childCount; i3++) {
            ItemHolder holder = RecyclerView.N(recyclerView.A.getUnfilteredChildAt(i3));
            if (holder != null && !holder.shouldIgnore() && holder.position >= i) {
                if (RecyclerView.X0) {
                    holder.toString();
                }
                holder.offsetPosition(i2, false);
                recyclerView.D0.f = true;
            }
        }
        ArrayList arrayList = recyclerView.x.cachedViews;
        int size = arrayList.size();
        for (int i4 = 0; i4 < size; i4++) {
            ItemHolder cached = (ItemHolder) arrayList.get(i4);
            if (cached != null && cached.position >= i) {
                if (RecyclerView.X0) {
                    cached.toString();
                }
                cached.offsetPosition(i2, false);
            }
        }
        recyclerView.requestLayout();
        recyclerView.G0 = true;
    }
}
