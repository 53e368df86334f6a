/*
 * Focus handlers for a SearchScreenView, picked by caseIndex. Cases 0, 3 and 5 call
 * onRequestOpenSidebar when it is set, and case 6 focuses the search field. The other cases move
 * focus to the first child of a visible results list, and some fall back to the search field.
 * Visibility 0 is View.VISIBLE, and getChildAt(0) returns null when the list has no attached
 * children, so each child is checked before requestFocus.
 */
package app.core;

import kotlin.Unit;
import android.view.View;

public final class FocusRequestAction implements Callback {
    public final int caseIndex;
    public final SearchScreenView holder;

    public FocusRequestAction(final SearchScreenView holder, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            default: {
                final SearchScreenView holder = this.holder;
                // The default case tries movies first, then series; if neither section is visible,
                // or the visible one has no child, focus stays where it is.
                if (holder.moviesSection.getVisibility() == 0) {
                    final View childAt = holder.moviesRecyclerView.getChildAt(0);
                    if (childAt != null) {
                        childAt.requestFocus();
                    }
                }
                else if (holder.seriesSection.getVisibility() == 0) {
                    final View childAt2 = holder.seriesRecyclerView.getChildAt(0);
                    if (childAt2 != null) {
                        childAt2.requestFocus();
                    }
                }
                return Unit.INSTANCE;
            }
            case 6: {
                this.holder.searchEditText.requestFocus();
                return Unit.INSTANCE;
            }
            case 5: {
                // A null callback makes this case a no-op that still returns Unit.
                final kotlin.jvm.functions.Function0 onRequestOpenSidebar = this.holder.onRequestOpenSidebar;
                if (onRequestOpenSidebar != null) {
                    onRequestOpenSidebar.invoke();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                final SearchScreenView holder2 = this.holder;
                // Case 4 tries movies, then channels, and falls back to the search field only when
                // both sections are hidden; a visible but empty list gets no fallback.
                if (holder2.moviesSection.getVisibility() == 0) {
                    final View childAt3 = holder2.moviesRecyclerView.getChildAt(0);
                    if (childAt3 != null) {
                        childAt3.requestFocus();
                    }
                }
                else if (holder2.channelsSection.getVisibility() == 0) {
                    final View childAt4 = holder2.channelsRecyclerView.getChildAt(0);
                    if (childAt4 != null) {
                        childAt4.requestFocus();
                    }
                }
                else {
                    holder2.searchEditText.requestFocus();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                final kotlin.jvm.functions.Function0 onRequestOpenSidebar2 = this.holder.onRequestOpenSidebar;
                if (onRequestOpenSidebar2 != null) {
                    onRequestOpenSidebar2.invoke();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                final SearchScreenView holder3 = this.holder;
                // Case 2 targets only series; a hidden series section leaves focus unchanged.
                if (holder3.seriesSection.getVisibility() == 0) {
                    final View childAt5 = holder3.seriesRecyclerView.getChildAt(0);
                    if (childAt5 != null) {
                        childAt5.requestFocus();
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final SearchScreenView holder4 = this.holder;
                // Case 1 tries channels and focuses the search field only when the channels
                // section is hidden.
                if (holder4.channelsSection.getVisibility() == 0) {
                    final View childAt6 = holder4.channelsRecyclerView.getChildAt(0);
                    if (childAt6 != null) {
                        childAt6.requestFocus();
                    }
                }
                else {
                    holder4.searchEditText.requestFocus();
                }
                return Unit.INSTANCE;
            }
            case 0: {
                final kotlin.jvm.functions.Function0 onRequestOpenSidebar3 = this.holder.onRequestOpenSidebar;
                if (onRequestOpenSidebar3 != null) {
                    onRequestOpenSidebar3.invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
