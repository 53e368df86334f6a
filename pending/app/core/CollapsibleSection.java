/*
 * Holds a section's expanded and loading flags, starting true and false, and renders its Content.
 * While either flag is true, Content launches an effect built from a remembered state and this
 * section. Afterwards it stores a LambdaDispatcher2 on the scope that u returns, if that scope is
 * not null.
 */
package app.core;

public final class CollapsibleSection {
    public long lastTimestamp = Long.MIN_VALUE;
    public final LazyReader expanded = ActionFactory.newState(Boolean.TRUE);
    public final LazyReader loading = ActionFactory.newState(Boolean.FALSE);
    public final IdentityArrayList pendingItems = new IdentityArrayList(new NumericState[16]);

    public final void Content(int changed, p21 composer) {
        composer.d0(-318043801);
        // Bit 4 or bit 2 is ORed in from h(this). With changed 0 and h false, dirty is 2, so
        // (dirty & 3) != 2 is false.
        int dirty = changed | (composer.h(this) ? 4 : 2);
        if (composer.S(dirty & 1, (dirty & 3) != 2)) {
            Object remembered = composer.P();
            EmptySlot empty = ComposerCommon.EMPTY;
            if (remembered == empty) {
                remembered = ActionFactory.newState(null);
                composer.m0(remembered);
            }
            StateHolder needsSubscription = (StateHolder) remembered;
            if (!((Boolean) this.expanded.getValue()).booleanValue() && !((Boolean) this.loading.getValue()).booleanValue()) {
                composer.b0(-143396709);
                composer.p(false);
            } else {
                composer.b0(-144783432);
                boolean changedThis = composer.h(this);
                Object effect = composer.P();
                // The EffectLambda is rebuilt when h(this) reports true or the slot read back is
                // EMPTY; otherwise the stored one is reused.
                if (changedThis || effect == empty) {
                    effect = new EffectLambda(needsSubscription, this, null, 16);
                    composer.m0(effect);
                }
                ComposeEffectsKt.launchEffect(this, composer, (px2) effect);
                composer.p(false);
            }
        } else {
            composer.V();
        }
        ScopeUpdate scope = composer.u();
        if (scope != null) {
            scope.block = new LambdaDispatcher2(changed, 6, this);
        }
    }
}
