/*
 * Puts three separate composable bodies behind one invoke, chosen by kind; state and callback are
 * cast differently for each kind. Kind 0 draws the favorites category chip. Kind 1 lays out, in
 * one layout node, a navigation item or back icon, a close icon, a small circular box and the
 * profiles settings title. Any other kind, which the first constructor always sets, returns a
 * scroll modifier built from an AlphaWrapper. The objects passed to the second constructor must
 * match the casts of the kind chosen, or invoke fails with a ClassCastException.
 */
package app.core;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.cyritix.player.R;

public final class FavoritesSectionContent implements SuspendFunction3, rx2 {
    public final int kind;
    public final Object state;
    public final boolean enabled;
    public final Object callback;

    /**
     * Selects the modifier branch: state is the AlphaWrapper, and callback is the EventChannel
     * handed to the scrollable modifier.
     */
    public FavoritesSectionContent(AlphaWrapper alphaWrapper, boolean z, EventChannel eventChannel) {
        this.kind = 2;
        this.state = alphaWrapper;
        this.enabled = z;
        this.callback = eventChannel;
    }

    /**
     * Kind 0 casts state to Callback and callback to FocusRequester; kind 1 casts state to
     * NavigationAction and callback to ActionHandler.
     */
    public FavoritesSectionContent(boolean z, Callback callback, Object obj, int i) {
        this.kind = i;
        this.enabled = z;
        this.state = callback;
        this.callback = obj;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object n) {
        Composer composer;
        switch (this.kind) {
            case 0:
                LazyItemScope item = (LazyItemScope) arg0;
                composer = (Composer) arg1;
                Intrinsics.checkNotNullParameter(item, "$this$item");
                // When the flags masked with 0x11 equal 16 and the composer can skip, the chip
                // from the last composition is kept.
                if ((((Number) n).intValue() & 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The focus requester is passed only while enabled; a disabled chip gets null
                    // instead.
                    ChannelScreenKt.CategoryChip(UiHelpers.stringResource(R.string.favorites, composer), this.enabled, (Callback) this.state, this.enabled ? (FocusRequester) this.callback : null, composer, 0);
                }
                return Unit.INSTANCE;
            case 1:
                LazyItemScope item2 = (LazyItemScope) arg0;
                composer = (Composer) arg1;
                Intrinsics.checkNotNullParameter(item2, "$this$item");
                if ((((Number) n).intValue() & 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    BoxAlignment startAlignment = Alignments.CENTER_START;
                    SpacedArrangement arrangement = Arrangements.spacedBy(16);
                    NavigationAction state = (NavigationAction) this.state;
                    ActionHandler colors = (ActionHandler) this.callback;
                    ColumnMeasurePolicy2 policy = ColumnMeasurePolicies.rememberColumnPolicy(arrangement, startAlignment, composer, 54);
                    int concreteCompositeKeyHash = DensitySource.compositeKeyHash(composer);
                    ComposeLayoutNode localScopeRegistry = composer.currentRecomposeScope();
                    ModifierCompanion companion = ModifierCompanion.INSTANCE;
                    Modifier composedModifier = ModifierMaterializer.materialize(composer, companion);
                    ComposerCompanion.Companion.getClass();
                    NodeInitializer nodeConstructor = ComposeNodeFactories.constructor;
                    // Follows the layout-node sequence: start the node, create it when inserting
                    // or reuse it otherwise, then write the policy, scope, key hash and modifier
                    // through the factory setters before the children are emitted.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(policy, composer, ComposeNodeFactories.setMeasurePolicy);
                    NodeUpdater.set(localScopeRegistry, composer, ComposeNodeFactories.setDensity);
                    NodeSetter setLayoutDirection = ComposeNodeFactories.setLayoutDirection;
                    // The key hash is written only when inserting or when it differs from the
                    // remembered value, so an unchanged node skips that setter.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), concreteCompositeKeyHash)) {
                        ComposeHelpers2.setValue(concreteCompositeKeyHash, composer, concreteCompositeKeyHash, setLayoutDirection);
                    }
                    NodeUpdater.set(composedModifier, composer, ComposeNodeFactories.setModifier);
                    // Each branch opens its own replaceable group with its own key, so switching
                    // between the navigation item and the back icon replaces the content instead
                    // of reusing the other branch's slots.
                    if (this.enabled) {
                        composer.startReplaceableGroup(-179896018);
                        CursorUtil.addNavigationItem(state, null, null, composer, 0);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(-179775118);
                        ImageVector icon = ComposableLambdaFactory.getBackIcon();
                        long j = colors.accentColor;
                        // The back icon is drawn at size 20 in the accent colour, with no label.
                        LabelTextKt.labelText(icon, null, androidx.compose.foundation.layout.c.k(companion, 20), j, composer, 432, 0);
                        composer.endGroup(false);
                    }
                    ImageVector icon2 = IconSet.getCloseIcon();
                    long j2 = colors.iconColor;
                    float iconSize = 28;
                    LabelTextKt.labelText(icon2, null, androidx.compose.foundation.layout.c.k(companion, iconSize), j2, composer, 432, 0);
                    // The Box is sized from 1 and the shared 28 icon size, and is drawn with the
                    // divider colour at 0.3 alpha using ClickShape.CIRCLE.
                    BoxMeasurePolicies.Box(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c.f(androidx.compose.foundation.layout.c.o(companion, 1), iconSize), Color2.withAlpha(0.3f, colors.dividerColor), ClickShape.CIRCLE), composer, 0);
                    String headerTitle = UiHelpers.stringResource(R.string.profiles_settings, composer);
                    // The title is 22 sp, in the emphasized weight and the title colour.
                    long fontSize = CoroutineUtils.toSp(22);
                    FontWeights fontWeight = FontWeights.emphasized;
                    long j3 = colors.titleColor;
                    TextComposable.Text(headerTitle, null, j3, fontSize, null, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
                    composer.endGroup(true);
                }
                return Unit.INSTANCE;
            default:
                Modifier acc = (Modifier) arg0;
                composer = (Composer) arg1;
                ((Number) n).intValue();
                AlphaWrapper alphaWrapper = (AlphaWrapper) this.state;
                StateHolder reader = alphaWrapper.reader;
                composer.startReplaceableGroup(805428266);
                // z is false only for a horizontal orientation in a right-to-left layout. For
                // example, Horizontal with Rtl gives false and Vertical with Rtl gives true. It is
                // passed as the fourth argument of the scrollable modifier.
                boolean rtl = composer.consume(LayoutDirectionLocals.getLocalLayoutDirection()) == LayoutDirection.Rtl;
                boolean z = ((Orientation) reader.getValue()) == Orientation.Vertical || !rtl;
                boolean changed = composer.changed(alphaWrapper);
                Object value = composer.rememberedValue();
                EmptyMarker none = ComposerCommon.EMPTY;
                // The lambda is rebuilt on first composition or when alphaWrapper changes, so the
                // derived state always reads the current wrapper.
                if (changed || value == none) {
                    value = new MultiLambda(alphaWrapper, 28);
                    composer.updateRememberedValue(value);
                }
                StateHolder canScrollForward = ActionFactory.derivedStateOf((Function1) value, composer);
                Object value2 = composer.rememberedValue();
                // The scroll reader is created only on first composition and is reused afterwards;
                // it wraps the derived canScrollForward state.
                if (value2 == none) {
                    ScrollStateSource stateSource = new ScrollStateSource(canScrollForward, 1);
                    DerivedScrollReader scrollReader = new DerivedScrollReader(stateSource);
                    composer.updateRememberedValue(scrollReader);
                    value2 = scrollReader;
                }
                ScrollSource scrollSource = (ScrollSource) value2;
                // The non-short-circuit | makes both changed calls run, so both inputs are
                // recorded. The adapter is recreated if either input changed.
                boolean i3 = composer.changed(scrollSource) | composer.changed(alphaWrapper);
                Object value3 = composer.rememberedValue();
                if (i3 || value3 == none) {
                    value3 = new ScrollableAdapter(scrollSource, alphaWrapper);
                    composer.updateRememberedValue(value3);
                }
                // Scrolling is enabled only when enabled is set and the wrapper's scroll value is
                // non-zero.
                Modifier scrollableModifier = androidx.compose.foundation.gestures.a.b((ScrollableAdapter) value3, (Orientation) reader.getValue(), this.enabled && alphaWrapper.scroll.getValue() != 0.0f, z, (EventChannel) this.callback);
                composer.endGroup(false);
                return scrollableModifier;
        }
    }
}
