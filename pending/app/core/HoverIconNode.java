/*
 * Applies a pointer hover icon to the host view. applySurface reads the hover icon holder from a
 * composition local and, when one exists, passes its view and the config to PointerIconApi, with
 * the default pointer config standing in for a null config. matchesKey rejects only 3 and 4.
 */
package app.core;

public final class HoverIconNode extends AbstractPlaybackController {
    @Override
    public final void applySurface(ConfigHolder scope) {
        HoverIconHolder holder = (HoverIconHolder) ClickShape.currentValueOf(this, CompositionLocals.hoverIconHolder);
        if (holder != null) {
            ComposeHolder composeHolder = (ComposeHolder) holder;
            if (scope == null) {
                scope = ComposableLambdaFactory.defaultPointerConfig;
            }
            PointerIconApi.INSTANCE.apply(composeHolder.view, scope);
        }
    }

    @Override
    public final boolean matchesKey(int keyEvent) {
        return keyEvent != 3 && keyEvent != 4;
    }

    @Override
    public final Object getName() {
        return "androidx.compose.ui.input.pointer.PointerHoverIcon";
    }

    public HoverIconNode(PointerIconRef pointerIcon, ControllerConfig pointerIconService) {
        super(pointerIcon, pointerIconService);
    }
}
