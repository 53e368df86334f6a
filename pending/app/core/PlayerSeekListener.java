/*
 * Drives a seek cursor on a shared ScreenState from seek gestures. A start anchors the cursor at
 * the current playback position converted to an offset. Drags add up in dragOffset and move the
 * cursor to anchor plus that sum, and each drag that lands on a new index collapses the selection
 * there and notifies the owner. End and cancel clear both mode and cursor. Start must come first,
 * since drags read the anchor it stores.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerSeekListener implements ValueSink {

    public final ScreenState owner;

    public PlayerSeekListener(ScreenState owner) {
        this.owner = owner;
    }

    @Override
    public final void onSeekStart(long offset2) {
        ScreenState state = this.owner;

        // The position goes through TimeUnits.toMillis and then seekTarget.toOffset; nothing
        // changes when either the list provider or its seek target is missing.
        long currentPosition = state.getCurrentPosition(true);

        long millis = TimeUnits.toMillis(currentPosition);

        ListProvider listProvider = state.listProvider;
        if (listProvider != null) {
            SeekTarget seekTarget = listProvider.getSeekTarget();
            if (seekTarget != null) {
                long anchor = seekTarget.toOffset(millis);
                state.anchorOffset = anchor;
                long offset3 = anchor;
                PackedVec2Other cursor = new PackedVec2Other(offset3);
                state.cursorState.setValue(cursor);
                // The drag total restarts at zero, so each gesture is measured from the new
                // anchor.
                state.dragOffset = 0;
                state.modeState.setValue(CursorMode.Cursor);
                boolean isPlaying = false;
                state.refresh(isPlaying);
            }
        }
    }

    @Override
    public final void onSeekEnd() {
        ScreenState state = this.owner;
        state.modeState.setValue(null);
        state.cursorState.setValue(null);
    }

    @Override
    public final void onSeekCancel() {
        ScreenState state = this.owner;
        state.modeState.setValue(null);
        state.cursorState.setValue(null);
    }

    @Override
    public final void onSeekPrepare() {
    }

    @Override
    public final void onSeekDrag(long offset) {
        ScreenState state = this.owner;
        // The drag total grows even when there is no list provider, while the cursor only moves
        // when a seek target exists.
        state.dragOffset = PackedVec2Other.add(state.dragOffset, offset);
        ListProvider listProvider = state.listProvider;
        if (listProvider != null) {

            SeekTarget seekTarget = listProvider.getSeekTarget();

            if (seekTarget != null) {

                long offset2 = PackedVec2Other.add(state.anchorOffset, state.dragOffset);

                PackedVec2Other cursor = new PackedVec2Other(offset2);

                state.cursorState.setValue(cursor);
                IndexMapper indexMapper = state.indexMapper;

                PackedVec2Other cursor2 = state.getCursor();

                Intrinsics.checkNotNull(cursor2);
                int mapped = indexMapper.mapIndexForward(seekTarget.toIndex(true, cursor2.packed));
                long selection = SpacerComposable.pack(mapped, mapped);
                // Only a change of index acts. If the mapped index is 12 and the selection end
                // already equals pack(12, 12), no haptic, callback or pending range follows, so
                // many small drags within one index report once.
                if (!PositionRange.sameAs(selection, state.getSelection().end)) {
                    ListProvider listProvider2 = state.listProvider;
                    // Haptic feedback runs when there is no provider or when its enabled state is
                    // true.
                    if (listProvider2 == null || (Boolean) listProvider2.enabledState.getValue()) {
                        HapticFeedback haptic = state.haptics;
                        if (haptic != null) {
                            haptic.perform(9);
                        }
                    }
                    state.onPositionChanged.invoke(ScreenState.withPosition(state.getSelection().start, selection));
                    state.pendingRange = new PositionRange(selection);
                }
            }
        }
    }

    @Override
    public final void onCancel() {
    }

}
