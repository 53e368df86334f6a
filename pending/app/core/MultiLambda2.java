/*
 * Packs nine one-argument callbacks into one class: kind picks the branch in invoke, and the three
 * untyped slots first, second and third hold that branch's captured values, cast back to the types
 * it expects. The branches draw an embedded view, build disposable results, hit-test drop targets,
 * set graphics-layer values, choose a scale origin, filter a focus search, attach a view lifecycle
 * observer, forward load states and set drawer semantics. Side-effect branches return the shared
 * unit value; the others return what they build. Kinds 1 and 2 ignore the argument.
 */
package app.core;

import kotlin.Unit;
import android.graphics.Canvas;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;

public final class MultiLambda2 extends LambdaBase implements UnaryFunction {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * General constructor: the caller must put in each slot the types the chosen kind casts to, or
     * invoke fails with ClassCastException.
     */
    public MultiLambda2(final Object first, final Object second, final Object third, final int kind) {
        super(1);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes kind 6: first is the search origin, second the coordinator whose root ends the search,
     * third the callback applied to other targets.
     */
    public MultiLambda2(final FocusTarget origin, final FocusCoordinator coordinator, final UnaryFunction onFound) {
        super(1);
        this.kind = 6;
        this.first = origin;
        this.second = coordinator;
        this.third = (LambdaBase) onFound;
    }

    /**
     * Fixes kind 0, storing the node in third and the drawn view in second, the order the kind 0
     * branch reads them.
     */
    public MultiLambda2(final FactoryViewHolder holder, final LayoutTreeNode node, final FactoryViewHolder view) {
        super(1);
        this.kind = 0;
        this.first = holder;
        this.third = node;
        this.second = view;
    }

    @Override
    public final Object invoke(final Object o) {
        final Unit unit = UnitValue.UNIT;
        switch (this.kind) {
            // Draws the embedded view into the Android canvas behind the scope's drawing context,
            // only when the view isn't GONE and the node's owner is a HostView; isDrawing stays
            // true for that block even when no host is found.
            case 0: {
                final DrawingScope scope = (DrawingScope) o;
                final EmbeddedViewHolder holder = (FactoryViewHolder) this.first;
                final LayoutTreeNode node = (LayoutTreeNode) this.third;
                final View view = (FactoryViewHolder) this.second;
                final GraphicsCanvas canvas = scope.getDrawingContext().getCanvas();
                if (holder.getView().getVisibility() != View.GONE) {
                    holder.isDrawing = true;
                    HostView host = null;
                    final NodeOwner owner = node.owner;
                    if (owner instanceof HostView) {
                        host = (HostView) owner;
                    }
                    if (host != null) {
                        final Canvas nativeCanvas = AndroidCanvasAccess.toAndroidCanvas(canvas);
                        host.getAndroidViewsHandler$ui_release();
                        view.draw(nativeCanvas);
                    }
                    holder.isDrawing = false;
                }
                return unit;
            }
            // Wraps the three captured values in a DisposableResult with tag 0.
            case 1: {
                final VisibilityState visibilityState = (VisibilityState) this.first;
                final EffectHandle handle = (EffectHandle) this.third;
                return new DisposableResult(visibilityState, this.second, handle, 0);
            }
            // Registers the entry with the visibility state before returning the DisposableResult
            // that ties the owner, entry and state together.
            case 2: {
                final VisibilityState visibilityState = (VisibilityState) this.first;
                final LifecycleOwnerRef entry = (LifecycleOwnerRef) this.second;
                visibilityState.add(entry);
                final EffectOwner effectOwner = (EffectOwner) this.third;
                return new DisposableResult(effectOwner, entry, visibilityState);
            }
            // Visitor for a node traversal: a candidate that the owner's drag-and-drop manager
            // lists as a drop target and that contains the event's root position is stored in the
            // holder in first, and traversal stops there; any other node lets it continue.
            case 3: {
                final TraversableNode traversed = (TraversableNode) o;
                final DragDropNode candidate = (DragDropNode) traversed;
                TraversalResult value;
                if (((DragAndDropManagerImpl) ((HostView) NodeOwnerAccess.requireOwner((DragDropNode) this.second)).getDragAndDropManager()).dropTargets.contains(candidate)
                        && DragDropGeometry.containsPosition(candidate, DragEventPositions.positionInRoot((DragEventWrapper) this.third))) {
                    ((ObjectHolder) this.first).value = traversed;
                    value = TraversalResult.CancelTraversal;
                }
                else {
                    value = TraversalResult.ContinueTraversal;
                }
                return value;
            }
            // Copies animated values into the layer: alpha from first, both scale axes from
            // second, origin from third; a null state leaves 1.0 or the center origin.
            case 4: {
                final LayerScope layerScope = (LayerScope) o;
                final ValueState scaleState = (ValueState) this.second;
                final ValueState alphaState = (ValueState) this.first;
                layerScope.setAlpha(alphaState != null ? ((Number) alphaState.getValue()).floatValue() : 1.0f);
                layerScope.setScaleX(scaleState != null ? ((Number) scaleState.getValue()).floatValue() : 1.0f);
                layerScope.setScaleY(scaleState != null ? ((Number) scaleState.getValue()).floatValue() : 1.0f);
                final ValueState originState = (ValueState) this.third;
                layerScope.setTransformOrigin(originState != null ? ((OriginPoint) originState.getValue()).packedValue : OriginPoint.Center);
                return unit;
            }
            // Picks the scale origin for a transition phase. Ordinal 0 prefers the enter scale,
            // then the exit scale; ordinal 1 uses the origin captured in first; ordinal 2 prefers
            // the exit scale, then the enter scale; other ordinals throw. For example, at ordinal
            // 2 with only an enter scale set, the enter scale's origin is returned; with neither
            // set, Center is.
            case 5: {
                final TransitionPhase phase = (TransitionPhase) o;
                final EnterSpec enterSpec = (EnterSpec) this.second;
                final ExitSpec exitSpec = (ExitSpec) this.third;
                OriginPoint origin = null;
                final int ordinal = phase.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new UnmatchedBranchException();
                        }
                        final ScaleSpec exitScale = exitSpec.data.scale;
                        if (exitScale != null) {
                            origin = new OriginPoint(exitScale.transformOrigin);
                        }
                        else {
                            final ScaleSpec enterScale = enterSpec.data.scale;
                            if (enterScale != null) {
                                origin = new OriginPoint(enterScale.transformOrigin);
                            }
                        }
                    }
                    else {
                        origin = (OriginPoint) this.first;
                    }
                }
                else {
                    final ScaleSpec enterScale = enterSpec.data.scale;
                    if (enterScale != null) {
                        origin = new OriginPoint(enterScale.transformOrigin);
                    }
                    else {
                        final ScaleSpec exitScale = exitSpec.data.scale;
                        if (exitScale != null) {
                            origin = new OriginPoint(exitScale.transformOrigin);
                        }
                    }
                }
                // A missing origin, including a null first at ordinal 1, falls back to Center.
                final long packedValue = origin != null ? origin.packedValue : OriginPoint.Center;
                return new OriginPoint(packedValue);
            }
            // Focus-search filter: the origin itself yields false, reaching the root throws, and
            // every other target gets the onFound callback's Boolean.
            case 6: {
                final FocusTarget target = (FocusTarget) o;
                boolean found = false;
                if (!ObjectChecks.areEqual(target, (FocusTarget) this.first)) {
                    if (ObjectChecks.areEqual(target, ((FocusCoordinator) this.second).rootNode)) {
                        throw new IllegalStateException("Focus search landed at the root.");
                    }
                    found = (Boolean) ((UnaryFunction) (LambdaBase) this.third).invoke(target);
                }
                return found;
            }
            // Attaches the navigator's view observer to a fragment's view lifecycle, skipping a
            // null argument.
            case 7: {
                final Object lifecycleOwner = o;
                final FragmentScreenNavigator navigator = (FragmentScreenNavigator) this.first;
                final ArrayList pendingOps = navigator.pendingOps;
                final ScreenFragment fragment = (ScreenFragment) this.second;
                // a fragment with a pending pop operation gets no view observer
                boolean pendingPop = false;
                // A pending op whose key equals the fragment tag counts as a pending pop; the scan
                // stops at the first match.
                if (!pendingOps.isEmpty()) {
                    final Iterator iterator = pendingOps.iterator();
                    while (iterator.hasNext()) {
                        if (ObjectChecks.areEqual(((KeyValuePair) iterator.next()).key, fragment.tag)) {
                            pendingPop = true;
                            break;
                        }
                    }
                }
                if (lifecycleOwner != null && !pendingPop) {
                    final ViewLifecycleOwnerImpl viewOwner = fragment.getViewLifecycleOwner();
                    viewOwner.initialize();
                    final LifecycleRegistryImpl registry = viewOwner.lifecycleRegistry;
                    // The observer is added only when the view lifecycle state is CREATED or
                    // later; earlier states add nothing.
                    if (registry.state.compareTo(LifecycleState.CREATED) >= 0) {
                        registry.addObserver((LifecycleListener) navigator.viewObserverFactory.invoke((LifecycleOwnerRef) this.third));
                    }
                }
                return unit;
            }
            // Hands the load states and the two cells to WatchListDatabaseHolder.onLoadStates and
            // returns its result.
            case 8: {
                final LoadStatesSnapshot loadStates = (LoadStatesSnapshot) o;
                return WatchListDatabaseHolder.onLoadStates((WatchListDatabaseHolder) this.first, loadStates, (StateCell) this.second, (StateCell) this.third);
            }
            // Sets the pane title from first and, only while the drawer's drag state is Open, adds
            // a dismiss action that runs a kind 6 DispatchLambda over the drawer state and the
            // coroutine scope in third.
            default: {
                final SemanticsReceiver receiver = (SemanticsReceiver) o;
                final String title = (String) this.first;
                final SemanticsKey paneTitleKey = SemanticsKeys.paneTitle;
                paneTitleKey.setValue(receiver, title);
                final DrawerStateHolder drawerState = (DrawerStateHolder) this.second;
                if ((DrawerPosition) ((LazyReader) drawerState.dragState.currentValue).getValue() == DrawerPosition.Open) {
                    final DispatchLambda closeAction = new DispatchLambda(6, drawerState, (CoroutineScopeRef) this.third);
                    receiver.set(SemanticActionKeys.dismiss, new SemanticAction(null, closeAction));
                }
                return unit;
            }
        }
    }
}
