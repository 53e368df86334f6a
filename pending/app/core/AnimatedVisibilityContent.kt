/*
 * Builds the composable body for one item from its visibility state, key and transition, following
 * the composer's changed-bit and remember conventions. It first works out whether the scope
 * changed, then either runs the body or lets the composer skip it.
 */
package app.core

// Content of one animated-visibility item: registers a dispose effect for the item, records its target size
// and runs the item content with a remembered content scope.
internal class AnimatedVisibilityContent(
    private val visibilityState: VisibilityState,
    private val forDialog: Any?,
    private val firstTransition: EnterExitTransition,
    private val content: ComposableLambda2,
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        var dirty = changed
        // When the low bits are 0, scope's change status is not yet known, so the composer is
        // asked and the answer is folded in as 4 for changed or 2 for unchanged.
        if ((dirty and 6) == 0) {
            val scopeChanged = if ((dirty and 8) == 0) composer.f(scope) else composer.h(scope)
            dirty = dirty or if (scopeChanged) 4 else 2
        }
        // Under mask 0x13, a value of 18 means nothing relevant changed, which allows skipping.
        if (composer.S(dirty and 1, (dirty and 0x13) != 18)) {
            val visibleState = visibilityState
            val parent = composer.f(visibleState)
            val parent1 = parent or composer.h(forDialog)
            val parent2 = parent1 or composer.h(firstTransition)
            var rememberedValue = composer.P()
            // A change in the state, the key or the transition, or an empty slot, builds a fresh
            // effect, so the effect always matches the current inputs.
            if (parent2 || rememberedValue === Composer.Companion.Empty) {
                rememberedValue = VisibleItemEffect(visibleState, forDialog, firstTransition, 1)
                composer.m0(rememberedValue)
            }
            Effects.disposableEffect(scope, rememberedValue as (Any?) -> Any?, composer)
            val targetSizes = firstTransition.targetSizes
            targetSizes.record(forDialog, (scope as AnimatedVisibilityScopeImpl).a)
            // The content state has no inputs, so it is created on the first composition and
            // reused afterwards.
            var rememberedValue2 = composer.P()
            if (rememberedValue2 === Composer.Companion.Empty) {
                rememberedValue2 = ContentState2()
                composer.m0(rememberedValue2)
            }
            content.invoke(rememberedValue2 as ContentState2, forDialog, composer, 0)
        } else {
            composer.V()
        }
    }
}
