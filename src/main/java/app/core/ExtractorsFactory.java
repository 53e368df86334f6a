package app.core;

import androidx.media3.common.util.TimestampAdjuster;
import androidx.media3.extractor.DefaultExtractorsFactory;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.text.DefaultSubtitleParserFactory;
import androidx.media3.extractor.ts.DefaultTsPayloadReaderFactory;
import androidx.media3.extractor.ts.TsExtractor;

/**
 * The extractors of progressive streams: media3's defaults, with the MPEG-TS extractor reading its
 * elementary streams through the teletext-aware payload reader factory, as the HLS extractor
 * factory (ExtractorFactory) does. Flag 4 drops the subtitle time offset, like there.
 */
public final class ExtractorsFactory implements androidx.media3.extractor.ExtractorsFactory {
    public final Cea608TrackFactory cache;

    public ExtractorsFactory(int flags, long value) {
        long resolvedValue = (flags & 4) != 0 ? 0L : value;
        this.cache = new Cea608TrackFactory(new DefaultTsPayloadReaderFactory(41, Cea608TrackFactory.formats), resolvedValue);
    }

    @Override
    public final Extractor[] createExtractors() {
        Extractor[] extractors = new DefaultExtractorsFactory().createExtractors();
        for (int i = 0; i < extractors.length; i++) {
            if (extractors[i] instanceof TsExtractor) {
                extractors[i] = new TsExtractor(TsExtractor.MODE_SINGLE_PMT, 0, new DefaultSubtitleParserFactory(), new TimestampAdjuster(0), this.cache, TsExtractor.DEFAULT_TIMESTAMP_SEARCH_BYTES);
            }
        }
        return extractors;
    }
}
