/*
 * Coroutine body that, once resumed, hands a list to a detail view kept in source when target's
 * load state is loaded. Kinds 3 and 4 push cast and related lists to a MovieDetailView and need
 * DetailLoaded; kinds 5 and 6 push cast and related items to a SeriesDetailView and need
 * SeriesDetailLoaded. create clones the coroutine with a new continuation, and invoke clones it
 * and runs its body straight away.
 */
package app.core;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import java.util.List;

public final class SelectionSyncCoroutine extends SuspendLambda implements SuspendFunction2 {
    /**
     * Fixed per instance; create passes it on unchanged, except that any kind above 5 or below 0
     * becomes 6.
     */
    public final int kind;
    public final List items;
    /**
     * Holds the detail view read in invokeSuspend; target holds the load state it is checked
     * against.
     */
    public final StateHolder source;
    public final StateHolder target;

    /**
     * Takes the list first; the constructor at the end takes the state holder first. Both assign
     * the same roles, and create picks one per kind while keeping each value in its own field.
     */
    public SelectionSyncCoroutine(List list, StateHolder stateHolder, StateHolder stateHolder2, Continuation continuation, int kind) {
        // Arity 2 matches invoke's two arguments, scope and continuation.
        super(2, continuation);
        this.kind = kind;
        this.items = list;
        this.source = stateHolder;
        this.target = stateHolder2;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored; only the continuation differs from this instance.
        switch (this.kind) {
            case 0:
                return new SelectionSyncCoroutine(this.items, this.source, this.target, continuation, 0);
            case 1:
                StateHolder stateHolder = this.target;
                return new SelectionSyncCoroutine(this.source, this.items, stateHolder, continuation, 1);
            case 2:
                return new SelectionSyncCoroutine(this.items, this.source, this.target, continuation, 2);
            case 3:
                StateHolder stateHolder2 = this.target;
                return new SelectionSyncCoroutine(this.source, this.items, stateHolder2, continuation, 3);
            case 4:
                StateHolder stateHolder3 = this.target;
                return new SelectionSyncCoroutine(this.source, this.items, stateHolder3, continuation, 4);
            case 5:
                StateHolder stateHolder4 = this.target;
                return new SelectionSyncCoroutine(this.source, this.items, stateHolder4, continuation, 5);
            default:
                StateHolder stateHolder5 = this.target;
                return new SelectionSyncCoroutine(this.source, this.items, stateHolder5, continuation, 6);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh instance for the given continuation and runs its body at once with Unit,
        // returning Unit whatever the body returns; a scope that is not a CoroutineScope makes the
        // cast throw.
        switch (this.kind) {
            case 0:
                SelectionSyncCoroutine selectionSyncCoroutine = (SelectionSyncCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                selectionSyncCoroutine.invokeSuspend(unit);
                return unit;
            case 1:
                SelectionSyncCoroutine selectionSyncCoroutine2 = (SelectionSyncCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
                Unit unit2 = Unit.INSTANCE;
                selectionSyncCoroutine2.invokeSuspend(unit2);
                return unit2;
            case 2:
                SelectionSyncCoroutine selectionSyncCoroutine3 = (SelectionSyncCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
                Unit unit3 = Unit.INSTANCE;
                selectionSyncCoroutine3.invokeSuspend(unit3);
                return unit3;
            case 3:
                SelectionSyncCoroutine selectionSyncCoroutine4 = (SelectionSyncCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
                Unit unit4 = Unit.INSTANCE;
                selectionSyncCoroutine4.invokeSuspend(unit4);
                return unit4;
            case 4:
                SelectionSyncCoroutine selectionSyncCoroutine5 = (SelectionSyncCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
                Unit unit5 = Unit.INSTANCE;
                selectionSyncCoroutine5.invokeSuspend(unit5);
                return unit5;
            case 5:
                SelectionSyncCoroutine selectionSyncCoroutine6 = (SelectionSyncCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
                Unit unit6 = Unit.INSTANCE;
                selectionSyncCoroutine6.invokeSuspend(unit6);
                return unit6;
            default:
                SelectionSyncCoroutine selectionSyncCoroutine7 = (SelectionSyncCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
                Unit unit7 = Unit.INSTANCE;
                selectionSyncCoroutine7.invokeSuspend(unit7);
                return unit7;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        StateHolder stateHolder = this.target;
        List list = this.items;
        StateHolder stateHolder2 = this.source;
        switch (kind) {
            case 0:
            case 1:
            case 2:
                // Kinds 0 to 2 (the source form's and the channel screen's selections) stand in
                // SelectionSyncCoroutineCases.java, out of the build.
                throw new IllegalArgumentException("SelectionSyncCoroutine kind " + kind);
            case 3:
                // Rethrows the failure carried by a failed result before any state is read.
                ResultKt.throwOnFailure(result);
                MovieDetailView movieDetailView = (MovieDetailView) stateHolder2.getValue();
                // The cast list is applied only when a view exists and the detail state is
                // DetailLoaded; otherwise the list is dropped. A state value that is not a
                // SealedBase throws a ClassCastException.
                if (movieDetailView != null && ((SealedBase) stateHolder.getValue()) instanceof DetailLoaded) {
                    movieDetailView.setCastList(list);
                    break;
                }
                break;
            case 4:
                // Same guard as kind 3, applied to the related list.
                ResultKt.throwOnFailure(result);
                MovieDetailView movieDetailView2 = (MovieDetailView) stateHolder2.getValue();
                if (movieDetailView2 != null && ((SealedBase) stateHolder.getValue()) instanceof DetailLoaded) {
                    movieDetailView2.setRelatedList(list);
                    break;
                }
                break;
            case 5:
                ResultKt.throwOnFailure(result);
                SeriesDetailView seriesDetailView = (SeriesDetailView) stateHolder2.getValue();
                // Series kinds cast the load state to SeriesResult2 instead, so any other state
                // type throws ClassCastException; a null view or a state other than
                // SeriesDetailLoaded drops the list.
                if (seriesDetailView != null && ((SeriesResult2) stateHolder.getValue()) instanceof SeriesDetailLoaded) {
                    list.size();
                    seriesDetailView.setCastItems(list);
                    break;
                }
                break;
            // Covers kind 6 and any kind outside 0 to 6, pushing related items.
            default:
                ResultKt.throwOnFailure(result);
                SeriesDetailView seriesDetailView2 = (SeriesDetailView) stateHolder2.getValue();
                if (seriesDetailView2 != null && ((SeriesResult2) stateHolder.getValue()) instanceof SeriesDetailLoaded) {
                    list.size();
                    seriesDetailView2.setRelatedItems(list);
                    break;
                }
                break;
        }
        // Returns Unit on every path that does not throw.
        return unit;
    }

    public SelectionSyncCoroutine(StateHolder stateHolder, List list, StateHolder stateHolder2, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.source = stateHolder;
        this.items = list;
        this.target = stateHolder2;
    }
}
