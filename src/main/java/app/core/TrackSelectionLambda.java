/*
 * Composes the audio and subtitle track pickers, with mode choosing which. Modes 0 and 2 lay out a
 * column holding a settings header, a spacer and a track list drawn by
 * ComposeHelpers.BottomSheetWrapper. Mode 0 is for audio and shows a centered message instead of
 * the list when tracks is empty; mode 2 is for subtitles. Mode 1 wraps a mode-0 instance, and any
 * mode other than 0, 1 and 2 wraps a mode-2 instance, in a 400 by 500 rounded surface. List
 * content is remembered, keyed on its inputs.
 */
package app.core;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.lazy.LazyListState;

import com.cyritix.player.R;

import java.util.List;

public final class TrackSelectionLambda implements SuspendFunction2, px2 {
   public final List tracks;
   /**
    * The LazyListState handed to BottomSheetWrapper for the list.
    */
   public final LazyListState contentPadding;
   public final String selectedKey;
   public final SingleArgFunction onSelect;
   public final FocusTarget onDismiss;
   public final Callback content;
   /**
    * Supplies the surface, outline and secondaryText values read below, and is passed to the
    * header label.
    */
   public final ActionHandler track;
   /**
    * 0 and 2 are the audio and subtitle bodies; 1 is the surface around mode 0; any other value is
    * the surface around mode 2.
    */
   public final int mode;

   /**
    * This constructor and the next differ only in the order of content and track; both set the
    * same fields.
    */
   public TrackSelectionLambda(Callback content, ActionHandler track, List tracks, LazyListState contentPadding, String selectedKey, SingleArgFunction onSelect, FocusTarget onDismiss, int mode) {
      this.mode = mode;
      this.content = content;
      this.track = track;
      this.tracks = tracks;
      this.contentPadding = contentPadding;
      this.selectedKey = selectedKey;
      this.onSelect = onSelect;
      this.onDismiss = onDismiss;
   }

   public TrackSelectionLambda(ActionHandler track, Callback content, List tracks, LazyListState contentPadding, String selectedKey, SingleArgFunction onSelect, FocusTarget onDismiss, int mode) {
      this.mode = mode;
      this.track = track;
      this.content = content;
      this.tracks = tracks;
      this.contentPadding = contentPadding;
      this.selectedKey = selectedKey;
      this.onSelect = onSelect;
      this.onDismiss = onDismiss;
   }

   /** The second constructor, for callers that hold the selection callback as an ex2. */
   public TrackSelectionLambda(ActionHandler track, Callback content, List tracks, LazyListState contentPadding, String selectedKey, ex2 onSelect, FocusTarget onDismiss, int mode) {
      // Adapts the ex2 callback through a method reference. Each call builds a new function
      // object, so composer.changed(onSelect) sees a new value whenever this constructor runs
      // again.
      this(track, content, tracks, contentPadding, selectedKey, (SingleArgFunction) onSelect::invoke, onDismiss, mode);
   }

   /**
    * Every branch does the same thing. The choice by mode happens in the private invoke, and Unit
    * is always returned.
    */
   public Object invoke(Object composer, Object changed) {
      switch(this.mode) {
      case 0:
         this.invoke((UiComposer)composer, ((Number)changed).intValue());
         return UnitValue.INSTANCE;
      case 1:
         this.invoke((UiComposer)composer, ((Number)changed).intValue());
         return UnitValue.INSTANCE;
      case 2:
         this.invoke((UiComposer)composer, ((Number)changed).intValue());
         return UnitValue.INSTANCE;
      default:
         this.invoke((UiComposer)composer, ((Number)changed).intValue());
         return UnitValue.INSTANCE;
      }
   }

