/*
 * Composable body of the license plan screen. It builds a padded, centred column holding a header
 * row, then one of three things: a connecting indicator, an empty-plans message or the plan list.
 * An optional error line and a row of back and restore buttons follow. Each layout node follows
 * one sequence: create or reuse the node, set its measure policy, composition locals, key hash and
 * modifier, emit its children, then end it. Plan callbacks are remembered per plan. The processing
 * flag goes to every plan item and disables back; restore also needs a connection.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.cyritix.player.R;

import java.util.List;

/**
 * Captures the screen's state and callbacks; invoke emits the UI from them.
 */
public final class LicenseScreenContent implements px2 {
  /**
   * False shows the spinner instead of plans and disables restore.
   */
  public final boolean canConnect;
  public final ActionHandler uiState;
  public final List plans;
  /**
   * Null hides the error text.
   */
  public final String connectError;
  public final boolean fillWidth;
  public final boolean isProcessing;
  /**
   * Bound to each plan into a remembered Callback; onPlanClick instead goes to every item
   * unchanged.
   */
  public final UnaryFunction onPlanFocused;
  public final UnaryFunction onPlanClick;
  public final FocusRequester planFirstFocusRequester;
  public final Callback onBackClick;
  public final Callback onRestoreClick;

  public LicenseScreenContent(
          boolean canConnect,
          ActionHandler uiState,
          List plans,
          String connectError,
          boolean fillWidth,
          boolean isProcessing,
          UnaryFunction onPlanFocused,
          UnaryFunction onPlanClick,
          FocusRequester planFirstFocusRequester,
          Callback onBackClick,
          Callback onRestoreClick) {
    this.canConnect = canConnect;
    this.uiState = uiState;
    this.plans = plans;
    this.connectError = connectError;
    this.fillWidth = fillWidth;
    this.isProcessing = isProcessing;
    this.onPlanFocused = onPlanFocused;
    this.onPlanClick = onPlanClick;
    this.planFirstFocusRequester = planFirstFocusRequester;
    this.onBackClick = onBackClick;
    this.onRestoreClick = onRestoreClick;
  }

  @Override
  public final Object invoke(Object p, Object p2) {
    UiComposer composer = p21.of(p);
    // p is the composer and p2 a change bitmask. When its low two bits are exactly 2 and the
    // composer is skipping, the body is skipped. Example: p2 = 6 gives 6 & 3 = 2, so it skips.
    if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      float padding = 20;
      ComposeModifier modifier = EmptyModifier.INSTANCE;
      ComposeModifier paddedModifier = androidx.compose.foundation.layout.a.l(modifier, padding);
      HorizontalAlignment headerAlignment = Alignments.CenterHorizontally;
      RowLayoutPolicy columnPolicy = ColumnMeasurePolicies.create(Arrangements.top, headerAlignment, composer, 48);
      int keyHash = Long.hashCode(composer.compoundKeyHash);
      LocalValues locals = composer.getCurrentCompositionLocalMap();
      ComposeModifier columnModifier = ModifierMaterializer.materialize(composer, paddedModifier);
      NodeFactory nodeFactory = NodeSetters.Constructor;
      // Starts a reusable node, creates it on first composition or reuses the existing one on
      // recomposition, then applies the setters; a later composer.end(true) closes it.
      composer.startReusableNode();
      if (composer.inserting) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      NodeUpdater setMeasurePolicy = NodeSetters.SetMeasurePolicy;
      ComposeNodeSetter.set(columnPolicy, composer, setMeasurePolicy);
      NodeUpdater setLocals = NodeSetters.SetResolvedCompositionLocals;
      ComposeNodeSetter.set(locals, composer, setLocals);
      NodeUpdater setKeyHash = NodeSetters.SetCompositeKeyHash;
      // The key hash is written only on insertion or when it differs from the remembered value.
      if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
        ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
      }
      NodeUpdater setModifier = NodeSetters.SetModifier;
      ComposeNodeSetter.set(columnModifier, composer, setModifier);

