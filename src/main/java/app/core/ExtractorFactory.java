/*
 * Builds the media3 extractor for each HLS segment. It chooses from the lowercased URI path and
 * the format's sample MIME type among a WebVTT extractor, an ADTS or AC-3 audio extractor and an
 * HLS-mode transport-stream extractor. Every choice is wrapped in a BundledHlsMediaChunkExtractor
 * with the segment's format and timestamp adjuster. The caption-track factory built in the
 * constructor is shared by each transport-stream extractor this instance creates.
 */
package app.core;

import android.net.Uri;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import androidx.media3.common.Format;
import androidx.media3.common.util.TimestampAdjuster;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.hls.BundledHlsMediaChunkExtractor;
import androidx.media3.exoplayer.hls.HlsExtractorFactory;
import androidx.media3.exoplayer.hls.WebvttExtractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.text.DefaultSubtitleParserFactory;
import androidx.media3.extractor.ts.Ac3Extractor;
import androidx.media3.extractor.ts.AdtsExtractor;
import androidx.media3.extractor.ts.DefaultTsPayloadReaderFactory;
import androidx.media3.extractor.ts.TsExtractor;

public final class ExtractorFactory implements HlsExtractorFactory {
    public final Cea608TrackFactory cache;

    public ExtractorFactory(int flags, long value) {
        // The 4 bit of flags forces the stored value to 0. Flags 4 with value 500 stores 0, while
        // flags 1 with value 500 stores 500.
        long resolvedValue = (flags & 4) != 0 ? 0L : value;
        this.cache = new Cea608TrackFactory(new DefaultTsPayloadReaderFactory(41, Cea608TrackFactory.formats), resolvedValue);
    }

    @Override
    public final BundledHlsMediaChunkExtractor createExtractor(Uri uri, Format format, List<Format> muxedFormats, TimestampAdjuster timestampAdjuster, Map<String, List<String>> responseHeaders, ExtractorInput drmData, PlayerId playerId) {
        gk3.w(uri, "uri");
        gk3.w(format, "format");
        String str = format.sampleMimeType;
        gk3.w(timestampAdjuster, "timestampAdjuster");
        gk3.w(responseHeaders, "responseHeaders");
        gk3.w(playerId, "playerId");
        uri.toString();
        String path = uri.getPath();
        if (path == null) {
            path = "";
        } else {
            // Locale.ROOT keeps lowercasing independent of the device locale, so the suffix checks
            // behave the same everywhere. A null path becomes an empty string instead.
            path = path.toLowerCase(Locale.ROOT);
            gk3.v(path, "toLowerCase(...)");
        }
        if (StringUtils2.endsWith(path, "", false) || StringUtils2.endsWith(path, "", false) || gk3.e(str, "")) {
            return new BundledHlsMediaChunkExtractor(new WebvttExtractor(format.language, timestampAdjuster, new DefaultSubtitleParserFactory(), false), format, timestampAdjuster);
        } else if (StringUtils2.endsWith(path, "", false) || StringUtils2.endsWith(path, "", false) || (str != null && StringUtils2.startsWith(str, "audio/", false) && !StringUtils.contains(str, "video", false))) {
            // audio/aac takes the ADTS extractor and audio/ac3 the AC-3 extractor, and each is
            // also reachable by a path suffix. Any other match in this branch falls back to the
            // transport-stream extractor.
            return new BundledHlsMediaChunkExtractor(StringUtils2.endsWith(path, "", false) || gk3.e(str, "audio/aac") ? new AdtsExtractor(0) : StringUtils2.endsWith(path, "", false) || gk3.e(str, "audio/ac3") ? new Ac3Extractor() : new TsExtractor(TsExtractor.MODE_HLS, 0, new DefaultSubtitleParserFactory(), timestampAdjuster, this.cache, TsExtractor.DEFAULT_TIMESTAMP_SEARCH_BYTES), format, timestampAdjuster);
        } else {
            return new BundledHlsMediaChunkExtractor(new TsExtractor(TsExtractor.MODE_HLS, 0, new DefaultSubtitleParserFactory(), timestampAdjuster, this.cache, TsExtractor.DEFAULT_TIMESTAMP_SEARCH_BYTES), format, timestampAdjuster);
        }
    }
}