   private void invoke(UiComposer composer, int changed) {
      if(this.mode == 0) {
         // The body is skipped only when the low two bits equal 2 and the composer is skipping;
         // changed = 0 gives 0 & 3 = 0, so the body runs.
         if((changed & 3) != 2 || !composer.getSkipping()) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            ComposeModifier columnModifier = androidx.compose.foundation.layout.c.d(companion, 1.0F);
            Object measurePolicy = RowMeasurePolicies.measurePolicy(Arrangements.top, Alignments.start, composer, 0);
            int keyHash = DensitySource.currentKeyHash(composer);
            ComposeLayoutNode locals = composer.currentLocalMap();
            ComposeModifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
            ComposerCompanion.companion.getClass();
            NodeFactory factory = ComposeNodeFactories.create;
            // Column node steps: startReusableNode, then a new node while inserting or the
            // existing one otherwise, then measure policy, locals, key hash and modifier are
            // written in that order. The end(true) after the list closes this node.
            composer.startReusableNode();
            if(composer.inserting) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }

            NodeSetter setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy;
            ComposeNodeSetter.set(measurePolicy, composer, setMeasurePolicy);
            NodeSetter setLocals = ComposeNodeFactories.setLocals;
            ComposeNodeSetter.set(locals, composer, setLocals);
            NodeSetter setKeyHash = ComposeNodeFactories.setKeyHash;
            // The key hash is rewritten only on insert or when the remembered value differs from
            // the current hash.
            if(composer.inserting || !Guards.areEqual(composer.rememberedValue(), keyHash)) {
               ComposeHelpers2.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }

            NodeSetter setModifier = ComposeNodeFactories.setModifier;
            ComposeNodeSetter.set(materialized, composer, setModifier);
            List tracks = this.tracks;
            ActionHandler track = this.track;
            // Header row with the audio icon and title. MatchCountLabel gets tracks, track and 0
            // here, and 1 in the subtitle body; content is passed through to the row.
            PlayerDialogs.SettingsItem(ClickShape.audioIcon(), UiHelpers.stringResource(R.string.track_audio, composer), null, ComposableLambdaFactory.composableLambda(-713445137, new MatchCountLabel(tracks, track, 0), composer), this.content, composer, 3072, 4);
            // A spacer using the outline value separates the header from the list or message.
            AppUtils.VerticalSpacer(null, 0.0F, track.outline, composer, 0, 3);
            // An empty track list shows a centered message box instead of the list; this is the
            // only empty-list branch in the class.
            if(tracks.isEmpty()) {
               composer.startReplaceGroup(1184211045);
               ComposeModifier boxModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.c.d(companion, 1.0F), 32);
               Object boxPolicy = BoxMeasurePolicies.measurePolicy(Alignments.center, false);
               int boxKeyHash = DensitySource.currentKeyHash(composer);
               ComposeLayoutNode boxLocals = composer.currentLocalMap();
               ComposeModifier boxMaterialized = ModifierMaterializer.materialize(composer, boxModifier);
               composer.startReusableNode();
               if(composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               ComposeNodeSetter.set(boxPolicy, composer, setMeasurePolicy);
               ComposeNodeSetter.set(boxLocals, composer, setLocals);
               // Same key-hash rule as the column above.
               if(composer.inserting || !Guards.areEqual(composer.rememberedValue(), boxKeyHash)) {
                  ComposeHelpers2.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
               }

               ComposeNodeSetter.set(boxMaterialized, composer, setModifier);
               String message = UiHelpers.stringResource(R.string.track_no_audio_available, composer);
               // The message uses the secondaryText value and the body style of the typography
               // tokens read from the composer.
               TextComposable.text(message, null, track.secondaryText, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeTokens)composer.consume(TypographyTokens.LOCAL)).bodyStyle, composer, 0, 0, 65530);
               // end(true) closes the box node, and end(false) closes the replace group opened for
               // the empty case.
               composer.end(true);
               composer.end(false);
            } else {
               composer.startReplaceGroup(1184849242);
               ComposeModifier fillWidth = androidx.compose.foundation.layout.c.d(companion, 1.0F);
               if(!(1.0F > 0.0)) {
                  Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
               }

               // Weight 1 with fill false lets the list take the column height left after the
               // header and spacer without being forced to fill it.
               ComposeModifier listModifier = androidx.compose.foundation.layout.a.n(fillWidth.then(new LayoutWeightElement(1.0F, false)), 0.0F, 8, 1);
               composer.startReplaceGroup(869514927);
               // The list content is rebuilt when the tracks instance, selectedKey or onSelect
               // changes. onDismiss is stored in it but is not a key, so a new onDismiss alone
               // keeps the old content.
               boolean invalid = composer.changedInstance(tracks);
               String selectedKey = this.selectedKey;
               invalid |= composer.changed(selectedKey);
               SingleArgFunction onSelect = this.onSelect;
               invalid |= composer.changed(onSelect);
               Object contentSlot = composer.rememberedValue();
               if(invalid || contentSlot == ComposerCommon.EMPTY) {
                  contentSlot = new SettingsLambda(tracks, selectedKey, onSelect, this.onDismiss, 15);
                  composer.updateRememberedValue(contentSlot);
               }

               SingleArgFunction listContent = (SingleArgFunction)contentSlot;
               composer.end(false);
               // BottomSheetWrapper gets the remembered content and the caller's LazyListState, so
               // scroll position lives in that state.
               ComposeHelpers.BottomSheetWrapper(listModifier, this.contentPadding, null, null, null, null, false, listContent, composer, 0, 252);
               composer.end(false);
            }

            // Closes the column node started before the header.
            composer.end(true);
         } else {
            composer.skipToGroupEnd();
         }
      } else if(this.mode == 1) {
         if((changed & 3) != 2 || !composer.getSkipping()) {
            float width = 400;
            float height = 500;
            // Width 400 and height 500 feed the sizing modifiers, and the height is passed again
            // to the outer one.
            ComposeModifier sized = androidx.compose.foundation.layout.c.h(androidx.compose.foundation.layout.c.p(ModifierCompanion.INSTANCE, width, height), 0.0F, height, 1);
            float corner = 16;
            RoundedShape shape = CornerShapes.rounded(corner);
            ActionHandler track = this.track;
            long surfaceColor = track.surface;
            p50 border = p50.of(1, track.outline);
            // The content is a new mode-0 instance built on each composition from the same fields,
            // wrapped by composableLambda under its own key.
            Surfaces.surface(sized, shape, surfaceColor, 0L, 0.0F, corner, border, ComposableLambdaFactory.composableLambda(-1770821004, new TrackSelectionLambda(this.content, this.track, this.tracks, this.contentPadding, this.selectedKey, this.onSelect, this.onDismiss, 0), composer), composer, 12779526, 24);
         } else {
            composer.skipToGroupEnd();
         }
      } else if(this.mode == 2) {
         // Subtitle body: the same skip rule, column node steps and key-hash rule as mode 0, with
         // the subtitles icon and title in the header.
         if((changed & 3) != 2 || !composer.getSkipping()) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            ComposeModifier columnModifier = androidx.compose.foundation.layout.c.d(companion, 1.0F);
            Object measurePolicy = RowMeasurePolicies.measurePolicy(Arrangements.top, Alignments.start, composer, 0);
            int keyHash = DensitySource.currentKeyHash(composer);
            ComposeLayoutNode locals = composer.currentLocalMap();
            ComposeModifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
            ComposerCompanion.companion.getClass();
            NodeFactory factory = ComposeNodeFactories.create;
            composer.startReusableNode();
            if(composer.inserting) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }

            ComposeNodeSetter.set(measurePolicy, composer, ComposeNodeFactories.setMeasurePolicy);
            ComposeNodeSetter.set(locals, composer, ComposeNodeFactories.setLocals);
            NodeSetter setKeyHash = ComposeNodeFactories.setKeyHash;
            if(composer.inserting || !Guards.areEqual(composer.rememberedValue(), keyHash)) {
               ComposeHelpers2.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }

            ComposeNodeSetter.set(materialized, composer, ComposeNodeFactories.setModifier);
            List tracks = this.tracks;
            ActionHandler track = this.track;
            PlayerDialogs.SettingsItem(SettingsUi.getSubtitlesIcon(), UiHelpers.stringResource(R.string.track_subtitles, composer), null, ComposableLambdaFactory.composableLambda(1966306060, new MatchCountLabel(tracks, track, 1), composer), this.content, composer, 3072, 4);
            AppUtils.VerticalSpacer(null, 0.0F, track.outline, composer, 0, 3);
            tracks.size();
            // Both labels are read as string resources on each composition and act as keys of the
            // remembered list content.
            String offLabel = UiHelpers.stringResource(R.string.track_off, composer);
            String disableLabel = UiHelpers.stringResource(R.string.track_disable_subtitles, composer);
            ComposeModifier fillWidth = androidx.compose.foundation.layout.c.d(companion, 1.0F);
            if(!(1.0F > 0.0)) {
               Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }

            // Unlike mode 0, there is no empty branch here: the list is built even when tracks is
            // empty.
            ComposeModifier listModifier = androidx.compose.foundation.layout.a.n(fillWidth.then(new LayoutWeightElement(1.0F, false)), 0.0F, 8, 1);
            composer.startReplaceGroup(190809148);
            // The keys are both labels, selectedKey, onSelect and the tracks instance; onDismiss
            // again is not a key.
            boolean invalid = composer.changed(offLabel) | composer.changed(disableLabel);
            String selectedKey = this.selectedKey;
            invalid |= composer.changed(selectedKey);
            SingleArgFunction onSelect = this.onSelect;
            invalid = invalid | composer.changed(onSelect) | composer.changedInstance(tracks);
            Object contentSlot = composer.rememberedValue();
            if(invalid || contentSlot == ComposerCommon.EMPTY) {
               LazyDataSource dataSource = new LazyDataSource(tracks, offLabel, disableLabel, selectedKey, onSelect, this.onDismiss, 4);
               composer.updateRememberedValue(dataSource);
               contentSlot = dataSource;
            }

            SingleArgFunction listContent = (SingleArgFunction)contentSlot;
            composer.end(false);
            ComposeHelpers.BottomSheetWrapper(listModifier, this.contentPadding, null, null, null, null, false, listContent, composer, 0, 252);
            // Closes the column node; the list's replace group was closed before the wrapper call.
            composer.end(true);
         } else {
            composer.skipToGroupEnd();
         }
      } else {
         // Reached for any mode other than 0, 1 and 2. It draws the same surface as mode 1, but
         // its content is a mode-2 instance.
         if((changed & 3) != 2 || !composer.getSkipping()) {
            float width = 400;
            float height = 500;
            ComposeModifier sized = androidx.compose.foundation.layout.c.h(androidx.compose.foundation.layout.c.p(ModifierCompanion.INSTANCE, width, height), 0.0F, height, 1);
            float corner = 16;
            RoundedShape shape = CornerShapes.rounded(corner);
            ActionHandler track = this.track;
            long surfaceColor = track.surface;
            p50 border = p50.of(1, track.outline);
            Surfaces.surface(sized, shape, surfaceColor, 0L, 0.0F, corner, border, ComposableLambdaFactory.composableLambda(-1847080495, new TrackSelectionLambda(this.content, this.track, this.tracks, this.contentPadding, this.selectedKey, this.onSelect, this.onDismiss, 2), composer), composer, 12779526, 24);
         } else {
            composer.skipToGroupEnd();
         }
      }

   }
}
