package app.core;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import com.cyritix.player.R;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

// Kinds of ComposeContentLambda3 that no caller builds (the only ComposeContentLambda3 made is
// EntryRegistry's, through the three-argument constructor that always gives kind 0), moved here word
// for word from ComposeContentLambda3.java. This file stays out of the build (pending/).
final class ComposeContentLambda3Cases {
    public final int kind;
    public final Object callback;
    public final Object content;
    public final Object style;

    ComposeContentLambda3Cases(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.content = obj;
        this.style = obj2;
        this.callback = obj3;
    }

    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 1: {
                SuspendFunction2 suspendFunction2 = (SuspendFunction2) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                ColorTokens colors = (ColorTokens) this.content;
                Checks.w(suspendFunction2, "innerTextField");
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer2.h(suspendFunction2) ? 4 : 2;
                }
                // Work is skipped only when the flags mark the inner field unchanged and the
                // composer allows skipping.
                if ((intValue2 & 19) == 18 && composer2.E()) {
                    composer2.V();
                } else {
                    ComposeModifier fillWidth = androidx.compose.foundation.layout.c.d(ModifierCompanion.INSTANCE, 1.0f);
                    float f = 12;
                    // The field fills the width with corner radius 12 and padding 16. Its 2-wide
                    // border uses selectedColor while the style state is true, and Color2.k
                    // otherwise.
                    ComposeModifier fieldModifier = androidx.compose.foundation.layout.a.l(SilentTraces.A(androidx.compose.foundation.a.b(ModifierUtils.s1(fillWidth, CornerRadius.a(f)), colors.containerColor, ClickShape.g), 2, ((Boolean) ((MutableState2) this.style).getValue()).booleanValue() ? colors.selectedColor : Color2.k, CornerRadius.a(f)), 16);
                    MutableState2 mutableState2 = (MutableState2) this.callback;
                    BoxMeasurePolicy measurePolicy = BoxMeasurePolicies.d(Alignments.w, false);
                    int i = DensitySource.E(composer2);
                    ComposeLayoutNode localMap = composer2.l();
                    ComposeModifier materialized = ModifierUtils.N1(composer2, fieldModifier);
                    ComposerCompanion.c.getClass();
                    NodeInitializer factory = ComposeNodeFactories.b;
                    composer2.f0();
                    // On first insertion a node is created through the factory. Otherwise the
                    // existing node is reused.
                    if (composer2.inserting) {
                        composer2.k(factory);
                    } else {
                        composer2.p0();
                    }
                    ComposeNodeSetter.m(measurePolicy, composer2, ComposeNodeFactories.e);
                    ComposeNodeSetter.m(localMap, composer2, ComposeNodeFactories.d);
                    LayoutNode layoutNode = ComposeNodeFactories.f;
                    // The compound key is written only on insertion or when the stored value
                    // differs, so unchanged recompositions skip the write.
                    if (composer2.inserting || !Checks.e(composer2.P(), Integer.valueOf(i))) {
                        ComposeHelpers2.w(i, composer2, i, layoutNode);
                    }
                    ComposeNodeSetter.m(materialized, composer2, ComposeNodeFactories.c);
                    composer2.b0(2006982921);
                    // The hint shows only while the group name is empty. It is emitted before the
                    // inner field, so the field sits above it in the box.
                    if (((String) mutableState2.getValue()).length() == 0) {
                        String stringResource = UiHelpers.stringResource(R.string.favorites_enter_group_name, composer2);
                        TextStyleSpec textStyleSpec = ((ThemeTokens) composer2.j(TypographyTokens.INSTANCE)).typography;
                        TextComposable.b(stringResource, null, colors.textColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, textStyleSpec, composer2, 0, 0, 65530);
                    }
                    // Closes the group opened just above. p(true) then closes the node opened by
                    // f0, so this order has to match the opening order.
                    composer2.p(false);
                    // & 14 passes on only the bits that belong to the inner field argument.
                    suspendFunction2.invoke(composer2, intValue2 & 14);
                    composer2.p(true);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                DropdownMenuScope dropdownMenuScope = (DropdownMenuScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Checks.w(dropdownMenuScope, "$this$DropdownMenu");
                if ((intValue3 & 17) == 16 && composer3.E()) {
                    composer3.V();
                } else {
                    // One menu item is added per string in items. An empty list gives an empty
                    // menu.
                    Iterator it = ((Iterable) ((AccountsUiState) ((MutableState2) this.content).getValue()).items).iterator();
                    while (it.hasNext()) {
                        String str = (String) it.next();
                        ComposableLambda2 itemText = ComposableLambdaFactory.K(1028025308, new LabelContent(str, 1), composer3);
                        composer3.b0(-2089837286);
                        boolean changed = composer3.h((MemberRegistrationViewModel) this.style) | composer3.f(str);
                        Object cached = composer3.P();
                        // The click task is rebuilt only when the view model or the item string
                        // changed, or the slot was empty. Otherwise the cached task is reused.
                        if (changed || cached == ComposerCommon.a) {
                            cached = new DispatchTask((MemberRegistrationViewModel) this.style, str, (MutableState2) this.callback, 12);
                            composer3.m0(cached);
                        }
                        composer3.p(false);
                        ComposeHelpers3.b(itemText, (Callback) cached, null, null, false, null, null, composer3, 6, 508);
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                AnimatedVisibilityScope scope = (AnimatedVisibilityScope) obj;
                Composer composer4 = (Composer) obj2;
                ((Number) obj3).intValue();
                Checks.w(scope, "$this$AnimatedVisibility");
                // Fills the box and pads the top by 48, with alignment y for the single surface.
                ComposeModifier boxModifier = androidx.compose.foundation.layout.a.p(androidx.compose.foundation.layout.c.c, 0.0f, 48, 0.0f, 0.0f, 13);
                Alignment alignment = Alignments.y;
                ColorTokens colors2 = (ColorTokens) this.content;
                String str2 = (String) this.style;
                Channel channel = (Channel) this.callback;
                BoxMeasurePolicy measurePolicy2 = BoxMeasurePolicies.d(alignment, false);
                int i2 = DensitySource.E(composer4);
                ComposeLayoutNode localMap2 = composer4.l();
                ComposeModifier materialized2 = ModifierUtils.N1(composer4, boxModifier);
                ComposerCompanion.c.getClass();
                NodeInitializer factory2 = ComposeNodeFactories.b;
                composer4.f0();
                if (composer4.inserting) {
                    composer4.k(factory2);
                } else {
                    composer4.p0();
                }
                ComposeNodeSetter.m(measurePolicy2, composer4, ComposeNodeFactories.e);
                ComposeNodeSetter.m(localMap2, composer4, ComposeNodeFactories.d);
                LayoutNode layoutNode2 = ComposeNodeFactories.f;
                if (composer4.inserting || !Checks.e(composer4.P(), Integer.valueOf(i2))) {
                    ComposeHelpers2.w(i2, composer4, i2, layoutNode2);
                }
                ComposeNodeSetter.m(materialized2, composer4, ComposeNodeFactories.c);
                ComposeModifier surfaceModifier = androidx.compose.foundation.layout.c.q(androidx.compose.foundation.layout.a.p(ModifierCompanion.INSTANCE, 0.0f, 0.0f, 32, 0.0f, 11), 120, 0.0f, 2);
                float f1 = 12;
                long contentColor = colors2.contentColor;
                // The surface is 120 wide with 32 end padding and radius 12. Its color is
                // contentColor at 0.92 alpha.
                SurfaceComposable.a(surfaceModifier, CornerRadius.a(f1), Color2.b(0.92f, contentColor), 0L, 0.0f, f1, null, ComposableLambdaFactory.K(1217955302, new ActionRowContent(colors2, str2, channel, 1), composer4), composer4, 12779526, 88);
                composer4.p(true);
                return Unit.INSTANCE;
            }
            case 4: {
                LazyItemScope itemScope = (LazyItemScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                Checks.w(itemScope, "$this$item");
                if ((intValue4 & 17) == 16 && composer5.E()) {
                    composer5.V();
                } else {
                    // Exactly one branch runs per state, and each closes the group it opened. Any
                    // other state type throws NoWhenBranchMatchedException after closing its
                    // group.
                    PlaceholderBase placeholderBase = (PlaceholderBase) ((SessionState) this.style).getValue();
                    if (placeholderBase instanceof LoadingState) {
                        composer5.b0(-1439727765);
                        ComposeModifier boxModifier2 = androidx.compose.foundation.layout.c.f(androidx.compose.foundation.layout.c.d(ModifierCompanion.INSTANCE, 1.0f), 100);
                        Alignment alignment2 = Alignments.BottomCenter;
                        ColorTokens colors3 = (ColorTokens) this.callback;
                        BoxMeasurePolicy measurePolicy3 = BoxMeasurePolicies.d(alignment2, false);
                        // This branch keys the node by the hash of currentKey rather than by
                        // DensitySource.
                        int hashCode = Long.hashCode(composer5.currentKey);
                        ComposeLayoutNode localMap3 = composer5.l();
                        ComposeModifier materialized3 = ModifierUtils.N1(composer5, boxModifier2);
                        ComposerCompanion.c.getClass();
                        NodeInitializer factory3 = ComposeNodeFactories.b;
                        composer5.f0();
                        if (composer5.inserting) {
                            composer5.k(factory3);
                        } else {
                            composer5.p0();
                        }
                        ComposeNodeSetter.m(measurePolicy3, composer5, ComposeNodeFactories.e);
                        ComposeNodeSetter.m(localMap3, composer5, ComposeNodeFactories.d);
                        LayoutNode layoutNode3 = ComposeNodeFactories.f;
                        if (composer5.inserting || !Checks.e(composer5.P(), Integer.valueOf(hashCode))) {
                            ComposeHelpers2.w(hashCode, composer5, hashCode, layoutNode3);
                        }
                        ComposeNodeSetter.m(materialized3, composer5, ComposeNodeFactories.c);
                        CategoryIcon.a(androidx.compose.foundation.layout.c.k(ModifierCompanion.INSTANCE, 32), colors3.selectedColor, 0.0f, 0L, 0, composer5, 6, 28);
                        // Closes the node first, then the group opened at the start of this
                        // branch.
                        composer5.p(true);
                        composer5.p(false);
                    } else if (placeholderBase instanceof EmptyState) {
                        composer5.b0(-1439062784);
                        // Builds the filled category icon once and caches it
                        ImageVector filledCategory = CoroutineLauncher.h;
                        // The icon is kept in a static field and built only on first use. Its
                        // paths are a triangle 12,2 / 6.5,11 / 17.5,11, a circle of radius 4.5
                        // around 17.5,17.5, and an 8 by 8 square from 3,13.5.
                        if (filledCategory == null) {
                            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Category", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int fillType = FillTypes.a;
                            long black;
                            SolidBrush brush = new SolidBrush(black = Color2.b);
                            ArrayList list = new ArrayList<>(32);
                            list.add(new PathMoveTo(12.0f, 2.0f));
                            list.add(new PathRelativeLineTo(-5.5f, 9.0f));
                            list.add(new PathRelativeHorizontalTo(11.0f));
                            PathClose close = PathClose.c;
                            list.add(close);
                            ImageVectorBuilder.a(builder, list, brush);
                            SolidBrush brush1 = new SolidBrush(black);
                            ArrayList list1 = new ArrayList<>(32);
                            list1.add(new PathMoveTo(17.5f, 17.5f));
                            list1.add(new PathRelativeMoveTo(-4.5f, 0.0f));
                            list1.add(new PathRelativeArcTo(4.5f, 4.5f, 0.0f, true, true, 9.0f, 0.0f));
                            list1.add(new PathRelativeArcTo(4.5f, 4.5f, 0.0f, true, true, -9.0f, 0.0f));
                            ImageVectorBuilder.a(builder, list1, brush1);
                            SolidBrush brush2 = new SolidBrush(black);
                            ArrayList list2 = new ArrayList<>(32);
                            list2.add(new PathMoveTo(3.0f, 13.5f));
                            list2.add(new PathRelativeHorizontalTo(8.0f));
                            list2.add(new PathRelativeVerticalTo(8.0f));
                            list2.add(new PathHorizontalTo(3.0f));
                            list2.add(close);
                            ImageVectorBuilder.a(builder, list2, brush2);
                            filledCategory = builder.b();
                            CoroutineLauncher.h = filledCategory;
                        }
                        ComposeUtils.EmptyStateView(filledCategory, UiHelpers.stringResource(R.string.profiles_no_categories, composer5), composer5, 0);
                        composer5.p(false);
                    } else if (placeholderBase instanceof CategoryGroupsState) {
                        composer5.b0(-1438719056);
                        Map groups = ((CategoryGroupsState) placeholderBase).a;
                        composer5.b0(-1986067054);
                        boolean changed2 = composer5.h((CategoryViewModel) this.content);
                        CategoryViewModel viewModel = (CategoryViewModel) this.content;
                        Object cached2 = composer5.P();
                        // The dispatcher is recreated only when the view model instance changes or
                        // the slot is empty.
                        if (changed2 || cached2 == ComposerCommon.a) {
                            cached2 = new LambdaDispatcher2(viewModel, 13);
                            composer5.m0(cached2);
                        }
                        composer5.p(false);
                        ComposeUtils.CategoryGroups(groups, (SuspendFunction2) cached2, composer5, 0);
                        composer5.p(false);
                    } else {
                        if (!(placeholderBase instanceof ErrorState)) {
                            composer5.b0(-1986107489);
                            composer5.p(false);
                            throw new NoWhenBranchMatchedException();
                        }
                        composer5.b0(-1438244570);
                        ComposeUtils.EmptyStateView(MediaUtils2.getFilledErrorIcon(), ((ErrorState) placeholderBase).a, composer5, 0);
                        composer5.p(false);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyListScope listScope = (LazyListScope) obj;
                Composer composer6 = (Composer) obj2;
                int intValue5 = ((Number) obj3).intValue();
                Checks.w(listScope, "$this$item");
                if ((intValue5 & 17) == 16 && composer6.E()) {
                    composer6.V();
                } else {
                    // Only the first focus requester is used. An empty list makes get(0) throw
                    // IndexOutOfBoundsException.
                    SourceComposables.QrCodeSection((String) this.content, (FocusRequester) ((List) this.style).get(0), null, (Callback) this.callback, composer6, 0, 4);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
