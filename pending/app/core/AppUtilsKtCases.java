package app.core;

import kotlin.Unit;
import android.os.Bundle;
import android.os.LocaleList;
import android.text.Spannable;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LocaleSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewParent;
import android.widget.LinearLayout;
import androidx.compose.foundation.layout.LayoutWeightElement;
import java.io.Serializable;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

// Static members of AppUtilsKt that no file calls (serial descriptors, text styles and spans,
// locales, the movie card, remembered state, dispatch helpers), moved here word for word from
// AppUtilsKt.java (isDescendantOf stands there again). They read library internals under obfuscated names the first commit does not
// hold, so this file stays out of the build (pending/). createSerialDescriptor (the kotlinx
// serialization descriptor copy) is called only by JsonNullSerializer, a file off the start path.
final class AppUtilsKtCases {
    /**
     * Works like buildSerialDescriptor without a builder lambda, so the element count comes from
     * an untouched builder.
     */
    public static BuiltDescriptor createSerialDescriptor(String string, DescriptorKind kind, SerialDescriptorElement[] serialDescriptorArr3) {
        KotlinChecks.checkNotNullParameter(string, "serialName");
        if (StringChecks.isBlank(string)) {
            throw new IllegalArgumentException("Blank serial names are prohibited");
        }
        if (kind.equals(StructureKinds.CLASS)) {
            throw new IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
        }
        SerialDescriptorBuilder serialDescriptorBuilder = new SerialDescriptorBuilder(string);
        return new BuiltDescriptor(string, kind, serialDescriptorBuilder.elementNames.size(), ArrayUtils.toList(serialDescriptorArr3), serialDescriptorBuilder);
    }

