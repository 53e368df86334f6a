package app.core;

import kotlin.Unit;
import android.app.RemoteAction;
import android.graphics.drawable.Drawable;

// Kinds of ComposeContentLambda that no caller builds (the only ComposeContentLambda made is
// SeriesScreenKt's kind 4, the series card's content), moved here word for word from
// ComposeContentLambda.java. They read card, text-layout and font-resolver copies under names the
// first commit does not hold, so this file stays out of the build (pending/).
final class ComposeContentLambdaCases {
   public final Object invoke(int kind, Object captured, Object arg, Object composerArg, Object changedArg) {
      androidx.compose.foundation.layout.b columnScope = androidx.compose.foundation.layout.b.a;
      ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
      ArrangementSpec empty = ComposerCommon.EMPTY;
      Unit unit = zl8.a;
      boolean skipFallback = false;
      switch (kind) {
         case 0:
         {
            ComposeModifier modifier = (ComposeModifier)arg;
            p21 composer = (p21)composerArg;
            ((Number)changedArg).intValue();
            // Every b0 in this method is followed by a matching p(false) or p(true) on each path;
            // keep those pairs intact when editing a branch.
            composer.b0(-756081143);
            IndicationSource indication = (IndicationSource)composer.j(androidx.compose.foundation.c.a);
            EventChannel interactionSource;
            // A NodeIndication leaves the interaction source null; any other indication gets an
            // EventChannel, taken from P() or newly made when P() gives EMPTY.
            if (indication instanceof NodeIndication) {
               composer.b0(-1604682242);
               composer.p(false);
               interactionSource = null;
            } else {
               composer.b0(-1604549624);
               Object remembered = composer.P();
               interactionSource = (EventChannel)(remembered == empty ? ShapeFactory.newEventChannel(composer) : remembered);
               composer.p(false);
            }

            // In kind 0, captured must be the click Callback.
            Callback onClick = (Callback)captured;
            ComposeModifier clickable = androidx.compose.foundation.a.d(ModifierCompanion.INSTANCE, interactionSource, indication, true, null, onClick);
            composer.p(false);
            return clickable;
         }
         case 1:
         {
            boolean shouldCompose = true;
            long color = ((Color2)arg).value;
            p21 composer = (p21)composerArg;
            int changed = ((Number)changedArg).intValue();
            // The color is checked only when both bits of mask 6 are clear: e(color) true adds 4,
            // false adds 2; for example, changed 0 becomes 4 or 2.
            if ((changed & 6) == 0) {
               changed |= composer.e(color) ? 4 : 2;
            }

            // The second argument is false only when changed & 0x13 is exactly 18; for example, 18
            // gives false, and 20 masks to 16 and gives true.
            if (composer.S(changed & 1, (changed & 0x13) == 18 ? false : shouldCompose)) {
               // Moves bits 1 to 3 into 0x70; for example, changed 4 becomes 32, and changed 6
               // becomes 48.
               ColorContent.render(((SwatchItem)captured).content, color, composer, changed << 3 & 0x70);
            } else {
               composer.V();
            }

            return unit;
         }
         case 2:
         {
            ButtonRowScope rowScope = (ButtonRowScope)arg;
            p21 composer = (p21)composerArg;
            int changed = ((Number)changedArg).intValue();
            gk3.w(rowScope, "$this$OutlinedButton");
            // The label is skipped through V() only when changed & 0x11 is 16 and E() holds; for
            // example, changed 17 or 0 always draws it.
            if ((changed & 0x11) == 16 && composer.E()) {
               composer.V();
            } else {
               // captured must be an ActionHandler, and only its mutedColor is read.
               TextComposable.text("Skip for Now", null, ((ActionHandler)captured).mutedColor, CoroutineUtils.toSp(14), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
            }

            return unit;
         }
         case 3:
         {
            // Kind 3 draws a Movie card: a top-start box holding the poster or a placeholder, an
            // optional year badge, then a title strip aligned to the bottom.
            ShapeVariant cardShape = ClickShape.cardShape;
            CardContentScope cardScope = (CardContentScope)arg;
            p21 composer = (p21)composerArg;
            int changed = ((Number)changedArg).intValue();
            gk3.w(cardScope, "$this$Card");
            if ((changed & 0x11) == 16 && composer.E()) {
               composer.V();
            } else {
               Movie movie = (Movie)captured;
               AlignmentValue topStart = Alignments.TOP_START;
               ck4 rootPolicy = BoxMeasurePolicies.measurePolicy(topStart, false);
               int rootKey = DensitySource.keyHash(composer);
               ComposeLayoutNode rootLocals = composer.l();
               ComposeModifier rootModifier = cj8.N1(composer, modifierCompanion);
               ComposerCompanion.instance.getClass();
               NodeFactory nodeFactory = ComposeNodeFactories.factory;
               // Each box repeats the same order: f0, then k or p0 depending on S, then measure
               // policy, locals, key hash and modifier; children follow, and p(true) closes the
               // box.
               composer.f0();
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
               // The key hash is written only when S is set or the value from P() differs from
               // rootKey.
               if (composer.S || !gk3.e(composer.P(), rootKey)) {
                  ComposeHelpers2.updateKeyHash(rootKey, composer, rootKey, setKeyHash);
               }

               NodeSetter setModifier = ComposeNodeFactories.setModifier;
               ComposeNodeSetter.apply(rootModifier, composer, setModifier);
               String posterUrl = movie.posterUrl;
               // A null or blank posterUrl falls through to the placeholder branch.
               if (posterUrl != null && !StringUtils.isBlank(posterUrl)) {
                  composer.b0(-434630623);
                  PosterImage.show(movie.posterUrl, movie.movieName, androidx.compose.foundation.layout.c.c, ImageScale.DEFAULT, composer, 1573248);
                  composer.p(false);
               } else {
                  composer.b0(-434350073);
                  FillElement fillMaxSize = androidx.compose.foundation.layout.c.c;
                  // Every palette read in kinds 3 and 4 sits in its own b0(1568299775) group.
                  composer.b0(1568299775);
                  CompositionLocalRef paletteProvider = ColorPalettes.paletteProvider;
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
                  IconImage icon = CursorUtil.movieIcon();
                  ComposeModifier iconModifier = androidx.compose.foundation.layout.c.k(modifierCompanion, 48);
                  composer.b0(1568299775);
                  ActionHandler iconPalette = (ActionHandler)composer.j(paletteProvider);
                  composer.p(false);
                  // The icon is tinted with the palette iconColor at 0.3 alpha.
                  CompressionionKt.icon(icon, null, iconModifier, Color2.withAlpha(0.3F, iconPalette.iconColor), composer, 432, 0);
                  // p(true) closes the placeholder box; the p(false) after it closes the branch
                  // group opened above.
                  composer.p(true);
                  composer.p(false);
               }

               Number year = movie.year;
               composer.b0(-291085634);
               // No badge is drawn when year is null; the group opened just above is still closed
               // after the if on both paths.
               if (year != null) {
                  int yearValue = year.intValue();
                  // The badge background is black at 0.7 alpha.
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
                  // The year is shown as its plain int value, for example 1999 as "1999", in white
                  // and bold.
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
                  // This closes the badge box only; the surrounding group is closed after the if.
                  composer.p(true);
               }

               composer.p(false);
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
               // The title is white on the same 0.7-alpha black strip and uses labelStyle from
               // ThemeTokens.
               String title = movie.movieName;
               TextStyleSpec titleStyle = ((ThemeTokens)composer.j(pk8.a)).labelStyle;
               TextComposable.text(title, null, Color2.WHITE, 0L, null, null, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 384, 3120, 55290);
               // The first p(true) closes the title box; the second closes the root box.
               composer.p(true);
               composer.p(true);
            }

            return unit;
         }
         case 5:
         {
            long color = ((Color2)arg).value;
            p21 composer = (p21)composerArg;
            int changed = ((Number)changedArg).intValue();
            // Kind 5 draws captured as a Drawable; the second argument to S is true unless changed
            // & 0x11 is 16, so 17 gives true and 16 gives false.
            if (composer.S(1 & changed, (changed & 0x11) != 16 ? true : skipFallback)) {
               Logger4.renderer.drawableIcon((Drawable)captured, composer, 48);
            } else {
               composer.V();
            }

            return unit;
         }
         case 6:
         {
            long color = ((Color2)arg).value;
            p21 composer = (p21)composerArg;
            int changed = ((Number)changedArg).intValue();
            if (composer.S(1 & changed, (changed & 0x11) != 16 ? true : skipFallback)) {
               // Kind 6 draws the icon of the captured RemoteAction, using the same check as kind
               // 5.
               Logger4.renderer.remoteIcon(((RemoteAction)captured).getIcon(), composer, 48);
            } else {
               composer.V();
            }

            return unit;
         }
         case 7:
         {
            ComposeModifier modifier = (ComposeModifier)arg;
            p21 composer = (p21)composerArg;
            ((Number)changedArg).intValue();
            // In kind 7, captured must be a ScreenState.
            ScreenState screenState = (ScreenState)captured;
            composer.b0(1980580247);
            DensityScope density = (DensityScope)composer.j(LocalContext.density);
            Object sizeState = composer.P();
            // The size state starts as PackedSize(0L) and is stored once; both callbacks below
            // share this holder.
            if (sizeState == empty) {
               sizeState = x27.n(new PackedSize(0L));
               composer.m0(sizeState);
            }

            StateHolder sizeHolder = (StateHolder)sizeState;
            boolean stateChanged = composer.h(screenState);
            Object rememberedPlacement = composer.P();
            // The placement callback is rebuilt when h(screenState) is true or P() gives EMPTY;
            // otherwise the stored one is reused.
            if (stateChanged || rememberedPlacement == empty) {
               rememberedPlacement = new CapturingLambda(12, screenState, sizeHolder);
               composer.m0(rememberedPlacement);
            }

            Callback onPlaced = (Callback)rememberedPlacement;
            boolean densityChanged = composer.f(density);
            Object rememberedMeasure = composer.P();
            // The measure callback is rebuilt only when f(density) is true or P() gives EMPTY.
            if (densityChanged || rememberedMeasure == empty) {
               rememberedMeasure = new DensityLambda(density, sizeHolder, 1);
               composer.m0(rememberedMeasure);
            }

            ResultCallback onMeasure = (ResultCallback)rememberedMeasure;
            ModifierLocalKey localKey = ModifierKeys.DEFAULT;
            // Wraps onPlaced and onMeasure in one ComposeContentLambda4 and chains it onto the
            // incoming modifier.
            ComposeModifier result = cj8.v1(modifier, new ComposeContentLambda4(onPlaced, onMeasure));
            composer.p(false);
            return result;
         }
         case 8:
         {
            ComposeModifier modifier = (ComposeModifier)arg;
            p21 composer = (p21)composerArg;
            ((Number)changedArg).intValue();
            composer.b0(1582736677);
            DensityScope density = (DensityScope)composer.j(LocalContext.density);
            FontResolverSource fontResolver = (FontResolverSource)composer.j(LocalContext.fontResolver);
            LayoutDirectionKind direction = (LayoutDirectionKind)composer.j(LocalContext.layoutDirection);
            TextStyleSpec style = (TextStyleSpec)captured;
            // The style is resolved against layout direction and is rebuilt when either the style
            // or the direction ordinal reports a change.
            boolean styleChanged = composer.f(style) | composer.d(direction.ordinal());
            Object rememberedStyle = composer.P();
            if (styleChanged || rememberedStyle == empty) {
               rememberedStyle = AppUtilsKt.resolveDefaults(style, direction);
               composer.m0(rememberedStyle);
            }

            TextStyleSpec resolvedStyle = (TextStyleSpec)rememberedStyle;
            boolean fontChanged = composer.f(fontResolver) | composer.f(resolvedStyle);
            Object rememberedTypeface = composer.P();
            if (fontChanged || rememberedTypeface == empty) {
               SpanStyleSpec spanStyle = resolvedStyle.spanStyle;
               FontFamilySpec fontFamily = spanStyle.fontFamily;
               ColorPalette fontWeight = spanStyle.fontWeight;
               // Missing font parts take defaults: weight becomes NORMAL, style becomes 0 and
               // synthesis becomes 65535.
               ColorPalette weight = fontWeight == null ? ColorPalette.NORMAL : fontWeight;
               FontStyleSpec fontStyle = spanStyle.fontStyle;
               int styleValue = fontStyle != null ? fontStyle.value : 0;
               FontSynthesisSpec fontSynthesis = spanStyle.fontSynthesis;
               int synthesisValue = fontSynthesis != null ? fontSynthesis.value : 65535;
               rememberedTypeface = ((FontResolverImpl)fontResolver).resolve(fontFamily, weight, styleValue, synthesisValue);
               composer.m0(rememberedTypeface);
            }

            SessionState typefaceState = (SessionState)rememberedTypeface;
            Object rememberedCache = composer.P();
            // The cache is seeded once, with the unresolved style; later passes update it in place
            // below.
            if (rememberedCache == empty) {
               Object initialTypeface = typefaceState.getValue();
               TextMeasureCache created = new TextMeasureCache();
               rememberedCache = created;
               created.direction = direction;
               created.density = density;
               created.fontResolver = fontResolver;
               created.style = style;
               created.typeface = initialTypeface;
               created.size = TextSizing.measure(style, density, fontResolver);
               composer.m0(rememberedCache);
            }

            TextMeasureCache cache = (TextMeasureCache)rememberedCache;
            Object typeface = typefaceState.getValue();
            // A change in any of direction, density, font resolver, resolved style or typeface
            // refreshes all five fields and remeasures; for example, a new typeface alone still
            // triggers TextSizing.measure.
            if (direction != cache.direction || !gk3.e(density, cache.density) || !gk3.e(fontResolver, cache.fontResolver) || !gk3.e(resolvedStyle, cache.style) || !gk3.e(typeface, cache.typeface)) {
               cache.direction = direction;
               cache.density = density;
               cache.fontResolver = fontResolver;
               cache.style = resolvedStyle;
               cache.typeface = typeface;
               cache.size = TextSizing.measure(resolvedStyle, density, fontResolver);
            }

            // The update above keeps the same cache object, so this rebuild depends on h(cache) or
            // EMPTY, not on the refreshed fields.
            boolean cacheChanged = composer.h(cache);
            Object rememberedLayout = composer.P();
            if (cacheChanged || rememberedLayout == empty) {
               rememberedLayout = new LayoutLambda(cache, 8);
               composer.m0(rememberedLayout);
            }

            ComposeModifier result = androidx.compose.ui.layout.a.b(modifierCompanion, (TriFunction)rememberedLayout);
            composer.p(false);
            return result;
         }
         default:
         {
            ComposeModifier modifier = (ComposeModifier)arg;
            p21 composer = (p21)composerArg;
            ((Number)changedArg).intValue();
            composer.b0(-1415685722);
            StateSource source = (StateSource)captured;
            boolean sourceChanged = composer.f(source);
            Object remembered = composer.P();
            if (sourceChanged || remembered == empty) {
               remembered = new StateModifier(source);
               composer.m0(remembered);
            }

            StateModifier stateModifier = (StateModifier)remembered;
            composer.p(false);
            return stateModifier;
         }
      }
   }
}
