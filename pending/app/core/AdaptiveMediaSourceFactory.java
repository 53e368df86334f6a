package app.core;

import android.content.Context;
import android.net.Uri;

import androidx.media3.exoplayer.hls.HlsMediaSource$Factory;

import java.util.Locale;
import java.util.Objects;

/**
 * Media source factory that detects HLS content from the MIME type or the URI and hands it to an
 * HLS factory; everything else goes to the fallback factory.
 * <p>
 * When the duration provider returns a positive value, factories built for that value are used
 * and cached until the value changes.
 */
public final class AdaptiveMediaSourceFactory implements yq4 {

    public final HttpDataSourceFactory httpDataSourceFactory;
    public final DataSourceFactory dataSourceFactory;
    public final HlsMediaSource$Factory defaultHlsFactory;
    public final ProgressiveFactory defaultFallbackFactory;

    public final Callback durationProvider;

    public long cachedDurationMs;
    public HlsMediaSource$Factory cachedHlsFactory;
    public ProgressiveFactory cachedFallbackFactory;

    /**
     * extractorsFactory goes only to the default fallback factory, and hlsExtractorFactory only to
     * the default HLS factory. Both are used while the duration is not positive.
     */
    public AdaptiveMediaSourceFactory(Context context, zu7 extractorsFactory, ExtractorFactory hlsExtractorFactory) {
        this.durationProvider = new ob5(12);
        this.httpDataSourceFactory = new HttpDataSourceFactory(context, 7);
        this.dataSourceFactory = new DataSourceFactory(httpDataSourceFactory, 15);

        HlsMediaSource$Factory hlsFactory = new HlsMediaSource$Factory(httpDataSourceFactory);
        hlsFactory.b = hlsExtractorFactory;
        this.defaultHlsFactory = hlsFactory;
        this.defaultFallbackFactory = new ProgressiveFactory(dataSourceFactory, extractorsFactory);
        // -1 is never a positive duration, so the first positive value from durationProvider
        // always builds the cached factories.
        this.cachedDurationMs = -1L;
    }

    @Override
    public final MediaSourceBase a(sn4 mediaItem) {
        gk3.w(mediaItem, "mediaItem");
        // 0: DASH, 1: SmoothStreaming, 2: HLS, 4: other
        int contentType = 4;
        on4 config = mediaItem.b;
        if (config != null) {
            Uri uri = config.a;
            gk3.v(uri, "uri");
            String mimeType = config.b;
            // When a MIME type is set, it alone decides the type and the URI is not examined. A
            // MIME type that matches none of these checks leaves the type as 4.
            if (mimeType != null) {
                if (cw7.L(mimeType, "mpegurl", true)
                        || cw7.L(mimeType, "x-mpegurl", true)) {
                    contentType = 2;
                } else if (!cw7.L(mimeType, "dash+xml", true)) {
                    if (cw7.L(mimeType, "ss+xml", true)) {
                        contentType = 1;
                    }
                } else {
                    contentType = 0;
                }
            } else {
                // The path is checked in order: HLS extensions, then .mpd, then .ism or .isml. The
                // query is consulted last and can only mark the item as HLS.
                String path = uri.getPath();
                if (path != null) {
                    Locale locale = Locale.ROOT;
                    String lowerPath = path.toLowerCase(locale);
                    gk3.v(lowerPath, "toLowerCase(...)");
                    if (jw7.y(lowerPath, ".m3u8", false)
                            || jw7.y(lowerPath, ".m3u", false)) {
                        contentType = 2;
                    } else if (!jw7.y(lowerPath, ".mpd", false)) {
                        if (!jw7.y(lowerPath, ".ism", false)
                                && !jw7.y(lowerPath, ".isml", false)) {
                            String query = uri.getQuery();
                            String lowerQuery;
                            if (query != null) {
                                lowerQuery = query.toLowerCase(locale);
                                gk3.v(lowerQuery, "toLowerCase(...)");
                            } else {
                                // A missing query is replaced so the same checks below can run
                                // without a null case.
                                lowerQuery = "";
                            }
                            if (cw7.L(lowerQuery, "m3u8", false)
                                    || cw7.L(lowerQuery, "hls", false)) {
                                contentType = 2;
                            }
                        } else {
                            contentType = 1;
                        }
                    } else {
                        contentType = 0;
                    }
                }
            }
        }
        // The duration is read again on every call, so a change takes effect on the next media
        // item.
        long durationMs = ((Number) this.durationProvider.invoke()).longValue();
        Objects.toString(config != null ? config.a : null);

        HlsMediaSource$Factory hlsFactory;
        ProgressiveFactory fallbackFactory;

        KeyValuePair pair;
        // A zero or negative duration uses the default factories built in the constructor.
        if (durationMs > 0) {
            // Factories are rebuilt only when the duration changes. For example, durations 5000,
            // 5000 and 7000 build them twice and reuse them once.
            if (durationMs != this.cachedDurationMs) {
                ExtractorFactory customHlsExtractors = new ExtractorFactory(3, durationMs);
                zu7 customFallbackExtractors = new zu7(3, durationMs);
                HttpDataSourceFactory httpFactory = this.httpDataSourceFactory;
                HlsMediaSource$Factory hlsFactory2 = new HlsMediaSource$Factory(httpFactory);
                hlsFactory2.b = customHlsExtractors;
                this.cachedHlsFactory = hlsFactory2;
                DataSourceFactory dataFactory = this.dataSourceFactory;
                this.cachedFallbackFactory = new ProgressiveFactory(dataFactory, customFallbackExtractors);
                this.cachedDurationMs = durationMs;
            }

            HlsMediaSource$Factory cachedHls = this.cachedHlsFactory;
            gk3.r(cachedHls);
            ProgressiveFactory cachedFallback = this.cachedFallbackFactory;
            gk3.r(cachedFallback);

            pair = new KeyValuePair(cachedHls, cachedFallback);
        } else {
            HlsMediaSource$Factory defaultHls = this.defaultHlsFactory;
            ProgressiveFactory defaultFallback = this.defaultFallbackFactory;
            pair = new KeyValuePair(defaultHls, defaultFallback);
        }

        hlsFactory = (HlsMediaSource$Factory) pair.v;
        fallbackFactory = (ProgressiveFactory) pair.w;

        MediaSourceBase mediaSource;
        // Only type 2 goes to the HLS factory. DASH (0), SmoothStreaming (1) and other (4) all use
        // the fallback factory.
        if (contentType == 2) {
            mediaSource = hlsFactory.a(mediaItem);
        } else {
            mediaSource = fallbackFactory.a(mediaItem);
            gk3.r(mediaSource);
        }
        return mediaSource;
    }
}