    /**
     * Draws one movie row: a poster, the title, and a line with year, rating and runtime. Colors
     * follow the card's own focus flag.
     */
    public static final void movieCard(
        MatchItem matchItem,
        Callback callback,
        FocusHandle focusRequester,
        Callback callback2,
        Callback callback3,
        ComposeModifier composeModifier,
        UiComposer composer,
        int i
    ) {
        composer.startRestartGroup(120388502);
        int dirty = i | (composer.changed(matchItem) ? 4 : 2) | (composer.changedInstance(callback) ? 32 : 16)
                | (composer.changed(focusRequester) ? 256 : 128) | (composer.changedInstance(callback2) ? 2048 : 1024)
                | (composer.changedInstance(callback3) ? 16384 : 8192) | 0x30000;
        ComposeModifier resultModifier;
        // Skips only when the 1 bit of i is clear and every argument pair holds its unchanged bit.
        // 0x12493 is 74899 = 1+2+16+128+1024+8192+65536, and 74898 is the same set without the 1.
        // The 0x30000 added above always supplies 65536, so composeModifier never blocks skipping.
        if ((0x12493 & dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            resultModifier = composeModifier;
        } else {
            composer.startReplaceableGroup(1568299775);
            AppColors colorPalette = (AppColors) composer.consume(ColorLocals.LOCAL_COLORS);
            Object obj = ComposeCache.rememberCached(composer, false, 1971305482);
            EmptyMarker empty = ComposerCommon.EMPTY;
            // The focus flag is created once, starting false, and is kept across recompositions.
            if (obj == empty) {
                obj = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(obj);
            }
            StateHolder stateHolder = (StateHolder) obj;
            composer.endReplaceableGroup(false);
            boolean booleanValue = (Boolean) composer.consume(DeviceLocals.LOCAL_TOUCH_INPUT);
            Movie movie = (Movie) matchItem.value;
            // Focus swaps the card to the accent background with onAccent content. An unfocused
            // card uses surface and onSurface.
            long color = ((Boolean) stateHolder.getValue()).booleanValue() ? colorPalette.accent : colorPalette.surface;
            long color2 = ((Boolean) stateHolder.getValue()).booleanValue() ? colorPalette.onAccent : colorPalette.onSurface;
            EmptyModifier base = EmptyModifier.INSTANCE;
            ComposeModifier fullWidth = androidx.compose.foundation.layout.c.d(base, 1.0F);
            float largeSpacing = 12;
            ComposeModifier clipped = ComposeUi.clip(fullWidth, CornerShapes.rounded(largeSpacing));
            SurfaceShape rectangle = Shapes.RECTANGLE;
            ComposeModifier background = androidx.compose.foundation.a.b(clipped, color, rectangle);
            composer.startReplaceableGroup(1971321197);
            ComposeModifier clickable;
            // Only when touch input is reported does the card get the modifier built from callback
            // and an accent stroke of 2. Otherwise base is used.
            if (booleanValue) {
                composer.startReplaceableGroup(1971324079);
                Object source = composer.rememberedValue();
                InteractionSource interactionSource = (InteractionSource) (source == empty ? CommonHelpers.newInteractionSource(composer) : source);
                composer.endReplaceableGroup(false);
                clickable = androidx.compose.foundation.a.e(base, interactionSource, Borders.stroke(2, colorPalette.accent), false, null, callback, 28);
            } else {
                clickable = base;
            }
            composer.endReplaceableGroup(false);
            ComposeModifier focused = background.then(clickable)
                    .then(focusRequester != null ? androidx.compose.ui.focus.a.b(base, focusRequester) : base);
            composer.startReplaceableGroup(1971337380);
            Object focusHandler = composer.rememberedValue();
            StateHolder focusState;
            // The focus-change handler is created once and never rebuilt. It captures stateHolder,
            // which is itself remembered, so it stays bound to the same flag.
            if (focusHandler == empty) {
                focusHandler = new StateLambdas(focusState = stateHolder, 26);
                composer.updateRememberedValue(focusHandler);
            } else {
                focusState = stateHolder;
            }
            UnaryCallback onFocusChanged = (UnaryCallback) focusHandler;
            composer.endReplaceableGroup(false);
            ComposeModifier focusable = androidx.compose.foundation.a.k(androidx.compose.ui.focus.a.c(focused, onFocusChanged), false, 3);
            composer.startReplaceableGroup(1971340823);
            // The key handler is rebuilt whenever one of the three callbacks changed.
            int invalid = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((0xe000 & dirty) == 16384 ? 1 : 0);
            Object keyHandler = composer.rememberedValue();
            if (invalid != 0 || keyHandler == empty) {
                keyHandler = new CallbackLambdas(callback, callback2, callback3, 6);
                composer.updateRememberedValue(keyHandler);
            }
            UnaryCallback onKeyEvent = (UnaryCallback) keyHandler;
            composer.endReplaceableGroup(false);
            ComposeModifier cardModifier = androidx.compose.foundation.layout.a.l(androidx.compose.ui.input.key.a.b(focusable, onKeyEvent), largeSpacing);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            RowMeasurePolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.spacedBy(16), centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.getCurrentLocalMap();
            ComposeModifier rowModifier = ComposeUi.materialize(composer, cardModifier);
            UiNode.COMPANION.getClass();
            NodeFactory constructor = NodeSetters.CONSTRUCTOR;
            composer.startNode();
            // The node is created on first composition and reused afterwards. Each startNode in
            // this method is matched by an endReplaceableGroup(true).
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            Updaters.set(rowPolicy, composer, setMeasurePolicy);
            NodeSetter setLocalMap = NodeSetters.SET_LOCAL_MAP;
            Updaters.set(localMap, composer, setLocalMap);
            NodeSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            // The key hash is written only on first insert or when it differs from the value
            // remembered at this slot. The later nodes follow the same rule.
            if (composer.inserting || !KotlinChecks.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeNodes.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            Updaters.set(rowModifier, composer, setModifier);
            ComposeModifier posterModifier = ComposeUi.clip(androidx.compose.foundation.layout.c.l(base, 50, 75), CornerShapes.rounded(8));
            long posterColor = colorPalette.placeholder;
            ReadableState isFocused = focusState;
            long mutedColor = colorPalette.muted;
            ComposeModifier posterBackground = androidx.compose.foundation.a.b(posterModifier, posterColor, rectangle);
            BoxMeasurePolicy boxPolicy = BoxPolicies.boxPolicy(Alignments.CENTER, false);
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap boxLocalMap = composer.getCurrentLocalMap();
            ComposeModifier boxModifier = ComposeUi.materialize(composer, posterBackground);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(boxPolicy, composer, setMeasurePolicy);
            Updaters.set(boxLocalMap, composer, setLocalMap);
            if (composer.inserting || !KotlinChecks.areEqual(composer.rememberedValue(), boxKeyHash)) {
                ComposeNodes.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            Updaters.set(boxModifier, composer, setModifier);
            String posterUrl = movie.posterUrl;
            // A null or blank poster URL shows the placeholder icon instead of loading an image.
            if (posterUrl != null && !StringChecks.isBlank(posterUrl)) {
                composer.startReplaceableGroup(-812111439);
                ImageViews.asyncImage(movie.posterUrl, movie.title, androidx.compose.foundation.layout.c.c, ContentScales.CROP, composer, 1573248);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(-811840778);
                IconViews.icon(PlaceholderIcons.placeholder(), null, androidx.compose.foundation.layout.c.k(base, 24), colorPalette.muted, composer, 432, 0);
                composer.endReplaceableGroup(false);
            }
            composer.endReplaceableGroup(true);
            // Weights must be greater than zero. The constant 1.0 passes.
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
            float smallSpacing = 4;
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.spacedBy(smallSpacing), Alignments.START, composer, 6);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap columnLocalMap = composer.getCurrentLocalMap();
            ComposeModifier columnModifier = ComposeUi.materialize(composer, element);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(columnPolicy, composer, setMeasurePolicy);
            Updaters.set(columnLocalMap, composer, setLocalMap);
            if (composer.inserting || !KotlinChecks.areEqual(composer.rememberedValue(), columnKeyHash)) {
                ComposeNodes.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            Updaters.set(columnModifier, composer, setModifier);
            String title = movie.title;
            LocalKey typographyLocal = TypographyLocals.LOCAL_TYPOGRAPHY;
            Texts.text(title, null, color2, 0L, null, null, null, 0L, null, 0L, 2, false, 2, 0,
                    TextStyleSpec.copy(((TypeScale) composer.consume(typographyLocal)).titleStyle, 0L, 0L, FontWeightSpec.EMPHASIZED, null, 0L, 0L, null, 16777211),
                    composer, 0, 3120, 55290);
            RowMeasurePolicy infoPolicy = RowPolicies.rowPolicy(Arrangements.spacedBy(largeSpacing), centerVertically, composer, 54);
            int infoKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap infoLocalMap = composer.getCurrentLocalMap();
            ComposeModifier infoModifier = ComposeUi.materialize(composer, base);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(infoPolicy, composer, setMeasurePolicy);
            Updaters.set(infoLocalMap, composer, setLocalMap);
            if (composer.inserting || !KotlinChecks.areEqual(composer.rememberedValue(), infoKeyHash)) {
                ComposeNodes.updateKeyHash(infoKeyHash, composer, infoKeyHash, setKeyHash);
            }
            Updaters.set(infoModifier, composer, setModifier);
            Number year = movie.year;
            composer.startReplaceableGroup(1997174866);
            // Year, rating and runtime are each left out when null.
            if (year != null) {
                String yearText = String.valueOf(year.intValue());
                TextStyleSpec yearStyle = ((TypeScale) composer.consume(typographyLocal)).captionStyle;
                long yearColor;
                // A focused card draws secondary text in its content color at 70% alpha. An
                // unfocused card uses the muted palette color.
                if ((Boolean) isFocused.getValue()) {
                    yearColor = Colors.withAlpha(0.7F, color2);
                } else {
                    yearColor = mutedColor;
                }
                Texts.text(yearText, null, yearColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, yearStyle, composer, 0, 0, 65530);
            }
            composer.endReplaceableGroup(false);
            Number rating = movie.rating;
            composer.startReplaceableGroup(1997186927);
            if (rating != null) {
                double doubleValue = rating.doubleValue();
                RowMeasurePolicy ratingPolicy = RowPolicies.rowPolicy(Arrangements.spacedBy(smallSpacing), centerVertically, composer, 54);
                int ratingKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap ratingLocalMap = composer.getCurrentLocalMap();
                ComposeModifier ratingModifier = ComposeUi.materialize(composer, base);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updaters.set(ratingPolicy, composer, setMeasurePolicy);
                Updaters.set(ratingLocalMap, composer, setLocalMap);
                if (composer.inserting || !KotlinChecks.areEqual(composer.rememberedValue(), ratingKeyHash)) {
                    ComposeNodes.updateKeyHash(ratingKeyHash, composer, ratingKeyHash, setKeyHash);
                }
                Updaters.set(ratingModifier, composer, setModifier);
                IconViews.icon(ImageViews.starIcon(), null, androidx.compose.foundation.layout.c.k(base, largeSpacing),
                        ((Boolean) isFocused.getValue()).booleanValue() ? color2 : colorPalette.accent, composer, 432, 0);
                // The rating is rounded to one decimal in the default locale, so 8.46 becomes
                // "8.5". Some locales use a comma.
                String ratingText = String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(doubleValue)}, 1));
                TextStyleSpec ratingStyle = ((TypeScale) composer.consume(typographyLocal)).captionStyle;
                Texts.text(ratingText, null, ((Boolean) isFocused.getValue()).booleanValue() ? Colors.withAlpha(0.7F, color2) : mutedColor, 0L, null, null, null,
                        0L, null, 0L, 0, false, 0, 0, ratingStyle, composer, 0, 0, 65530);
                composer.endReplaceableGroup(true);
            }
            composer.endReplaceableGroup(false);
            Number runtime = movie.runtime;
            composer.startReplaceableGroup(1997216409);
            if (runtime != null) {
                long longValue = runtime.longValue();
                composer.startReplaceableGroup(1997217569);
                if (longValue > 0L) {
                    // Minutes are cast to int. For example, 135 gives 2 hours, 15 minutes and "2h
                    // 15m", while 45 gives "45m". Zero or negative runtimes show nothing.
                    int totalMinutes = (int) longValue;
                    int hours = totalMinutes / 60;
                    int minutes = totalMinutes % 60;
                    String runtimeText = hours > 0 ? hours + "h " + minutes + "m" : CommonHelpers.concatInt(minutes, "m");
                    TextStyleSpec runtimeStyle = ((TypeScale) composer.consume(typographyLocal)).captionStyle;
                    Texts.text(runtimeText, null, ((Boolean) isFocused.getValue()).booleanValue() ? Colors.withAlpha(0.7F, color2) : mutedColor, 0L, null, null,
                            null, 0L, null, 0L, 0, false, 0, 0, runtimeStyle, composer, 0, 0, 65530);
                }
                composer.endReplaceableGroup(false);
            }
            composer.endReplaceableGroup(false);
            // These close, in order, the info row, the column and the card row. The box and the
            // rating row were closed earlier.
            composer.endReplaceableGroup(true);
            composer.endReplaceableGroup(true);
            composer.endReplaceableGroup(true);
            // When the card composes, base is handed to the restarter instead of the supplied
            // modifier. On skip, the supplied modifier is kept.
            resultModifier = base;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new MovieCardRestarter(matchItem, callback, focusRequester, callback2, callback3, resultModifier, i, 0);
        }
    }

