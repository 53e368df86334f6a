/*
 * Maps key presses to list navigation and returns true when it consumes the key. Only events whose
 * actionOf is 2 are considered. The start key for the layout direction triggers the back callback.
 * The first and last keys jump to the ends. Next at the last index wraps to the first item, and
 * previous at index 0 wraps to the last. Each jump records the edge it reached in scrollStart.
 * Unmatched keys, and events with any other action code, return false so the event is left to
 * others.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.view.KeyEvent;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.List;

public final class KeyEventHandler2 implements ex2 {
    public final MutableState $currentIndex;
    public final int $itemCount;
    public final boolean $loopInfiniteScroll;
    public final Callback $onBackPressed;
    public final Callback $onFirst;
    public final Callback $onLast;
    public final MutableState $scrollStart;
    public final LayoutDirection $tvDrawerData;
    public final List $tvDrawerGenreList$delegate;

    public KeyEventHandler2(LayoutDirection $tvDrawerData, Callback $onBackPressed, boolean $loopInfiniteScroll, Callback $onFirst, int $itemCount, Callback $onLast, List $tvDrawerGenreList$delegate, MutableState $scrollStart, MutableState $currentIndex) {
        this.$tvDrawerData = $tvDrawerData;
        this.$onBackPressed = $onBackPressed;
        this.$loopInfiniteScroll = $loopInfiniteScroll;
        this.$onFirst = $onFirst;
        this.$itemCount = $itemCount;
        this.$onLast = $onLast;
        this.$tvDrawerGenreList$delegate = $tvDrawerGenreList$delegate;
        this.$scrollStart = $scrollStart;
        this.$currentIndex = $currentIndex;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean handled;
        long keyMaskOf;
        KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
        Intrinsics.checkNotNullParameter(keyEvent, "ev");
        // Events with any other action code go straight to false.
        if (CornerTreatment.actionOf(keyEvent) == 2) {
            long keyMask = FlowUtils.keyMask(keyEvent.getKeyCode());
            // The back key is chosen from the layout direction rather than being fixed.
            keyMaskOf = DirectionKeys.startKey($tvDrawerData);
            if (KeyCodeSets.matches(keyMask, keyMaskOf)) {
                $onBackPressed.invoke();
            } else if (KeyCodeSets.matches(keyMask, KeyCodeSets.FIRST_KEYS) || KeyCodeSets.matches(keyMask, KeyCodeSets.FIRST_ALT_KEYS)) {
                // The key is consumed even when looping is off
                if ($loopInfiniteScroll) {
                    $onFirst.invoke();
                    $scrollStart.setValue(Edge.FIRST);
                }
            } else if (KeyCodeSets.matches(keyMask, KeyCodeSets.LAST_KEYS) || KeyCodeSets.matches(keyMask, KeyCodeSets.LAST_ALT_KEYS)) {
                // The key is consumed even when there are no items
                if ($itemCount > 0) {
                    $onLast.invoke();
                    $scrollStart.setValue(Edge.LAST);
                }
            } else if (KeyCodeSets.matches(keyMask, KeyCodeSets.NEXT_KEYS)) {
                // Next wraps only when the list is non-empty, the current index is the last one,
                // and looping is on. For example, with 5 items, index 4 wraps to the first, while
                // index 3 returns false.
                if ($tvDrawerGenreList$delegate.isEmpty() || ((Number) $currentIndex.getValue()).intValue() != CollectionUtils4.getLastIndex($tvDrawerGenreList$delegate) || !$loopInfiniteScroll) {
                    return Boolean.FALSE;
                }
                $onFirst.invoke();
                $scrollStart.setValue(Edge.FIRST);
            } else if (KeyCodeSets.matches(keyMask, KeyCodeSets.PREVIOUS_KEYS)) {
                // Previous wraps only at index 0, with a non-empty list and a positive itemCount;
                // this branch does not check the loop flag.
                if ($tvDrawerGenreList$delegate.isEmpty() || ((Number) $currentIndex.getValue()).intValue() != 0 || $itemCount <= 0) {
                    return Boolean.FALSE;
                }
                $onLast.invoke();
                $scrollStart.setValue(Edge.LAST);
            } else {
                return Boolean.FALSE;
            }
            // Every branch that consumes its key reaches this line.
            handled = true;
        } else {
            handled = false;
        }
        return Boolean.valueOf(handled);
    }
}
