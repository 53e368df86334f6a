/*
 * A three-argument composable lambda that returns a draw modifier. Inside a composer group it
 * collects source as state and reads the value as a boolean. It passes that boolean to
 * FadeStateFactory.createState together with enabled, false, content and the FadeDefaults start
 * and end values. The resulting StateHolder goes into a FadeDrawListener of kind 1, which is
 * attached to the bare ModifierCompanion through androidx.compose.ui.draw.a.c.
 */
package app.core;

public final class FadeModifierLambda extends LambdaBase implements SuspendFunction3, rx2 {

    public final EventChannel source;
    public final boolean enabled;
    public final FadeContent content;

    public FadeModifierLambda(EventChannel channel, boolean enabled, FadeContent content) {
        super(3);
        this.source = channel;
        this.enabled = enabled;
        this.content = content;
    }

    @Override
    public final Object invoke(Object modifier, Object composer, Object flags) {
        ComposeModifier modifierObj = (ComposeModifier) modifier;
        UiComposer composerObj = (UiComposer) composer;
        ((Number) flags).intValue();
        // This group must be closed by the endGroup call below before the method returns.
        composerObj.startGroup(-891038934);

        // The cast and unboxing throw if the collected value is null or is not a Boolean.
        boolean sourceActive = (Boolean) ComposeHelpers.collectState(this.source, composerObj, 0).getValue();

        StateHolder activeState = FadeStateFactory.createState(
                this.enabled,
                false,
                sourceActive,
                this.content,
                FadeDefaults.startValue,
                FadeDefaults.endValue,
                composerObj,
                0
        );

        FadeDrawListener drawListener = new FadeDrawListener(activeState, 1);
        // The modifier is built on ModifierCompanion.INSTANCE, so it carries only this draw step.
        ComposeModifier result = androidx.compose.ui.draw.a.c(ModifierCompanion.INSTANCE, drawListener);

        composerObj.endGroup(false);

        return result;
    }
}
