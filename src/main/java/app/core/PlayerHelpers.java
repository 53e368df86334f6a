/*
 * Backs a media player's user interface with Android and Media3 helpers. A Compose screen reads a
 * stored UI scale, a colour palette and search state, then builds one hosted child from remembered
 * factory and update callbacks. The track helpers list the audio and text tracks of an ExoPlayer
 * under ids such as "audio_<group>_<track>", and the select methods parse those ids back and
 * re-check them against the player's current tracks. The rest are stand-alone helpers: awaiting a
 * Play services Task inside a coroutine, switching system UI flags for fullscreen, loading
 * typefaces through temporary files and picking the closest font, and numeric and argument-count
 * checks.
 */
package app.core;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import com.google.android.gms.tasks.Task;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.autofill.AutofillId;

import androidx.collection.LruCache;
import androidx.core.content.res.FontResourcesParserCompat.FontFamilyFilesResourceEntry;
import androidx.core.graphics.TypefaceCompatUtil;
import androidx.core.provider.FontsContractCompat.FontInfo;
import androidx.core.view.autofill.AutofillIdCompat;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.runtime.State;
import androidx.media3.common.Format;
import androidx.media3.common.MediaItem;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.exoplayer.ExoPlayer;

import com.cyritix.player.R;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Subclasses must supply initialize, createFromFontFamily and createFromFontInfo. The stream,
 * resource and best-match font methods defined here work for any subclass, and the static helpers
 * need no instance.
 */
public abstract class PlayerHelpers {
    public static final int DEFAULT_FLAGS = 0;

    public PlayerHelpers() {
        new ConcurrentHashMap<>();
    }

    public PlayerHelpers(int unused) {}

