/*
 * Coroutine body that, depending on variant, pushes one state holder's value into another holder
 * or into a view. The variants toggle a loading overlay, clear a flag once text is non-empty, hand
 * a true flag from one state to the other, set demo mode or aspect ratio on a player, and reset an
 * integer state to 0 when a source is present. create rebuilds the block with the same two states
 * and variant for a new continuation, and invoke runs that fresh copy at once. Each branch
 * finishes in one pass, returning the unit result or throwing.
 */
package app.core;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import android.view.View;

/**
 * Suspend block that syncs one state into another; {@code variant} selects which sync is run.
 */
public final class ViewStateSyncCoroutine extends SuspendBlock implements SuspendFunction2 {
    /**
     * Chooses the branch in invokeSuspend; every value outside 0 to 4 runs the last branch.
     */
    public final int variant;
    public final StateHolder firstState;
    public final StateHolder secondState;

    public ViewStateSyncCoroutine(StateHolder firstState, StateHolder secondState, Resumable continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Resumable create(Object obj, Resumable continuation) {
        // Keeps the variant for the new instance, except that any value outside 0 to 4 becomes 5,
        // which invokeSuspend handles the same way.
        switch (variant) {
            case 0:
                return new ViewStateSyncCoroutine(firstState, secondState, continuation, 0);
            case 1:
                return new ViewStateSyncCoroutine(firstState, secondState, continuation, 1);
            case 2:
                return new ViewStateSyncCoroutine(firstState, secondState, continuation, 2);
            case 3:
                return new ViewStateSyncCoroutine(firstState, secondState, continuation, 3);
            case 4:
                return new ViewStateSyncCoroutine(firstState, secondState, continuation, 4);
            default:
                return new ViewStateSyncCoroutine(firstState, secondState, continuation, 5);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope and the second a Resumable, or the casts
        // throw. The result of invokeSuspend is discarded and unit is returned instead.
        ViewStateSyncCoroutine coroutine = (ViewStateSyncCoroutine) create((CoroutineScope) obj, (Resumable) obj2);
        Unit unit = VoidResult.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (variant) {
            case 0: {
                // Rethrows if the resumed value carries a failure; every branch starts this way.
                ResultUtils.throwOnFailure(obj);
                // Loading overlay is shown only while the connection is loading
                boolean loading = (ConnectionUiState) firstState.getValue() instanceof ConnectionLoading;
                if (loading) {
                    PanelViews views = (PanelViews) secondState.getValue();
                    // The views may not exist yet, and a null holder skips the update rather than
                    // failing.
                    if (views != null) {
                        views.loadingOverlay.setVisibility(View.VISIBLE);
                    }
                } else {
                    PanelViews views = (PanelViews) secondState.getValue();
                    if (views != null) {
                        views.loadingOverlay.setVisibility(View.GONE);
                    }
                }
                return VoidResult.INSTANCE;
            }
            case 1:
                ResultUtils.throwOnFailure(obj);
                // A non-empty string clears the boolean in secondState, while an empty one leaves
                // it unchanged. A null value here throws.
                if (((String) firstState.getValue()).length() > 0) {
                    StateUtils.setBoolean(secondState, false);
                }
                return VoidResult.INSTANCE;
            case 2:
                ResultUtils.throwOnFailure(obj);
                // Moves a true flag from firstState to secondState: first is reset to false and
                // second set to true. A null Boolean throws on unboxing.
                if ((Boolean) firstState.getValue()) {
                    firstState.setValue(Boolean.FALSE);
                    secondState.setValue(Boolean.TRUE);
                }
                return VoidResult.INSTANCE;
            case 3: {
                ResultUtils.throwOnFailure(obj);
                VideoPlayerView player = (VideoPlayerView) firstState.getValue();
                if (player != null) {
                    // secondState must hold a non-null Boolean, because unboxing null throws.
                    player.setDemoMode((Boolean) secondState.getValue());
                }
                return VoidResult.INSTANCE;
            }
            case 4: {
                ResultUtils.throwOnFailure(obj);
                // Ordinals 0 to 5 map in order to FIT, FILL, ZOOM, STRETCH, RATIO_16_9 and
                // RATIO_4_3, so ordinal 4 selects RATIO_16_9. Any other ordinal throws, so a new
                // setting constant needs a case here.
                int ordinal = ((AspectSetting) firstState.getValue()).ordinal();
                AspectRatioMode ratio;
                switch (ordinal) {
                    case 0:
                        ratio = AspectRatioMode.FIT;
                        break;
                    case 1:
                        ratio = AspectRatioMode.FILL;
                        break;
                    case 2:
                        ratio = AspectRatioMode.ZOOM;
                        break;
                    case 3:
                        ratio = AspectRatioMode.STRETCH;
                        break;
                    case 4:
                        ratio = AspectRatioMode.RATIO_16_9;
                        break;
                    case 5:
                        ratio = AspectRatioMode.RATIO_4_3;
                        break;
                    default:
                        throw new UnmatchedBranchException();
                }
                // The ratio is resolved before the player is checked, so an unmapped setting
                // throws even when no player exists.
                VideoPlayerView player = (VideoPlayerView) secondState.getValue();
                if (player != null) {
                    player.setAspectRatio(ratio);
                }
                return VoidResult.INSTANCE;
            }
            default:
                ResultUtils.throwOnFailure(obj);
                // Any non-null source resets the integer state to 0; a null source leaves it
                // unchanged.
                if ((Source) firstState.getValue() != null) {
                    Integer integer = 0;
                    secondState.setValue(integer);
                }
                return VoidResult.INSTANCE;
        }
    }
}
