/*
 * Renders one item of a Compose lazy list in one of three shapes, chosen by kind. Kind 0 draws a
 * profile item with two callbacks built over state holders. Kind 1 draws the profile-sources
 * section, switching on the concrete ProfileSourcesState class. Any other kind draws a selectable
 * settings row. Each branch first tests whether it may skip drawing. Each branch reuses callback
 * objects kept by the composer instead of building new ones on every pass. The five payload slots
 * hold different types for each kind.
 */
package app.core;

import com.cyritix.player.R;

import java.util.List;

public final class ProfileListItemContent implements rx2 {
    /**
     * Selects the branch of invoke: 0 is the profile item, 1 is the sources section, and any other
     * value is the selectable row. The five-argument constructor always sets 2.
     */
    public final int kind;
    /**
     * Each slot's type depends on kind and is cast inside invoke, so a slot holding the wrong type
     * fails with ClassCastException only when the item is drawn.
     */
    public final Object first;
    public final js2 second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Builds the selectable-row variant: first is the title, third matters only for whether it is
     * null, fifth is the list whose emptiness is passed on, and fourth is the click handler.
     */
    public ProfileListItemContent(String first, String third, List list, js2 second, ex2 fourth) {
        this.kind = 2;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
        this.fifth = list;
    }

    /**
     * General constructor; i selects the branch, and each slot must hold what that branch casts it
     * to. Here fourth is always a SessionState, which kind 0 casts to StateHolder and kind 1 reads
     * with getValue.
     */
    public ProfileListItemContent(Object obj, js2 focus, Object obj2, SessionState sessionState, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = focus;
        this.third = obj2;
        this.fourth = sessionState;
        this.fifth = obj3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                {
                    jz3 item = (jz3) obj;
                    p21 composer = (p21) obj2;
                    int changed = ((Number) obj3).intValue();
                    gk3.w(item, "$this$item");
                    // The mask 0x11 keeps bits 0 and 4. Drawing is skipped in favour of V only
                    // when bit 4 is set, bit 0 is clear and composer.E() is true. For example,
                    // changed = 16 gives 16 and may skip; changed = 17 gives 17 and always draws.
                    if ((changed & 0x11) == 16 && composer.E()) {
                        composer.V();
                    } else {
                        Profile2 profile = (Profile2) this.first;
                        composer.b0(-1986205181);
                        StateHolder firstState = (StateHolder) this.fourth;
                        // A new StateUpdater2 over the first StateHolder is built only when P
                        // returns the g21.a marker; otherwise the object found there is reused.
                        Object cached = composer.P();
                        fr empty = g21.a;
                        if (cached == empty) {
                            cached = new StateUpdater2(firstState, 29);
                            composer.m0(cached);
                        }
                        Callback firstCallback = (Callback) cached;
                        composer.p(false);
                        composer.b0(-1986202907);
                        StateHolder secondState = (StateHolder) this.fifth;
                        // Same reuse rule for the StateSetter over the second StateHolder in
                        // fifth.
                        Object cached2 = composer.P();
                        if (cached2 == empty) {
                            cached2 = new StateSetter(secondState, 0);
                            composer.m0(cached2);
                        }
                        Callback secondCallback = (Callback) cached2;
                        composer.p(false);
                        js2 thirdFocus = (js2) this.third;
                        // Passes the profile from first, both reused callbacks, and the two js2
                        // slots (second and third) on to ProfileItem.
                        ComposeUtils.ProfileItem(profile, firstCallback, secondCallback, this.second, thirdFocus, composer, 28080);
                    }
                    return zl8.a;
                }
            case 1:
                {
                    jz3 item = (jz3) obj;
                    p21 composer = (p21) obj2;
                    int changed = ((Number) obj3).intValue();
                    a76 viewModel = (a76) this.first;
                    gk3.w(item, "$this$item");
                    // Same skip test as in kind 0.
                    if ((changed & 0x11) == 16 && composer.E()) {
                        composer.V();
                    } else {
                        // The ProfileSourcesState is read from the SessionState in fourth each
                        // time this branch draws, and its concrete class picks one of four
                        // layouts.
                        ProfileSourcesState state = (ProfileSourcesState) ((SessionState) this.fourth).getValue();
                        // Loading: emits a box node sized from the companion modifier, holding a
                        // 32-size element drawn with the long colour read from the ActionHandler
                        // in fifth.
                        if (state instanceof ProfileSourcesLoading) {
                            composer.b0(-1441835765);
                            ModifierCompanion modifierCompanion = ModifierCompanion.v;
                            ComposeModifier boxModifier = androidx.compose.foundation.layout.c.f(
                                    androidx.compose.foundation.layout.c.d(modifierCompanion, 1.0F), 100);
                            i30 alignment = Alignments.A;
                            ActionHandler colors = (ActionHandler) this.fifth;
                            BoxMeasurePolicy measurePolicy = BoxMeasurePolicies.d(alignment, false);
                            int hashCode = Long.hashCode(composer.T);
                            ComposeLayoutNode localMap = composer.l();
                            ComposeModifier materialized = cj8.N1(composer, boxModifier);
                            ComposeNodeFactory factory = ComposeNodeFactories.b;
                            composer.f0();
                            // S picks between creating the node through the factory and the p0
                            // path. The hash setter then also runs whenever S is true or P differs
                            // from hashCode.
                            if (composer.S) {
                                composer.k(factory);
                            } else {
                                composer.p0();
                            }
                            ComposeNodeSetter.m(measurePolicy, composer, ComposeNodeFactories.e);
                            ComposeNodeSetter.m(localMap, composer, ComposeNodeFactories.d);
                            NodeSetter setHash = ComposeNodeFactories.f;
                            if (composer.S || !gk3.e(composer.P(), hashCode)) {
                                ComposeHelpers2.w(hashCode, composer, hashCode, setHash);
                            }
                            ComposeNodeSetter.m(materialized, composer, ComposeNodeFactories.c);
                            long color = colors.a;
                            oa6.a(androidx.compose.foundation.layout.c.k(modifierCompanion, 32), color, 0.0F, 0L, 0, composer, 6, 28);
                            composer.p(true);
                            composer.p(false);
                        } else if (state instanceof ProfileSourcesEmpty) {
                            composer.b0(-1441173481);
                            // Empty: the standard empty-state view with the no-sources-for-profile
                            // string.
                            ComposeUtils.EmptyStateView(uj9.B(), UiHelpers.stringResource(R.string.profiles_no_sources_for_profile, composer), composer, 0);
                            composer.p(false);
                        } else if (state instanceof ProfileSourcesLoaded) {
                            composer.b0(-1440824514);
                            List list = ((ProfileSourcesLoaded) state).sources;
                            composer.b0(-1986136292);
                            // The select callback is rebuilt when h reports a change for the view
                            // model or only the marker is stored, so a new view model gets a
                            // MultiLambda bound to it.
                            boolean changedViewModel = composer.h(viewModel);
                            Object cached = composer.P();
                            if (changedViewModel || cached == g21.a) {
                                cached = new MultiLambda(viewModel, 9);
                                composer.m0(cached);
                            }
                            ex2 onSelect = (ex2) cached;
                            composer.p(false);
                            NavigationAction navigation = (NavigationAction) this.third;
                            ComposeUtils.ProfileList(list, onSelect, this.second, navigation, composer, 384);
                            composer.p(false);
                        } else {
                            // Any state outside the four known classes makes the b0 and p(false)
                            // calls and then throws UnexpectedResultException.
                            if (!(state instanceof ProfileSourcesError)) {
                                composer.b0(-1986175227);
                                composer.p(false);
                                throw new UnexpectedResultException();
                            }
                            composer.b0(-1440366551);
                            // Error: the empty-state view with the filled error icon and the
                            // state's own message.
                            ComposeUtils.EmptyStateView(MediaUtils2.getFilledErrorIcon(), ((ProfileSourcesError) state).message, composer, 0);
                            composer.p(false);
                        }
                    }
                    return zl8.a;
                }
            default:
                {
                    jz3 item = (jz3) obj;
                    p21 composer = (p21) obj2;
                    int changed = ((Number) obj3).intValue();
                    ex2 onClick = (ex2) this.fourth;
                    gk3.w(item, "$this$item");
                    // Same skip test as in kind 0.
                    if ((changed & 0x11) == 16 && composer.E()) {
                        composer.V();
                    } else {
                        String title = (String) this.first;
                        // z is true exactly when third is null; this branch reads third for
                        // nothing else.
                        boolean z = (String) this.third == null;
                        composer.b0(960252261);
                        // The CallbackAdapter around onClick is rebuilt when f reports that
                        // onClick changed or only the marker is stored.
                        boolean changedCallback = composer.f(onClick);
                        Object cached = composer.P();
                        if (changedCallback || cached == g21.a) {
                            cached = new CallbackAdapter(2, onClick);
                            composer.m0(cached);
                        }
                        Callback callback = (Callback) cached;
                        composer.p(false);
                        // The emptiness of the fifth list is passed to SelectableItem as a flag; a
                        // null list would throw here.
                        boolean empty = ((List) this.fifth).isEmpty();
                        SettingsUi.SelectableItem(title, z, callback, this.second, true, empty, null, composer, 27648, 64);
                    }
                    return zl8.a;
                }
        }
    }
}
