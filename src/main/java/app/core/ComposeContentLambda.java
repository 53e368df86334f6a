/*
 * Builds a series card as a three-argument compose function. The kind-4 body lays out a root box
 * holding either a poster image or an icon placeholder, an optional year badge, and a bottom title
 * strip on black at 0.7 alpha. Every layout node repeats one sequence: a measure policy, a key
 * hash, locals and a modifier, then node creation and the setters in fixed order. Any kind other
 * than 4 throws IllegalStateException, and the body returns Unit.
 */
package app.core;

import kotlin.Unit;
import android.app.RemoteAction;
import android.graphics.drawable.Drawable;


/**
 * Through TriFunction, invoke receives the card's column scope, the composer and the changed value
 * as its three arguments, and captured supplies the series data.
 */
public final class ComposeContentLambda implements TriFunction, rx2 {
   // Selects which composable body invoke runs.
   public final int kind;
   /**
    * The kind-4 body casts this to SeriesInfo2, so any other type throws ClassCastException when
    * that body runs.
    */
   public final Object captured;

   public ComposeContentLambda(Object captured, int kind) {
      this.kind = kind;
      this.captured = captured;
   }

   /**
    * Reads several shared constants before the switch so that every node built below can reuse
    * them.
    */
   @Override
   public final Object invoke(Object arg, Object composerArg, Object changedArg) {
      int kind = this.kind;
      androidx.compose.foundation.layout.b columnScope = androidx.compose.foundation.layout.b.a;
      ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
      Object empty = ComposerCommon.EMPTY;
      Unit unit = zl8.a;
      boolean skipFallback = false;
      Object captured = this.captured;

      switch (kind) {
         case 4:
         {
            Object cardShape = ClickShape.rectangle;
            // The arguments are cast before the skip check, so a wrong type throws even when the
            // body would be skipped.
            androidx.compose.foundation.layout.ColumnScope cardScope = (androidx.compose.foundation.layout.ColumnScope)arg;
            p21 composer = (p21)composerArg;
            int changed = ((Number)changedArg).intValue();
            gk3.w(cardScope, "$this$Card");
            // The content is skipped only when the masked bits equal 16 and composer.E() is true.
            // For example, changed 16 gives 16 & 0x11 = 16, which can skip, while changed 17 gives
            // 17 and always builds.
            if ((changed & 0x11) == 16 && composer.E()) {
               composer.V();
            } else {
               SeriesInfo2 series = (SeriesInfo2)captured;
               AlignmentValue topStart = Alignments.TOP_START;
               ck4 rootPolicy = BoxMeasurePolicies.measurePolicy(topStart, false);
               int rootKey = DensitySource.keyHash(composer);
               ComposeLayoutNode rootLocals = composer.l();
               ComposeModifier rootModifier = cj8.N1(composer, modifierCompanion);
               ComposerCompanion.instance.getClass();
               NodeFactory nodeFactory = ComposeNodeFactories.factory;
               composer.f0();
               // The node is made through k(nodeFactory) when composer.S is set and through p0()
               // otherwise; the same choice recurs for the placeholder, badge and title nodes.
               if (composer.S) {
                  composer.k(nodeFactory);
               } else {
                  composer.p0();
               }

               NodeSetter setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy;
               ComposeNodeSetter.apply(rootPolicy, composer, setMeasurePolicy);
               NodeSetter setLocalMap = ComposeNodeFactories.setLocalMap;
               ComposeNodeSetter.apply(rootLocals, composer, setLocalMap);
               NodeSetter setKeyHash = ComposeNodeFactories.setKeyHash;
               // The policy, locals and modifier setters always run, but updateKeyHash runs only
               // when composer.S is set or gk3.e(composer.P(), rootKey) is false.
               if (composer.S || !gk3.e(composer.P(), rootKey)) {
                  ComposeHelpers2.updateKeyHash(rootKey, composer, rootKey, setKeyHash);
               }

               NodeSetter setModifier = ComposeNodeFactories.setModifier;
               ComposeNodeSetter.apply(rootModifier, composer, setModifier);
               String posterUrl = series.posterUrl;
               // Only a non-null, non-blank posterUrl shows the poster, which also receives the
               // series name; null or blank gets the placeholder box instead.
               if (posterUrl != null && !StringUtils.isBlank(posterUrl)) {
                  composer.b0(1496910548);
                  PosterImage.show(series.posterUrl, series.name, androidx.compose.foundation.layout.c.c, ImageScale.DEFAULT, composer, 1573248);
                  composer.p(false);
               } else {
                  composer.b0(1497192927);
                  // The placeholder modifier starts from the fill element and takes
                  // palette.placeholderColor with cardShape, and a CENTER measure policy places
                  // the series icon, drawn at 0.3 alpha of the palette icon color.
                  FillElement fillMaxSize = androidx.compose.foundation.layout.c.c;
                  composer.b0(1568299775);
                  PaletteProvider paletteProvider = ColorPalettes.paletteProvider;
                  ActionHandler palette = (ActionHandler)composer.j(paletteProvider);
                  composer.p(false);
                  ComposeModifier placeholderModifier = androidx.compose.foundation.a.b(fillMaxSize, palette.placeholderColor, cardShape);
                  ck4 placeholderPolicy = BoxMeasurePolicies.measurePolicy(Alignments.CENTER, false);
                  int placeholderKey = DensitySource.keyHash(composer);
                  ComposeLayoutNode placeholderLocals = composer.l();
                  ComposeModifier placeholderNodeModifier = cj8.N1(composer, placeholderModifier);
                  composer.f0();
                  if (composer.S) {
                     composer.k(nodeFactory);
                  } else {
                     composer.p0();
                  }

                  ComposeNodeSetter.apply(placeholderPolicy, composer, setMeasurePolicy);
                  ComposeNodeSetter.apply(placeholderLocals, composer, setLocalMap);
                  if (composer.S || !gk3.e(composer.P(), placeholderKey)) {
                     ComposeHelpers2.updateKeyHash(placeholderKey, composer, placeholderKey, setKeyHash);
                  }

                  ComposeNodeSetter.apply(placeholderNodeModifier, composer, setModifier);
                  VectorIcon icon = AppIcons.seriesIcon();
                  ComposeModifier iconModifier = androidx.compose.foundation.layout.c.k(modifierCompanion, 48);
                  composer.b0(1568299775);
                  ActionHandler iconPalette = (ActionHandler)composer.j(paletteProvider);
                  composer.p(false);
                  CompressionionKt.icon(icon, null, iconModifier, Color2.withAlpha(0.3F, iconPalette.iconColor), composer, 432, 0);
                  // This p(true) closes the placeholder node opened by its f0(), and the three b0
                  // calls in this branch pair with the three p(false) calls.
                  composer.p(true);
                  composer.p(false);
               }

               Number year = series.year;
               // The group is opened before the null check and closed by the p(false) after it, so
               // the b0 and p(false) calls stay paired whether or not a badge is drawn.
               composer.b0(1156695465);
               if (year != null) {
                  // intValue drops any fractional part, so the badge shows only the integer as
                  // bold white text at 10 sp.
                  int yearValue = year.intValue();
                  ComposeModifier badgeModifier = androidx.compose.foundation.layout.a.m(
                     androidx.compose.foundation.a.b(
                        androidx.compose.foundation.layout.a.l(modifierCompanion, 8), Color2.withAlpha(0.7F, Color2.BLACK), ru6.a(4)
                     ),
                     6,
                     2
                  );
                  ck4 badgePolicy = BoxMeasurePolicies.measurePolicy(topStart, false);
                  int badgeKey = DensitySource.keyHash(composer);
                  ComposeLayoutNode badgeLocals = composer.l();
                  ComposeModifier badgeNodeModifier = cj8.N1(composer, badgeModifier);
                  composer.f0();
                  if (composer.S) {
                     composer.k(nodeFactory);
                  } else {
                     composer.p0();
                  }

                  ComposeNodeSetter.apply(badgePolicy, composer, setMeasurePolicy);
                  ComposeNodeSetter.apply(badgeLocals, composer, setLocalMap);
                  if (composer.S || !gk3.e(composer.P(), badgeKey)) {
                     ComposeHelpers2.updateKeyHash(badgeKey, composer, badgeKey, setKeyHash);
                  }

                  ComposeNodeSetter.apply(badgeNodeModifier, composer, setModifier);
                  TextComposable.text(
                     String.valueOf(yearValue),
                     null,
                     Color2.WHITE,
                     CoroutineUtils.toSp(10),
                     null,
                     ColorPalette.BOLD,
                     null,
                     0L,
                     null,
                     0L,
                     0,
                     false,
                     0,
                     0,
                     null,
                     composer,
                     200064,
                     0,
                     131026
                  );
                  composer.p(true);
               }

               composer.p(false);
               // The title strip starts from c.d(companion, 1.0F), goes through the column scope
               // with Alignments.BOTTOM, then takes black at 0.7 alpha with cardShape before the
               // outer 8 and 6.
               ComposeModifier titleModifier = androidx.compose.foundation.layout.a.m(
                  androidx.compose.foundation.a.b(
                     columnScope.a(androidx.compose.foundation.layout.c.d(modifierCompanion, 1.0F), Alignments.BOTTOM), Color2.withAlpha(0.7F, Color2.BLACK), cardShape
                  ),
                  8,
                  6
               );
               ck4 titlePolicy = BoxMeasurePolicies.measurePolicy(topStart, false);
               int titleKey = DensitySource.keyHash(composer);
               ComposeLayoutNode titleLocals = composer.l();
               ComposeModifier titleNodeModifier = cj8.N1(composer, titleModifier);
               composer.f0();
               if (composer.S) {
                  composer.k(nodeFactory);
               } else {
                  composer.p0();
               }

               ComposeNodeSetter.apply(titlePolicy, composer, setMeasurePolicy);
               ComposeNodeSetter.apply(titleLocals, composer, setLocalMap);
               if (composer.S || !gk3.e(composer.P(), titleKey)) {
                  ComposeHelpers2.updateKeyHash(titleKey, composer, titleKey, setKeyHash);
               }

               ComposeNodeSetter.apply(titleNodeModifier, composer, setModifier);
               String title = series.name;
               TextStyleSpec titleStyle = ((ThemeTokens)composer.j(pk8.a)).labelStyle;
               // The series name is drawn in white with the labelStyle of the theme tokens read
               // from pk8.a.
               TextComposable.text(title, null, Color2.WHITE, 0L, null, null, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 384, 3120, 55290);
               // The first p(true) closes the title node and the second closes the root node
               // opened at the start of this branch.
               composer.p(true);
               composer.p(true);
            }

            return unit;
         }
         // Only kind 4 has a body, so every other kind throws without reading its arguments.
         default:
            throw new IllegalStateException();
      }
   }

}
