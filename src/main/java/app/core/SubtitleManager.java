/*
 * Listens to player cue updates and, for subtitles not in the default language, starts a
 * background SubtitleTranslationLambda job. The job gets either one stacked bitmap of the image
 * cues or the joined text of the text cues. On first use, onCues looks up the selected text track
 * and caches its Format and language. Before each new render it cancels the pending render and
 * hide jobs and tags the render with the next sequence number. Empty cue lists, and cues that are
 * neither bitmaps nor a recognised text format, go to hideAfterDelay. That method calls onClear
 * either at once or after the rest of a 3-second window.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import androidx.media3.common.Format;
import androidx.media3.common.Player;
import androidx.media3.common.Tracks;
import androidx.media3.common.text.Cue;
import androidx.media3.common.text.CueGroup;
import androidx.media3.exoplayer.ExoPlayer;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

public final class SubtitleManager implements Player.Listener {
    public final CoroutineScope scope;
    public final TranslationService cueRenderer;
    public final ViewModelCallback2 onClear;
    /**
     * Incremented once per render job started; the new value is passed to that job as its id, so
     * later jobs get larger ids.
     */
    public final AtomicLong sequence = new AtomicLong(0);
    public ExoPlayer player;
    /**
     * When false, non-empty cues are ignored, but empty cue lists still reach hideAfterDelay.
     */
    public boolean enabled;
    /**
     * Cues whose selected language equals this value are left untranslated.
     */
    public String defaultLanguage = "en";
    public String selectedLanguage = null;
    public String trackId = null;
    public String trackLabel = null;
    /**
     * Languages in this set are skipped too; a null selected language never matches it.
     */
    public Set ignoredLanguages = Collections.emptySet();
    public Job hideJob = null;
    /**
     * hideAfterDelay measures its 3000 ms window from this time; a value of 0 makes it clear at
     * once.
     */
    public long lastHideTime = 0;
    public Job renderJob = null;
    /**
     * Once set, this stops the track search. While it is null, every non-empty onCues with a
     * player searches again.
     */
    public Format selectedFormat = null;
    // The licence values each translation request carries (the licence manager's device id and token).
    public String deviceKeyId = null;
    public String licenseToken = null;

    public SubtitleManager(CoroutineScope scope, TranslationService cueRenderer, ViewModelCallback2 onClear) {
        this.scope = scope;
        this.cueRenderer = cueRenderer;
        this.onClear = onClear;
    }

    /**
     * Null, or any string for which cw7.Z holds, maps to "auto". "und" in any letter case maps to
     * "en", and anything else is returned unchanged.
     */
    public static final String normalizeLanguage(SubtitleManager manager, String language) {
        if (language == null || cw7.Z(language)) {
            return "auto";
        }
        if (language.equalsIgnoreCase("und")) {
            return "en";
        }
        return language;
    }

    // Guesses a language code from a track label that names the language in English.
    public static String languageCodeFor(String label) {
        if (label != null && !cw7.Z(label)) {
            // The map is rebuilt on every call; it maps twenty lowercase English language names to
            // their two-letter codes.
            Map codes = ci4.N(new dl5[]{
                    new dl5("english", "en"),
                    new dl5("arabic", "ar"),
                    new dl5("french", "fr"),
                    new dl5("german", "de"),
                    new dl5("spanish", "es"),
                    new dl5("italian", "it"),
                    new dl5("portuguese", "pt"),
                    new dl5("russian", "ru"),
                    new dl5("chinese", "zh"),
                    new dl5("japanese", "ja"),
                    new dl5("korean", "ko"),
                    new dl5("dutch", "nl"),
                    new dl5("polish", "pl"),
                    new dl5("turkish", "tr"),
                    new dl5("greek", "el"),
                    new dl5("hebrew", "he"),
                    new dl5("persian", "fa"),
                    new dl5("hindi", "hi"),
                    new dl5("thai", "th"),
                    new dl5("vietnamese", "vi")
            });
            // The label is lowercased with Locale.ROOT and tested against each name with cw7.L.
            // The first accepted entry in map iteration order wins; null means no entry matched.
            String lower = label.toLowerCase(Locale.ROOT);
            for (Map.Entry entry : (Set<Map.Entry>) codes.entrySet()) {
                String name = (String) entry.getKey();
                String code = (String) entry.getValue();
                if (cw7.L(lower, name, false)) {
                    return code;
                }
            }
        }
        return null;
    }

    /**
     * MP4-embedded and plain WebVTT both give "vtt", and any MIME type not listed gives "text". A
     * null argument throws NullPointerException, as a String switch does.
     */
    public static String mimeToExtension(String mimeType) {
        switch (mimeType) {
            case "application/dvbsubs":
                return "dvb";
            case "application/pgs":
                return "pgs";
            case "application/x-mp4-vtt":
            case "text/vtt":
                return "vtt";
            case "application/x-subrip":
                return "srt";
            default:
                return "text";
        }
    }

    @Override
    public final void onCues(CueGroup cueGroup) {
        List cues = cueGroup.cues;
        // Hiding is handled before the enabled check, so it also runs while translation is off.
        if (cues.isEmpty()) {
            hideAfterDelay();
            return;
        }
        if (this.enabled) {
            // Find the selected text track to learn its language and format.
            if (this.selectedFormat == null && this.player != null) {
                try {
                    ExoPlayer exoPlayer = this.player;

                    Tracks tracks = exoPlayer.getCurrentTracks();
                    List groups = tracks.getGroups();
                    int groupsSize = groups.size();
                    search:
                    for (int i = 0; i < groupsSize; ++i) {
                        Tracks.Group group = (Tracks.Group) groups.get(i);
                        // 3 is the track type Media3 uses for text tracks.
                        if (group.getType() == 3) {
                            int trackCount = group.length;
                            for (int trackIndex = 0; trackIndex < trackCount; ++trackIndex) {
                                if (group.isTrackSelected(trackIndex)) {
                                    Format fmt = group.getTrackFormat(trackIndex);
                                    String lang = fmt.language != null ? fmt.language : languageCodeFor(fmt.label);
                                    this.selectedFormat = fmt;
                                    if (lang != null) {
                                        lang = !lang.equalsIgnoreCase("und") ? lang : "en";
                                    }
                                    this.selectedLanguage = lang;
                                    // Only the first selected track in the first text group is
                                    // used.
                                    break search;
                                }
                            }
                        }
                    }
                } catch (Exception ignored) {
                }
            }
            String language = this.selectedLanguage;
            if (gk3.e(language, this.defaultLanguage)) {
                return;
            }
            // A null language passes this test, so cues of unknown language are still sent.
            if (language == null || !this.ignoredLanguages.contains(language)) {
                Format currentFormat = this.selectedFormat;
                Cue firstCue = (Cue) xw0.B0(cues);
                String mimeType = currentFormat != null ? currentFormat.sampleMimeType : null;
                if (mimeType == null) {
                    // With an empty string in place of null, the equals checks below can run
                    // without a null check.
                    mimeType = "";
                }
                Objects.toString(firstCue.text);
                // Only the first cue decides between the bitmap path and the text path.
                boolean hasBitmap = firstCue.bitmap != null;
                boolean hasText = firstCue.text != null;
                if (hasBitmap) {
                    ArrayList cropped = new ArrayList();
                    ListIterator iterator = cues.listIterator(0);
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        if (index < 0) {
                            yw0.i0();
                            throw null;
                        }
                        Cue cue = (Cue) next;
                        Bitmap rawBitmap = cue.bitmap;
                        TrimmedCueBitmap trimmed = null;
                        Bitmap croppedBitmap;
                        // Each cue bitmap is cropped to its visible pixels, and a bitmap with none
                        // is dropped. Its position is cue.line, or the cue's list index when line
                        // is infinite or NaN; for example, the third cue with a NaN line gets 2.0.
                        if (rawBitmap != null && (croppedBitmap = this.cropBitmap(rawBitmap)) != null) {
                            float p = cue.line;
                            Float positionValue = p;
                            float pos2 = !Float.isInfinite(positionValue) && !Float.isNaN(positionValue) ? positionValue.floatValue() : (float) index;
                            trimmed = new TrimmedCueBitmap(croppedBitmap, pos2);
                        }
                        if (trimmed != null) {
                            cropped.add(trimmed);
                        }

                        index++;
                    }
                    Bitmap stitched;
                    if (cropped.isEmpty()) {
                        stitched = null;
                    } else {
                        // The crops are ordered once with SortComparator(25), and that same order
                        // drives the width, height and drawing passes.
                        Iterable sortedCues = (Iterable) xw0.Y0(cropped, new SortComparator(25));
                        Iterator widthIterator = sortedCues.iterator();
                        if (!widthIterator.hasNext()) {
                            throw new NoSuchElementException();
                        }
                        // The canvas is as wide as the widest crop and as tall as all crops
                        // stacked. For example, crops of 300×40 then 200×30 give a 300×70 canvas,
                        // with the second drawn at x=50, y=40.
                        int maxW = ((TrimmedCueBitmap) widthIterator.next()).bitmap.getWidth();
                        while (widthIterator.hasNext()) {
                            int w = ((TrimmedCueBitmap) widthIterator.next()).bitmap.getWidth();
                            if (maxW < w) {
                                maxW = w;
                            }
                        }

                        Iterator totalHeightIterator = sortedCues.iterator();
                        int totalHeight = 0;
                        while (totalHeightIterator.hasNext()) {
                            TrimmedCueBitmap totalHeightCue = (TrimmedCueBitmap) totalHeightIterator.next();
                            totalHeight += totalHeightCue.bitmap.getHeight();
                        }

                        int width = maxW;
                        int height = totalHeight;
                        Bitmap canvasBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(canvasBitmap);
                        Iterator drawIterator = sortedCues.iterator();
                        int drawY = 0;
                        while (drawIterator.hasNext()) {
                            TrimmedCueBitmap drawCue = (TrimmedCueBitmap) drawIterator.next();
                            int drawX = (width - drawCue.bitmap.getWidth()) / 2;
                            canvas.drawBitmap(drawCue.bitmap, (float) drawX, (float) drawY, null);
                            drawY += drawCue.bitmap.getHeight();
                        }
                        // The stack is cropped again to trim the margins left by centring; if that
                        // finds no visible pixels, the uncropped canvas is kept.
                        stitched = this.cropBitmap(canvasBitmap);
                        if (stitched == null) {
                            stitched = canvasBitmap;
                        }
                    }
                    if (stitched != null) {
                        String extension;
                        // Only DVB, PGS and text/x-unknown go through mimeToExtension, and
                        // text/x-unknown comes back as "text". Every other bitmap format is
                        // labelled "dvb".
                        if (mimeType.equals("application/dvbsubs")
                                || mimeType.equals("application/pgs")
                                || mimeType.equals("text/x-unknown")) {
                            extension = mimeToExtension(mimeType);
                        } else {
                            extension = "dvb";
                        }
                        String finalExtension = extension;
                        // Cancelling both jobs first leaves one render in flight for the newest
                        // cues and drops any hide scheduled for earlier ones.
                        Job existingRender = this.renderJob;
                        if (existingRender != null) {
                            existingRender.cancel(null);
                        }
                        Job existingHide = this.hideJob;
                        if (existingHide != null) {
                            existingHide.cancel(null);
                        }
                        long renderId = this.sequence.incrementAndGet();
                        b02 defaults = b02.a;
                        // The lambda gets the language, extension, stacked bitmap and render id,
                        // with 2 as its last number; the text path below passes 3.
                        this.renderJob = kk4.y(this.scope, fq1.v, null, new SubtitleTranslationLambda(this, language, finalExtension, stitched, renderId, null, 2), 2);
                    }
                } else if (hasText
                        || mimeType.equals("application/cea-608")
                        || mimeType.equals("application/cea-708")
                        || mimeType.equals("application/x-subrip")
                        || mimeType.equals("text/vtt")
                        || mimeType.equals("application/x-mp4-vtt")
                        || mimeType.equals("text/x-ssa")
                        || mimeType.equals("application/x-media3-cues")) {
                    // This path runs when the first cue has text or the track's MIME type is one
                    // of the listed text formats. Each cue's text goes through cw7.D0, empty
                    // results are dropped, and the rest are joined with newlines.
                    ArrayList textParts = new ArrayList();
                    ListIterator textIterator = cues.listIterator(0);
                    while (textIterator.hasNext()) {
                        CharSequence textCue = ((Cue) textIterator.next()).text;
                        String textValue = null;
                        String normalized = textCue != null ? textCue.toString() : null;
                        if (normalized != null) {
                            textValue = cw7.D0(normalized).toString();
                        }
                        if (textValue != null && textValue.length() != 0) {
                            textParts.add(textValue);
                        }
                    }
                    String fullText = xw0.I0(textParts, "\n", null, null, null, 62);
                    // If no cue gave usable text, nothing is sent and no hide is scheduled either.
                    if (fullText.length() > 0) {
                        String extension2 = mimeToExtension(mimeType);
                        Job existingRender = this.renderJob;
                        if (existingRender != null) {
                            existingRender.cancel(null);
                        }
                        Job existingHide = this.hideJob;
                        if (existingHide != null) {
                            existingHide.cancel(null);
                        }
                        long renderId = this.sequence.incrementAndGet();
                        b02 defaults = b02.a;
                        this.renderJob = kk4.y(this.scope, fq1.v, null, new SubtitleTranslationLambda(this, language, extension2, fullText, renderId, null, 3), 2);
                    }
                } else {
                    // A cue set that is neither bitmap nor recognised text is treated like an
                    // empty cue list.
                    this.hideAfterDelay();
                }
            }
        }
    }

    /**
     * The pending hide is cancelled first, so at most one is scheduled. For example, if
     * lastHideTime was 1000 ms ago, delayMillis is 2000 and a DelayedTask2 waits that long. If
     * lastHideTime is 0 or the window has passed, onClear runs now and the window resets to 0.
     */
    public final void hideAfterDelay() {
        Job existingHide = this.hideJob;
        if (existingHide != null) {
            existingHide.cancel(null);
        }
        long now = System.currentTimeMillis();
        long delayMillis = 3000L - (now - this.lastHideTime);
        if (delayMillis > 0L && this.lastHideTime > 0L) {
            this.hideJob = kk4.y(this.scope, null, null, new DelayedTask2(delayMillis, this, null, 2), 3);
        } else {
            this.onClear.invoke(null);
            this.lastHideTime = 0L;
        }
    }

    // Crops to the bounding box of pixels with alpha above 16; null when there are none.
    public final Bitmap cropBitmap(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // All pixels are read in one call into a width*height int array.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);

        int minX = width;
        int minY = height;
        // The bounds start inverted so the first visible pixel sets all four. If no pixel passes,
        // maxX stays -1 and the check below returns null.
        int maxX = -1;
        int maxY = -1;
        for (int row = 0; row < height; ++row) {
            int rowOffset = row * width;

            for (int col = 0; col < width; ++col) {
                int color = pixels[rowOffset + col];
                // The top byte of an ARGB int is alpha, so only pixels with alpha 17 to 255 count
                // as visible.
                int alpha = color >>> 24 & 255;
                if (alpha > 16) {
                    if (col < minX) {
                        minX = col;
                    }
                    if (row < minY) {
                        minY = row;
                    }
                    if (col > maxX) {
                        maxX = col;
                    }
                    if (row > maxY) {
                        maxY = row;
                    }
                }
            }
        }
        if (maxX >= minX && maxY >= minY) {
            // The bounds are inclusive, hence the +1: visible columns 10 through 19 give width 10.
            // After the check above the size is already at least 1, and the clamps keep
            // createBitmap's size positive regardless.
            int targetWidth = maxX - minX + 1;
            int targetHeight = maxY - minY + 1;

            width = targetWidth;
            height = targetHeight;
            if (targetWidth < 1) {
                width = 1;
            }
            if (height < 1) {
                height = 1;
            }
            return Bitmap.createBitmap(bitmap, minX, minY, width, height);
        }
        return null;
    }
}
