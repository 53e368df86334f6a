/*
 * Callback for the channel list's search and group controls: each kind sets the expanded state to
 * false, updates the view model, then requests focus on the handle. Kind 0 clears the query, kind
 * 1 turns search on, kind 2 enters favorites mode, and any other kind clears the group and turns
 * search off.
 */
package app.core;

public final class ResetAction implements Callback {
    public final int kind;
    public final ChannelListViewModel viewModel;
    public final StateHolder expandedState;
    public final FocusHandle focusHandle;

    public ResetAction(final ChannelListViewModel channelListViewModel, final StateHolder stateHolder, final FocusHandle focusHandle, final int n) {
        this.kind = n;
        this.viewModel = channelListViewModel;
        this.expandedState = stateHolder;
        this.focusHandle = focusHandle;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                final FocusHandle focusHandle = this.focusHandle;
                final Boolean hidden = Boolean.FALSE;
                // The state change comes first, so it holds even if the focus request later
                // throws.
                this.expandedState.setValue(hidden);
                // The query is reset to the empty string rather than null.
                this.viewModel.updateQuery("");
                // A Throwable from the focus request is caught and passed to
                // ResultKt.createFailure, whose return value is dropped, so the action still
                // returns the unit value.
                try {
                    FocusHandle.requestFocus(focusHandle);
                }
                catch (Throwable e) {
                    ResultKt.createFailure(e);
                }
                return UnitValue.UNIT;
            }
            case 1: {
                final FocusHandle focusHandle = this.focusHandle;
                final Boolean hidden = Boolean.FALSE;
                this.expandedState.setValue(hidden);
                this.viewModel.setSearchActive(true);
                try {
                    FocusHandle.requestFocus(focusHandle);
                }
                catch (Throwable e) {
                    ResultKt.createFailure(e);
                }
                return UnitValue.UNIT;
            }
            case 2: {
                final FocusHandle focusHandle = this.focusHandle;
                final Boolean hidden = Boolean.FALSE;
                this.expandedState.setValue(hidden);
                this.viewModel.enterFavoritesMode();
                try {
                    FocusHandle.requestFocus(focusHandle);
                }
                catch (Throwable e) {
                    ResultKt.createFailure(e);
                }
                return UnitValue.UNIT;
            }
            default: {
                final FocusHandle focusHandle = this.focusHandle;
                final Boolean hidden = Boolean.FALSE;
                this.expandedState.setValue(hidden);
                final ChannelListViewModel viewModel = this.viewModel;
                // Clearing the group with null comes before search is turned off; both happen
                // before focus is requested.
                viewModel.selectGroup(null);
                viewModel.setSearchActive(false);
                try {
                    FocusHandle.requestFocus(focusHandle);
                }
                catch (Throwable e) {
                    ResultKt.createFailure(e);
                }
                return UnitValue.UNIT;
            }
        }
    }
}