    /**
     * Erasure makes the cast to T unchecked, so any Throwable, checked ones included, leaves the
     * method unwrapped and keeps its own type. Callers write "throw rethrow(th)" only so that the
     * compiler sees the statement end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Compose-style function with the composer and change mask passed explicitly. Each of the nine
     * parameters gets a three-bit slot in the mask, starting at bit 1, that says whether it is
     * unchanged, changed or still to be compared. onMicClick must not be null; the other
     * parameters are not checked.
     */
    public static final void PlayerSettingsScreen(final SearchViewModel2 viewModel, final Callback focusDir, final Callback onMicClick, final RouteAction onNavigateVoice, final RouteAction onNavigateCast, final RouteAction onNavigateAbout, final Callback onToggleOrientation, final Callback onSpeedChange, tv4 modifier, p21 composer, final int changed) {
        Intrinsics.checkNotNullParameter(onMicClick, "onMicClick");
        composer.startRestartGroup(-1989657356);
        int dirty;
        // Only parameters that the caller has not already classified are compared here. A changed
        // value sets the higher bit of its slot and an unchanged one the lower bit; for viewModel
        // these are 4 and 2. Bit 8 of the caller's mask chooses instance comparison over equality.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(viewModel) : composer.changedInstance(viewModel)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(focusDir) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onMicClick) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(onNavigateVoice) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changedInstance(onNavigateCast) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= composer.changedInstance(onNavigateAbout) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            dirty |= composer.changedInstance(onToggleOrientation) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            dirty |= composer.changedInstance(onSpeedChange) ? 8388608 : 4194304;
        }
        if ((changed & 100663296) == 0) {
            dirty |= composer.changed(modifier) ? 67108864 : 33554432;
        }
        // 38347922 is 0x2492492, the "unchanged" bit of all nine slots, and the mask adds bit 0.
        // Skipping happens only when every argument is unchanged, bit 0 is clear and the composer
        // allows skipping. A new onSpeedChange sets 8388608 instead of 4194304 and prevents it.
        if ((dirty & 38347923) == 38347922 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            // The RTL flag is passed to both child callbacks and is one of their invalidation
            // keys.
            boolean isRtl = layoutDirection == LayoutDirection.Rtl;
            composer.startReplaceGroup(582306145);
            // The scale is read from the "settings_prefs" preferences only the first time this
            // group is composed, with 1.0 as the default. Later compositions reuse the remembered
            // UiScale, so preference changes reach it only through the listener object below.
            Object rememberedScale = composer.rememberedValue();
            EmptyMarker empty = ComposerSentinel.EMPTY;
            if (rememberedScale == empty) {
                float scale = context.getSharedPreferences("settings_prefs", 0).getFloat("ui_scale", 1.0f);
                rememberedScale = new UiScale(scale);
                composer.updateRememberedValue(rememberedScale);
            }
            UiScale uiScale = (UiScale) rememberedScale;
            composer.end(false);
            composer.startReplaceGroup(582315675);
            // The listener object is rebuilt whenever the Context instance changes, and it is
            // given the same UiScale that the factory and update callbacks receive.
            boolean contextChanged = composer.changedInstance(context);
            Object rememberedListener = composer.rememberedValue();
            if (contextChanged || rememberedListener == empty) {
                rememberedListener = new SettingsListenerEffect(context, uiScale, 8);
                composer.updateRememberedValue(rememberedListener);
            }
            SingleArgCallback listener = (SingleArgCallback) rememberedListener;
            composer.end(false);
            // The key is a constant unit value, so the effect is set up when the screen enters
            // composition and disposed when it leaves. A listener rebuilt later does not restart
            // it.
            Effects.disposableEffect(UnitValue.INSTANCE, listener, composer);
            StateFactory.collectAsState(viewModel.getQuery(), composer);
            // These State objects are identity keys for the update callback further down. Their
            // values are read through the states themselves, not captured here.
            final State searchResults = StateFactory.collectAsState(viewModel.getSearchResults(), composer);
            final State partialText = StateFactory.collectAsState(viewModel.getVoicePartialText(), composer);
            composer.startReplaceGroup(1568299775);
            ActionHandler palette = (ActionHandler) composer.consume(ColorPalettes.paletteProvider);
            composer.end(false);
            composer.startReplaceGroup(582344525);
            boolean paletteChanged = composer.changed(palette);
            Object rememberedTheme = composer.rememberedValue();
            if (paletteChanged || rememberedTheme == empty) {
                // The search colours (FocusColorSpec's order) from the palette's packed sRGB colours:
                // the ARGB int is the high 32 bits.
                rememberedTheme = new FocusColorSpec((int) (palette.primary >>> 32), (int) (palette.primaryVariant >>> 32), (int) (palette.accent >>> 32), (int) (palette.background >>> 32), (int) (palette.surface >>> 32), (int) (palette.surfaceVariant >>> 32), (int) (palette.textPrimary >>> 32), (int) (palette.textSecondary >>> 32), (int) (palette.textMuted >>> 32), (int) (palette.onPrimary >>> 32), (int) (palette.warning >>> 32), (int) (palette.dividerColor >>> 32), (int) (palette.textDisabled >>> 32), (int) (palette.warning >>> 32), (int) (palette.surfaceDim >>> 32));
                composer.updateRememberedValue(rememberedTheme);
            }
            FocusColorSpec theme = (FocusColorSpec) rememberedTheme;
            composer.end(false);
            UiHelpers.formattedStringResource(R.string.search_min_characters, new Object[]{2}, composer);
            UiHelpers.stringResource(R.string.search_no_content_profile, composer);
            // The root is a box-measured layout node anchored at the top start. The steps below
            // write its measure policy, locals, key hash and modifier into the node in the order
            // the composer expects.
            RowLayoutPolicy measurePolicy = BoxMeasurePolicies.boxMeasurePolicy(Alignments.TopStart, false);
            int compositeKeyHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            ComposeModifier materializedModifier = ModifierSupport.materialize(composer, modifier);
            ComposeUiNode.Companion.getClass();
            NodeInitializer constructor = ComposeNodeFactories.constructor;
            // A new node is created only while inserting; during recomposition the existing node
            // is reused and only the setters below change it.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(measurePolicy, composer, ComposeNodeFactories.setMeasurePolicy);
            NodeUpdater.set(localMap, composer, ComposeNodeFactories.setLocalMap);
            NodeSetter setKeyHash = ComposeNodeFactories.setCompositeKeyHash;
            // The key hash is written again only when the node is new or the remembered hash
            // differs, which avoids a node update on every pass.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                ComposeHelpers2.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
            }
            NodeUpdater.set(materializedModifier, composer, ComposeNodeFactories.setModifier);
            // The scale value is the key of the movable group, so a different UiScale instance
            // gives the child new group identity. Its remembered factory and update callbacks are
            // then built again.
            composer.startMovableGroup(214692594, uiScale.getScale());
            FillElement fillModifier = androidx.compose.foundation.layout.c.c;
            composer.startReplaceGroup(214693913);
            // The viewModel counts as changed when its slot reads 4, or when bit 8 of its slot is
            // set and an instance comparison says so. It is a factory key but not an update key.
            boolean factoryDepsChanged = composer.changed(theme) | composer.changed(isRtl) | ((dirty & 14) == 4 || (dirty & 8) != 0 && composer.changedInstance(viewModel));
            int focusDirBits = dirty & 112;
            int micBits = dirty & 896;
            int voiceBits = dirty & 7168;
            int castBits = dirty & 57344;
            int orientationBits = dirty & 3670016;
            int speedBits = dirty & 29360128;
            int aboutBits = dirty & 458752;
            // Each comparison tests the "changed" value of one callback's slot. For example, a new
            // onMicClick makes micBits 256, so the factory is built again even if the theme, RTL
            // flag and viewModel are the same.
            boolean factoryInvalid = factoryDepsChanged | focusDirBits == 32 | micBits == 256 | voiceBits == 2048 | castBits == 16384 | aboutBits == 131072
                    | orientationBits == 1048576 | speedBits == 8388608;
            Object rememberedFactory = composer.rememberedValue();
            if (factoryInvalid || rememberedFactory == empty) {
                ContentLambda contentLambda = new ContentLambda(theme, isRtl, uiScale, focusDir, onMicClick, onNavigateVoice, onNavigateCast, onNavigateAbout, onToggleOrientation, onSpeedChange, viewModel);
                composer.updateRememberedValue(contentLambda);
                rememberedFactory = contentLambda;
            }
            SingleArgCallback factory = (SingleArgCallback) rememberedFactory;
            composer.end(false);
            composer.startReplaceGroup(214723942);
            // The update callback has the same callback and theme keys as the factory and also
            // depends on the identity of the voice-text and search-result states. A changed
            // viewModel alone does not rebuild it.
            boolean updateInvalid = composer.changed(theme) | composer.changed(isRtl) | focusDirBits == 32 | micBits == 256 | voiceBits == 2048 | castBits == 16384 | aboutBits == 131072
                    | orientationBits == 1048576 | speedBits == 8388608 | composer.changed(partialText) | composer.changed(searchResults);
            Object rememberedUpdate = composer.rememberedValue();
            if (updateInvalid || rememberedUpdate == empty) {
                EffectLambda effectLambda = new EffectLambda(theme, isRtl, uiScale, focusDir, onMicClick, onNavigateVoice, onNavigateCast, onNavigateAbout, onToggleOrientation, onSpeedChange, partialText, searchResults);
                composer.updateRememberedValue(effectLambda);
                rememberedUpdate = effectLambda;
            }
            SingleArgCallback update = (SingleArgCallback) rememberedUpdate;
            composer.end(false);
            // The factory, the fill modifier and the update callback go into a single call,
            // followed by the end of the movable group and the node.
            androidx.compose.ui.viewinterop.a.a(factory, fillModifier, update, composer, 48);
            composer.end(false);
            composer.end(true);
        }
        // A restart scope exists only if something read during composition can invalidate it. The
        // stored block calls this function again with the original arguments and the caller's
        // original mask.
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new RestartLambda(viewModel, focusDir, onMicClick, onNavigateVoice, onNavigateCast, onNavigateAbout, onToggleOrientation, onSpeedChange, modifier, changed);
        }
    }

    /**
     * Returns the Task's result, or the coroutine suspension marker while the Task is still
     * pending. Checked exceptions from the Task pass through rethrow unwrapped.
     */
    public static final Object awaitTask(Task task, SuspendLambdaBase suspendLambdaBase) {
        try {
            // A finished Task is resolved at once. A failure exception is checked before
            // cancellation, so a Task that has both throws its own exception.
            if (task.isComplete()) {
                Exception exception = task.getException();
                if (exception != null) {
                    throw exception;
                }
                if (task.isCanceled()) {
                    throw new CancellationException("Task " + task + " was cancelled normally.");
                }
                return task.getResult();
            }
            // Mode 1 makes the continuation cancellable. initCancellability must run before the
            // listener is attached so that cancelling the coroutine is observed.
            CancellableContinuationImpl cancellableContinuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted(suspendLambdaBase), 1);
            cancellableContinuation.initCancellability();
            task.addOnCompleteListener(DirectExecutor.INSTANCE, new BillingCallback(cancellableContinuation, 5));
            // getResult gives the suspension marker when the listener has not fired yet, or the
            // value if completion happened during registration.
            return cancellableContinuation.getResult();
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Turns a language code into its display name in the default locale with a title-cased first
     * letter. For example, "fr" gives "French" under an English locale, and "français" becomes
     * "Français" under a French one.
     */
    public static String capitalizedLanguageName(String lang) {
        // The undetermined code "und" is shown as English.
        String code = StringHelpers.equalsIgnoreCase(lang, "und", true) ? "en" : lang;
        try {
            Locale locale = new Locale(code);
            String displayLang = locale.getDisplayLanguage();
            Intrinsics.checkNotNullExpressionValue(displayLang, "getDisplayLanguage(...)");
            if (displayLang.length() > 0) {
                StringBuilder builder = new StringBuilder();
                char firstChar = displayLang.charAt(0);
                String firstLetter;
                // Only a lower-case first character is changed, and only with the default locale's
                // title-case rules. Names that already start in upper case are copied unchanged.
                if (Character.isLowerCase(firstChar)) {
                    Locale defaultLocale = Locale.getDefault();
                    Intrinsics.checkNotNullExpressionValue(defaultLocale, "getDefault(...)");
                    firstLetter = kotlin.text.CharsKt.titlecase(firstChar, defaultLocale);
                } else {
                    firstLetter = String.valueOf(firstChar);
                }
                StringBuilder append = builder.append((Object) firstLetter);
                String substring = displayLang.substring(1);
                Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                return append.append(substring).toString();
            }
            return displayLang;
        } catch (Exception e) {
            // If Locale construction or lookup throws, the code itself is upper-cased with root
            // locale rules, so "xx" becomes "XX" regardless of the device locale.
            String upperCase = code.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
            return upperCase;
        }
    }

    /**
     * Builds one TrackInfo2 for every track of every audio group of the current tracks, in group
     * and track order. Unsupported tracks are included too, and the selected flag comes from the
     * player.
     */
    public static ArrayList getAudioTracks(ExoPlayer player) {
        Intrinsics.checkNotNullParameter(player, "player");
        ArrayList<TrackInfo2> tracks = new ArrayList<>();
        Tracks currentTracks = player.getCurrentTracks();
        Intrinsics.checkNotNullExpressionValue(currentTracks, "getCurrentTracks(...)");
        Iterable groups = currentTracks.getGroups();
        int groupIndex = 0;
        for (Object element : groups) {
            int nextGroupIndex = groupIndex + 1;
            // The index starts at 0 and only grows by one, so it goes negative only after integer
            // overflow. In that case the helper throws.
            if (groupIndex < 0) {
                CollectionHelpers.throwIndexOverflow();
                throw null;
            }
            Tracks.Group group = (Tracks.Group) element;
            // Type 1 is Media3's audio track type. The group index still counts every group, so
            // ids match the position in getGroups() that selectAudioTrack looks up.
            if (group.getMediaTrackGroup().type == 1) {
                int length = group.length;
                for (int trackIndex = 0; trackIndex < length; trackIndex++) {
                    Format trackFormat = group.getTrackFormat(trackIndex);
                    Intrinsics.checkNotNullExpressionValue(trackFormat, "getTrackFormat(...)");
                    String language = trackFormat.language;
                    boolean isSelected = group.isTrackSelected(trackIndex);
                    // The id holds the group and track indices, which selectAudioTrack splits on
                    // underscores back into three parts. Ids belong to the current track list and
                    // may point elsewhere after the tracks change.
                    String id = ProtoHelpers.concatIntPair("audio_", groupIndex, trackIndex, "_");
                    // A 1-based position among the audio tracks listed so far. It is used only for
                    // the fallback name when a track has no language, channel count or mime type.
                    int trackNumber = tracks.size() + 1;
                    ArrayList builder = new ArrayList();
                    if (language != null) {
                        builder.add(capitalizedLanguageName(language));
                    }
                    Integer num = trackFormat.channelCount > 0 ? Integer.valueOf(trackFormat.channelCount) : null;
                    if (num != null) {
                        int i = num.intValue();
                        // 1, 2, 6 and 8 channels get the names Mono, Stereo, 5.1 and 7.1. Any
                        // other positive count, such as 4, is formatted with a " ch" suffix. Zero
                        // or a negative count adds nothing.
                        builder.add(i != 1 ? i != 2 ? i != 6 ? i != 8 ? ShapeFactory.formatWithSuffix(i, " ch") : "7.1" : "5.1" : "Stereo" : "Mono");
                    }
                    String sampleMime = trackFormat.sampleMimeType;
                    if (sampleMime != null) {
                        String codec;
                        switch (sampleMime) {
                            case "audio/ac3":
                                codec = "AC3";
                                break;
                            case "audio/eac3":
                                codec = "E-AC3";
                                break;
                            case "audio/eac3-joc":
                                codec = "E-AC3 JOC";
                                break;
                            case "audio/mp4a-latm":
                                codec = "AAC";
                                break;
                            case "audio/vorbis":
                                codec = "Vorbis";
                                break;
                            case "audio/mp4":
                                codec = "MP4A";
                                break;
                            case "audio/mpeg":
                                codec = "MP3";
                                break;
                            case "audio/mpeg-L1":
                                codec = "MP1";
                                break;
                            case "audio/mpeg-L2":
                                codec = "MP2";
                                break;
                            case "audio/opus":
                                codec = "Opus";
                                break;
                            case "audio/flac":
                                codec = "FLAC";
                                break;
                            case "audio/vnd.dts":
                                codec = "DTS";
                                break;
                            case "audio/vnd.dts.hd":
                                codec = "DTS-HD";
                                break;
                            case "audio/true-hd":
                                codec = "TrueHD";
                                break;
                            // Unlisted mime types show their subtype upper-cased; for example
                            // "audio/raw" gives "RAW".
                            default:
                                codec = StringUtils.substringAfterOr(sampleMime, "/", sampleMime).toUpperCase(Locale.ROOT);
                                Intrinsics.checkNotNullExpressionValue(codec, "toUpperCase(...)");
                                break;
                        }
                        builder.add(codec);
                    }
                    // For language "de", 6 channels and "audio/eac3" under an English locale, the
                    // name is "German • 5.1 • E-AC3". A track without any of the three gets "Audio
                    // Track " and its number.
                    String trackName = !builder.isEmpty() ? CollectionHelpers.joinToString(builder, " • ", null, null, null, 62) : HashUtil.prefixWithIndex(trackNumber, "Audio Track ");
                    // The stored language maps "und" to "en" like the displayed name does, and
                    // other codes are kept as given.
                    if (language != null) {
                        if (StringHelpers.equalsIgnoreCase(language, "und", true)) {
                            language = "en";
                        }
                    } else {
                        language = null;
                    }
                    int selectionFlags = trackFormat.selectionFlags;
                    String mimeType = trackFormat.sampleMimeType;
                    tracks.add(new TrackInfo2(id, trackName, language, selectionFlags, isSelected, mimeType, TrackType.AUDIO));
                }
            }
            groupIndex = nextGroupIndex;
        }
        return tracks;
    }

    /**
     * Lists every track of every text group as a TrackInfo2 in group and track order. The ids use
     * the "text_" prefix and the index of the group among all groups, for selectTextTrack to
     * parse.
     */
    public static ArrayList getSubtitleTracks(ExoPlayer player) {
        Intrinsics.checkNotNullParameter(player, "player");
        ArrayList<TrackInfo2> tracks = new ArrayList<>();
        Tracks trackGroupList = player.getCurrentTracks();
        Intrinsics.checkNotNullExpressionValue(trackGroupList, "getCurrentTracks(...)");
        List<Tracks.Group> groups = trackGroupList.getGroups();
        MediaItem mediaItem = player.getCurrentMediaItem();
        if (mediaItem != null) {
            MediaItem.LocalConfiguration properties = mediaItem.localConfiguration;
            if (properties != null) {
                Uri uri = properties.uri;
                if (uri != null) {
                    uri.toString();
                }
            }
        }
        groups.size();
        Iterator iterator = groups.iterator();
        int groupIndex = 0;
        while (iterator.hasNext()) {
            Object element = iterator.next();
            int nextGroupIndex = groupIndex + 1;
            if (groupIndex < 0) {
                CollectionHelpers.throwIndexOverflow();
                throw null;
            }
            Tracks.Group group = (Tracks.Group) element;
            int type = group.getMediaTrackGroup().type;
            int length = group.length;
            for (int trackIndex = 0; trackIndex < length; trackIndex++) {
                Intrinsics.checkNotNullExpressionValue(group.getTrackFormat(trackIndex), "getTrackFormat(...)");
            }
            groupIndex = nextGroupIndex;
        }
        Iterator textIterator = groups.iterator();
        int textGroupIndex = 0;
        while (textIterator.hasNext()) {
            Object element = textIterator.next();
            int nextGroupIndex = textGroupIndex + 1;
            if (textGroupIndex < 0) {
                CollectionHelpers.throwIndexOverflow();
                throw null;
            }
            Tracks.Group group = (Tracks.Group) element;
            // Type 3 is Media3's text track type. CEA-608/708 tracks are listed here as well,
            // although selectTextTrack refuses them.
            if (group.getMediaTrackGroup().type == 3) {
                int length = group.length;
                for (int trackIndex = 0; trackIndex < length; trackIndex++) {
                    Format trackFormat = group.getTrackFormat(trackIndex);
                    Intrinsics.checkNotNullExpressionValue(trackFormat, "getTrackFormat(...)");
                    String language = trackFormat.language;
                    boolean isSelected = group.isTrackSelected(trackIndex);
                    String id = ProtoHelpers.concatIntPair("text_", textGroupIndex, trackIndex, "_");
                    int trackNumber = tracks.size() + 1;
                    ArrayList builder = new ArrayList();
                    if (language != null) {
                        builder.add(capitalizedLanguageName(language));
                    }
                    String label = trackFormat.label;
                    // The label is added only when it is not blank and not equal to the display
                    // name already added. For example, language "en" with label "English" yields
                    // "English" once.
                    if (label != null && !StringUtils.isBlank(label) && !builder.contains(label)) {
                        builder.add(label);
                    }
                    String sampleMime = trackFormat.sampleMimeType;
                    // A subtitle parsed while extracting carries its own format in codecs.
                    if ("application/x-media3-cues".equals(sampleMime)) sampleMime = trackFormat.codecs;
                    if (sampleMime != null) {
                        // CEA-608 and CEA-708 keep this default, so closed captions show as
                        // "[CC]". When the cues mime has no codecs value, sampleMime becomes null
                        // and no format tag is added.
                        String format = "CC";
                        switch (sampleMime) {
                            case "application/x-subrip":
                                format = "SRT";
                                break;
                            case "text/vtt":
                                format = "WebVTT";
                                break;
                            case "text/x-ssa":
                                format = "SSA/ASS";
                                break;
                            case "application/ttml+xml":
                                format = "TTML";
                                break;
                            case "application/x-quicktime-tx3g":
                                format = "TX3G";
                                break;
                            case "application/x-teletext":
                                format = "Teletext";
                                break;
                            case "application/cea-608":
                            case "application/cea-708":
                                break;
                            case "application/dvbsubs":
                                format = "DVB";
                                break;
                            case "application/pgs":
                                format = "PGS";
                                break;
                            default:
                                format = StringUtils.substringAfterOr(sampleMime, "/", sampleMime).toUpperCase(Locale.ROOT);
                                Intrinsics.checkNotNullExpressionValue(format, "toUpperCase(...)");
                                break;
                        }
                        // A subtype that is empty after upper-casing, as with "text/", adds no
                        // empty brackets.
                        if (!StringUtils.isBlank(format)) {
                            builder.add("[" + format + "]");
                        }
                    }
                    // Parts are joined with single spaces. Language "en", label "SDH" and
                    // "text/vtt" give "English SDH [WebVTT]"; a track with none of these gets
                    // "Subtitle " and its number.
                    String trackName = !builder.isEmpty() ? CollectionHelpers.joinToString(builder, " ", null, null, null, 62) : HashUtil.prefixWithIndex(trackNumber, "Subtitle ");
                    if (language != null) {
                        if (StringHelpers.equalsIgnoreCase(language, "und", true)) {
                            language = "en";
                        }
                    } else {
                        language = null;
                    }
                    int selectionFlags = trackFormat.selectionFlags;
                    String mimeType = trackFormat.sampleMimeType;
                    tracks.add(new TrackInfo2(id, trackName, language, selectionFlags, isSelected, mimeType, TrackType.SUBTITLE));
                }
            }
            textGroupIndex = nextGroupIndex;
        }
        tracks.size();
        return tracks;
    }

    /**
     * Pins one audio track chosen by an id from getAudioTracks. The id must have three
     * underscore-separated parts, "audio" then two integers, and the group must exist, be of audio
     * type and contain the track; otherwise the method returns before changing anything.
     */
    public static void selectAudioTrack(ExoPlayer player, String trackId) {
        Intrinsics.checkNotNullParameter(player, "player");
        Intrinsics.checkNotNullParameter(trackId, "trackId");
        List list = StringUtils.split(trackId, new String[]{"_"}, 0, 6);
        if (list.size() != 3 || !Intrinsics.areEqual(list.get(0), "audio")) {
            return;
        }
        Integer groupIndexValue = StringHelpers.parseIntOrNull((String) list.get(1));
        if (groupIndexValue == null) {
            return;
        }
        int groupIndex = groupIndexValue.intValue();
        Integer trackIndexValue = StringHelpers.parseIntOrNull((String) list.get(2));
        if (trackIndexValue == null) {
            return;
        }
        int trackIndex = trackIndexValue.intValue();
        Tracks trackGroupList = player.getCurrentTracks();
        Intrinsics.checkNotNullExpressionValue(trackGroupList, "getCurrentTracks(...)");
        List<Tracks.Group> groups = trackGroupList.getGroups();
        // Group and track are looked up again in the current tracks, so an id from an older list
        // only works if the same position still holds an audio track.
        if (!(groupIndex < groups.size())) {
            return;
        }
        Tracks.Group group = groups.get(groupIndex);
        if (group.getMediaTrackGroup().type != 1 || !(trackIndex < group.length)) {
            return;
        }
        TrackSelectionOverride override = new TrackSelectionOverride(group.getMediaTrackGroup(), trackIndex);
        TrackSelectionParameters trackParameters = player.getTrackSelectionParameters();
        trackParameters.getClass();
        TrackSelectionParameters.Builder parametersBuilder = trackParameters.buildUpon();
        // Earlier audio overrides are cleared first, so at most one audio override remains after
        // several selections. The parameters object is immutable, so a rebuilt one has to be set
        // on the player.
        parametersBuilder.clearOverridesOfType(1);
        parametersBuilder.addOverride(override);
        player.setTrackSelectionParameters(parametersBuilder.build());
    }

    /**
     * A null id turns subtitles off. Any other id is checked like an audio id but with the "text"
     * prefix and text group type.
     */
    public static void selectTextTrack(ExoPlayer player, String trackId) {
        Intrinsics.checkNotNullParameter(player, "player");
        // Disabling the whole text type leaves existing text overrides in place. Selecting a track
        // later clears them and turns the type back on.
        if (trackId == null) {
            TrackSelectionParameters trackParameters = player.getTrackSelectionParameters();
            trackParameters.getClass();
            TrackSelectionParameters.Builder parametersBuilder = trackParameters.buildUpon();
            parametersBuilder.setTrackTypeDisabled(3, true);
            player.setTrackSelectionParameters(parametersBuilder.build());
            return;
        }
        List list = StringUtils.split(trackId, new String[]{"_"}, 0, 6);
        if (list.size() != 3 || !Intrinsics.areEqual(list.get(0), "text")) {
            return;
        }
        Integer groupIndexValue = StringHelpers.parseIntOrNull((String) list.get(1));
        if (groupIndexValue == null) {
            return;
        }
        int groupIndex = groupIndexValue.intValue();
        Integer trackIndexValue = StringHelpers.parseIntOrNull((String) list.get(2));
        if (trackIndexValue == null) {
            return;
        }
        int trackIndex = trackIndexValue.intValue();
        Tracks trackGroupList = player.getCurrentTracks();
        Intrinsics.checkNotNullExpressionValue(trackGroupList, "getCurrentTracks(...)");
        List<Tracks.Group> groups = trackGroupList.getGroups();
        if (!(groupIndex < groups.size())) {
            return;
        }
        Tracks.Group group = groups.get(groupIndex);
        if (group.getMediaTrackGroup().type != 3 || !(trackIndex < group.length)) {
            return;
        }
        Format trackFormat = group.getTrackFormat(trackIndex);
        Intrinsics.checkNotNullExpressionValue(trackFormat, "getTrackFormat(...)");
        String mimeType = trackFormat.sampleMimeType;
        // Closed-caption tracks are not selected this way
        if (Intrinsics.areEqual(mimeType, "application/cea-608") || Intrinsics.areEqual(mimeType, "application/cea-708")) {
            return;
        }
        TrackSelectionOverride override = new TrackSelectionOverride(group.getMediaTrackGroup(), trackIndex);
        TrackSelectionParameters currentParams = player.getTrackSelectionParameters();
        currentParams.getClass();
        TrackSelectionParameters.Builder parametersBuilder = currentParams.buildUpon();
        // The type is re-enabled before the override is added; otherwise a track chosen after a
        // null selection would stay hidden.
        parametersBuilder.setTrackTypeDisabled(3, false);
        // Clearing text overrides first leaves only the newly chosen subtitle track pinned.
        parametersBuilder.clearOverridesOfType(3);
        parametersBuilder.addOverride(override);
        player.setTrackSelectionParameters(parametersBuilder.build());
    }

    /**
     * API 35 and 30 use their own helpers. Older versions change the decor view's system UI
     * visibility flags directly, and other bits of the existing value are kept.
     */
    public static void setFullscreen(Window window, boolean enable) {
        if (Build.VERSION.SDK_INT >= 35) {
            WindowFlagsHelper.applyApi35(window, enable);
        } else if (Build.VERSION.SDK_INT >= 30) {
            WindowFlagsHelper.applyApi30(window, enable);
        } else {
            View decorView = window.getDecorView();
            int flags = decorView.getSystemUiVisibility();
            // 1792 is 0x700, the three SYSTEM_UI_FLAG_LAYOUT_* bits (stable, hide navigation,
            // fullscreen), and -1793 is its complement. Enabling clears those bits and disabling
            // sets them, for example flags 0x702 become 0x002 when enabling.
            int newFlags = enable ? flags & (-1793) : flags | 1792;
            decorView.setSystemUiVisibility(newFlags);
        }
    }

    /**
     * Always throws IllegalStateException; this class offers no list-based typeface path.
     */
    public Typeface createFromFontInfoList(Context context, List fonts, int cookie) {
        throw new IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+");
    }

    /**
     * Copies the stream to a temporary file from TypefaceCompatUtil and loads the typeface from
     * its path. It returns null if no file is available, the copy fails or loading throws a
     * RuntimeException.
     */
    public Typeface createFromStream(Context context, InputStream is) {
        File cacheFile = TypefaceCompatUtil.getTempFile(context);
        if (cacheFile == null) {
            return null;
        }
        try {
            if (TypefaceCompatUtil.copyToFile(cacheFile, is)) {
                return Typeface.createFromFile(cacheFile.getPath());
            }
            return null;
        } catch (RuntimeException e) {
            return null;
        } finally {
            // The temporary file is deleted on every path, after the typeface has been created
            // from it.
            cacheFile.delete();
        }
    }

    /**
     * Same temporary-file process as createFromStream, except that the bytes come from the
     * resource id; path and cookie are not used.
     */
    public Typeface createFromResource(Context context, Resources resources, int id, String path, int cookie) {
        File cacheFile = TypefaceCompatUtil.getTempFile(context);
        if (cacheFile == null) {
            return null;
        }
        try {
            if (TypefaceCompatUtil.copyToFile(cacheFile, resources, id)) {
                return Typeface.createFromFile(cacheFile.getPath());
            }
            return null;
        } catch (RuntimeException e) {
            return null;
        } finally {
            cacheFile.delete();
        }
    }

    /**
     * Chooses the font whose weight and italic flag are closest to the style bits. An empty array
     * returns null.
     */
    public FontInfo findBestMatch(FontInfo[] fonts, int style) {
        new LruCache(16);
        // Style bit 1 asks for bold (700) and bit 2 for italic. Without bit 1 the target is normal
        // weight 400.
        int weight = (style & 1) == 0 ? 400 : 700;
        boolean italic = (style & 2) != 0;
        FontInfo best = null;
        int bestScore = Integer.MAX_VALUE;
        for (FontInfo font : fonts) {
            // Weight distance counts double, and an italic mismatch adds only 1, so weight decides
            // and italic breaks ties. For bold italic (style 3), an upright 700 scores 1 and an
            // italic 600 scores 200, so the upright 700 wins.
            int score = Math.abs(font.getWeight() - weight) * 2;
            if (font.isItalic() != italic) {
                score++;
            }
            // The strict comparison keeps the earlier font when two scores are equal.
            if (best == null || bestScore > score) {
                best = font;
                bestScore = score;
            }
        }
        return best;
    }

    public abstract void initialize();

    public abstract Typeface createFromFontFamily(Context context, FontFamilyFilesResourceEntry family, Resources resources, int resourceCookie);

    public abstract Typeface createFromFontInfo(Context context, FontInfo[] fonts, int cookie);

    /**
     * Autofill ids exist from API 26. Older versions return null, so callers must handle that.
     */
    public static AutofillIdCompat wrapAutofillId(View view) {
        if (Build.VERSION.SDK_INT >= 26) {
            AutofillId id = view.getAutofillId();
            return AutofillIdCompat.toAutofillIdCompat(id);
        }
        return null;
    }

    /**
     * Reads the palette from the composition local inside a replace group with the same key that
     * PlayerSettingsScreen uses for this read.
     */
    public static ColorPalette currentTheme(Composer composer) {
        composer.startReplaceGroup(1568299775);
        ColorPalette palette = (ColorPalette) composer.consume(ColorPalettes.paletteProvider);
        composer.end(false);
        return palette;
    }

    /**
     * Looks at the first selected track of any text-type group (type 3) in group order. It returns
     * a pair of that track's Format and a language code, or two nulls when no text track is
     * selected.
     */
    public static KeyValuePair getPrimaryAudioLanguage(ExoPlayer player) {
        Intrinsics.checkNotNullParameter(player, "player");
        Tracks tracks = player.getCurrentTracks();
        Intrinsics.checkNotNullExpressionValue(tracks, "getCurrentTracks(...)");
        for (Object element : tracks.getGroups()) {
            Tracks.Group group = (Tracks.Group) element;
            // Type 3 is Media3's text type, so the track language found here comes from the chosen
            // subtitle track.
            if (group.getMediaTrackGroup().type == 3) {
                int length = group.length;
                for (int trackIndex = 0; trackIndex < length; trackIndex++) {
                    if (group.isTrackSelected(trackIndex)) {
                        Format trackFormat = group.getTrackFormat(trackIndex);
                        Intrinsics.checkNotNullExpressionValue(trackFormat, "getTrackFormat(...)");
                        String language = trackFormat.language;
                        String primaryLanguage = null;
                        // The label is used only when the format has no language. It is
                        // lower-cased and searched for the English names below; for example
                        // "Subtitles - French" gives "fr".
                        if (language == null) {
                            String label = trackFormat.label;
                            if (!(label == null || StringUtils.isBlank(label))) {
                                KeyValuePair[] pairArr = new KeyValuePair[35];
                                pairArr[0] = new KeyValuePair("english", "en");
                                pairArr[1] = new KeyValuePair("arabic", "ar");
                                pairArr[2] = new KeyValuePair("french", "fr");
                                pairArr[3] = new KeyValuePair("german", "de");
                                pairArr[4] = new KeyValuePair("spanish", "es");
                                pairArr[5] = new KeyValuePair("italian", "it");
                                pairArr[6] = new KeyValuePair("portuguese", "pt");
                                pairArr[7] = new KeyValuePair("russian", "ru");
                                pairArr[8] = new KeyValuePair("chinese", "zh");
                                pairArr[9] = new KeyValuePair("japanese", "ja");
                                pairArr[10] = new KeyValuePair("korean", "ko");
                                pairArr[11] = new KeyValuePair("dutch", "nl");
                                pairArr[12] = new KeyValuePair("polish", "pl");
                                pairArr[13] = new KeyValuePair("turkish", "tr");
                                pairArr[14] = new KeyValuePair("greek", "el");
                                pairArr[15] = new KeyValuePair("hebrew", "he");
                                pairArr[16] = new KeyValuePair("persian", "fa");
                                pairArr[17] = new KeyValuePair("hindi", "hi");
                                pairArr[18] = new KeyValuePair("thai", "th");
                                pairArr[19] = new KeyValuePair("vietnamese", "vi");
                                pairArr[20] = new KeyValuePair("indonesian", "id");
                                pairArr[21] = new KeyValuePair("malay", "ms");
                                pairArr[22] = new KeyValuePair("swedish", "sv");
                                pairArr[23] = new KeyValuePair("norwegian", "no");
                                pairArr[24] = new KeyValuePair("danish", "da");
                                pairArr[25] = new KeyValuePair("finnish", "fi");
                                pairArr[26] = new KeyValuePair("czech", "cs");
                                pairArr[27] = new KeyValuePair("romanian", "ro");
                                pairArr[28] = new KeyValuePair("hungarian", "hu");
                                pairArr[29] = new KeyValuePair("ukrainian", "uk");
                                pairArr[30] = new KeyValuePair("bulgarian", "bg");
                                pairArr[31] = new KeyValuePair("croatian", "hr");
                                pairArr[32] = new KeyValuePair("serbian", "sr");
                                pairArr[33] = new KeyValuePair("slovak", "sk");
                                pairArr[34] = new KeyValuePair("slovenian", "sl");
                                Map languageMap = CollectionUtils.toMap(pairArr);
                                String labelLower = label.toLowerCase(Locale.ROOT);
                                Intrinsics.checkNotNullExpressionValue(labelLower, "toLowerCase(...)");
                                Iterator it = languageMap.entrySet().iterator();
                                while (true) {
                                    if (!it.hasNext()) {
                                        break;
                                    }
                                    Map.Entry next = (Map.Entry) it.next();
                                    String langName = (String) next.getKey();
                                    String langCode = (String) next.getValue();
                                    // Matching is by substring without regard to case, so "English
                                    // SDH" matches "english". The first entry found in the map's
                                    // iteration order wins, and no match leaves the code null.
                                    if (StringUtils.contains(labelLower, langName, false)) {
                                        primaryLanguage = langCode;
                                        break;
                                    }
                                }
                            }
                        }
                        String trackLanguage = language;
                        // A declared language wins over the label, and "und" is reported as "en"
                        // here too.
                        String resolvedLanguage = trackLanguage != null ? StringHelpers.equalsIgnoreCase(trackLanguage, "und", true) ? "en" : trackLanguage : primaryLanguage;
                        return new KeyValuePair(trackFormat, resolvedLanguage);
                    }
                }
            }
        }
        // Reached when no text group has a selected track, including when the player has no
        // tracks.
        return new KeyValuePair(null, null);
    }

    /**
     * Truncates toward zero and wraps the result into 32-bit signed range. NaN, infinities and
     * zero give 0.
     */
    public static int toInt32(double x) {
        if (!Double.isNaN(x) && !Double.isInfinite(x) && x != 0.0) {
            double sign = x > 0.0 ? 1 : -1;
            // The remainder keeps the sign and stays below 2^32 in size; the long-to-int cast then
            // keeps the low 32 bits. For example, 3e9 gives -1294967296, 4294967297.0 gives 1 and
            // -1.9 gives -1.
            return (int) (long) (Math.floor(Math.abs(x)) * sign % 4.294967296E9d);
        }
        return 0;
    }

    /**
     * Throws when the list has fewer than min items. For example, ("add", 2, [x]) fails with "add
     * operation requires at least 2 parameters found 1".
     */
    public static void requireMinParams(String operation, int min, List params) {
        if (params.size() < min) {
            throw new IllegalArgumentException(operation + " operation requires at least " + min + " parameters found " + params.size());
        }
    }

    /**
     * Rounds toward zero but keeps the double type: -2.7 becomes -2.0 and 3.9 becomes 3.0. NaN
     * becomes 0.0.
     */
    public static double truncateNumber(double d) {
        if (Double.isNaN(d)) {
            return 0.0;
        }
        // Infinities and both zeros come back unchanged, which keeps the sign of -0.0 that the
        // multiplication path below would not keep.
        if (Double.isInfinite(d) || d == 0.0 || d == -0.0d) {
            return d;
        }
        return Math.floor(Math.abs(d)) * (d > 0.0 ? 1 : -1);
    }

    /**
     * The argument order is (max, operation, params), unlike the min and exact checks. A list of
     * exactly max items passes.
     */
    public static void requireMaxParams(int max, String operation, ArrayList params) {
        if (params.size() > max) {
            throw new IllegalArgumentException(operation + " operation requires at most " + max + " parameters found " + params.size());
        }
    }

    /**
     * Requires the exact count. Both too few and too many give the same message, for example "neg
     * operation requires 1 parameters found 0".
     */
    public static void requireExactParams(String operation, int count, List params) {
        if (params.size() != count) {
            throw new IllegalArgumentException(operation + " operation requires " + count + " parameters found " + params.size());
        }
    }
}
