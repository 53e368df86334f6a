/*
 * Compose modifier node that publishes accessibility semantics for a lazy layout: a traversal
 * group, a key-to-index lookup, a scroll axis range, an optional scroll-to-index action, the
 * viewport length and collection info. contentProvider is invoked on each lookup and layoutState
 * is read when a lambda runs, so answers follow the current items and scroll position.
 * initScrollState must run before applySemantics, which needs scrollAxisRange; the constructor
 * calls it, and reverseScrollRange keeps the reverseLayout value seen at that call.
 */
package app.core;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.SemanticsModifierNode;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.CollectionInfo;
import androidx.compose.ui.semantics.ScrollAxisRange;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ScrollableLayoutNode extends Modifier.Node implements SemanticsModifierNode {
    public LazyLayoutSemanticState layoutState;
    public Callback contentProvider;
    public Orientation orientation;
    public boolean reverseLayout;
    public Function1<Integer, Boolean> reverseScrollRange;
    public ScrollAxisRange scrollAxisRange;
    public final Function1<Object, Integer> defaultScrollRange;

    public ScrollableLayoutNode(LazyLayoutSemanticState layoutState, Callback contentProvider, Orientation orientation, boolean reverseLayout) {
        this.layoutState = layoutState;
        this.contentProvider = contentProvider;
        this.orientation = orientation;
        this.reverseLayout = reverseLayout;

        // Linear search from index 0 for the first item whose key equals the given one, or -1:
        // with keys [a, b, c], looking up c returns 2 after three comparisons.
        this.defaultScrollRange = key -> {
            LazyLayoutItemProvider items = (LazyLayoutItemProvider) this.contentProvider.invoke();
            for (int i = 0; i < items.getItemCount(); i++) {
                if (java.util.Objects.equals(items.getKey(i), key)) {
                    return i;
                }
            }
            return -1;
        };

        this.initScrollState();
    }

    public final void initScrollState() {
        // Both lambdas dereference this.layoutState at call time, so replacing that field also
        // redirects them without rebuilding the range.
        this.scrollAxisRange = new ScrollAxisRange(
            () -> this.layoutState.getScrollOffset(),
            () -> this.layoutState.getMaxScrollOffset(),
            false
        );

        // When reverseLayout is false the field is null and applySemantics publishes no
        // scroll-to-index action.
        this.reverseScrollRange = this.reverseLayout
            ? this::scrollToIndex
            : null;
    }

    private Boolean scrollToIndex(Integer index) {
        LazyLayoutItemProvider items = (LazyLayoutItemProvider) this.contentProvider.invoke();
        // Bounds use the provider's current count: with 5 items, index 5 or -1 throws
        // IllegalArgumentException, while index 4 proceeds.
        if (index < 0 || index >= items.getItemCount()) {
            throw new IllegalArgumentException("Can't scroll to index " + index + ", it is out of bounds [0, " + items.getItemCount() + ')');
        }
        // The scroll runs in a coroutine on the node's scope, so the action returns true once the
        // scroll is launched, not when it ends.
        BuildersKt.launch(getCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
            (scope, continuation) -> this.layoutState.scrollToIndex(index, continuation));
        return Boolean.TRUE;
    }

    @Override
    public final boolean getShouldAutoInvalidate() {
        // With auto-invalidation off, updating this node's fields does not by itself re-run
        // applySemantics; the updater has to request it.
        return false;
    }

    @Override
    public final void applySemantics(SemanticsPropertyReceiver scope) {
        SemanticsPropertiesKt.setTraversalGroup(scope, true);

        scope.set(SemanticsProperties.INSTANCE.getIndexForKey(), this.defaultScrollRange);

        // Any orientation other than Vertical publishes the range on the horizontal axis.
        if (this.orientation == Orientation.Vertical) {
            ScrollAxisRange range = this.scrollAxisRange;
            if (range == null) {
                gk3.g0("scrollAxisRange");
                throw null;
            }
            SemanticsPropertiesKt.setVerticalScrollAxisRange(scope, range);
        } else {
            ScrollAxisRange range = this.scrollAxisRange;
            if (range == null) {
                gk3.g0("scrollAxisRange");
                throw null;
            }
            SemanticsPropertiesKt.setHorizontalScrollAxisRange(scope, range);
        }

        Function1<Integer, Boolean> reverseRange = this.reverseScrollRange;
        if (reverseRange != null) {
            scope.set(SemanticsActions.INSTANCE.getScrollToIndex(), new AccessibilityAction<>(null, reverseRange));
        }

        // Content padding is subtracted: a viewport of 1000 with padding 100 reports 900.0.
        Function0<Float> viewportLength = () -> (float) (this.layoutState.getViewport() - this.layoutState.getContentPadding());
        scope.set(SemanticsActions.INSTANCE.getGetScrollViewportLength(), new AccessibilityAction<Function1<List<Float>, Boolean>>(null, lengths -> {
            Float length = viewportLength.invoke();
            if (length == null) {
                return false;
            }
            lengths.add(length);
            return true;
        }));

        CollectionInfo content = this.layoutState.collectionInfo();
        SemanticsPropertiesKt.setCollectionInfo(scope, content);
    }
}