    /**
     * Shows the matches in a dialog only while z is true.
     */
    public static final void matchesDropdown(boolean z, String query, List matches, UnaryCallback onMovieSelected, Callback onDismiss, UiComposer composer, int i) {
        KotlinChecks.checkNotNullParameter(query, "query");
        KotlinChecks.checkNotNullParameter(matches, "matches");
        KotlinChecks.checkNotNullParameter(onMovieSelected, "onMovieSelected");
        KotlinChecks.checkNotNullParameter(onDismiss, "onDismiss");
        composer.startRestartGroup(-1885429566);
        int dirty = i | (composer.changedBoolean(z) ? 4 : 2) | (composer.changed(query) ? 32 : 16) | (composer.changedInstance(matches) ? 256 : 128)
                | (composer.changedInstance(onMovieSelected) ? 2048 : 1024) | (composer.changedInstance(onDismiss) ? 16384 : 8192);
        // This is the same skip rule for five arguments. 0x2493 is 9363 = 1+2+16+128+1024+8192,
        // and 9362 drops the 1 bit.
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A hidden dropdown composes nothing. It closes the restart group and registers its
            // restarter here because the return skips the shared close at the end.
            if (!z) {
                RestartScope hiddenScope = composer.endRestartGroup();
                if (hiddenScope != null) {
                    hiddenScope.block = new DropdownRestarter(z, query, matches, onMovieSelected, onDismiss, i, 0);
                    return;
                }
                return;
            }
            ListState listState = ListStates.remember(composer);
            composer.startReplaceableGroup(-1312453480);
            boolean matchesChanged = composer.changed(matches);
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerCommon.EMPTY;
            // Focus handles are recreated only when matches changes. The same handles then survive
            // recompositions and stay aligned by index with the matches.
            if (matchesChanged || remembered == empty) {
                Iterable iterable = (Iterable) matches;
                ArrayList created = new ArrayList<>(CollectionUtils.sizeOrDefault(iterable, 10));
                remembered = created;
                // One focus handle per match.
                for (MatchItem item : (Iterable<MatchItem>) iterable) {
                    created.add(new FocusHandle());
                }
                composer.updateRememberedValue(remembered);
            }
            List focusRequesters = (List) remembered;
            composer.endReplaceableGroup(false);
            // Shifting dirty right by 12 and masking with 0xe moves onDismiss's pair into the
            // first slot of the dialog's flags. For example, a changed onDismiss sets 16384, and
            // 16384 >> 12 = 4.
            ComposeUi.dialog(onDismiss, new DialogOptions(true, false, false),
                    RuntimeHelpers.composableLambda(-1948312551, new DropdownContent(onDismiss, matches, listState, onMovieSelected, focusRequesters, query, 1), composer), composer,
                    dirty >> 12 & 0xe | 0x1b0);
            Boolean key = z;
            composer.startReplaceableGroup(-1312174099);
            // A value of 4 in the low pair means z changed. The effect block is therefore rebuilt
            // when visibility flips or when a new focus-handle list was made.
            boolean visibleChanged = (dirty & 0xe) == 4;
            boolean invalid = composer.changedInstance(focusRequesters) | visibleChanged;
            Object effect = composer.rememberedValue();
            if (invalid || effect == empty) {
                effect = new DropdownEffect(z, focusRequesters, null, 1);
                composer.updateRememberedValue(effect);
            }
            BinaryCallback block = (BinaryCallback) effect;
            composer.endReplaceableGroup(false);
            // The effect restarts whenever z or matches changes.
            Effects.launchedEffect(key, matches, block, composer);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DropdownRestarter(z, query, matches, onMovieSelected, onDismiss, i, 1);
        }
    }

    /**
     * Blank names are rejected before the builder lambda runs.
     */
    public static final BuiltDescriptor buildClassDescriptor(String string, SerialDescriptorElement[] serialDescriptorArr2, UnaryCallback function13) {
        if (StringChecks.isBlank(string)) {
            throw new IllegalArgumentException("Blank serial names are prohibited");
        }
        SerialDescriptorBuilder serialDescriptorBuilder = new SerialDescriptorBuilder(string);
        function13.invoke(serialDescriptorBuilder);
        // The element count is taken from the names the lambda added to the builder.
        return new BuiltDescriptor(string, StructureKinds.CLASS, serialDescriptorBuilder.elementNames.size(), ArrayUtils.toList(serialDescriptorArr2), serialDescriptorBuilder);
    }

    /**
     * Accepts every kind except CLASS, which must be built by the class-descriptor path.
     */
    public static final BuiltDescriptor buildSerialDescriptor(String string, DescriptorKind kind, SerialDescriptorElement[] serialDescriptorArr3, UnaryCallback function14) {
        KotlinChecks.checkNotNullParameter(string, "serialName");
        if (StringChecks.isBlank(string)) {
            throw new IllegalArgumentException("Blank serial names are prohibited");
        }
        if (kind.equals(StructureKinds.CLASS)) {
            throw new IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
        }
        SerialDescriptorBuilder serialDescriptorBuilder = new SerialDescriptorBuilder(string);
        function14.invoke(serialDescriptorBuilder);
        return new BuiltDescriptor(string, kind, serialDescriptorBuilder.elementNames.size(), ArrayUtils.toList(serialDescriptorArr3), serialDescriptorBuilder);
    }

    /**
     * Bundle.getBundle returns null both for a missing key and for a value of another type. Both
     * cases throw here.
     */
    public static final Bundle getBundleOrThrow(String string, Bundle bundle2) {
        KotlinChecks.checkNotNullParameter(string, "key");
        Bundle saved = bundle2.getBundle(string);
        if (saved == null) {
            throw new IllegalArgumentException(CommonHelpers.concat("No valid saved state was found for the key '", string,
                    "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."));
        }
        return saved;
    }

    /**
     * CachingSaveable and SerializableSaveable pass through unchanged, so wrapping twice adds no
     * layer. Because the CachingSaveable test comes first, a Serializable CachingSaveable is not
     * rewrapped.
     */
    public static Saveable wrapForSaving(Saveable saveable) {
        if (!(saveable instanceof CachingSaveable)) {
            if (saveable instanceof SerializableSaveable) {
                return saveable;
            }
            if (saveable instanceof Serializable) {
                return new SerializableSaveable(saveable);
            }
            return new CachingSaveable(saveable);
        }
        return saveable;
    }

    /**
     * Creates the holder on first composition at this call site and returns the same instance
     * afterwards.
     */
    public static final RememberedHolder rememberState(UiComposer composer) {
        composer.startReplaceableGroup(1422897223);
        composer.startReplaceableGroup(-1816854286);
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerCommon.EMPTY) {
            remembered = new RememberedHolder();
            composer.updateRememberedValue(remembered);
        }
        RememberedHolder holder = (RememberedHolder) remembered;
        composer.endReplaceableGroup(false);
        composer.endReplaceableGroup(false);
        return holder;
    }

    // Replaces every unspecified attribute of the style with its default.
    public static final TextStyleSpec mergeTextStyle(TextStyleSpec textStyleSpec, TextLayoutDirection direction) {
        Object defaultStyle = TextStyleSpec.DEFAULT;
        SpanStyleSpec spanStyleSpec = textStyleSpec.spanStyle;
        TextForeground defaultForeground = SpanDefaults.DEFAULT_FOREGROUND;
        TextForeground foreground = spanStyleSpec.foreground;
        TextForeground resolvedForeground = foreground.equals(ForegroundUnspecified.INSTANCE) ? SpanDefaults.DEFAULT_FOREGROUND : foreground;
        long fontSize = spanStyleSpec.fontSize;
        TextUnitType[] unitTypes = TextUnits.TYPES;
        // A zero type byte under mask 0xff00000000 marks an unspecified unit, which is replaced by
        // the default. Letter spacing and line height follow the same rule.
        long resolvedFontSize = (fontSize & 0xff00000000L) == 0L ? SpanDefaults.DEFAULT_FONT_SIZE : fontSize;
        FontWeightSpec fontWeight = spanStyleSpec.fontWeight;
        FontWeightSpec resolvedWeight = fontWeight == null ? FontWeightSpec.NORMAL : fontWeight;
        FontStyleSpec fontStyle = spanStyleSpec.fontStyle;
        // A null style becomes 0, a null synthesis becomes 65535, and a null baseline shift
        // becomes 0.0.
        int styleValue = fontStyle != null ? fontStyle.value : 0;
        FontStyleSpec resolvedStyle = new FontStyleSpec(styleValue);
        FontSynthesisSpec synthesis = spanStyleSpec.fontSynthesis;
        int synthesisValue = synthesis != null ? synthesis.value : 65535;
        FontSynthesisSpec resolvedSynthesis = new FontSynthesisSpec(synthesisValue);
        FontFamilySpec family = spanStyleSpec.fontFamily;
        FontFamilySpec resolvedFamily = family == null ? FontFamilySpec.DEFAULT : family;
        String featureSettings = spanStyleSpec.fontFeatureSettings;
        String resolvedSettings = featureSettings == null ? "" : featureSettings;
        long letterSpacing = spanStyleSpec.letterSpacing;
        long resolvedLetterSpacing = (letterSpacing & 0xff00000000L) == 0L ? SpanDefaults.DEFAULT_LETTER_SPACING : letterSpacing;
        BaselineShiftSpec shift = spanStyleSpec.baselineShift;
        float shiftValue = shift != null ? shift.multiplier : 0.0F;
        BaselineShiftSpec resolvedShift = new BaselineShiftSpec(shiftValue);
        GeometricTransform transform = spanStyleSpec.geometricTransform;
        GeometricTransform resolvedTransform = transform == null ? GeometricTransform.NONE : transform;
        LocaleListSpec locales = spanStyleSpec.localeList;
        // A null locale list resolves to the platform's current locales, not to an empty list.
        if (locales == null) {
            LocaleListSpec emptyLocales = LocaleListSpec.EMPTY;
            locales = PlatformLocales.INSTANCE.current();
        }
        long background = spanStyleSpec.background;
        // The value 16 is treated as unspecified and replaced by the default, as in
        // setForegroundColor.
        long resolvedBackground = background == 16L ? SpanDefaults.DEFAULT_BACKGROUND : background;
        TextDecorationSpec decoration = spanStyleSpec.decoration;
        TextDecorationSpec resolvedDecoration = decoration == null ? TextDecorationSpec.NONE : decoration;
        ShadowSpec shadow = spanStyleSpec.shadow;
        ShadowSpec resolvedShadow = shadow == null ? ShadowSpec.NONE : shadow;
        PlatformSpanStyle platformSpanStyle = spanStyleSpec.platformStyle;
        DrawStyleSpec drawStyle = spanStyleSpec.drawStyle;
        DrawStyleSpec resolvedDrawStyle = drawStyle == null ? Fills.FILL : drawStyle;
        SpanStyleSpec spanStyleSpec2 = new SpanStyleSpec(resolvedForeground, resolvedFontSize, resolvedWeight, resolvedStyle, resolvedSynthesis,
                resolvedFamily, resolvedSettings, resolvedLetterSpacing, resolvedShift, resolvedTransform, locales, resolvedBackground,
                resolvedDecoration, resolvedShadow, platformSpanStyle, resolvedDrawStyle);
        ParagraphStyleSpec paragraph = textStyleSpec.paragraphStyle;
        int defaultAlign = ParagraphDefaults.DEFAULT_TEXT_ALIGN;
        int align = paragraph.textAlign;
        int resolvedDirection = 5;
        // An unspecified alignment (Integer.MIN_VALUE) becomes 5.
        if (align == Integer.MIN_VALUE) {
            align = 5;
        }
        int textDirection = paragraph.textDirection;
        // Direction 3 resolves by layout direction: ordinal 0 gives 4 and ordinal 1 keeps 5. An
        // unspecified direction gives 1 or 2. Any other ordinal throws.
        if (textDirection == 3) {
            int ordinal = direction.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new NoMatchingBranchException();
                }
            } else {
                resolvedDirection = 4;
            }
        } else if (textDirection == Integer.MIN_VALUE) {
            int ordinal = direction.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new NoMatchingBranchException();
                }
                resolvedDirection = 2;
            } else {
                resolvedDirection = 1;
            }
        } else {
            resolvedDirection = textDirection;
        }
        long lineHeight = paragraph.lineHeight;
        long resolvedLineHeight = (lineHeight & 0xff00000000L) == 0L ? ParagraphDefaults.DEFAULT_LINE_HEIGHT : lineHeight;
        TextIndentSpec indent = paragraph.textIndent;
        TextIndentSpec resolvedIndent = indent == null ? TextIndentSpec.NONE : indent;
        PlatformParagraphStyle platformParagraph = paragraph.platformStyle;
        // lineHeightStyle and both platform styles are passed through as given, even when null.
        LineHeightStyleSpec lineHeightStyle = paragraph.lineHeightStyle;
        int lineBreak = paragraph.lineBreak;
        // Here lineBreak 0 and hyphens Integer.MIN_VALUE mark unspecified values.
        int resolvedLineBreak = lineBreak == 0 ? LineBreaks.DEFAULT : lineBreak;
        int hyphens = paragraph.hyphens;
        int resolvedHyphens = hyphens == Integer.MIN_VALUE ? 1 : hyphens;
        TextMotionSpec motion = paragraph.textMotion;
        TextMotionSpec resolvedMotion = motion == null ? TextMotionSpec.DEFAULT : motion;
        ParagraphStyleSpec paragraphStyleSpec = new ParagraphStyleSpec(align, resolvedDirection, resolvedLineHeight, resolvedIndent,
                platformParagraph, lineHeightStyle, resolvedLineBreak, resolvedHyphens, resolvedMotion);
        PlatformTextStyle platformStyle = textStyleSpec.platformStyle;
        return new TextStyleSpec(spanStyleSpec2, paragraphStyleSpec, platformStyle);
    }

    /**
     * For type 4294967296, a font scale of at most 1.05 converts directly. Above that, factor is
     * divided by f2 expressed in text units and multiplied by f2, so a factor of 24 against 16
     * units gives 1.5 * f2. For type 8589934592 the result is value * f2, such as 1.5 * 16 = 24.
     * Any other type yields NaN.
     */
    public static final float convertTextUnit(long factor, float f2, DensitySpec scale) {
        long type = TextUnits.typeOf(factor);
        float b;
        if (TextUnitType.sameType(type, 4294967296L)) {
            if (!(scale.getFontScale() > 1.05)) {
                return scale.textUnitToPx(factor);
            }
            long defaultFontSize = scale.toTextUnit(f2);
            b = TextUnits.value(factor) / TextUnits.value(defaultFontSize);
        } else {
            if (!TextUnitType.sameType(type, 8589934592L)) {
                return Float.NaN;
            }
            b = TextUnits.value(factor);
        }
        return b * f2;
    }

    /**
     * A color of 16 adds no span.
     */
    public static final void setForegroundColor(Spannable spannable, long j2, int i3, int i4) {
        if (j2 != 16L) {
            // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so the span does not grow when text is
            // inserted at its edges. The other setters use the same flag.
            spannable.setSpan(new ForegroundColorSpan(ColorConversions.toArgb(j2)), i3, i4, 33);
        }
    }

    public static final void setFontSize(Spannable spannable, long j2, DensitySpec density, int i3, int i4) {
        long type = TextUnits.typeOf(j2);
        if (TextUnitType.sameType(type, 4294967296L)) {
            // Passing false makes AbsoluteSizeSpan read the size as pixels, rounded to the nearest
            // int. Types other than the two tested add no span.
            spannable.setSpan(new AbsoluteSizeSpan(MathUtils.roundToInt(density.textUnitToPx(j2)), false), i3, i4, 33);
            return;
        }
        if (TextUnitType.sameType(type, 8589934592L)) {
            spannable.setSpan(new RelativeSizeSpan(TextUnits.value(j2)), i3, i4, 33);
        }
    }

    public static final void setLocales(Spannable spannable, LocaleListSpec localeList, int i3, int i4) {
        // A null list adds no span.
        if (localeList != null) {
            ArrayList list = new ArrayList<>(CollectionUtils.sizeOrDefault(localeList, 10));
            for (LocaleSpec locale : (List<LocaleSpec>) localeList.items) {
                list.add(locale.locale);
            }
            Locale[] locales = (Locale[]) list.toArray(new Locale[0]);
            Locale[] copy = Arrays.copyOf(locales, locales.length);
            LocaleList platformList = new LocaleList(copy);
            spannable.setSpan(new LocaleSpan(platformList), i3, i4, 33);
        }
    }

    public static final Object yieldDispatch(Resumable continuation) {
        CoroutineContextSpec context = continuation.getContext();
        // Throws if the context is already cancelled, before any dispatch happens.
        RuntimeHelpers.ensureActive(context);
        Resumable intercepted = CoroutineIntrinsics.intercepted(continuation);
        InterceptedContinuation dispatched;
        if (intercepted instanceof InterceptedContinuation) {
            dispatched = (InterceptedContinuation) intercepted;
        } else {
            dispatched = null;
        }
        CoroutineMarker suspended = CoroutineMarker.COROUTINE_SUSPENDED;
        Unit unit = UnitValue.INSTANCE;
        Object result;
        // Without an intercepted continuation nothing can be dispatched, so the call returns Unit
        // without suspending.
        if (dispatched != null) {
            Dispatcher dispatcher = dispatched.dispatcher;
            // When dispatch is needed, the continuation is queued through dispatchYield and the
            // caller suspends.
            if (dispatcher.isDispatchNeeded(context)) {
                dispatched.state = unit;
                dispatched.resumeMode = 1;
                dispatcher.dispatchYield(context, dispatched);
                result = suspended;
            } else {
                // The marker records whether dispatchYield reached an unconfined dispatcher. If it
                // did not, the task was queued and the caller suspends.
                YieldMarker yieldMarker = new YieldMarker(YieldMarker.KEY);
                CoroutineContextSpec yieldContext = context.plus(yieldMarker);
                dispatched.state = unit;
                dispatched.resumeMode = 1;
                dispatcher.dispatchYield(yieldContext, dispatched);
                if (yieldMarker.dispatcherWasUnconfined) {
                    TaskLoop eventLoop = EventLoops.current();
                    TaskQueue queue = eventLoop.unconfinedQueue;
                    // An empty or absent unconfined queue leaves nothing to yield to, so the call
                    // returns Unit at once.
                    if (queue != null ? queue.isEmpty() : true) {
                        result = unit;
                    } else if ((eventLoop.useCount >= 4294967296L ? 1 : 0) == 0) {
                        // Not nested in another unconfined loop: run the queued tasks right here.
                        eventLoop.incrementUseCount(true);
                        try {
                            dispatched.run();
                            while (eventLoop.processUnconfinedEvent()) {}
                        } catch (Throwable e) {
                            try {
                                dispatched.handleFatalException(e);
                            } catch (Throwable e1) {
                                eventLoop.decrementUseCount(true);
                                throw e1;
                            }
                        }
                        eventLoop.decrementUseCount(true);
                        result = unit;
                    } else {
                        // Inside a nested unconfined loop, the continuation is queued on the
                        // current loop and the caller suspends.
                        dispatched.state = unit;
                        dispatched.resumeMode = 1;
                        eventLoop.dispatchUnconfined(dispatched);
                        result = suspended;
                    }
                } else {
                    result = suspended;
                }
            }
        } else {
            result = unit;
        }
        // Only the suspension marker is passed through. Every other outcome returns Unit.
        if (result == suspended) {
            return result;
        }
        return unit;
    }

    /**
     * An empty other returns the first map unchanged. An immutable first map is never written: it
     * is replaced by a new map, or by a mutable copy when it is non-empty. An already mutable map
     * is updated in place and returned.
     */
    public static CopyOnWriteMap mergeMaps(Object object, Object object2) {
        CopyOnWriteMap map = (CopyOnWriteMap) object;
        AbstractMap other = (CopyOnWriteMap) object2;
        if (!other.isEmpty()) {
            if (!map.mutable) {
                if (map.isEmpty()) {
                    map = new CopyOnWriteMap();
                } else {
                    map = new CopyOnWriteMap(map);
                    map.mutable = true;
                }
            }
            map.ensureMutable();
            if (!other.isEmpty()) {
                map.putAll(other);
            }
        }
        return map;
    }
}
