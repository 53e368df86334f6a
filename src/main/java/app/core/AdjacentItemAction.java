/*
 * Moves focus in a list or grid from the fixed position, or returns the focus target, with kind
 * picking the behaviour. The items list supplies only its size, which bounds the target index.
 * Entries holds the focus requesters, or for kind 4 groups of requesters per profile row, fetched
 * with getOrNull so a missing entry means no action instead of an exception. Kinds 0 and 2 move
 * four ahead, 1 and 3 one ahead, and 4 focuses the next row's avatar; the rest return the next
 * requester or null.
 */
package app.core;

import kotlin.Unit;
import java.util.List;

public final class AdjacentItemAction implements Callback {
    public final int kind;
    /**
     * Index of the item this action belongs to; every target is computed relative to it.
     */
    public final int position;
    public final List items;
    public final List entries;

    public AdjacentItemAction(int position, List items, List entries, int kind) {
        this.kind = kind;
        this.position = position;
        this.items = items;
        this.entries = entries;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // Jumps four ahead: at position 2 with 10 items the target is 6, while at position
                // 7 the target 11 is not below 10, so nothing moves.
                int target = position + 4;
                if (target < this.items.size()) {
                    FocusRequester requester = (FocusRequester) CollectionUtils3.getOrNull(target, this.entries);
                    if (requester != null) {
                        FocusRequester.requestFocus(requester);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                int max = this.items.size() - 1;
                // position < size - 1 means a next item exists; for an empty list max is -1, so
                // focus never moves.
                if (position < max) {
                    FocusRequester requester = (FocusRequester) CollectionUtils3.getOrNull(position + 1, this.entries);
                    if (requester != null) {
                        FocusRequester.requestFocus(requester);
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                int target = position + 4;
                if (target < this.items.size()) {
                    FocusRequester requester = (FocusRequester) CollectionUtils3.getOrNull(target, this.entries);
                    if (requester != null) {
                        FocusRequester.requestFocus(requester);
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                int max = this.items.size() - 1;
                if (position < max) {
                    FocusRequester requester = (FocusRequester) CollectionUtils3.getOrNull(position + 1, this.entries);
                    if (requester != null) {
                        FocusRequester.requestFocus(requester);
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                int max = CollectionUtils4.lastIndex(this.items);
                if (position < max) {
                    // Entries here hold per-row requester groups, and focus goes to the next row's
                    // avatar requester.
                    ProfileRowFocusRequesters row = (ProfileRowFocusRequesters) CollectionUtils3.getOrNull(position + 1, this.entries);
                    if (row != null) {
                        FocusRequester.requestFocus(row.avatar);
                    }
                }
                return Unit.INSTANCE;
            }
            case 5: {
                int max = this.items.size() - 1;
                // Returns the next requester instead of focusing it, or null when position is the
                // last index or the entry is absent.
                return position < max ? (FocusRequester) CollectionUtils3.getOrNull(position + 1, this.entries) : null;
            }
            case 6: {
                int max = this.items.size() - 1;
                return position < max ? (FocusRequester) CollectionUtils3.getOrNull(position + 1, this.entries) : null;
            }
            default: {
                int max = this.items.size() - 1;
                return position < max ? (FocusRequester) CollectionUtils3.getOrNull(position + 1, this.entries) : null;
            }
        }
    }
}
