/*
 * Builds a player's Compose UI: info panels and header bars for episodes and for on-demand titles,
 * a seekable progress bar with three transport buttons linked for key-driven focus moves, an
 * animated overlay, a series detail screen with two PIN dialogs, chips and buttons, and text
 * helpers for durations and clock times. Each composable opens a restart group, skips when its
 * change flags show nothing new, otherwise emits nested layout nodes whose start and end calls
 * must pair exactly, then registers a block to rerun itself. Vector icons are built on first use
 * and kept in static fields.
 */
package app.core;

import androidx.compose.foundation.ScrollingLayoutElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.graphics.vector.PathNode;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.cyritix.player.R;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Abstract and without instance members, so it is used only through its static composables and
 * helpers; the only state it holds itself is the static icon fields below.
 */
public abstract class PlayerContentKt {
    /**
     * Cache for getTimerIcon: null until the first call builds the vector, after which each call
     * returns this same instance instead of rebuilding the paths.
     */
    public static ImageVector timerIcon;
    public static ImageVector otherIcon;

    /**
     * Guard for counts and sizes: zero passes, any negative value throws IllegalArgumentException
     * naming the argument, so (-3, "limit") fails with "limit cannot be negative but was: -3".
     */
    public static void checkNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
    }

    /**
     * Vertical panel for an episode: the series name, then a row with the program badge and the
     * bold title, then a row of optional air date, duration and rating, then the plot in a scroll
     * area when it has text. Each optional field sits in its own replace group, so the slot layout
     * stays the same whether a value is null or not. The caller's changed flags and the composer's
     * own check on episode together decide whether the body runs.
     */
    public static final void ProgramInfoPanel(EpisodeInfo episode, UiComposer composer, int changed) {
        composer.startRestartGroup(-1603763067);
        // episode is the only tracked argument: changedInstance adds 4 for a different object and
        // 2 for the same one. Masking with 3 keeps bit 0 and the same-bit, so the body is skipped
        // only when the result is exactly 2 and skipping is allowed; changed = 1 forces a rerun
        // because bit 0 survives the mask, and a new episode gives 4, which masks to 0.
        if (((changed | (composer.changedInstance(episode) ? 4 : 2)) & 3) == 2 && composer.getSkipping()) {
            // Skipping reuses the previous output of the whole panel; the restart block is still
            // registered afterwards, so a later invalidation can run it again.
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1568299775);
            // Theme colors are read from the composition local inside a short replace group, so
            // every color used below follows the current PlayerTheme.
            PlayerColors colors = (PlayerColors) composer.consume(PlayerTheme.localColors);
            // Closes the colors group and opens the group that holds the date format in one call,
            // returning what this slot stored last time or the EMPTY marker on the first pass.
            Object remembered = GroupHelpers.endGroupThenRemembered(composer, false, 1204761338);
            // The date format is created only when the slot is empty, with the default locale of
            // that moment, and stored; later recompositions reuse it, so the pattern's language
            // does not follow a locale change while the panel stays in the composition. It prints
            // the full weekday, two-digit day, full month name and four-digit year.
            if (remembered == ComposerConstants.EMPTY) {
                remembered = new SimpleDateFormat("EEEE, dd MMMM yyyy", Locale.getDefault());
                composer.updateRememberedValue(remembered);
            }
            DateFormat dateFormat = (SimpleDateFormat) remembered;
            composer.endGroup(false);
            // base is the empty modifier every child chain starts from; only the outer column
            // materializes fillWidth, the rows below all use base.
            EmptyModifier base = EmptyModifier.INSTANCE;
            UiModifier fillWidth = androidx.compose.foundation.layout.c.d(base, 1.0F);
            float spacing = 12;
            // The column spaces its children by 12 units, and the same spacing value is reused for
            // the title row so both directions share one gap.
            RowLayoutPolicy columnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(LayoutArrangements.spacedBy(spacing), Alignments.start, composer, 6);
            // Layout emission captures the compound key hash, the current composition locals and
            // the materialized modifier before the node is opened, so the node receives the values
            // in effect at this exact position.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentCompositionLocalMap();
            UiModifier materialized = ModifierSupport.materialize(composer, fillWidth);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            NodeFactory factory = NodeSetters.constructor;
            // startReusableNode opens the node group; on the first insertion a fresh layout node
            // is made from the factory, otherwise the node already in the slot is reused and only
            // its properties are written again below.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeSetters.setMeasurePolicy;
            // The setters write one property each to the current node, measure policy first and
            // then the composition locals.
            NodeUpdates.set(columnPolicy, composer, setPolicy);
            NodeSetter setLocals = NodeSetters.setLocals;
            NodeUpdates.set(locals, composer, setLocals);
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            // The key hash is written on insertion or when the value the slot remembered differs,
            // so an unchanged position costs no write.
            if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.applyCompositeKey(keyHash, composer, keyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.setModifier;
            // The modifier is applied last; every child emitted from here until the matching
            // endGroup(true) becomes a child of this column.
            NodeUpdates.set(materialized, composer, setModifier);
            String seriesTitle = episode.seriesName;
            Object typographyKey = TypographyTokens.localTypography;
            // The typography key is read once into typographyKey and reused for every style lookup
            // in the panel.
            TextStyleSpec titleStyle = ((Typography) composer.consume(typographyKey)).titleMedium;
            // Series name in titleMedium with the secondary text color, placed above the
            // badge-and-title row.
            TextComposable.text(seriesTitle, null, colors.textSecondary, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65530);
            VerticalAlign centerVertically = Alignments.centerVertically;
            // Title row: badge and title centered vertically and spaced by the same 12 units as
            // the column.
            RowPolicy titleRowPolicy = RowPolicies.rowPolicy(LayoutArrangements.spacedBy(spacing), centerVertically, composer, 54);
            int keyHash1 = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals1 = composer.currentCompositionLocalMap();
            UiModifier materialized1 = ModifierSupport.materialize(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(titleRowPolicy, composer, setPolicy);
            NodeUpdates.set(locals1, composer, setLocals);
            if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), keyHash1)) {
                ComposeHelpers.applyCompositeKey(keyHash1, composer, keyHash1, setKeyHash);
            }
            NodeUpdates.set(materialized1, composer, setModifier);
            float smallSpacing = 6;
            // Badge surface with 6-unit rounded corners on the chip background; its content is a
            // ProgramBadgeContent in variant 0, wrapped by ComposableLambdas under its own group
            // key so the lambda instance carries over between recompositions.
            Surfaces.surface(null, CornerShapes.rounded(smallSpacing), colors.chipBackground, 0L, 0.0F, 0.0F, null, ComposableLambdas.composableLambda(-1231219344, new ProgramBadgeContent(episode, colors, 0), composer), composer, 12582912,
                    121);
            String title = episode.title;
            // headlineSmall copied with only the font weight replaced by bold; the other copy
            // arguments keep the headline's own values.
            TextStyleSpec boldStyle = TextStyleSpec.copy(((Typography) composer.consume(typographyKey)).headlineSmall, 0L, 0L, FontWeights.bold, null, 0L, 0L, null, 16777211);
            TextComposable.text(title, null, colors.textPrimary, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, boldStyle, composer, 0, 0, 65530);
            // Closes the title row; the meta row opened next is its sibling inside the column.
            composer.endGroup(true);
            // Meta row spaces its date, duration and rating parts 16 units apart, wider than the
            // 6-unit gap inside each part.
            RowPolicy metaRowPolicy = RowPolicies.rowPolicy(LayoutArrangements.spacedBy(16), centerVertically, composer, 54);
            int keyHash2 = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals2 = composer.currentCompositionLocalMap();
            UiModifier materialized2 = ModifierSupport.materialize(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(metaRowPolicy, composer, setPolicy);
            NodeUpdates.set(locals2, composer, setLocals);
            if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), keyHash2)) {
                ComposeHelpers.applyCompositeKey(keyHash2, composer, keyHash2, setKeyHash);
            }
            NodeUpdates.set(materialized2, composer, setModifier);
            Date airDate = episode.airDate;
            // Replace group around the optional date row: it is opened and closed whether or not
            // airDate is null, which keeps the groups after it at stable positions in the slot
            // table.
            composer.startReplaceGroup(39725972);
            if (airDate != null) {
                RowPolicy dateRowPolicy = RowPolicies.rowPolicy(LayoutArrangements.spacedBy(smallSpacing), centerVertically, composer, 54);
                int keyHash3 = Long.hashCode(composer.compoundKeyHash);
                LocalsMap locals3 = composer.currentCompositionLocalMap();
                UiModifier materialized3 = ModifierSupport.materialize(composer, base);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdates.set(dateRowPolicy, composer, setPolicy);
                NodeUpdates.set(locals3, composer, setLocals);
                if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), keyHash3)) {
                    ComposeHelpers.applyCompositeKey(keyHash3, composer, keyHash3, setKeyHash);
                }
                NodeUpdates.set(materialized3, composer, setModifier);
                // The calendar icon is built at most once per cached field value and stored in
                // UiDefaults.calendarIcon; later panels reuse the stored vector instead of
                // rebuilding the path.
                ImageVector calendarIcon = UiDefaults.calendarIcon;
                if (calendarIcon == null) {
                    // 24 by 24 viewport; the outline, the inner date box and the header bar below
                    // are added as one path with a solid black fill.
                    IconBuilder builder = new IconBuilder("Outlined.CalendarToday", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = PathDefaults.defaultFillType;
                    SolidFill fill = new SolidFill(ColorValue.BLACK);
                    IconPathBuilder path = new IconPathBuilder(1, false);
                    path.moveTo(20.0F, 3.0F);
                    path.horizontalLineToRelative(-1.0F);
                    path.lineTo(19.0F, 1.0F);
                    path.horizontalLineToRelative(-2.0F);
                    path.verticalLineToRelative(2.0F);
                    path.lineTo(7.0F, 3.0F);
                    path.lineTo(7.0F, 1.0F);
                    path.lineTo(5.0F, 1.0F);
                    path.verticalLineToRelative(2.0F);
                    path.lineTo(4.0F, 3.0F);
                    path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                    path.verticalLineToRelative(16.0F);
                    path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                    path.horizontalLineToRelative(16.0F);
                    path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                    path.lineTo(22.0F, 5.0F);
                    path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                    GroupHelpers.pathCloseMoveLine(path, 20.0F, 21.0F, 4.0F, 21.0F);
                    GroupHelpers.boxSegments(path, 4.0F, 10.0F, 16.0F, 11.0F);
                    path.moveTo(20.0F, 8.0F);
                    path.lineTo(4.0F, 8.0F);
                    GroupHelpers.boxSegments(path, 4.0F, 5.0F, 16.0F, 3.0F);
                    // The collected path nodes go into the builder with the black fill; build then
                    // produces the vector that is cached and drawn.
                    IconBuilder.addPath(builder, path.nodes, fill);
                    calendarIcon = builder.build();
                    UiDefaults.calendarIcon = calendarIcon;
                }
                // Calendar icon tinted with the theme primary, the same tint the duration row's
                // clock icon uses.
                IconComposable.icon(calendarIcon, null, androidx.compose.foundation.layout.c.k(base, 18), colors.primary, composer, 432, 0);
                // Formats with the remembered format, so no formatter is created on each
                // recomposition.
                String dateText = dateFormat.format(airDate);
                // Asserts the formatting call returned a non-null string before it reaches the
                // text call.
                NullChecks.checkExpressionNotNull(dateText, "format(...)");
                TextStyleSpec bodyStyle = ((Typography) composer.consume(typographyKey)).bodyMedium;
                TextComposable.text(dateText, null, colors.textSecondary, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 65530);
                composer.endGroup(true);
            }
            // Closes the date replace group; this call runs even when airDate is null so the group
            // pairing holds.
            composer.endGroup(false);
            Number duration = episode.duration;
            composer.startReplaceGroup(39750668);
            if (duration != null) {
                // Duration arrives in milliseconds; formatDuration turns 5,400,000 into "1h 30m",
                // and this panel has no minute check, so 45,000 still shows as "0m".
                long durationMs = duration.longValue();
                RowPolicy durationRowPolicy = RowPolicies.rowPolicy(LayoutArrangements.spacedBy(smallSpacing), centerVertically, composer, 54);
                int keyHash3 = Long.hashCode(composer.compoundKeyHash);
                LocalsMap locals3 = composer.currentCompositionLocalMap();
                UiModifier materialized3 = ModifierSupport.materialize(composer, base);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdates.set(durationRowPolicy, composer, setPolicy);
                NodeUpdates.set(locals3, composer, setLocals);
                if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), keyHash3)) {
                    ComposeHelpers.applyCompositeKey(keyHash3, composer, keyHash3, setKeyHash);
                }
                NodeUpdates.set(materialized3, composer, setModifier);
                // Clock icon from ClockIcons in the primary tint, matching the date row's icon.
                IconComposable.icon(ClockIcons.scheduleIcon(), null, androidx.compose.foundation.layout.c.k(base, 18), colors.primary, composer, 432, 0);
                String durationText = formatDuration(durationMs);
                TextStyleSpec bodyStyle = ((Typography) composer.consume(typographyKey)).bodyMedium;
                TextComposable.text(durationText, null, colors.textSecondary, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 65530);
                composer.endGroup(true);
            }
            // Closes the duration replace group, again whether or not duration was null.
            composer.endGroup(false);
            Number rating = episode.rating;
            composer.startReplaceGroup(39775367);
            if (rating != null) {
                // The rating is read as a double, so an integer rating such as 8 reaches the badge
                // as 8.0.
                double ratingValue = rating.doubleValue();
                // Rating badge on the surface color with RatingBadgeContent variant 0; the value
                // is captured in the content object, not read again later.
                Surfaces.surface(null, CornerShapes.rounded(smallSpacing), colors.surface, 0L, 0.0F, 0.0F, null, ComposableLambdas.composableLambda(1246642101, new RatingBadgeContent(colors, ratingValue, 0), composer), composer,
                        12582912, 121);
            }
            composer.endGroup(false);
            // Closes the meta row; the description block follows directly in the column.
            composer.endGroup(true);
            String description = episode.plot;
            composer.startReplaceGroup(752821623);
            // Two nested checks: a null plot writes nothing inside the outer group, and a plot of
            // only whitespace opens the inner group but emits no divider or text. Only real text
            // gets the divider and the scroll area.
            if (description != null) {
                composer.startReplaceGroup(752822419);
                if (!TextOps.isBlank(description)) {
                    long dividerColor = colors.surface;
                    // Thin divider in the surface color separates the meta row from the plot.
                    DetailParts.divider(androidx.compose.foundation.layout.a.n(base, 0.0F, 4, 1), 1, dividerColor, composer, 54, 0);
                    // The scroll state is remembered and saved for this slot, so scrolling
                    // survives recomposition while the plot stays shown.
                    ScrollState scrollPosition = rememberScrollState(composer);
                    TextStyleSpec bodyStyle = ((Typography) composer.consume(typographyKey)).bodyMedium;
                    long textColor = colors.textSecondary;
                    // Line height of 22 sp for the plot text.
                    long lineHeight = TextUnits.sp(22);
                    // withVerticalScroll attaches the remembered state, so a long plot scrolls
                    // inside its own area while the rest of the panel stays in place.
                    TextComposable.text(description, withVerticalScroll(androidx.compose.foundation.layout.c.h(base, 0.0F, 150, 1), scrollPosition), textColor, 0L, null, null, null,
                            0L, null, lineHeight, 0, false, 0, 0, bodyStyle, composer, 0, 6, 64504);
                }
                composer.endGroup(false);
            }
            composer.endGroup(false);
            // Closes the outer column opened at the top of the panel.
            composer.endGroup(true);
        }
        // endRestartGroup returns null when nothing in this body can invalidate it; otherwise the
        // stored block lets the runtime rerun the panel.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block keeps the caller's original changed value, not the flags computed
            // here, so a rerun checks episode afresh.
            scope.updateBlock = new ProgramInfoRestart(changed, 29, episode);
        }
    }

    /**
     * Top bar for an episode: a left part with an optional poster and a text column (badge and
     * series name, title, then date, rating, category path and duration), and a right part with
     * optional info and settings buttons and a clock column. The caller supplies now and both
     * formats, so the clock text changes only when the caller recomposes with a new time.
     */
    public static final void ProgramHeader(EpisodeInfo episode, Date now, SimpleDateFormat timeFormat, SimpleDateFormat dayFormat, boolean showActions, Callback onInfoClick,
            Callback onSettingsClick, UiComposer composer, int changed) {
        composer.startRestartGroup(-358217747);
        // Each argument is checked and ORed into its own 3-bit slot above bit 0: the higher value
        // (4, 32, 256, ...) means changed, the lower one means same.
        int dirty = changed | (composer.changedInstance(episode) ? 4 : 2) | (composer.changedInstance(now) ? 32 : 16) | (composer.changedInstance(timeFormat) ? 256 : 128)
                | (composer.changedInstance(dayFormat) ? 2048 : 1024) | (composer.changedBoolean(showActions) ? 16384 : 8192) | (composer.changedInstance(onInfoClick) ? 131072 : 65536)
                | (composer.changedInstance(onSettingsClick) ? 1048576 : 524288);
        // 0x92493 keeps bit 0 and the same-bit of each of the seven slots; the result equals
        // 599186 (0x92492) only when all seven report same and no forced rerun is requested.
        if ((0x92493 & dirty) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Theme colors are read inside their own replace group, as in the other composables
            // here.
            composer.startReplaceGroup(1568299775);
            PlayerColors colors = (PlayerColors) composer.consume(PlayerTheme.localColors);
            composer.endGroup(false);
            EmptyModifier base = EmptyModifier.INSTANCE;
            UiModifier fillWidth = androidx.compose.foundation.layout.c.d(base, 1.0F);
            SpaceBetweenArrangement spaceBetween = LayoutArrangements.spaceBetween;
            VerticalAlign centerVertically = Alignments.centerVertically;
            // Outer row uses spaceBetween, pushing the content row to one end and the
            // buttons-and-clock area to the other.
            RowPolicy outerRowPolicy = RowPolicies.rowPolicy(spaceBetween, centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentCompositionLocalMap();
            UiModifier materialized = ModifierSupport.materialize(composer, fillWidth);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            NodeFactory factory = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeSetters.setMeasurePolicy;
            NodeUpdates.set(outerRowPolicy, composer, setPolicy);
            NodeSetter setLocals = NodeSetters.setLocals;
            NodeUpdates.set(locals, composer, setLocals);
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.applyCompositeKey(keyHash, composer, keyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.setModifier;
            NodeUpdates.set(materialized, composer, setModifier);
            float wideSpacing = 16;
            // Content row spaces poster and text column 16 units apart.
            RowPolicy contentRowPolicy = RowPolicies.rowPolicy(LayoutArrangements.spacedBy(wideSpacing), centerVertically, composer, 54);
            int keyHash1 = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals1 = composer.currentCompositionLocalMap();
            UiModifier materialized1 = ModifierSupport.materialize(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(contentRowPolicy, composer, setPolicy);
            NodeUpdates.set(locals1, composer, setLocals);
            if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), keyHash1)) {
                ComposeHelpers.applyCompositeKey(keyHash1, composer, keyHash1, setKeyHash);
            }
            NodeUpdates.set(materialized1, composer, setModifier);
            composer.startReplaceGroup(640999140);
            // The poster frame and image are emitted only when a poster URL exists; otherwise the
            // text column sits first in the row.
            if (episode.posterUrl != null) {
                // The frame modifier combines a rounded clip of 8 units with
                // colors.imageBackground and is materialized on the box below.
                UiModifier imageFrame = androidx.compose.foundation.a.b(ModifierSupport.clip(androidx.compose.foundation.layout.c.l(base, 100, 56),
                        CornerShapes.rounded(8)), colors.imageBackground, SharedUi.rectangleShape);
                RowLayoutPolicy boxPolicy = BoxMeasurePolicies.boxPolicy(Alignments.topStart, false);
                int keyHash2 = Long.hashCode(composer.compoundKeyHash);
                LocalsMap locals2 = composer.currentCompositionLocalMap();
                UiModifier materialized2 = ModifierSupport.materialize(composer, imageFrame);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdates.set(boxPolicy, composer, setPolicy);
                NodeUpdates.set(locals2, composer, setLocals);
                if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), keyHash2)) {
                    ComposeHelpers.applyCompositeKey(keyHash2, composer, keyHash2, setKeyHash);
                }
                NodeUpdates.set(materialized2, composer, setModifier);
                // Poster image with crop scaling; the title is passed along with the URL.
                MediaParts.posterImage(episode.posterUrl, episode.title, androidx.compose.foundation.layout.c.c, ContentScales.crop, composer, 1573248);
                composer.endGroup(true);
            }
            // Closes the poster replace group, run whether or not a poster was drawn.
            composer.endGroup(false);
            TopArrangement top = LayoutArrangements.top;
            // Text column with top arrangement and start alignment; no extra spacing, gaps come
            // from the spacer and the rows inside.
            RowLayoutPolicy textColumnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(top, Alignments.start, composer, 0);
            int keyHash2 = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals2 = composer.currentCompositionLocalMap();
            UiModifier materialized2 = ModifierSupport.materialize(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(textColumnPolicy, composer, setPolicy);
            NodeUpdates.set(locals2, composer, setLocals);
            if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), keyHash2)) {
                ComposeHelpers.applyCompositeKey(keyHash2, composer, keyHash2, setKeyHash);
            }
            NodeUpdates.set(materialized2, composer, setModifier);
            float mediumSpacing = 12;
            // Badge row: badge and series name 12 units apart, centered vertically.
            RowPolicy titleRowPolicy = RowPolicies.rowPolicy(LayoutArrangements.spacedBy(mediumSpacing), centerVertically, composer, 54);
            int keyHash3 = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals3 = composer.currentCompositionLocalMap();
            UiModifier materialized3 = ModifierSupport.materialize(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(titleRowPolicy, composer, setPolicy);
            NodeUpdates.set(locals3, composer, setLocals);
            if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), keyHash3)) {
                ComposeHelpers.applyCompositeKey(keyHash3, composer, keyHash3, setKeyHash);
            }
            NodeUpdates.set(materialized3, composer, setModifier);
            // Same badge content class as the info panel but in variant 1, on the chip background
            // with 6-unit corners.
            Surfaces.surface(null, CornerShapes.rounded(6), colors.chipBackground, 0L, 0.0F, 0.0F, null, ComposableLambdas.composableLambda(-1856004336, new ProgramBadgeContent(episode, colors, 1), composer), composer, 12582912,
                    121);
            String seriesTitle = episode.seriesName;
            // Series name in titleMedium copied with semibold weight and the secondary text color.
            TextStyleSpec seriesStyle = TextStyleSpec.copy(ModifierSupport.typography(composer).titleMedium, 0L, 0L, FontWeights.semiBold, null, 0L, 0L, null, 16777211);
            TextComposable.text(seriesTitle, null, colors.textSecondary, 0L, null, null, null, 0L, null, 0L, 2, false, 1, 0, seriesStyle, composer, 0, 3120, 55290);
            // Closes the badge row; the spacer and title follow in the text column.
            composer.endGroup(true);
            float tinySpacing = 4;
            // A spacer built from tinySpacing separates the badge row from the title.
            Spacers.spacer(composer, androidx.compose.foundation.layout.c.f(base, tinySpacing));
            String title = episode.title;
            // Title in headlineSmall with medium weight and the primary text color.
            TextStyleSpec titleStyle = TextStyleSpec.copy(ModifierSupport.typography(composer).headlineSmall, 0L, 0L, FontWeights.medium, null, 0L, 0L, null, 16777211);
            TextComposable.text(title, null, colors.textPrimary, 0L, null, null, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 0, 3120, 55290);
            // Meta row spaces date, rating, category path and duration 16 units apart.
            RowPolicy metaRowPolicy = RowPolicies.rowPolicy(LayoutArrangements.spacedBy(wideSpacing), centerVertically, composer, 54);
            int keyHash4 = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals4 = composer.currentCompositionLocalMap();
            UiModifier materialized4 = ModifierSupport.materialize(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(metaRowPolicy, composer, setPolicy);
            NodeUpdates.set(locals4, composer, setLocals);
            if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), keyHash4)) {
                ComposeHelpers.applyCompositeKey(keyHash4, composer, keyHash4, setKeyHash);
            }
            NodeUpdates.set(materialized4, composer, setModifier);
            Date airDate = episode.airDate;
            composer.startReplaceGroup(456179786);
            if (airDate != null) {
                // Unlike the info panel, a new formatter is made on every recomposition, with
                // abbreviated month, day and year in the default locale.
                String dateText = new SimpleDateFormat("MMM d, yyyy", Locale.getDefault()).format(airDate);
                NullChecks.checkExpressionNotNull(dateText, "format(...)");
                TextStyleSpec smallStyle = ModifierSupport.typography(composer).bodySmall;
                TextComposable.text(dateText, null, colors.textMuted, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, smallStyle, composer, 0, 0, 65530);
            }
            composer.endGroup(false);
            Number rating = episode.rating;
            composer.startReplaceGroup(456195099);
            if (rating != null) {
                double ratingValue = rating.doubleValue();
                // Rating row: star icon and number 4 units apart.
                RowPolicy ratingRowPolicy = RowPolicies.rowPolicy(LayoutArrangements.spacedBy(tinySpacing), centerVertically, composer, 54);
                int keyHash5 = Long.hashCode(composer.compoundKeyHash);
                LocalsMap locals5 = composer.currentCompositionLocalMap();
                UiModifier materialized5 = ModifierSupport.materialize(composer, base);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdates.set(ratingRowPolicy, composer, setPolicy);
                NodeUpdates.set(locals5, composer, setLocals);
                if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), keyHash5)) {
                    ComposeHelpers.applyCompositeKey(keyHash5, composer, keyHash5, setKeyHash);
                }
                NodeUpdates.set(materialized5, composer, setModifier);
                IconComposable.icon(MediaParts.starIcon(), null, androidx.compose.foundation.layout.c.k(base, 14), colors.ratingColor, composer, 432, 0);
                // %.1f uses the default locale and HALF_UP rounding, so 7.25 shows as "7.3", or
                // "7,3" in a locale with a decimal comma.
                String ratingText = String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(ratingValue)}, 1));
                TextStyleSpec smallStyle = ModifierSupport.typography(composer).bodySmall;
                TextComposable.text(ratingText, null, colors.textMuted, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, smallStyle, composer, 0, 0, 65530);
                composer.endGroup(true);
            }
            composer.endGroup(false);
            // Builds the category path: ("Sports", "Football") gives "Sports › Football", a blank
            // source is dropped to give "Football", and a null category leaves just "Sports". The
            // separator goes in only when something precedes it.
            StringBuilder builder = new StringBuilder();
            String category = episode.sourceName;
            if (category != null && !TextOps.isBlank(category)) {
                builder.append(category);
            }
            String subcategory = episode.categoryName;
            if (subcategory != null) {
                if (builder.length() > 0) {
                    builder.append(" \u203a ");
                }
                builder.append(subcategory);
            }
            String categoryPath = builder.toString();
            // Asserts the built string is non-null before it is tested and shown.
            NullChecks.checkExpressionNotNull(categoryPath, "toString(...)");
            composer.startReplaceGroup(456236110);
            // A blank result, when both parts are missing or blank, emits nothing; the replace
            // group still opens and closes.
            if (!TextOps.isBlank(categoryPath)) {
                TextStyleSpec smallStyle = ModifierSupport.typography(composer).bodySmall;
                TextComposable.text(categoryPath, null, colors.textMuted, 0L, null, null, null, 0L, null, 0L, 2, false, 1, 0, smallStyle, composer, 0, 3120, 55290);
            }
            composer.endGroup(false);
            Number duration = episode.duration;
            composer.startReplaceGroup(456251910);
            if (duration != null) {
                long durationMs = duration.longValue();
                // The header shows the duration only for at least one whole minute: 59,999 ms
                // truncates to 0 and hides the row, while 60,000 ms shows "1m".
                long minutes = TimeUnit.MILLISECONDS.toMinutes(durationMs);
                composer.startReplaceGroup(456255949);
                if (minutes > 0L) {
                    RowPolicy durationRowPolicy = RowPolicies.rowPolicy(LayoutArrangements.spacedBy(tinySpacing), centerVertically, composer, 54);
                    int keyHash5 = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap locals5 = composer.currentCompositionLocalMap();
                    UiModifier materialized5 = ModifierSupport.materialize(composer, base);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.set(durationRowPolicy, composer, setPolicy);
                    NodeUpdates.set(locals5, composer, setLocals);
                    if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), keyHash5)) {
                        ComposeHelpers.applyCompositeKey(keyHash5, composer, keyHash5, setKeyHash);
                    }
                    NodeUpdates.set(materialized5, composer, setModifier);
                    // Clock icon tinted with the muted text color here, not the primary tint the
                    // info panel uses.
                    IconComposable.icon(ClockIcons.scheduleIcon(), null, androidx.compose.foundation.layout.c.k(base, 14), colors.textMuted, composer, 432, 0);
                    String durationText = formatDuration(durationMs);
                    TextStyleSpec smallStyle = ModifierSupport.typography(composer).bodySmall;
                    TextComposable.text(durationText, null, colors.textMuted, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, smallStyle, composer, 0, 0, 65530);
                    composer.endGroup(true);
                }
                // Closes the inner minute-check group; the outer duration group closes right
                // after.
                composer.endGroup(false);
            }
            composer.endGroup(false);
            // Closes, innermost first, the meta row, the text column and the content row; the
            // actions row opened next is the outer row's second child.
            composer.endGroup(true);
            composer.endGroup(true);
            composer.endGroup(true);
            // Actions row holds the optional buttons and then the clock column, 12 units apart.
            RowPolicy actionsRowPolicy = RowPolicies.rowPolicy(LayoutArrangements.spacedBy(mediumSpacing), centerVertically, composer, 54);
            int keyHash5 = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals5 = composer.currentCompositionLocalMap();
            UiModifier materialized5 = ModifierSupport.materialize(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(actionsRowPolicy, composer, setPolicy);
            NodeUpdates.set(locals5, composer, setLocals);
            if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), keyHash5)) {
                ComposeHelpers.applyCompositeKey(keyHash5, composer, keyHash5, setKeyHash);
            }
            NodeUpdates.set(materialized5, composer, setModifier);
            composer.startReplaceGroup(641206859);
            // Buttons appear only when showActions is true. The shift moves onInfoClick's slot
            // (bits 16–18 of dirty) down by 9 to bits 7–9, where ActionButton keeps its onClick
            // slot; onSettingsClick's slot (bits 19–21) moves down by 12 to the same place, so
            // ActionButton reuses the result instead of checking again.
            if (showActions) {
                ActionButton(SharedUi.infoIcon(), UiHelpers.stringResource(R.string.player_event_info, composer), onInfoClick, composer, dirty >> 9 & 0x380);
                ActionButton(SharedUi.settingsIcon(), UiHelpers.stringResource(R.string.player_settings, composer), onSettingsClick, composer, dirty >> 12 & 0x380);
            }
            // Closes the buttons replace group, run whether or not the buttons were emitted.
            composer.endGroup(false);
            // Clock column aligns its lines to the end.
            RowLayoutPolicy clockColumnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(top, Alignments.end, composer, 48);
            int keyHash6 = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals6 = composer.currentCompositionLocalMap();
            UiModifier materialized6 = ModifierSupport.materialize(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(clockColumnPolicy, composer, setPolicy);
            NodeUpdates.set(locals6, composer, setLocals);
            if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), keyHash6)) {
                ComposeHelpers.applyCompositeKey(keyHash6, composer, keyHash6, setKeyHash);
            }
            NodeUpdates.set(materialized6, composer, setModifier);
            // Time text in bold headlineMedium with the primary color; the caller's format decides
            // the pattern.
            String timeText = timeFormat.format(now);
            NullChecks.checkExpressionNotNull(timeText, "format(...)");
            TextStyleSpec timeStyle = TextStyleSpec.copy(ModifierSupport.typography(composer).headlineMedium, 0L, 0L, FontWeights.bold, null, 0L, 0L, null, 16777211);
            TextComposable.text(timeText, null, colors.primary, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, timeStyle, composer, 0, 0, 65530);
            // Day line below the time in bodyMedium and the secondary text color.
            String dayText = dayFormat.format(now);
            NullChecks.checkExpressionNotNull(dayText, "format(...)");
            TextStyleSpec dayStyle = ModifierSupport.typography(composer).bodyMedium;
            TextComposable.text(dayText, null, colors.textSecondary, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, dayStyle, composer, 0, 0, 65530);
            // Closes the clock column, the actions row and the outer row in one call.
            ComposeHelpers.endGroups(composer, true, true, true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // HeaderRestart is shared with VodHeader; variant 0 makes it rerun this function with
            // the episode.
            scope.updateBlock = new HeaderRestart(episode, now, timeFormat, dayFormat, showActions, onInfoClick, onSettingsClick, changed, 0);
        }
    }

    /**
     * Vertical panel for on-demand content: bold title, a meta row of year, duration, rating badge
     * and up to three genre badges, then optional director and cast rows and a scrollable
     * description. Its skip rule and description block match ProgramInfoPanel. details.cast and
     * details.genres are read as collections and isEmpty is called on them directly, so they must
     * be non-null.
     */
    public static final void VodInfoPanel(ContentDetails details, UiComposer composer, int changed) {
        VerticalAlign centerVertically = Alignments.centerVertically;
        composer.startRestartGroup(-1305549989);
        // details is the only tracked argument; the body is skipped when the masked flags equal 2,
        // as in ProgramInfoPanel.
        if (((changed | (composer.changedInstance(details) ? 4 : 2)) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1568299775);
            PlayerColors colors = (PlayerColors) composer.consume(PlayerTheme.localColors);
            composer.endGroup(false);
            EmptyModifier base = EmptyModifier.INSTANCE;
            UiModifier fillWidth = androidx.compose.foundation.layout.c.d(base, 1.0F);
            RowLayoutPolicy columnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(LayoutArrangements.spacedBy(12), Alignments.start, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentCompositionLocalMap();
            UiModifier materialized = ModifierSupport.materialize(composer, fillWidth);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            NodeFactory factory = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeSetters.setMeasurePolicy;
            NodeUpdates.set(columnPolicy, composer, setPolicy);
            NodeSetter setLocals = NodeSetters.setLocals;
            NodeUpdates.set(locals, composer, setLocals);
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.applyCompositeKey(keyHash, composer, keyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.setModifier;
            NodeUpdates.set(materialized, composer, setModifier);
            String title = details.title;
            Collection cast = details.cast;
            List genres = details.genres;
            Object typographyKey = TypographyTokens.localTypography;
            // Title in headlineSmall copied with bold weight.
            TextStyleSpec titleStyle = TextStyleSpec.copy(((Typography) composer.consume(typographyKey)).headlineSmall, 0L, 0L, FontWeights.bold, null, 0L, 0L, null, 16777211);
            TextComposable.text(title, null, colors.textPrimary, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65530);
            // Meta row spaces year, duration, rating and genres 16 units apart.
            RowPolicy metaRowPolicy = RowPolicies.rowPolicy(LayoutArrangements.spacedBy(16), centerVertically, composer, 54);
            int keyHash1 = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals1 = composer.currentCompositionLocalMap();
            UiModifier materialized1 = ModifierSupport.materialize(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(metaRowPolicy, composer, setPolicy);
            NodeUpdates.set(locals1, composer, setLocals);
            if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), keyHash1)) {
                ComposeHelpers.applyCompositeKey(keyHash1, composer, keyHash1, setKeyHash);
            }
            NodeUpdates.set(materialized1, composer, setModifier);
            Number year = details.year;
            composer.startReplaceGroup(-779679157);
            if (year != null) {
                // The year is printed through intValue, so a fractional Number such as 2019.0
                // appears as "2019".
                String yearText = String.valueOf(year.intValue());
                TextStyleSpec bodyStyle = ((Typography) composer.consume(typographyKey)).bodyMedium;
                TextComposable.text(yearText, null, colors.textSecondary, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 65530);
            }
            composer.endGroup(false);
            Number duration = details.durationMs;
            composer.startReplaceGroup(-779670335);
            if (duration != null) {
                long durationMs = duration.longValue();
                // Duration row: clock icon and text 4 units apart.
                RowPolicy durationRowPolicy = RowPolicies.rowPolicy(LayoutArrangements.spacedBy(4), centerVertically, composer, 54);
                int keyHash2 = Long.hashCode(composer.compoundKeyHash);
                LocalsMap locals2 = composer.currentCompositionLocalMap();
                UiModifier materialized2 = ModifierSupport.materialize(composer, base);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdates.set(durationRowPolicy, composer, setPolicy);
                NodeUpdates.set(locals2, composer, setLocals);
                if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), keyHash2)) {
                    ComposeHelpers.applyCompositeKey(keyHash2, composer, keyHash2, setKeyHash);
                }
                NodeUpdates.set(materialized2, composer, setModifier);
                IconComposable.icon(ClockIcons.scheduleIcon(), null, androidx.compose.foundation.layout.c.k(base, 18), colors.primary, composer, 432, 0);
                // formatDuration has no minute check here either, so a 30-second item shows "0m".
                String durationText = formatDuration(durationMs);
                TextStyleSpec bodyStyle = ((Typography) composer.consume(typographyKey)).bodyMedium;
                TextComposable.text(durationText, null, colors.textSecondary, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 65530);
                composer.endGroup(true);
            }
            composer.endGroup(false);
            Number rating = details.rating;
            composer.startReplaceGroup(-779645700);
            if (rating != null) {
                double ratingValue = rating.doubleValue();
                // Rating badge with RatingBadgeContent variant 1 on the surface color.
                Surfaces.surface(null, CornerShapes.rounded(6), colors.surface, 0L, 0.0F, 0.0F, null, ComposableLambdas.composableLambda(411312162, new RatingBadgeContent(colors, ratingValue, 1), composer), composer,
                        12582912, 121);
            }
            composer.endGroup(false);
            composer.startReplaceGroup(-779612063);
            // At most three genres become badges; take returns fewer when the list is shorter, and
            // an empty list skips the loop and its surfaces.
            if (!((Collection) genres).isEmpty()) {
                for (String genre : (List<String>) CollectionHelpers.take((Iterable) genres, 3)) {
                    Surfaces.surface(null, CornerShapes.rounded(6), colors.chipBackground, 0L, 0.0F, 0.0F, null, ComposableLambdas.composableLambda(770730577, new GenreBadgeContent(colors, genre), composer), composer, 12582912,
                            121);
                }
            }
            composer.endGroup(false);
            // Closes the meta row; director and cast rows follow in the column.
            composer.endGroup(true);
            String director = details.director;
            composer.startReplaceGroup(-1194522161);
            // Director row appears only for a non-null name: a muted label from the string
            // resource, then the name in semibold.
            if (director != null) {
                RowPolicy directorRowPolicy = RowPolicies.rowPolicy(LayoutArrangements.spacedBy(8), centerVertically, composer, 54);
                int keyHash2 = Long.hashCode(composer.compoundKeyHash);
                LocalsMap locals2 = composer.currentCompositionLocalMap();
                UiModifier materialized2 = ModifierSupport.materialize(composer, base);
                androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                NodeFactory directorFactory = NodeSetters.constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(directorFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdates.set(directorRowPolicy, composer, NodeSetters.setMeasurePolicy);
                NodeUpdates.set(locals2, composer, NodeSetters.setLocals);
                NodeSetter directorKeyHash = NodeSetters.setKeyHash;
                if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), keyHash2)) {
                    ComposeHelpers.applyCompositeKey(keyHash2, composer, keyHash2, directorKeyHash);
                }
                NodeUpdates.set(materialized2, composer, NodeSetters.setModifier);
                // The label comes from R.string.player_director, so its text follows the app's
                // resources.
                String label = UiHelpers.stringResource(R.string.player_director, composer);
                Object directorTypographyKey = TypographyTokens.localTypography;
                TextStyleSpec labelStyle = ((Typography) composer.consume(directorTypographyKey)).bodySmall;
                TextComposable.text(label, null, colors.textMuted, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 65530);
                TextStyleSpec nameStyle = TextStyleSpec.copy(((Typography) composer.consume(directorTypographyKey)).bodySmall, 0L, 0L, FontWeights.semiBold, null, 0L, 0L, null, 16777211);
                TextComposable.text(director, null, colors.textPrimary, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, nameStyle, composer, 0, 0, 65530);
                composer.endGroup(true);
            }
            composer.endGroup(false);
            composer.startReplaceGroup(-1194498465);
            // The cast row appears only for a non-empty cast; its top alignment keeps the icon
            // level with the first line when the names wrap.
            if (!cast.isEmpty()) {
                VerticalAlign topAlign = Alignments.top;
                RowPolicy castRowPolicy = RowPolicies.rowPolicy(LayoutArrangements.spacedBy(8), topAlign, composer, 54);
                int keyHash2 = Long.hashCode(composer.compoundKeyHash);
                LocalsMap locals2 = composer.currentCompositionLocalMap();
                UiModifier materialized2 = ModifierSupport.materialize(composer, base);
                androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                NodeFactory castFactory = NodeSetters.constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(castFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdates.set(castRowPolicy, composer, NodeSetters.setMeasurePolicy);
                NodeUpdates.set(locals2, composer, NodeSetters.setLocals);
                NodeSetter castKeyHash = NodeSetters.setKeyHash;
                if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), keyHash2)) {
                    ComposeHelpers.applyCompositeKey(keyHash2, composer, keyHash2, castKeyHash);
                }
                NodeUpdates.set(materialized2, composer, NodeSetters.setModifier);
                // The people icon is cached in DetailParts.peopleIcon after its first build and
                // reused by later panels.
                ImageVector peopleIcon = DetailParts.peopleIcon;
                if (peopleIcon == null) {
                    IconBuilder builder = new IconBuilder("Outlined.People", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = PathDefaults.defaultFillType;
                    SolidFill fill = new SolidFill(ColorValue.BLACK);
                    IconPathBuilder path = GroupHelpers.pathStart(9.0F, 13.75F);
                    path.curveToRelative(-2.34F, 0.0F, -7.0F, 1.17F, -7.0F, 3.5F);
                    path.lineTo(2.0F, 19.0F);
                    path.horizontalLineToRelative(14.0F);
                    path.verticalLineToRelative(-1.75F);
                    path.curveToRelative(0.0F, -2.33F, -4.66F, -3.5F, -7.0F, -3.5F);
                    path.close();
                    path.moveTo(4.34F, 17.0F);
                    path.curveToRelative(0.84F, -0.58F, 2.87F, -1.25F, 4.66F, -1.25F);
                    path.reflectiveCurveToRelative(3.82F, 0.67F, 4.66F, 1.25F);
                    path.lineTo(4.34F, 17.0F);
                    path.close();
                    path.moveTo(9.0F, 12.0F);
                    path.curveToRelative(1.93F, 0.0F, 3.5F, -1.57F, 3.5F, -3.5F);
                    path.reflectiveCurveTo(10.93F, 5.0F, 9.0F, 5.0F);
                    path.reflectiveCurveTo(5.5F, 6.57F, 5.5F, 8.5F);
                    path.reflectiveCurveTo(7.07F, 12.0F, 9.0F, 12.0F);
                    path.close();
                    path.moveTo(9.0F, 7.0F);
                    path.curveToRelative(0.83F, 0.0F, 1.5F, 0.67F, 1.5F, 1.5F);
                    path.reflectiveCurveTo(9.83F, 10.0F, 9.0F, 10.0F);
                    path.reflectiveCurveToRelative(-1.5F, -0.67F, -1.5F, -1.5F);
                    path.reflectiveCurveTo(8.17F, 7.0F, 9.0F, 7.0F);
                    path.close();
                    path.moveTo(16.04F, 13.81F);
                    path.curveToRelative(1.16F, 0.84F, 1.96F, 1.96F, 1.96F, 3.44F);
                    path.lineTo(18.0F, 19.0F);
                    path.horizontalLineToRelative(4.0F);
                    path.verticalLineToRelative(-1.75F);
                    path.curveToRelative(0.0F, -2.02F, -3.5F, -3.17F, -5.96F, -3.44F);
                    path.close();
                    path.moveTo(15.0F, 12.0F);
                    path.curveToRelative(1.93F, 0.0F, 3.5F, -1.57F, 3.5F, -3.5F);
                    path.reflectiveCurveTo(16.93F, 5.0F, 15.0F, 5.0F);
                    path.curveToRelative(-0.54F, 0.0F, -1.04F, 0.13F, -1.5F, 0.35F);
                    path.curveToRelative(0.63F, 0.89F, 1.0F, 1.98F, 1.0F, 3.15F);
                    path.reflectiveCurveToRelative(-0.37F, 2.26F, -1.0F, 3.15F);
                    path.curveToRelative(0.46F, 0.22F, 0.96F, 0.35F, 1.5F, 0.35F);
                    path.close();
                    IconBuilder.addPath(builder, path.nodes, fill);
                    peopleIcon = builder.build();
                    DetailParts.peopleIcon = peopleIcon;
                }
                IconComposable.icon(peopleIcon, null, androidx.compose.foundation.layout.c.k(base, 18), colors.primary, composer, 432, 0);
                // Joins the first five names with ", ": seven cast members give the first five
                // only, and three give all three.
                String castText = CollectionHelpers.joinToString((Iterable) CollectionHelpers.take(cast, 5), ", ", null, null, null, 62);
                TextStyleSpec smallStyle = ((Typography) composer.consume(TypographyTokens.localTypography)).bodySmall;
                TextComposable.text(castText, null, colors.textSecondary, 0L, null, null, null, 0L, null, 0L, 2, false, 2, 0, smallStyle, composer, 0, 3120, 55290);
                composer.endGroup(true);
            }
            composer.endGroup(false);
            // Description block as in ProgramInfoPanel: nothing for null, an empty inner group for
            // blank text.
            String description = details.description;
            composer.startReplaceGroup(-1194472532);
            if (description != null) {
                composer.startReplaceGroup(-1194471736);
                if (!TextOps.isBlank(description)) {
                    long dividerColor = colors.surface;
                    DetailParts.divider(androidx.compose.foundation.layout.a.n(base, 0.0F, 4, 1), 1, dividerColor, composer, 54, 0);
                    ScrollState scrollPosition = rememberScrollState(composer);
                    TextStyleSpec bodyStyle = ((Typography) composer.consume(TypographyTokens.localTypography)).bodyMedium;
                    long textColor = colors.textSecondary;
                    long lineHeight = TextUnits.sp(22);
                    TextComposable.text(description, withVerticalScroll(androidx.compose.foundation.layout.c.h(base, 0.0F, 150, 1), scrollPosition), textColor, 0L, null, null, null,
                            0L, null, lineHeight, 0, false, 0, 0, bodyStyle, composer, 0, 6, 64504);
                }
                composer.endGroup(false);
            }
            composer.endGroup(false);
            // Closes the outer column opened at the top of the panel.
            composer.endGroup(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // VodInfoRestart reruns this panel with the same details and the caller's changed
            // value.
            scope.updateBlock = new VodInfoRestart(details, changed);
        }
    }

    /**
     * Header bar for on-demand content, laid out like ProgramHeader but with a themed badge, the
     * title beside it, and a meta row of year, rating, up to two genres, the category path and the
     * duration. Its content row carries a weight, so it takes the width its siblings leave.
     */
    public static final void VodHeader(ContentDetails details, Date now, SimpleDateFormat timeFormat, SimpleDateFormat dayFormat, boolean showActions, Callback onInfoClick,
            Callback onSettingsClick, UiComposer composer, int changed) {
        // genres is read before the restart group opens and used later for the genre line.
        List genres = details.genres;
        composer.startRestartGroup(-1149975411);
        int dirty = changed | (composer.changedInstance(details) ? 4 : 2) | (composer.changedInstance(now) ? 32 : 16) | (composer.changedInstance(timeFormat) ? 256 : 128)
                | (composer.changedInstance(dayFormat) ? 2048 : 1024) | (composer.changedBoolean(showActions) ? 16384 : 8192) | (composer.changedInstance(onInfoClick) ? 131072 : 65536)
                | (composer.changedInstance(onSettingsClick) ? 1048576 : 524288);
        // Same seven-slot mask and target as ProgramHeader.
        if ((dirty & 0x92493) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1568299775);
            PlayerColors colors = (PlayerColors) composer.consume(PlayerTheme.localColors);
            composer.endGroup(false);
            EmptyModifier base = EmptyModifier.INSTANCE;
            UiModifier fillWidth = androidx.compose.foundation.layout.c.d(base, 1.0F);
            SpaceBetweenArrangement spaceBetween = LayoutArrangements.spaceBetween;
            VerticalAlign centerVertically = Alignments.centerVertically;
            RowPolicy outerRowPolicy = RowPolicies.rowPolicy(spaceBetween, centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentCompositionLocalMap();
            UiModifier materialized = ModifierSupport.materialize(composer, fillWidth);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            NodeFactory factory = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeSetters.setMeasurePolicy;
            NodeUpdates.set(outerRowPolicy, composer, setPolicy);
            NodeSetter setLocals = NodeSetters.setLocals;
            NodeUpdates.set(locals, composer, setLocals);
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.applyCompositeKey(keyHash, composer, keyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.setModifier;
            NodeUpdates.set(materialized, composer, setModifier);
            float wideSpacing = 16;
            SpacedArrangement contentSpacing = LayoutArrangements.spacedBy(wideSpacing);
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill true: inside the outer row the content row takes the space not
            // used by the actions row.
            LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
            RowPolicy contentRowPolicy = RowPolicies.rowPolicy(contentSpacing, centerVertically, composer, 54);
            int keyHash1 = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals1 = composer.currentCompositionLocalMap();
            UiModifier materialized1 = ModifierSupport.materialize(composer, element);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(contentRowPolicy, composer, setPolicy);
            NodeUpdates.set(locals1, composer, setLocals);
            if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), keyHash1)) {
                ComposeHelpers.applyCompositeKey(keyHash1, composer, keyHash1, setKeyHash);
            }
            NodeUpdates.set(materialized1, composer, setModifier);
            composer.startReplaceGroup(-31471001);
            // Poster frame only when a poster URL exists, with the same clip and background as
            // ProgramHeader's but its own dimensions.
            if (details.posterUrl != null) {
                UiModifier imageFrame = androidx.compose.foundation.a.b(ModifierSupport.clip(androidx.compose.foundation.layout.c.l(base, 56, 80),
                        CornerShapes.rounded(8)), colors.imageBackground, SharedUi.rectangleShape);
                RowLayoutPolicy boxPolicy = BoxMeasurePolicies.boxPolicy(Alignments.topStart, false);
                int keyHash2 = Long.hashCode(composer.compoundKeyHash);
                LocalsMap locals2 = composer.currentCompositionLocalMap();
                UiModifier materialized2 = ModifierSupport.materialize(composer, imageFrame);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdates.set(boxPolicy, composer, setPolicy);
                NodeUpdates.set(locals2, composer, setLocals);
                if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), keyHash2)) {
                    ComposeHelpers.applyCompositeKey(keyHash2, composer, keyHash2, setKeyHash);
                }
                NodeUpdates.set(materialized2, composer, setModifier);
                MediaParts.posterImage(details.posterUrl, details.title, androidx.compose.foundation.layout.c.c, ContentScales.crop, composer, 1573248);
                composer.endGroup(true);
            }
            composer.endGroup(false);
            TopArrangement top = LayoutArrangements.top;
            RowLayoutPolicy textColumnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(top, Alignments.start, composer, 0);
            int keyHash2 = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals2 = composer.currentCompositionLocalMap();
            UiModifier materialized2 = ModifierSupport.materialize(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(textColumnPolicy, composer, setPolicy);
            NodeUpdates.set(locals2, composer, setLocals);
            if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), keyHash2)) {
                ComposeHelpers.applyCompositeKey(keyHash2, composer, keyHash2, setKeyHash);
            }
            NodeUpdates.set(materialized2, composer, setModifier);
            float mediumSpacing = 12;
            RowPolicy titleRowPolicy = RowPolicies.rowPolicy(LayoutArrangements.spacedBy(mediumSpacing), centerVertically, composer, 54);
            int keyHash3 = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals3 = composer.currentCompositionLocalMap();
            UiModifier materialized3 = ModifierSupport.materialize(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(titleRowPolicy, composer, setPolicy);
            NodeUpdates.set(locals3, composer, setLocals);
            if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), keyHash3)) {
                ComposeHelpers.applyCompositeKey(keyHash3, composer, keyHash3, setKeyHash);
            }
            NodeUpdates.set(materialized3, composer, setModifier);
            // The badge gets only colors and a fixed argument, not details, so it looks the same
            // for every title.
            Surfaces.surface(null, CornerShapes.rounded(6), colors.badgeBackground, 0L, 0.0F, 0.0F, null, ComposableLambdas.composableLambda(-1836751568, new ThemedBadgeContent(colors, 16), composer), composer, 12582912, 121);
            String title = details.title;
            // Title in headlineSmall with medium weight.
            TextStyleSpec titleStyle = TextStyleSpec.copy(ModifierSupport.typography(composer).headlineSmall, 0L, 0L, FontWeights.medium, null, 0L, 0L, null, 16777211);
            TextComposable.text(title, null, colors.textPrimary, 0L, null, null, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 0, 3120, 55290);
            composer.endGroup(true);
            RowPolicy metaRowPolicy = RowPolicies.rowPolicy(LayoutArrangements.spacedBy(wideSpacing), centerVertically, composer, 54);
            int keyHash4 = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals4 = composer.currentCompositionLocalMap();
            UiModifier materialized4 = ModifierSupport.materialize(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(metaRowPolicy, composer, setPolicy);
            NodeUpdates.set(locals4, composer, setLocals);
            if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), keyHash4)) {
                ComposeHelpers.applyCompositeKey(keyHash4, composer, keyHash4, setKeyHash);
            }
            NodeUpdates.set(materialized4, composer, setModifier);
            Number year = details.year;
            composer.startReplaceGroup(2076479839);
            if (year != null) {
                // Year as plain digits through intValue.
                String yearText = String.valueOf(year.intValue());
                TextStyleSpec bodyStyle = ModifierSupport.typography(composer).bodyMedium;
                TextComposable.text(yearText, null, colors.textSecondary, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 65530);
            }
            composer.endGroup(false);
            Number rating = details.rating;
            composer.startReplaceGroup(2076491432);
            if (rating != null) {
                double ratingValue = rating.doubleValue();
                RowPolicy ratingRowPolicy = RowPolicies.rowPolicy(LayoutArrangements.spacedBy(4), centerVertically, composer, 54);
                int keyHash5 = Long.hashCode(composer.compoundKeyHash);
                LocalsMap locals5 = composer.currentCompositionLocalMap();
                UiModifier materialized5 = ModifierSupport.materialize(composer, base);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdates.set(ratingRowPolicy, composer, setPolicy);
                NodeUpdates.set(locals5, composer, setLocals);
                if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), keyHash5)) {
                    ComposeHelpers.applyCompositeKey(keyHash5, composer, keyHash5, setKeyHash);
                }
                NodeUpdates.set(materialized5, composer, setModifier);
                IconComposable.icon(MediaParts.starIcon(), null, androidx.compose.foundation.layout.c.k(base, 14), colors.ratingColor, composer, 432, 0);
                // Same locale-dependent one-decimal formatting as the episode header.
                String ratingText = String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(ratingValue)}, 1));
                TextStyleSpec bodyStyle = ModifierSupport.typography(composer).bodyMedium;
                TextComposable.text(ratingText, null, colors.textSecondary, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 65530);
                composer.endGroup(true);
            }
            composer.endGroup(false);
            composer.startReplaceGroup(2076520423);
            if (!((Collection) genres).isEmpty()) {
                // The first two genres joined with " • ": ["Drama", "Crime", "Thriller"] gives
                // "Drama • Crime".
                String genreText = CollectionHelpers.joinToString((Iterable) CollectionHelpers.take((Iterable) genres, 2), " \u2022 ", null, null, null, 62);
                TextStyleSpec smallStyle = ModifierSupport.typography(composer).bodySmall;
                TextComposable.text(genreText, null, colors.textMuted, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, smallStyle, composer, 0, 0, 65530);
            }
            composer.endGroup(false);
            // Same path-building rule as ProgramHeader, fed from details.category and
            // details.subcategory.
            StringBuilder builder = new StringBuilder();
            String category = details.category;
            if (category != null && !TextOps.isBlank(category)) {
                builder.append(category);
            }
            String subcategory = details.subcategory;
            if (subcategory != null) {
                if (builder.length() > 0) {
                    builder.append(" \u203a ");
                }
                builder.append(subcategory);
            }
            String categoryPath = builder.toString();
            NullChecks.checkExpressionNotNull(categoryPath, "toString(...)");
            composer.startReplaceGroup(2076544473);
            if (!TextOps.isBlank(categoryPath)) {
                TextStyleSpec smallStyle = ModifierSupport.typography(composer).bodySmall;
                TextComposable.text(categoryPath, null, colors.textMuted, 0L, null, null, null, 0L, null, 0L, 2, false, 1, 0, smallStyle, composer, 0, 3120, 55290);
            }
            composer.endGroup(false);
            Number duration = details.durationMs;
            composer.startReplaceGroup(2076560209);
            if (duration != null) {
                long durationMs = duration.longValue();
                long minutes = TimeUnit.MILLISECONDS.toMinutes(durationMs);
                composer.startReplaceGroup(2076564248);
                // Shown only when the duration truncates to at least one minute, as in
                // ProgramHeader.
                if (minutes > 0L) {
                    RowPolicy durationRowPolicy = RowPolicies.rowPolicy(LayoutArrangements.spacedBy(4), centerVertically, composer, 54);
                    int keyHash5 = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap locals5 = composer.currentCompositionLocalMap();
                    UiModifier materialized5 = ModifierSupport.materialize(composer, base);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.set(durationRowPolicy, composer, setPolicy);
                    NodeUpdates.set(locals5, composer, setLocals);
                    if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), keyHash5)) {
                        ComposeHelpers.applyCompositeKey(keyHash5, composer, keyHash5, setKeyHash);
                    }
                    NodeUpdates.set(materialized5, composer, setModifier);
                    IconComposable.icon(ClockIcons.scheduleIcon(), null, androidx.compose.foundation.layout.c.k(base, 14), colors.textMuted, composer, 432, 0);
                    String durationText = formatDuration(durationMs);
                    TextStyleSpec smallStyle = ModifierSupport.typography(composer).bodySmall;
                    TextComposable.text(durationText, null, colors.textMuted, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, smallStyle, composer, 0, 0, 65530);
                    composer.endGroup(true);
                }
                composer.endGroup(false);
            }
            composer.endGroup(false);
            // Closes the meta row, the text column and the weighted content row, innermost first.
            composer.endGroup(true);
            composer.endGroup(true);
            composer.endGroup(true);
            RowPolicy actionsRowPolicy = RowPolicies.rowPolicy(LayoutArrangements.spacedBy(mediumSpacing), centerVertically, composer, 54);
            int keyHash5 = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals5 = composer.currentCompositionLocalMap();
            UiModifier materialized5 = ModifierSupport.materialize(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(actionsRowPolicy, composer, setPolicy);
            NodeUpdates.set(locals5, composer, setLocals);
            if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), keyHash5)) {
                ComposeHelpers.applyCompositeKey(keyHash5, composer, keyHash5, setKeyHash);
            }
            NodeUpdates.set(materialized5, composer, setModifier);
            composer.startReplaceGroup(-31273834);
            // The action buttons and their flag shifts work exactly as in ProgramHeader.
            if (showActions) {
                ActionButton(SharedUi.infoIcon(), UiHelpers.stringResource(R.string.player_event_info, composer), onInfoClick, composer, dirty >> 9 & 0x380);
                ActionButton(SharedUi.settingsIcon(), UiHelpers.stringResource(R.string.player_settings, composer), onSettingsClick, composer, dirty >> 12 & 0x380);
            }
            composer.endGroup(false);
            RowLayoutPolicy clockColumnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(top, Alignments.end, composer, 48);
            int keyHash6 = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals6 = composer.currentCompositionLocalMap();
            UiModifier materialized6 = ModifierSupport.materialize(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(clockColumnPolicy, composer, setPolicy);
            NodeUpdates.set(locals6, composer, setLocals);
            if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), keyHash6)) {
                ComposeHelpers.applyCompositeKey(keyHash6, composer, keyHash6, setKeyHash);
            }
            NodeUpdates.set(materialized6, composer, setModifier);
            // The clock column reads now through the caller's formats, the same as the episode
            // header.
            String timeText = timeFormat.format(now);
            NullChecks.checkExpressionNotNull(timeText, "format(...)");
            TextStyleSpec timeStyle = TextStyleSpec.copy(ModifierSupport.typography(composer).headlineMedium, 0L, 0L, FontWeights.bold, null, 0L, 0L, null, 16777211);
            TextComposable.text(timeText, null, colors.primary, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, timeStyle, composer, 0, 0, 65530);
            String dayText = dayFormat.format(now);
            NullChecks.checkExpressionNotNull(dayText, "format(...)");
            TextStyleSpec dayStyle = ModifierSupport.typography(composer).bodyMedium;
            TextComposable.text(dayText, null, colors.textSecondary, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, dayStyle, composer, 0, 0, 65530);
            // Closes the clock column, the actions row and the outer row.
            ComposeHelpers.endGroups(composer, true, true, true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // HeaderRestart in variant 1 reruns this function with details instead of an episode.
            scope.updateBlock = new HeaderRestart(details, now, timeFormat, dayFormat, showActions, onInfoClick, onSettingsClick, changed, 1);
        }
    }

    /**
     * Square transport button drawn as a rounded box with one icon. It keeps its own focus in a
     * remembered boolean, colors itself from that and from large, and takes input one of two ways
     * chosen by DeviceLocals.isTouch: touch devices get a ripple click that also calls
     * onInteraction, others get a key handler built from onClick, onMoveLeft and onMoveRight. A
     * non-null focusHandle lets callers move focus to this button.
     */
    public static final void PlayerControlButton(ImageVector icon, String label, Callback onClick, FocusHandle focusHandle, boolean large, Callback onMoveLeft,
            Callback onMoveRight, Function1 onFocusEvent, Callback onInteraction, UiModifier modifier,
            UiComposer composer, int changed, int changed1, int defaults) {
        composer.startRestartGroup(604005237);
        int dirty;
        // A parameter is checked only when the caller left its slot at 0; a nonzero slot from the
        // caller is trusted as is, which PlaybackProgress uses by passing precomputed slots.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(label) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(focusHandle) ? 2048 : 1024;
        }
        // Bit 0x10 of defaults means large was not supplied: its slot is set to 0x6000, so it
        // never counts as changed, and the body sets large to false.
        int largeDefault = defaults & 0x10;
        if (largeDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changedBoolean(large) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInstance(onMoveLeft) ? 131072 : 65536;
        }
        // 0x6c00000 fills the two slots after onMoveRight with a fixed value, so they never count
        // as changed.
        int dirty2 = ((changed & 0x180000) == 0 ? dirty | (composer.changedInstance(onMoveRight) ? 1048576 : 524288) : dirty) | 0x6c00000;
        if ((changed & 0x30000000) == 0) {
            dirty2 |= composer.changedInstance(onFocusEvent) ? 536870912 : 268435456;
        }
        // The second flag word holds onInteraction in its lowest slot and a fixed value in the
        // next one.
        int dirty1 = ((changed1 & 6) == 0 ? changed1 | (composer.changedInstance(onInteraction) ? 4 : 2) : changed1) | 0x30;
        UiModifier usedModifier;
        // Skipping needs every same-bit in both words and no forced rerun.
        if ((dirty2 & 0x12492493) == 306783378 && (dirty1 & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        } else {
            // A default large means a small button; callers that pass large without the default
            // bit keep their value.
            if (largeDefault != 0) {
                large = false;
            }
            composer.startReplaceGroup(1568299775);
            PlayerColors colors = (PlayerColors) composer.consume(PlayerTheme.localColors);
            Object remembered = GroupHelpers.endGroupThenRemembered(composer, false, 1841263984);
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (remembered == empty) {
                // Focus state starts false and is remembered for the slot; the focus-change action
                // below writes to it.
                remembered = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableValue focused = (MutableValue) remembered;
            composer.endGroup(false);
            boolean touchInput = (Boolean) composer.consume(DeviceLocals.isTouch);
            // background picks primary when focused, primary at 20% alpha when unfocused and
            // large, and surface otherwise; the unfocused play button shows a faint primary tint,
            // while unfocused rewind and forward use surface.
            long background = ((Boolean) focused.getValue()).booleanValue() ? colors.primary : large ? ColorValue.withAlpha(0.2F, colors.primary) : colors.surface;
            // Focused buttons draw the icon in onPrimary for contrast on the primary background;
            // others use the primary text color.
            long iconColor = ((Boolean) focused.getValue()).booleanValue() ? colors.onPrimary : colors.textPrimary;
            // 56 units for a large button, 44 for a normal one.
            float size = large ? 56 : 44;
            EmptyModifier base = EmptyModifier.INSTANCE;
            UiModifier backgroundModifier = androidx.compose.foundation.a.b(ModifierSupport.clip(androidx.compose.foundation.layout.c.k(base, size), CornerShapes.rounded(12)),
                    background, SharedUi.rectangleShape);
            composer.startReplaceGroup(1841282883);
            UiModifier clickModifier;
            // Touch input only: the click modifier with ripple. Without touch, activation comes
            // through the key handler instead.
            if (touchInput) {
                composer.startReplaceGroup(1841285653);
                Object rememberedSource = composer.rememberedValue();
                // The interaction tracker is remembered per slot and created through
                // ComposeShortcuts on the first pass.
                InteractionTracker interactions = (InteractionTracker) (rememberedSource == empty ? ComposeShortcuts.rememberInteraction(composer) : rememberedSource);
                composer.endGroup(false);
                // Ripple tinted with the theme primary.
                RippleIndication ripple = Indications.ripple(2, colors.primary);
                composer.startReplaceGroup(1841291013);
                // The click action is rebuilt when onInteraction (low slot of dirty1 equals 4) or
                // onClick (bits 7–9 of dirty2 equal 256) reports changed, so the stored action
                // never keeps a stale callback.
                int invalid = ((dirty1 & 0xe) == 4 ? 1 : 0) | ((dirty2 & 0x380) == 256 ? 1 : 0);
                Object rememberedClick = composer.rememberedValue();
                if (invalid != 0 || rememberedClick == empty) {
                    // ClickAction receives both onInteraction and onClick.
                    rememberedClick = new ClickAction(14, onInteraction, onClick);
                    composer.updateRememberedValue(rememberedClick);
                }
                Callback click = (Callback) rememberedClick;
                composer.endGroup(false);
                clickModifier = androidx.compose.foundation.a.e(base, interactions, ripple, false, null, click, 28);
            } else {
                // Non-touch devices get no click modifier here.
                clickModifier = base;
            }
            composer.endGroup(false);
            // The chain is background and clip, then the click part, then the focus requester when
            // focusHandle is non-null.
            UiModifier combined = backgroundModifier.then(clickModifier).then(focusHandle != null ? androidx.compose.ui.focus.a.b(base, focusHandle) : base);
            composer.startReplaceGroup(1841302669);
            // The focus action is rebuilt when onFocusEvent's slot (bits 28–30) reads changed,
            // that is when the masked value is 536870912.
            int focusInvalid = (0x70000000 & dirty2) == 536870912 ? 1 : 0;
            Object rememberedFocus = composer.rememberedValue();
            if (focusInvalid != 0 || rememberedFocus == empty) {
                // FocusChangeAction gets onFocusEvent and the focused state.
                rememberedFocus = new FocusChangeAction(onFocusEvent, focused, 4);
                composer.updateRememberedValue(rememberedFocus);
            }
            // Closes the remember group and returns the modifier used from here on, built from
            // combined and the remembered focus callback.
            UiModifier focusAware = GroupHelpers.endGroupWithFocusChange(composer, false, combined, (Function1) rememberedFocus, 1841310582);
            UiModifier keyModifier;
            // Key handling is attached only without touch input, and its action is rebuilt when
            // the composer reports a change in onClick, onMoveLeft or onMoveRight.
            if (!touchInput) {
                composer.startReplaceGroup(1841312503);
                int keyInvalid = ((dirty2 & 0x380) == 256 ? 1 : 0) | ((0x70000 & dirty2) == 131072 ? 1 : 0)
                        | ((0x380000 & dirty2) == 1048576 ? 1 : 0) | ((0x1c00000 & dirty2) == 8388608 ? 1 : 0)
                        | ((0xe000000 & dirty2) == 67108864 ? 1 : 0);
                Object rememberedKeys = composer.rememberedValue();
                if (keyInvalid != 0 || rememberedKeys == empty) {
                    rememberedKeys = new KeyPressAction(onClick, onMoveLeft, onMoveRight, 4);
                    composer.updateRememberedValue(rememberedKeys);
                }
                Function1 keyHandler = (Function1) rememberedKeys;
                composer.endGroup(false);
                // The key handler built here is the one piece of the chain added only on non-touch
                // devices.
                keyModifier = androidx.compose.ui.input.key.a.b(base, keyHandler);
            } else {
                keyModifier = base;
            }
            composer.endGroup(false);
            // The key modifier is chained after the focus-aware part before the box is emitted.
            UiModifier focusable = androidx.compose.foundation.a.k(focusAware.then(keyModifier), false, 3);
            // Box centers the icon inside the square.
            RowLayoutPolicy boxPolicy = BoxMeasurePolicies.boxPolicy(Alignments.center, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentCompositionLocalMap();
            UiModifier materialized = ModifierSupport.materialize(composer, focusable);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            NodeFactory factory = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(boxPolicy, composer, NodeSetters.setMeasurePolicy);
            NodeUpdates.set(locals, composer, NodeSetters.setLocals);
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.applyCompositeKey(keyHash, composer, keyHash, setKeyHash);
            }
            NodeUpdates.set(materialized, composer, NodeSetters.setModifier);
            // Icon of 32 units for large buttons and 24 for normal; the icon and label slots (bits
            // 1–6) are forwarded so the icon call can reuse those change results.
            IconComposable.icon(icon, label, androidx.compose.foundation.layout.c.k(base, large ? 32 : 24), iconColor, composer, dirty2 & 0x7e, 0);
            composer.endGroup(true);
            usedModifier = base;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block keeps every argument, including defaults, so a rerun uses the same
            // default handling.
            scope.updateBlock = new ControlButtonRestart(icon, label, onClick, focusHandle, large, onMoveLeft, onMoveRight, onFocusEvent, onInteraction, usedModifier, changed, changed1, defaults);
        }
    }

    /**
     * Column of two rows: a progress track whose filled part is weighted by position over
     * duration, with tap and drag seeking on touch devices, and a row with elapsed time, three
     * transport buttons and remaining time. The rewind, play/pause and forward buttons are linked
     * by focus-move callbacks, so left and right keys walk rewind, play, forward.
     */
    public static final void PlaybackProgress(long position, long duration, boolean playing, Function1 onSeek, Callback onPlayPause, Callback onRewind, Callback onForward,
            FocusHandle rewindFocus, FocusHandle playFocus, FocusHandle forwardFocus, Function1 onFocusEvent, Callback onInteraction, UiComposer composer, int changed) {
        composer.startRestartGroup(199401575);
        int dirty = changed | (composer.changedLong(position) ? 4 : 2) | (composer.changedLong(duration) ? 32 : 16) | (composer.changedBoolean(playing) ? 256 : 128)
                | (composer.changedInstance(onSeek) ? 2048 : 1024) | (composer.changedInstance(onPlayPause) ? 16384 : 8192)
                | (composer.changedInstance(onRewind) ? 131072 : 65536) | (composer.changedInstance(onForward) ? 1048576 : 524288)
                | (composer.changed(playFocus) ? 67108864 : 33554432);
        // Second flag word: onFocusEvent in the first slot (4/2) and onInteraction in the second
        // (32/16).
        int dirty1 = (composer.changedInstance(onFocusEvent) ? 4 : 2) | (composer.changedInstance(onInteraction) ? 32 : 16);
        if ((0x12492493 & dirty) == 306783378 && (dirty1 & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1568299775);
            PlayerColors colors = (PlayerColors) composer.consume(PlayerTheme.localColors);
            composer.endGroup(false);
            // Touch input changes the track's height, enables the seek gestures and adds the
            // thumb.
            boolean touchInput = (Boolean) composer.consume(DeviceLocals.isTouch);
            // Floor for the remaining time when position runs past duration.
            long minRemaining = 0L;
            // Fraction played, e.g. 30,000 of 120,000 ms gives 0.25; a duration of zero or less
            // gives 0 so no division by zero happens.
            float progress = duration > 0L ? (float) position / duration : 0.0F;
            EmptyModifier base = EmptyModifier.INSTANCE;
            UiModifier fillWidth = androidx.compose.foundation.layout.c.d(base, 1.0F);
            RowLayoutPolicy columnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(LayoutArrangements.spacedBy(12), Alignments.start, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentCompositionLocalMap();
            UiModifier materialized = ModifierSupport.materialize(composer, fillWidth);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            NodeFactory factory = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeSetters.setMeasurePolicy;
            NodeUpdates.set(columnPolicy, composer, setPolicy);
            NodeSetter setLocals = NodeSetters.setLocals;
            NodeUpdates.set(locals, composer, setLocals);
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.applyCompositeKey(keyHash, composer, keyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.setModifier;
            NodeUpdates.set(materialized, composer, setModifier);
            // The track area is 24 units tall with touch input and 8 without.
            UiModifier trackArea = androidx.compose.foundation.layout.c.f(androidx.compose.foundation.layout.c.d(base, 1.0F),
                    touchInput ? (float) 24 : 8);
            composer.startReplaceGroup(-1254364259);
            EmptyMarker empty = ComposerConstants.EMPTY;
            UiModifier tapModifier;
            // Tap seeking is set up only for touch input and a positive duration; otherwise the
            // track area gets base.
            if (touchInput && duration > 0L) {
                Long durationKey = duration;
                composer.startReplaceGroup(-1254361598);
                // The tap handler is rebuilt when duration (bits 4–6 of dirty equal 32),
                // onInteraction (second slot of dirty1) or onSeek (bits 10–12 equal 2048) reports
                // changed.
                int invalid = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty1 & 0x70) == 32 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : 0);
                Object remembered = composer.rememberedValue();
                if (invalid != 0 || remembered == empty) {
                    // SeekGesture in variant 0 holds onInteraction, duration and onSeek.
                    SeekGesture gesture = new SeekGesture(onInteraction, duration, onSeek, 0);
                    composer.updateRememberedValue(gesture);
                    remembered = gesture;
                }
                PointerInputEventHandler handler = (PointerInputEventHandler) remembered;
                composer.endGroup(false);
                // The pointer input is keyed on duration, so a new duration restarts this handler.
                tapModifier = PointerInputs.pointerInput(base, durationKey, handler);
            } else {
                tapModifier = base;
            }
            // Closes the tap group and chains the track area with the tap modifier.
            UiModifier tappable = GroupHelpers.endGroupThen(composer, false, trackArea, tapModifier, -1254345358);
            UiModifier dragModifier;
            if (touchInput && duration > 0L) {
                Long durationKey = duration;
                composer.startReplaceGroup(-1254342170);
                // The second handler uses the same three change checks as the tap handler.
                int invalid = ((dirty1 & 0x70) == 32 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : 0);
                Object remembered = composer.rememberedValue();
                if (invalid != 0 || remembered == empty) {
                    // SeekGesture in variant 1 for the second pointer input.
                    SeekGesture gesture = new SeekGesture(onInteraction, duration, onSeek, 1);
                    composer.updateRememberedValue(gesture);
                    remembered = gesture;
                }
                PointerInputEventHandler handler = (PointerInputEventHandler) remembered;
                composer.endGroup(false);
                
                // The drag input is keyed on duration only, so position updates do not restart
                // this pointer-input handler.
                dragModifier = ComposeModifier.of(new SuspendPointerInputElement(durationKey, null, null, handler));
            } else {
                // Without touch input or without a duration, no second pointer input is attached.
                dragModifier = base;
            }
            composer.endGroup(false);
            // Tap and drag parts end up on the same track box.
            UiModifier trackModifier = tappable.then(dragModifier);
            // The box aligns to center-start, so the background track and the bar row stack at the
            // same height from the left edge.
            RowLayoutPolicy boxPolicy = BoxMeasurePolicies.boxPolicy(Alignments.centerStart, false);
            int keyHash1 = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals1 = composer.currentCompositionLocalMap();
            UiModifier materialized1 = ModifierSupport.materialize(composer, trackModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(boxPolicy, composer, setPolicy);
            NodeUpdates.set(locals1, composer, setLocals);
            if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), keyHash1)) {
                ComposeHelpers.applyCompositeKey(keyHash1, composer, keyHash1, setKeyHash);
            }
            NodeUpdates.set(materialized1, composer, setModifier);
            UiModifier trackWidth = androidx.compose.foundation.layout.c.d(base, 1.0F);
            // 8-unit track height shared by the background track and the filled part, with 4-unit
            // rounded corners.
            float trackHeight = 8;
            UiModifier trackSized = androidx.compose.foundation.layout.c.f(trackWidth, trackHeight);
            float trackCorner = 4;
            UiModifier trackClipped = ModifierSupport.clip(trackSized, CornerShapes.rounded(trackCorner));
            long trackColor = colors.surface;
            long accent = colors.primary;
            androidx.compose.ui.graphics.Shape rectShape = SharedUi.rectangleShape;
            // Background track in the surface color, drawn first so the bar row lies on top of it.
            BoxMeasurePolicies.layout(androidx.compose.foundation.a.b(trackClipped, trackColor, rectShape), composer, 0);
            UiModifier barWidth = androidx.compose.foundation.layout.c.d(base, 1.0F);
            VerticalAlign centerVertically = Alignments.centerVertically;
            // Bar row holds the filled part, the optional thumb and the spacer, in that order.
            RowPolicy barRowPolicy = RowPolicies.rowPolicy(LayoutArrangements.start, centerVertically, composer, 48);
            int keyHash2 = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals2 = composer.currentCompositionLocalMap();
            UiModifier materialized2 = ModifierSupport.materialize(composer, barWidth);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(barRowPolicy, composer, setPolicy);
            NodeUpdates.set(locals2, composer, setLocals);
            if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), keyHash2)) {
                ComposeHelpers.applyCompositeKey(keyHash2, composer, keyHash2, setKeyHash);
            }
            NodeUpdates.set(materialized2, composer, setModifier);
            composer.startReplaceGroup(-980311127);
            // Nothing is filled at zero progress, so a negative position draws no filled part
            // either.
            if (progress > 0.0F) {
                // weights must stay positive, so tiny progress values are clamped
                UiModifier filled = ModifierSupport.clip(androidx.compose.foundation.layout.c.f(WeightModifiers.weight(progress < 0.001F ? 0.001F : progress), trackHeight), CornerShapes.rounded(trackCorner));
                // Gradient from the accent color to the same color at 70% alpha.
                ColorValue[] gradientColors = new ColorValue[2];
                gradientColors[0] = new ColorValue(accent);
                long fadedAccent = ColorValue.withAlpha(0.7F, accent);
                gradientColors[1] = new ColorValue(fadedAccent);
                BoxMeasurePolicies.layout(androidx.compose.foundation.a.a(filled, Gradients.horizontal(CollectionHelpers.asList(gradientColors))), composer, 0);
            }
            composer.endGroup(false);
            composer.startReplaceGroup(-980287231);
            // Thumb shown only with touch input and a positive duration; it sits right after the
            // filled part, at the current position.
            if (touchInput && duration > 0L) {
                BoxMeasurePolicies.layout(androidx.compose.foundation.a.b(ModifierSupport.clip(androidx.compose.foundation.layout.c.k(base, 16), CornerShapes.rounded(trackHeight)),
                        accent, rectShape), composer, 0);
            }
            composer.endGroup(false);
            composer.startReplaceGroup(-980276104);
            // The spacer takes the unplayed share: 0.25 progress leaves weight 0.75, and at 1.0 or
            // beyond no spacer is emitted.
            if (progress < 1.0F) {
                float remaining = 1.0F - progress;
                Spacers.spacer(composer, WeightModifiers.weight(remaining < 0.001F ? 0.001F : remaining));
            }
            // Closes the spacer's replace group, the bar row and the track box.
            ComposeHelpers.endGroups(composer, false, true, true);
            UiModifier controlsWidth = androidx.compose.foundation.layout.c.d(base, 1.0F);
            RowPolicy controlsRowPolicy = RowPolicies.rowPolicy(LayoutArrangements.spaceBetween, centerVertically, composer, 54);
            int keyHash3 = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals3 = composer.currentCompositionLocalMap();
            UiModifier materialized3 = ModifierSupport.materialize(composer, controlsWidth);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(controlsRowPolicy, composer, setPolicy);
            NodeUpdates.set(locals3, composer, setLocals);
            if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), keyHash3)) {
                ComposeHelpers.applyCompositeKey(keyHash3, composer, keyHash3, setKeyHash);
            }
            NodeUpdates.set(materialized3, composer, setModifier);
            // Elapsed time through formatTimestamp in semibold labelLarge and primary color.
            String positionText = formatTimestamp(position);
            Object typographyKey = TypographyTokens.localTypography;
            TextStyleSpec positionStyle = TextStyleSpec.copy(((Typography) composer.consume(typographyKey)).labelLarge, 0L, 0L, FontWeights.semiBold, null, 0L, 0L, null, 16777211);
            TextComposable.text(positionText, null, colors.primary, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, positionStyle, composer, 0, 0, 65530);
            // Transport buttons sit 16 units apart in a centered row.
            RowPolicy buttonsRowPolicy = RowPolicies.rowPolicy(LayoutArrangements.spacedBy(16), centerVertically, composer, 54);
            int keyHash4 = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals4 = composer.currentCompositionLocalMap();
            UiModifier materialized4 = ModifierSupport.materialize(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(buttonsRowPolicy, composer, setPolicy);
            NodeUpdates.set(locals4, composer, setLocals);
            if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), keyHash4)) {
                ComposeHelpers.applyCompositeKey(keyHash4, composer, keyHash4, setKeyHash);
            }
            NodeUpdates.set(materialized4, composer, setModifier);
            ImageVector rewindIcon = PlaybackIcons.rewindIcon();
            String rewindLabel = UiHelpers.stringResource(R.string.player_rewind_10, composer);
            composer.startReplaceGroup(-980235377);
            // The rewind button's right move is rebuilt when playFocus's slot (bits 25–27) equals
            // 67108864, the changed value.
            int playFocusBits = dirty & 0xe000000;
            int rewindInvalid = playFocusBits == 67108864 ? 1 : 0;
            Object rememberedRight = composer.rememberedValue();
            if (rewindInvalid != 0 || rememberedRight == empty) {
                // FocusMoveAction targeting playFocus for the rewind button's move to the right.
                rememberedRight = new FocusMoveAction(playFocus, 17);
                composer.updateRememberedValue(rememberedRight);
            }
            Callback focusPlayFromRewind = (Callback) rememberedRight;
            composer.endGroup(false);
            // Slots moved for the child buttons: onForward lands at bits 7–9 through the 12-bit
            // shift, onFocusEvent moves from dirty1 into bits 28–30, and onInteraction into the
            // child's first slot.
            int shifted = dirty >> 12;
            int focusEventBits = dirty1 << 27 & 0x70000000;
            int interactionBits = dirty1 >> 3 & 0xe;
            // Rewind: dirty >> 9 places onRewind in the onClick slot, 0x30c00 fixes the focus
            // handle and left-move slots, and defaults 2448 includes bit 0x10, so large falls back
            // to false.
            PlayerControlButton(rewindIcon, rewindLabel, onRewind, rewindFocus, false, null, focusPlayFromRewind, onFocusEvent, onInteraction, null, composer, dirty >> 9 & 0x380 | 0x30c00 | focusEventBits, interactionBits, 2448);
            String pauseLabel = UiHelpers.stringResource(R.string.player_pause, composer);
            String playLabel = UiHelpers.stringResource(R.string.player_play, composer);
            ImageVector playPauseIcon;
            // Playing shows the pause icon and label; paused shows the play icon and label.
            if (playing) {
                playPauseIcon = UiDefaults.pauseIcon();
            } else {
                playPauseIcon = PlaybackIcons.playIcon();
            }
            if (!playing) {
                pauseLabel = playLabel;
            }
            composer.startReplaceGroup(-980211156);
            Object rememberedLeft = composer.rememberedValue();
            // The play button's left move to rewindFocus is created only on the first pass and
            // kept for the slot.
            if (rememberedLeft == empty) {
                rememberedLeft = new FocusMoveAction(rewindFocus, 17);
                composer.updateRememberedValue(rememberedLeft);
            }
            Callback focusRewind = (Callback) rememberedLeft;
            // Closes that group and opens the one for the right move to forwardFocus, returning
            // its stored value.
            Object rememberedForward = GroupHelpers.endGroupThenRemembered(composer, false, -980209103);
            if (rememberedForward == empty) {
                rememberedForward = new FocusMoveAction(forwardFocus, 17);
                composer.updateRememberedValue(rememberedForward);
            }
            Callback focusForward = (Callback) rememberedForward;
            composer.endGroup(false);
            // Play/pause: onPlayPause moves from bits 13–15 to the onClick slot and playFocus from
            // bits 25–27 into the focus-handle slot; defaults 2432 lacks bit 0x10, so large stays
            // true.
            PlayerControlButton(playPauseIcon, pauseLabel, onPlayPause, playFocus, true, focusRewind, focusForward, onFocusEvent, onInteraction, null, composer, dirty >> 6 & 0x380 | 0x6000 | dirty >> 15 & 0x1c00 | focusEventBits,
                    interactionBits, 2432);
            ImageVector forwardIcon = SkipIcons.forwardIcon();
            String forwardLabel = UiHelpers.stringResource(R.string.player_forward_10, composer);
            composer.startReplaceGroup(-980192241);
            // The forward button's left move back to playFocus uses the same change check as the
            // rewind button's.
            int forwardInvalid = playFocusBits == 67108864 ? 1 : 0;
            Object rememberedBack = composer.rememberedValue();
            if (forwardInvalid != 0 || rememberedBack == empty) {
                rememberedBack = new FocusMoveAction(playFocus, 17);
                composer.updateRememberedValue(rememberedBack);
            }
            Callback focusPlayFromForward = (Callback) rememberedBack;
            composer.endGroup(false);
            // Forward: the 12-bit shift places onForward in the onClick slot and 0x180c00 fixes
            // the focus-handle and right-move slots.
            PlayerControlButton(forwardIcon, forwardLabel, onForward, forwardFocus, false, focusPlayFromForward, null, onFocusEvent, onInteraction, null, composer, shifted & 0x380 | 0x180c00 | focusEventBits, interactionBits, 2448);
            composer.endGroup(true);
            long remaining;
            // Remaining time: 120,000 ms duration at 30,000 ms gives 90,000 and the text "-1:30";
            // past the end it is floored to 0, giving "-0:00", and without a duration the text is
            // "--:--".
            if (duration > 0L) {
                remaining = duration - position;
            } else {
                remaining = 0L;
            }
            String remainingText = duration > 0L ? "-".concat(formatTimestamp(remaining >= 0L ? remaining : minRemaining)) : "--:--";
            TextStyleSpec remainingStyle = ((Typography) composer.consume(typographyKey)).labelLarge;
            TextComposable.text(remainingText, null, colors.textSecondary, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, remainingStyle, composer, 0, 0, 65530);
            composer.endGroup(true);
            // Closes the controls row and then the outer column.
            composer.endGroup(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block captures every argument, including all three focus handles.
            scope.updateBlock = new PlaybackProgressRestart(position, duration, playing, onSeek, onPlayPause, onRewind, onForward, rewindFocus, playFocus, forwardFocus, onFocusEvent, onInteraction, changed);
        }
    }

    /**
     * Detail screen for a series: obtains the view model when none is given, collects its PIN and
     * unlock state, and draws the content with two PIN dialogs on top. pendingEpisode is shared
     * state between the play action, the unlock submit and the unlock dismiss, so an episode
     * chosen before a PIN prompt can be played once it is unlocked.
     */
    public static final void SeriesDetailScreen(Callback onNavigateBack, Function1 onPlayEpisode, Callback onEpisodesClick, Function1 onRelatedSeriesClick,
            Function1 onSelect, Callback onPrimaryAction, Callback onSecondaryAction, SeriesDetailViewModel viewModel, UiComposer composer, int changed) {
        // The first four callbacks are checked for null on entry; onSelect and the two action
        // callbacks are not.
        NullChecks.checkParameterNotNull(onNavigateBack, "onNavigateBack");
        NullChecks.checkParameterNotNull(onPlayEpisode, "onPlayEpisode");
        NullChecks.checkParameterNotNull(onEpisodesClick, "onEpisodesClick");
        NullChecks.checkParameterNotNull(onRelatedSeriesClick, "onRelatedSeriesClick");
        composer.startRestartGroup(-1038452764);
        // 0x400000 marks the view model's slot (bits 22–24) as same before the skip test.
        int dirty = changed | (composer.changedInstance(onNavigateBack) ? 4 : 2) | (composer.changedInstance(onPlayEpisode) ? 32 : 16) | (composer.changedInstance(onEpisodesClick) ? 256 : 128)
                | (composer.changedInstance(onRelatedSeriesClick) ? 2048 : 1024) | (composer.changedInstance(onSelect) ? 16384 : 8192) | (composer.changedInstance(onPrimaryAction) ? 131072 : 65536)
                | (composer.changedInstance(onSecondaryAction) ? 1048576 : 524288) | 0x400000;
        SeriesDetailViewModel usedViewModel;
        // The mask covers bit 0 and the same-bits of all eight slots; 4793490 (0x492492) requires
        // every one to read same and no forced rerun.
        if ((0x492493 & dirty) == 4793490 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            usedViewModel = viewModel;
        } else {
            // Default-argument section: the view model is resolved here when the caller did not
            // supply one.
            composer.startDefaults();
            int dirtyFinal;
            // With bit 0 set and the defaults still valid, the defaults are not evaluated again
            // and the passed viewModel is used.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // 0xfe3fffff clears bits 22–24, so the view model's change state counts as unknown
                // from here on.
                dirtyFinal = dirty & 0xfe3fffff;
                usedViewModel = viewModel;
            } else {
                composer.startReplaceableGroup(1890788296);
                androidx.lifecycle.ViewModelStoreOwner owner = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent(composer.composer, 0);
                composer.refresh();
                if (owner == null) {
                    // Without a ViewModelStoreOwner in the composition this throws
                    // IllegalStateException and the screen cannot be shown.
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                androidx.lifecycle.ViewModelProvider.Factory factory = ViewModelFactories.create(owner, composer);
                composer.startReplaceableGroup(1729797275);
                // Owners that supply default creation extras pass them on; others use the empty
                // extras.
                androidx.lifecycle.viewmodel.CreationExtras extras = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
                // Obtains the SeriesDetailViewModel for this owner through the factory made above.
                androidx.lifecycle.ViewModel created = ViewModels.get(SeriesDetailViewModel.class, owner, factory, extras, composer);
                composer.endGroup(false);
                composer.endGroup(false);
                usedViewModel = (SeriesDetailViewModel) created;
                dirtyFinal = dirty & 0xfe3fffff;
            }
            composer.endDefaults();
            // Each of the five flows is collected as state, so a new value from the view model
            // recomposes this screen.
            ComposeState pinDialogState = StateFactory.collectAsState(usedViewModel.pinDialogVisible, composer);
            ComposeState pinModeState = StateFactory.collectAsState(usedViewModel.pinMode, composer);
            ComposeState pinErrorState = StateFactory.collectAsState(usedViewModel.pinError, composer);
            ComposeState unlockDialogState = StateFactory.collectAsState(usedViewModel.unlockDialogVisible, composer);
            ComposeState unlockErrorState = StateFactory.collectAsState(usedViewModel.unlockError, composer);
            composer.startReplaceGroup(-1284499809);
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (remembered == empty) {
                // pendingEpisode starts null and is remembered for the slot, so it survives
                // recomposition while the screen stays.
                remembered = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(remembered);
            }
            MutableValue pendingEpisode = (MutableValue) remembered;
            composer.endGroup(false);
            FillElement fillSize = androidx.compose.foundation.layout.c.c;
            RowLayoutPolicy boxPolicy = BoxMeasurePolicies.boxPolicy(Alignments.topStart, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentCompositionLocalMap();
            UiModifier materialized = ModifierSupport.materialize(composer, fillSize);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            NodeFactory nodeFactory = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(boxPolicy, composer, NodeSetters.setMeasurePolicy);
            NodeUpdates.set(locals, composer, NodeSetters.setLocals);
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.applyCompositeKey(keyHash, composer, keyHash, setKeyHash);
            }
            NodeUpdates.set(materialized, composer, NodeSetters.setModifier);
            composer.startReplaceGroup(1501511267);
            boolean viewModelChanged = composer.changedInstance(usedViewModel);
            int playEpisodeBits = dirtyFinal & 0x70;
            // The play action is rebuilt when the view model instance changes or onPlayEpisode's
            // slot (bits 4–6) equals 32.
            boolean invalid = viewModelChanged | playEpisodeBits == 32;
            Object rememberedPlay = composer.rememberedValue();
            if (invalid || rememberedPlay == empty) {
                rememberedPlay = new PlayEpisodeAction(usedViewModel, onPlayEpisode, pendingEpisode, 0);
                composer.updateRememberedValue(rememberedPlay);
            }
            Function1 playAction = (Function1) rememberedPlay;
            composer.endGroup(false);
            // The flag word passes each callback's slot on to the content in place and adds a
            // fixed value for the modifier slot.
            MediaParts.seriesDetailContent(onNavigateBack, playAction, onEpisodesClick, onRelatedSeriesClick, onSelect, onPrimaryAction, onSecondaryAction, usedViewModel, fillSize, composer,
                    dirtyFinal & 0xe | 0x6000000 | dirtyFinal & 0x380 | dirtyFinal & 0x1c00 | 0xe000 & dirtyFinal | 0x70000 & dirtyFinal | dirtyFinal & 0x380000);
            // Dialog visibility and mode are read from the collected state on each recomposition.
            boolean pinDialogVisible = (Boolean) pinDialogState.getValue();
            PinPolicy pinMode = (PinPolicy) pinModeState.getValue();
            composer.startReplaceGroup(1501537792);
            // The PIN submit action is rebuilt only when the view model instance changes.
            boolean pinChanged = composer.changedInstance(usedViewModel);
            Object rememberedSubmit = composer.rememberedValue();
            if (pinChanged || rememberedSubmit == empty) {
                rememberedSubmit = new PinAction(usedViewModel, 0);
                composer.updateRememberedValue(rememberedSubmit);
            }
            Function1 submitPin = (Function1) rememberedSubmit;
            composer.endGroup(false);
            composer.startReplaceGroup(1501541010);
            boolean dismissChanged = composer.changedInstance(usedViewModel);
            Object rememberedDismiss = composer.rememberedValue();
            if (dismissChanged || rememberedDismiss == empty) {
                rememberedDismiss = new PinDismissAction(usedViewModel, 0);
                composer.updateRememberedValue(rememberedDismiss);
            }
            Callback dismissPin = (Callback) rememberedDismiss;
            composer.endGroup(false);
            boolean pinError = (Boolean) pinErrorState.getValue();
            composer.startReplaceGroup(1501544025);
            boolean secondChanged = composer.changedInstance(usedViewModel);
            Object rememberedSecond = composer.rememberedValue();
            if (secondChanged || rememberedSecond == empty) {
                // A second PinAction in variant 1 goes to the first dialog as its extra action.
                rememberedSecond = new PinAction(usedViewModel, 1);
                composer.updateRememberedValue(rememberedSecond);
            }
            Function1 secondPinAction = (Function1) rememberedSecond;
            composer.endGroup(false);
            // First dialog: visibility, mode and error come from the view model.
            PinDialogs.pinDialog(pinDialogVisible, pinMode, submitPin, dismissPin, pinError, secondPinAction, null, composer, 0, 64);
            boolean unlockDialogVisible = (Boolean) unlockDialogState.getValue();
            composer.startReplaceGroup(1501553434);
            // The unlock submit uses the same invalidation rule as the play action, since it also
            // calls onPlayEpisode.
            boolean unlockInvalid = composer.changedInstance(usedViewModel) | playEpisodeBits == 32;
            Object rememberedUnlock = composer.rememberedValue();
            if (unlockInvalid || rememberedUnlock == empty) {
                rememberedUnlock = new PlayEpisodeAction(usedViewModel, pendingEpisode, onPlayEpisode, 1);
                composer.updateRememberedValue(rememberedUnlock);
            }
            Function1 submitUnlock = (Function1) rememberedUnlock;
            composer.endGroup(false);
            composer.startReplaceGroup(1501560509);
            boolean unlockDismissChanged = composer.changedInstance(usedViewModel);
            Object rememberedUnlockDismiss = composer.rememberedValue();
            if (unlockDismissChanged || rememberedUnlockDismiss == empty) {
                // The unlock dismiss receives pendingEpisode as well as the view model.
                rememberedUnlockDismiss = new UnlockDismissAction(usedViewModel, pendingEpisode, 0);
                composer.updateRememberedValue(rememberedUnlockDismiss);
            }
            Callback dismissUnlock = (Callback) rememberedUnlockDismiss;
            composer.endGroup(false);
            boolean unlockError = (Boolean) unlockErrorState.getValue();
            // Second dialog always uses the UNLOCK policy and has no extra action.
            PinDialogs.pinDialog(unlockDialogVisible, PinPolicy.UNLOCK, submitUnlock, dismissUnlock, unlockError, null, null, composer, 48, 96);
            // Closes the full-size box holding the content and both dialogs.
            composer.endGroup(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // ScreenRestart in variant 1 reruns the screen with the resolved view model, so a
            // rerun does not look it up again.
            scope.updateBlock = new ScreenRestart(onNavigateBack, onPlayEpisode, onEpisodesClick, onRelatedSeriesClick, onSelect, onPrimaryAction, onSecondaryAction, usedViewModel, changed, 1);
        }
    }

    /**
     * Small row of an icon and a label 6 units apart; the icon is tinted with the chip background
     * color and the label uses labelMedium in the secondary text color.
     */
    public static final void InfoChip(ImageVector icon, String text, UiComposer composer, int changed) {
        composer.startRestartGroup(-1379833647);
        int dirty = changed | (composer.changed(icon) ? 4 : 2) | (composer.changed(text) ? 32 : 16);
        // Two slots: the mask keeps bit 0 and both same-bits, and 18 (0x12) means both unchanged.
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1568299775);
            PlayerColors colors = (PlayerColors) composer.consume(PlayerTheme.localColors);
            composer.endGroup(false);
            VerticalAlign centerVertically = Alignments.centerVertically;
            RowPolicy rowPolicy = RowPolicies.rowPolicy(LayoutArrangements.spacedBy(6), centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentCompositionLocalMap();
            EmptyModifier base = EmptyModifier.INSTANCE;
            UiModifier materialized = ModifierSupport.materialize(composer, base);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            NodeFactory factory = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(rowPolicy, composer, NodeSetters.setMeasurePolicy);
            NodeUpdates.set(locals, composer, NodeSetters.setLocals);
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.applyCompositeKey(keyHash, composer, keyHash, setKeyHash);
            }
            NodeUpdates.set(materialized, composer, NodeSetters.setModifier);
            // dirty & 0xe forwards the icon's slot; 0x1b0 fixes the other two slots of the icon
            // call.
            IconComposable.icon(icon, null, androidx.compose.foundation.layout.c.k(base, 16), colors.chipBackground, composer, dirty & 0xe | 0x1b0, 0);
            TextStyleSpec labelStyle = ((Typography) composer.consume(TypographyTokens.localTypography)).labelMedium;
            // dirty >> 3 moves the text's slot (bits 4–6) into the text call's first slot.
            TextComposable.text(text, null, colors.textSecondary, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, dirty >> 3 & 0xe, 0, 65530);
            composer.endGroup(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new IconTextRestart(icon, text, changed, 1);
        }
    }

    /**
     * Clickable chip with a close icon and a label in white on a fixed color that does not follow
     * the theme.
     */
    public static final void CloseChip(String text, Callback onClick, UiComposer composer, int changed) {
        composer.startRestartGroup(1713714520);
        int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The chip color comes from a fixed ARGB value, not from PlayerColors.
            long chipColor = ColorFactory.fromArgb(4292030255L);
            long white = ColorValue.WHITE;
            EmptyModifier base = EmptyModifier.INSTANCE;
            UiModifier background = androidx.compose.foundation.a.b(ModifierSupport.clip(androidx.compose.foundation.layout.c.f(base, 36), CornerShapes.rounded(10)),
                    chipColor, SharedUi.rectangleShape);
            composer.startReplaceGroup(1630777900);
            Object remembered = composer.rememberedValue();
            // The interaction tracker is remembered and created on the first pass.
            InteractionTracker interactions = (InteractionTracker) (remembered == ComposerConstants.EMPTY ? ComposeShortcuts.rememberInteraction(composer) : remembered);
            composer.endGroup(false);
            // Click handling with a white ripple that calls onClick, then padding, applied to the
            // clipped background.
            UiModifier padded = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.a.e(background, interactions, Indications.ripple(2, white),
                    false, null, onClick, 28), 14, 0.0F, 2);
            VerticalAlign centerVertically = Alignments.centerVertically;
            RowPolicy rowPolicy = RowPolicies.rowPolicy(LayoutArrangements.spacedBy(8), centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentCompositionLocalMap();
            UiModifier materialized = ModifierSupport.materialize(composer, padded);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            NodeFactory factory = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(rowPolicy, composer, NodeSetters.setMeasurePolicy);
            NodeUpdates.set(locals, composer, NodeSetters.setLocals);
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.applyCompositeKey(keyHash, composer, keyHash, setKeyHash);
            }
            NodeUpdates.set(materialized, composer, NodeSetters.setModifier);
            // The close icon is cached in SharedUi.closeIcon after its first build.
            ImageVector closeIcon = SharedUi.closeIcon;
            if (closeIcon == null) {
                IconBuilder builder = new IconBuilder("Outlined.Close", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = PathDefaults.defaultFillType;
                SolidFill fill = new SolidFill(ColorValue.BLACK);
                IconPathBuilder path = ComposeShortcuts.pathMoveLine(19.0F, 6.41F, 17.59F, 5.0F);
                path.lineTo(12.0F, 10.59F);
                path.lineTo(6.41F, 5.0F);
                path.lineTo(5.0F, 6.41F);
                path.lineTo(10.59F, 12.0F);
                path.lineTo(5.0F, 17.59F);
                path.lineTo(6.41F, 19.0F);
                path.lineTo(12.0F, 13.41F);
                path.lineTo(17.59F, 19.0F);
                path.lineTo(19.0F, 17.59F);
                GroupHelpers.pathLinesAndClose(path, 13.41F, 12.0F, 19.0F, 6.41F);
                IconBuilder.addPath(builder, path.nodes, fill);
                closeIcon = builder.build();
                SharedUi.closeIcon = closeIcon;
            }
            // Close icon drawn in white next to the label.
            IconComposable.icon(closeIcon, null, androidx.compose.foundation.layout.c.k(base, 18), white, composer, 3504, 0);
            // Label in labelMedium copied with medium weight; dirty & 0xe forwards the text's
            // slot.
            TextComposable.text(text, null, white, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    TextStyleSpec.copy(((Typography) composer.consume(TypographyTokens.localTypography)).labelMedium, 0L, 0L, FontWeights.medium, null, 0L, 0L, null, 16777211), composer, dirty & 0xe | 0x180, 0,
                    65530);
            composer.endGroup(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // TextClickRestart in variant 2 reruns this chip with the same text and onClick.
            scope.updateBlock = new TextClickRestart(text, onClick, changed, 2);
        }
    }

    /**
     * Shows PanelBodyContent with a vertical slide and fade of 300 ms each way, only when visible
     * is true and state is non-null; a null state hides the panel even when visible is true.
     */
    public static final void AnimatedPanel(PanelState state, boolean visible, UiModifier modifier, UiComposer composer, int changed) {
        composer.startRestartGroup(-355649350);
        UiModifier usedModifier;
        // The modifier's slot gets a fixed 0x180; the mask 0x93 keeps bit 0 and the three
        // same-bits, and 146 means all same.
        if (((changed | (composer.changed(state) ? 4 : 2) | (composer.changedBoolean(visible) ? 32 : 16) | 0x180) & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        } else {
            composer.startReplaceGroup(1568299775);
            PlayerColors colors = (PlayerColors) composer.consume(PlayerTheme.localColors);
            composer.endGroup(false);
            boolean shown = visible && state != null;
            androidx.compose.animation.core.FiniteAnimationSpec enterSlideSpec = UiDefaults.tween(300, 0, null, 6);
            composer.startReplaceGroup(987055539);
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (remembered == empty) {
                // The offset function for entering is made once per slot and kept.
                remembered = new SlideOffset(28);
                composer.updateRememberedValue(remembered);
            }
            Function1 enterOffset = (Function1) remembered;
            composer.endGroup(false);
            // Enter transition: vertical slide plus fade-in, both on 300 ms tweens.
            androidx.compose.animation.EnterTransition enter = Animations.slideInVertically(enterSlideSpec, enterOffset).plus(Animations.fadeIn(UiDefaults.tween(300, 0, null, 6), 2));
            androidx.compose.animation.core.FiniteAnimationSpec exitSlideSpec = UiDefaults.tween(300, 0, null, 6);
            composer.startReplaceGroup(987060595);
            Object rememberedExit = composer.rememberedValue();
            if (rememberedExit == empty) {
                rememberedExit = new SlideOffset(28);
                composer.updateRememberedValue(rememberedExit);
            }
            Function1 exitOffset = (Function1) rememberedExit;
            composer.endGroup(false);
            // Exit mirrors the enter transition with a slide out and fade-out of 300 ms.
            androidx.compose.animation.ExitTransition exit = Animations.slideOutVertically(exitSlideSpec, exitOffset).plus(Animations.fadeOut(UiDefaults.tween(300, 0, null, 6), 2));
            EmptyModifier base = EmptyModifier.INSTANCE;
            // The animated container gets the shown flag, both transitions and the panel body
            // built from colors and state.
            androidx.compose.animation.b.b(shown, androidx.compose.foundation.layout.c.d(base, 1.0F), enter, exit, null,
                    ComposableLambdas.composableLambda(159564002, new PanelBodyContent(7, colors, state), composer), composer, 196608, 16);
            usedModifier = base;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new PanelRestart(state, visible, usedModifier, changed, 4);
        }
    }

    /**
     * Overlay that owns the remembered focus handles for rewind and forward, an expanded flag, the
     * two clock formats and a ticking current time, and passes them with the caller's arguments
     * into PlayerInfoPanel inside the same slide-and-fade container as AnimatedPanel.
     */
    public static final void PlayerOverlay(PanelState state, long position, long duration, boolean playing, VideoSizeState refreshRate, boolean visible, Function1 onSeek,
            Callback onPlayPause, Callback onRewind, Callback onForward, String headerTitle, String headerSubtitle, FocusHandle videoFocus, Function1 onVideoKeyEvent,
            Callback onShowInfo, Callback onShowSettings, Callback onLoadVod, Callback onBackKey, UiModifier modifier, UiComposer composer, int changed) {
        composer.startRestartGroup(-504339459);
        int dirty = changed | (composer.changed(state) ? 4 : 2) | (composer.changedLong(position) ? 32 : 16) | (composer.changedLong(duration) ? 256 : 128) | (composer.changedBoolean(playing) ? 2048 : 1024)
                | (composer.changed(refreshRate) ? 16384 : 8192) | (composer.changedBoolean(visible) ? 131072 : 65536);
        int dirtyWithSeek = dirty | (composer.changedInstance(onSeek) ? 1048576 : 524288);
        int dirtyFull = dirtyWithSeek | (composer.changedInstance(onPlayPause) ? 8388608 : 4194304) | (composer.changedInstance(onRewind) ? 67108864 : 33554432)
                | (composer.changedInstance(onForward) ? 536870912 : 268435456);
        // The second word checks the header texts and four callbacks; slots 2, 3 and 8 get fixed
        // values, so videoFocus, onVideoKeyEvent and the modifier never count as changed.
        int dirty1 = 0xd80 | (composer.changed(headerTitle) ? 4 : 2) | (composer.changed(headerSubtitle) ? 32 : 16) | (composer.changedInstance(onShowInfo) ? 16384 : 8192)
                | (composer.changedInstance(onShowSettings) ? 131072 : 65536) | (composer.changedInstance(onLoadVod) ? 1048576 : 524288) | (composer.changedInstance(onBackKey) ? 8388608 : 4194304)
                | 0x6000000;
        UiModifier usedModifier;
        // Skipping needs all ten same-bits in the first word, nine in the second, and no forced
        // rerun.
        if ((dirtyFull & 0x12492493) == 306783378 && (dirty1 & 0x2492493) == 38347922 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        } else {
            composer.startReplaceGroup(-267267491);
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            // The rewind focus handle is created on the first pass and remembered, so focus moves
            // keep pointing at the same button.
            FocusHandle rewindFocus = (FocusHandle) (remembered == empty ? ComposeShortcuts.rememberFocusHandle(composer) : remembered);
            Object rememberedForward = GroupHelpers.endGroupThenRemembered(composer, false, -267265379);
            FocusHandle forwardFocus = (FocusHandle) (rememberedForward == empty ? ComposeShortcuts.rememberFocusHandle(composer) : rememberedForward);
            Object rememberedState = GroupHelpers.endGroupThenRemembered(composer, false, -267262270);
            if (rememberedState == empty) {
                rememberedState = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedState);
            }
            // The expanded flag starts false and is remembered for the slot.
            MutableValue expanded = (MutableValue) rememberedState;
            Object rememberedTime = GroupHelpers.endGroupThenRemembered(composer, false, -267260325);
            if (rememberedTime == empty) {
                // Clock formats are made once with the default locale: 24-hour hours and minutes,
                // and abbreviated weekday, day and month.
                rememberedTime = new SimpleDateFormat("HH:mm", Locale.getDefault());
                composer.updateRememberedValue(rememberedTime);
            }
            SimpleDateFormat timeFormat = (SimpleDateFormat) rememberedTime;
            Object rememberedDay = GroupHelpers.endGroupThenRemembered(composer, false, -267257631);
            if (rememberedDay == empty) {
                rememberedDay = new SimpleDateFormat("EEE, dd MMM", Locale.getDefault());
                composer.updateRememberedValue(rememberedDay);
            }
            SimpleDateFormat dayFormat = (SimpleDateFormat) rememberedDay;
            composer.endGroup(false);
            // A new Date is taken on every recomposition and given as the starting value of the
            // produced time state.
            Date now = new Date();
            composer.startReplaceGroup(-267253586);
            Object rememberedTick = composer.rememberedValue();
            if (rememberedTick == empty) {
                // ClockTick is made once and drives the produced state that updates the time
                // shown.
                rememberedTick = new ClockTick(2, null, 5);
                composer.updateRememberedValue(rememberedTick);
            }
            Function2 ticker = (Function2) rememberedTick;
            composer.endGroup(false);
            MutableValue currentTime = GroupHelpers.produceState(now, composer, ticker);
            // Same visibility rule as AnimatedPanel: a null state hides the overlay.
            boolean shown = visible && state != null;
            androidx.compose.animation.core.FiniteAnimationSpec enterSlideSpec = UiDefaults.tween(300, 0, null, 6);
            composer.startReplaceGroup(-267245754);
            Object rememberedEnter = composer.rememberedValue();
            if (rememberedEnter == empty) {
                rememberedEnter = new SlideOffset(28);
                composer.updateRememberedValue(rememberedEnter);
            }
            Function1 enterOffset = (Function1) rememberedEnter;
            composer.endGroup(false);
            androidx.compose.animation.EnterTransition enter = Animations.slideInVertically(enterSlideSpec, enterOffset).plus(Animations.fadeIn(UiDefaults.tween(300, 0, null, 6), 2));
            androidx.compose.animation.core.FiniteAnimationSpec exitSlideSpec = UiDefaults.tween(300, 0, null, 6);
            composer.startReplaceGroup(-267240698);
            Object rememberedExit = composer.rememberedValue();
            if (rememberedExit == empty) {
                rememberedExit = new SlideOffset(28);
                composer.updateRememberedValue(rememberedExit);
            }
            Function1 exitOffset = (Function1) rememberedExit;
            composer.endGroup(false);
            androidx.compose.animation.ExitTransition exit = Animations.slideOutVertically(exitSlideSpec, exitOffset).plus(Animations.fadeOut(UiDefaults.tween(300, 0, null, 6), 2));
            EmptyModifier base = EmptyModifier.INSTANCE;
            // The panel content gets every argument plus the values made here: focus handles,
            // formats, expanded and currentTime.
            androidx.compose.animation.b.b(shown, androidx.compose.foundation.layout.c.d(base, 1.0F), enter, exit, null,
                    ComposableLambdas.composableLambda(1777480405,
                    new PlayerInfoPanel(state, timeFormat, dayFormat, onShowInfo, onShowSettings, position, duration, playing, onSeek, onPlayPause, onRewind, onForward, rewindFocus, videoFocus, forwardFocus, onVideoKeyEvent, onBackKey, currentTime, expanded,
                    onLoadVod, refreshRate, headerTitle, headerSubtitle), composer), composer, 196608, 16);
            usedModifier = base;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block keeps all arguments, so a rerun rebuilds nothing that is already
            // remembered.
            scope.updateBlock = new OverlayRestart(state, position, duration, playing, refreshRate, visible, onSeek, onPlayPause, onRewind, onForward, headerTitle, headerSubtitle, videoFocus, onVideoKeyEvent, onShowInfo, onShowSettings, onLoadVod, onBackKey, usedModifier, changed);
        }
    }

    /**
     * Rounded surface-colored button with a primary-tinted icon and a labelLarge text of medium
     * weight, clickable with a primary ripple.
     */
    public static final void ActionButton(ImageVector icon, String text, Callback onClick, UiComposer composer, int changed) {
        composer.startRestartGroup(10892675);
        int dirty;
        // As in PlayerControlButton, a nonzero slot from the caller is trusted without checking;
        // ProgramHeader passes the onClick slot this way.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(text) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        // Three slots: the mask 0x93 and target 146 require all three unchanged.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1568299775);
            PlayerColors colors = (PlayerColors) composer.consume(PlayerTheme.localColors);
            composer.endGroup(false);
            EmptyModifier base = EmptyModifier.INSTANCE;
            UiModifier background = androidx.compose.foundation.a.b(ModifierSupport.clip(androidx.compose.foundation.layout.c.f(base, 40), CornerShapes.rounded(12)),
                    colors.surface, SharedUi.rectangleShape);
            composer.startReplaceGroup(872455621);
            Object remembered = composer.rememberedValue();
            // The interaction tracker is remembered and created on the first pass.
            InteractionTracker interactions = (InteractionTracker) (remembered == ComposerConstants.EMPTY ? ComposeShortcuts.rememberInteraction(composer) : remembered);
            composer.endGroup(false);
            UiModifier padded = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.a.e(background, interactions, Indications.ripple(2, colors.primary),
                    false, null, onClick, 28), 16, 0.0F, 2);
            VerticalAlign centerVertically = Alignments.centerVertically;
            RowPolicy rowPolicy = RowPolicies.rowPolicy(LayoutArrangements.spacedBy(8), centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentCompositionLocalMap();
            UiModifier materialized = ModifierSupport.materialize(composer, padded);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            NodeFactory factory = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(rowPolicy, composer, NodeSetters.setMeasurePolicy);
            NodeUpdates.set(locals, composer, NodeSetters.setLocals);
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.applyCompositeKey(keyHash, composer, keyHash, setKeyHash);
            }
            NodeUpdates.set(materialized, composer, NodeSetters.setModifier);
            // Icon in the primary color; dirty & 0xe forwards the icon's slot.
            IconComposable.icon(icon, null, androidx.compose.foundation.layout.c.k(base, 20), colors.primary, composer, dirty & 0xe | 0x1b0, 0);
            TextStyleSpec labelStyle = TextStyleSpec.copy(((Typography) composer.consume(TypographyTokens.localTypography)).labelLarge, 0L, 0L, FontWeights.medium, null, 0L, 0L, null, 16777211);
            // dirty >> 3 moves the text's slot into the text call's first slot.
            TextComposable.text(text, null, colors.textPrimary, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, dirty >> 3 & 0xe, 0, 65530);
            composer.endGroup(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // ActionButtonRestart reruns with the same icon, text and onClick.
            scope.updateBlock = new ActionButtonRestart(changed, 14, icon, text, onClick);
        }
    }

    /**
     * Combines the scopes of the given types: none gives the empty scope, one gives that scope
     * unchanged, and two or more are chained under message and wrapped in an intersection scope.
     */
    public static TypeScope createIntersectionScope(String message, Collection types) {
        NullChecks.checkParameterNotNull(message, "message");
        NullChecks.checkParameterNotNull(types, "types");
        Iterable iterable = (Iterable) types;
        // Capacity is the collection's size, or 10 when CollectionHelpers cannot tell it.
        ArrayList scopes = new ArrayList<>(CollectionHelpers.sizeOrDefault(iterable, 10));
        for (TypeRef type : (Iterable<TypeRef>) iterable) {
            scopes.add(type.getScope());
        }
        // Converting to a SmallList fixes the count that picks the result.
        SmallList scopeList = ScopeLists.toSmallList(scopes);
        int size = scopeList.size;
        TypeScope scope;
        // Branches on the count: zero gives the empty scope, one gives the single scope, more
        // become a ChainedTypeScope over all of them.
        if (size != 0) {
            if (size != 1) {
                scope = new ChainedTypeScope(message, (TypeScope[]) scopeList.toArray(new TypeScope[0]));
            } else {
                scope = (TypeScope) scopeList.get(0);
            }
        } else {
            scope = EmptyTypeScope.INSTANCE;
        }
        // Only a combined scope from two or more types is wrapped; zero or one comes back as is.
        if (scopeList.size <= 1) {
            return scope;
        }
        return new IntersectionTypeScope(scope);
    }

    /**
     * Trims the command, then removes one of two known tool names when it leads and is followed by
     * a space, and trims again; the match is case-sensitive, and any other input comes back only
     * trimmed. The first prefix followed by "  -i in out " gives "-i in out".
     */
    public static final String stripCommandPrefix(String cmd) {
        NullChecks.checkParameterNotNull(cmd, "cmd");
        String trimmed = TextOps.trim(cmd).toString();
        if (StringsKt.startsWith(trimmed, "ffmpeg ", false)) {
            return TextOps.trim(TextOps.removePrefix(trimmed, "ffmpeg ")).toString();
        }
        if (StringsKt.startsWith(trimmed, "ffrt ", false)) {
            return TextOps.trim(TextOps.removePrefix(trimmed, "ffrt ")).toString();
        }
        StringsKt.startsWith(trimmed, "/c/", false);
        return trimmed;
    }

    /**
     * Formats milliseconds as hours and minutes, dropping seconds: 5,400,000 gives "1h 30m",
     * 2,700,000 gives "45m", 59,999 gives "0m". Minutes truncate toward zero, so -120,000 gives
     * "-2m".
     */
    public static final String formatDuration(long millis) {
        long totalMinutes = TimeUnit.MILLISECONDS.toMinutes(millis);
        long perHour = 60;
        long hours = totalMinutes / perHour;
        long minutes = totalMinutes % perHour;
        // Hours are shown only when there is at least one; the minutes part is not zero-padded, so
        // 3,900,000 gives "1h 5m".
        if (hours > 0L) {
            return hours + "h " + minutes + "m";
        }
        return minutes + "m";
    }

    /**
     * Formats milliseconds as a clock time: zero or less gives "0:00", 65,400 gives "1:05", and
     * 3,725,000 gives "1:02:05". Seconds under one truncate, so 999 gives "0:00" through the
     * minutes branch.
     */
    public static final String formatTimestamp(long millis) {
        if (millis <= 0L) {
            return "0:00";
        }
        long totalSeconds = millis / 1000;
        long perHour = 3600;
        long hours = totalSeconds / perHour;
        // Minutes come from the seconds within the current hour, seconds from the seconds within
        // the current minute.
        long secondsInHour = totalSeconds % perHour;
        long perMinute = 60;
        long minutes = secondsInHour / perMinute;
        long seconds = totalSeconds % perMinute;
        // Minutes and seconds are padded to two digits only after an hour part; without hours the
        // minutes are not padded.
        if (hours > 0L) {
            return String.format("%d:%02d:%02d",
                    Arrays.copyOf(new Object[]{Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds)}, 3));
        }
        return String.format("%d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(minutes), Long.valueOf(seconds)}, 2));
    }

    /**
     * Returns the cached timer icon or builds it once: a separate closed path for the top bar,
     * then a second path for the dial and the hand, both with a solid black fill.
     */
    public static final ImageVector getTimerIcon() {
        ImageVector cached = PlayerContentKt.timerIcon;
        if (cached != null) {
            return cached;
        }
        IconBuilder builder = new IconBuilder("Filled.Timer", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = PathDefaults.defaultFillType;
        long black;
        SolidFill fill = new SolidFill(black = ColorValue.BLACK);
        ArrayList nodes = new ArrayList<>(32);
        // The top bar is a closed rectangle 6 wide and 2 high starting at (9, 1), built from
        // PathNode values directly.
        nodes.add(new PathNode.MoveTo(9.0F, 1.0F));
        nodes.add(new PathNode.RelativeHorizontalTo(6.0F));
        nodes.add(new PathNode.RelativeVerticalTo(2.0F));
        nodes.add(new PathNode.RelativeHorizontalTo(-6.0F));
        nodes.add(PathNode.Close.INSTANCE);
        IconBuilder.addPath(builder, nodes, fill);
        SolidFill dialFill = new SolidFill(black);
        // The second path holds the dial outline and the hand as two closed subpaths.
        IconPathBuilder path = new IconPathBuilder(1, false);
        path.moveTo(19.03F, 7.39F);
        path.lineToRelative(1.42F, -1.42F);
        path.curveToRelative(-0.43F, -0.51F, -0.9F, -0.99F, -1.41F, -1.41F);
        path.lineToRelative(-1.42F, 1.42F);
        path.curveTo(16.07F, 4.74F, 14.12F, 4.0F, 12.0F, 4.0F);
        path.curveToRelative(-4.97F, 0.0F, -9.0F, 4.03F, -9.0F, 9.0F);
        path.curveToRelative(0.0F, 4.97F, 4.02F, 9.0F, 9.0F, 9.0F);
        path.reflectiveCurveToRelative(9.0F, -4.03F, 9.0F, -9.0F);
        path.curveTo(21.0F, 10.88F, 20.26F, 8.93F, 19.03F, 7.39F);
        path.close();
        path.moveTo(13.0F, 14.0F);
        path.horizontalLineToRelative(-2.0F);
        path.verticalLineTo(8.0F);
        path.horizontalLineToRelative(2.0F);
        path.verticalLineTo(14.0F);
        path.close();
        IconBuilder.addPath(builder, path.nodes, dialFill);
        // Stores the built vector in the cache field and returns it in the same expression.
        return PlayerContentKt.timerIcon = builder.build();
    }

    /**
     * The factory is remembered once, because the input is the constant 0. The scroll position is
     * saved with the composition through ScrollState's saver and so survives recreation.
     */
    public static final ScrollState rememberScrollState(UiComposer composer) {
        Object[] inputs = new Object[0];
        boolean invalid = composer.changedInt(0);
        Object remembered = composer.rememberedValue();
        if (invalid || remembered == ComposerConstants.EMPTY) {
            remembered = new ScrollStateFactory(7);
            composer.updateRememberedValue(remembered);
        }
        Callback init = (Callback) remembered;
        // ScrollStateFactory supplies the state when nothing was saved; the library saver handles
        // saving and restoring.
        return (ScrollState) Saveables.rememberSaveable(inputs, ScrollState.Companion.getSaver(), init, composer, 0);
    }

    /**
     * Adds vertical scrolling to the given modifier and then a scrolling layout element with the
     * same state, so the gesture part and the layout offset follow one ScrollState; the same state
     * also provides the interaction source.
     */
    public static UiModifier withVerticalScroll(UiModifier modifier, ScrollState state) {
        return androidx.compose.foundation.a.n(modifier, state, Orientation.Vertical, true, null, state.getInteractionSource(), true, null)
                .then(new ScrollingLayoutElement(state, false, true));
    }

    /**
     * A text-only action button of the player overlay (PlayerInfoPanel's exit button): the
     * dialogs' action chip with the text and onClick, no focus requester, not primary.
     */
    public static final void ActionButton(String text, Callback onClick, UiComposer composer, int changed) {
        // All behavior, including skipping and restarting, lives in ComposeUtils.ActionButton;
        // this wrapper opens no group of its own, so it registers no restart block.
        ComposeUtils.ActionButton(text, onClick, null, false, false, true, composer, 0, 48);
    }
}