      // Header row: icon and title.
      VerticalAlignment rowAlignment = Alignments.CenterVertically;
      RowMeasurePolicy rowPolicy = RowMeasurePolicies.create(Arrangements.start, rowAlignment, composer, 48);
      int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
      LocalValues rowLocals = composer.getCurrentCompositionLocalMap();
      ComposeModifier rowModifier = ModifierMaterializer.materialize(composer, modifier);
      composer.startReusableNode();
      if (composer.inserting) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      ComposeNodeSetter.set(rowPolicy, composer, setMeasurePolicy);
      ComposeNodeSetter.set(rowLocals, composer, setLocals);
      if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
        ComposeHelpers.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
      }
      ComposeNodeSetter.set(rowModifier, composer, setModifier);
      VectorIcon icon = ShopIcons.shopIcon();
      long iconTint = LicenseScreenKt.accentColor;
      IconComposable.render(icon, null, androidx.compose.foundation.layout.c.k(modifier, 28), iconTint, composer, 3504, 0);
      float smallSpacing = 8;
      SpacerComposable.spacer(composer, androidx.compose.foundation.layout.c.o(modifier, smallSpacing));
      String title = UiHelpers.stringResource(R.string.license_choose_plan, composer);
      long titleSize = CoroutineUtils.sp(18);
      FontWeights titleWeight = FontWeights.Bold;
      ActionHandler state = this.uiState;
      TextComposable.text(title, null, state.textPrimary, titleSize, null, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
      // Closes the header row; the outer column stays open until the final end.
      composer.end(true);
      float sectionSpacing = 12;
      SpacerComposable.spacer(composer, androidx.compose.foundation.layout.c.f(modifier, sectionSpacing));
      boolean connected = this.canConnect;
      boolean processing = this.isProcessing;
      // Each of the three branches opens a replace group with a distinct key, so their slots stay
      // separate as the state changes between them.
      if (!connected) {
        composer.startReplaceGroup(2113597230);
        long accent = state.accent;
        ProgressIndicator.circular(androidx.compose.foundation.layout.c.k(modifier, 24), accent, 2, 0L, 0, composer, 390, 24);
        TextComposable.text(UiHelpers.stringResource(R.string.license_connecting, composer), null, state.textSecondary, CoroutineUtils.sp(12), null, null, null, 0L, null, 0L, 0,
                false, 0, 0, null, composer, 3072, 0, 131058);
        composer.end(false);
      } else {
        List planList = this.plans;
        if (planList.isEmpty()) {
          composer.startReplaceGroup(2113891916);
          TextComposable.text(UiHelpers.stringResource(R.string.license_no_plans, composer), null, state.textSecondary, CoroutineUtils.sp(14), null, null, null, 0L, null, 0L, 0,
                  false, 0, 0, null, composer, 3072, 0, 131058);
          composer.end(false);
        } else {
          composer.startReplaceGroup(2114060556);
          RowLayoutPolicy listPolicy = ColumnMeasurePolicies.create(Arrangements.spacedBy(10), Alignments.Start, composer, 6);
          int listKeyHash = Long.hashCode(composer.compoundKeyHash);
          LocalValues listLocals = composer.getCurrentCompositionLocalMap();
          ComposeModifier listModifier = ModifierMaterializer.materialize(composer, modifier);
          composer.startReusableNode();
          if (composer.inserting) {
            composer.createNode(nodeFactory);
          } else {
            composer.useNode();
          }
          ComposeNodeSetter.set(listPolicy, composer, setMeasurePolicy);
          ComposeNodeSetter.set(listLocals, composer, setLocals);
          if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), listKeyHash)) {
            ComposeHelpers.applyKeyHash(listKeyHash, composer, listKeyHash, setKeyHash);
          }
          ComposeNodeSetter.set(listModifier, composer, setModifier);
          composer.startReplaceGroup(-787778294);
          int index = 0;
          // index drives the first-item focus. A negative index means the int has overflowed,
          // which is reported rather than allowed to wrap.
          for (Object item : planList) {
            int nextIndex = index + 1;
            if (index < 0) {
              CollectionUtils.throwIndexOverflow();
              throw null;
            }
            PlanItem plan = (PlanItem) item;
            // A plan is highlighted when its highlightFlag text equals "Y".
            boolean highlighted = StringUtils.equalsText(plan.highlightFlag, "Y", false);
            composer.startReplaceGroup(-100170470);
            UnaryFunction focusCallback = this.onPlanFocused;
            // The non-short-circuit | runs both change checks, so both values are recorded. The
            // lambda binding the focus callback to this plan is rebuilt only when one of them
            // changed or nothing is remembered yet.
            boolean changed = composer.changed(focusCallback) | composer.changedInstance(plan);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == ComposerDefaults.EMPTY) {
              remembered = new DispatchingLambda(20, focusCallback, plan);
              composer.updateRememberedValue(remembered);
            }
            Callback planCallback = (Callback) remembered;
            composer.end(false);
            // The first plan receives the initial focus.
            ComposeModifier itemModifier = index == 0 ? androidx.compose.ui.focus.a.b(modifier, this.planFirstFocusRequester) : modifier;
            LicenseScreenKt.planItem(plan, highlighted, processing, planCallback, this.onPlanClick, state, itemModifier, composer, 8);
            index = nextIndex;
          }
          ComposeHelpers.endGroups(composer, false, true, false);
        }
      }
      // The error group opens even when there is no error, so the slot structure is the same
      // either way.
      composer.startReplaceGroup(345314151);
      String error = this.connectError;
      if (error != null) {
        SpacerComposable.spacer(composer, androidx.compose.foundation.layout.c.f(modifier, smallSpacing));
        TextComposable.text(error, null, LicenseScreenKt.errorColor, CoroutineUtils.sp(12), null, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, composer, 3456,
                0, 130546);
      }
      composer.end(false);
      SpacerComposable.spacer(composer, androidx.compose.foundation.layout.c.f(modifier, sectionSpacing));

      // Button row: back and restore.
      SpacedArrangement buttonSpacing = Arrangements.spacedBy(sectionSpacing);
      // With fillWidth the row modifier changes and each button gets weight 1.0, so the two share
      // the row equally; otherwise the plain modifier is used.
      boolean fill = this.fillWidth;
      ComposeModifier buttonsModifier = fill ? androidx.compose.foundation.layout.c.d(modifier, 1.0F) : modifier;
      RowMeasurePolicy buttonsPolicy = RowMeasurePolicies.create(buttonSpacing, Alignments.Top, composer, 6);
      int buttonsKeyHash = Long.hashCode(composer.compoundKeyHash);
      LocalValues buttonsLocals = composer.getCurrentCompositionLocalMap();
      ComposeModifier buttonsMaterialized = ModifierMaterializer.materialize(composer, buttonsModifier);
      NodeFactory buttonsFactory = NodeSetters.Constructor;
      composer.startReusableNode();
      if (composer.inserting) {
        composer.createNode(buttonsFactory);
      } else {
        composer.useNode();
      }
      ComposeNodeSetter.set(buttonsPolicy, composer, NodeSetters.SetMeasurePolicy);
      ComposeNodeSetter.set(buttonsLocals, composer, NodeSetters.SetResolvedCompositionLocals);
      NodeUpdater buttonsKeyHashSetter = NodeSetters.SetCompositeKeyHash;
      if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), buttonsKeyHash)) {
        ComposeHelpers.applyKeyHash(buttonsKeyHash, composer, buttonsKeyHash, buttonsKeyHashSetter);
      }
      ComposeNodeSetter.set(buttonsMaterialized, composer, NodeSetters.SetModifier);
      String backLabel = UiHelpers.stringResource(R.string.back, composer);
      // Back stays usable while disconnected but is disabled during processing.
      boolean backEnabled = !processing;
      ComposeModifier backModifier = fill ? WeightModifiers.weight(1.0F) : modifier;
      LicenseScreenKt.licenseButton(backLabel, this.onBackClick, backModifier, backEnabled, false, false, null, null, state, composer, 24576, 224);
      String restoreLabel = UiHelpers.stringResource(R.string.license_restore, composer);
      // Restore needs a connection and no processing; for example, connected but processing gives
      // false.
      boolean restoreEnabled = !processing && connected;
      VectorIcon restoreIcon = SharedUtils.restoreIcon();
      ComposeModifier restoreModifier = fill ? WeightModifiers.weight(1.0F) : modifier;
      LicenseScreenKt.licenseButton(restoreLabel, this.onRestoreClick, restoreModifier, restoreEnabled, false, false, restoreIcon, null, state, composer, 24576, 160);
      // These two ends close the button row and then the outer column.
      composer.end(true);
      composer.end(true);
    }
    return Unit.INSTANCE;
  }
}
