/*
 * Builds one MediaSource per MediaItem in two steps. First, a content type is derived from the
 * item's MIME type, or, when that is null, from its URI path and query. Then a pair of HLS and
 * progressive factories is chosen from the value of durationProvider. Only type 2 reaches the HLS
 * factory; every other type, DASH and SmoothStreaming included, goes to the progressive factory.
 * Factories made for a positive duration are kept in the cached fields together with
 * cachedDurationMs, and are rebuilt only when a different duration comes back.
 */
package app.core;

import android.content.Context;
import android.net.Uri;

import androidx.media3.common.MediaItem;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.exoplayer.drm.DrmSessionManagerProvider;
import androidx.media3.exoplayer.hls.HlsMediaSource;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;

import java.util.Locale;
import java.util.Objects;

/**
 * Media source factory that detects HLS content from the MIME type or the URI and hands it to an
 * HLS factory; everything else goes to the fallback factory.
 * <p>
 * When the duration provider returns a positive value, factories built for that value are used
 * and cached until the value changes.
 */
public final class AdaptiveMediaSourceFactory implements MediaSource.Factory {

    /**
     * The shared upstream for the HLS factories, which dataSourceFactory wraps for the progressive
     * ones.
     */
    public final DefaultDataSource.Factory httpDataSourceFactory;
    public final DataSourceFactory dataSourceFactory;
    public final HlsMediaSource.Factory defaultHlsFactory;
    public final ProgressiveMediaSource.Factory defaultFallbackFactory;

    public final Callback durationProvider;

    /**
     * The duration the cached factories were built for; it stays -1 until the first positive
     * duration, so it never matches a real one.
     */
    public long cachedDurationMs;
    public HlsMediaSource.Factory cachedHlsFactory;
    public ProgressiveMediaSource.Factory cachedFallbackFactory;

    public AdaptiveMediaSourceFactory(Context context, ExtractorsFactory extractorsFactory, ExtractorFactory hlsExtractorFactory) {
        // No duration provider is given, so the default factories serve every item.
        this.durationProvider = () -> 0L;
        this.httpDataSourceFactory = new DefaultDataSource.Factory(context);
        this.dataSourceFactory = new DataSourceFactory(httpDataSourceFactory, 15);

        HlsMediaSource.Factory hlsFactory = new HlsMediaSource.Factory(httpDataSourceFactory);
        hlsFactory.setExtractorFactory(hlsExtractorFactory);
        this.defaultHlsFactory = hlsFactory;
        this.defaultFallbackFactory = new ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory);
        this.cachedDurationMs = -1L;
    }

    @Override
    public final MediaSource createMediaSource(MediaItem mediaItem) {
        gk3.w(mediaItem, "mediaItem");
        // 0: DASH, 1: SmoothStreaming, 2: HLS, 4: other
        int contentType = 4;
        MediaItem.LocalConfiguration config = mediaItem.localConfiguration;
        if (config != null) {
            Uri uri = config.uri;
            gk3.v(uri, "uri");
            String mimeType = config.mimeType;
            // A non-null MIME type decides on its own: if it matches none of the checks, the type
            // stays 4 and the URI is never examined. The mpegurl checks run first, then dash+xml,
            // then ss+xml.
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
                String path = uri.getPath();
                if (path != null) {
                    Locale locale = Locale.ROOT;
                    // Lowercasing with Locale.ROOT makes the extension checks independent of the
                    // device language. For example, a path ending in .ISM still lowers to .ism on
                    // a device set to Turkish.
                    String lowerPath = path.toLowerCase(locale);
                    gk3.v(lowerPath, "toLowerCase(...)");
                    if (StringUtils2.endsWith(lowerPath, ".m3u8", false)
                            || StringUtils2.endsWith(lowerPath, ".m3u", false)) {
                        contentType = 2;
                    } else if (!StringUtils2.endsWith(lowerPath, ".mpd", false)) {
                        if (!StringUtils2.endsWith(lowerPath, ".ism", false)
                                && !StringUtils2.endsWith(lowerPath, ".isml", false)) {
                            // The query is consulted only when the path matched none of the
                            // extensions. A missing query is checked as an empty string rather
                            // than skipped.
                            String query = uri.getQuery();
                            String lowerQuery;
                            if (query != null) {
                                lowerQuery = query.toLowerCase(locale);
                                gk3.v(lowerQuery, "toLowerCase(...)");
                            } else {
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
        // Called once per item. With the constructor's provider the result is always 0, so the
        // default pair is chosen.
        long durationMs = ((Number) this.durationProvider.invoke()).longValue();
        Objects.toString(config != null ? config.uri : null);

        HlsMediaSource.Factory hlsFactory;
        ProgressiveMediaSource.Factory fallbackFactory;

        KeyValuePair pair;
        if (durationMs > 0) {
            // A repeated duration reuses the cached pair: 5000 followed by 5000 builds once, while
            // a later 7000 replaces both factories and the cache key together.
            if (durationMs != this.cachedDurationMs) {
                ExtractorFactory customHlsExtractors = new ExtractorFactory(3, durationMs);
                ExtractorsFactory customFallbackExtractors = new ExtractorsFactory(3, durationMs);
                DefaultDataSource.Factory httpFactory = this.httpDataSourceFactory;
                HlsMediaSource.Factory hlsFactory2 = new HlsMediaSource.Factory(httpFactory);
                hlsFactory2.setExtractorFactory(customHlsExtractors);
                this.cachedHlsFactory = hlsFactory2;
                DataSourceFactory dataFactory = this.dataSourceFactory;
                this.cachedFallbackFactory = new ProgressiveMediaSource.Factory(dataFactory, customFallbackExtractors);
                this.cachedDurationMs = durationMs;
            }

            HlsMediaSource.Factory cachedHls = this.cachedHlsFactory;
            gk3.r(cachedHls);
            ProgressiveMediaSource.Factory cachedFallback = this.cachedFallbackFactory;
            gk3.r(cachedFallback);

            // The pair only carries the two chosen factories to the selection below.
            pair = new KeyValuePair(cachedHls, cachedFallback);
        } else {
            HlsMediaSource.Factory defaultHls = this.defaultHlsFactory;
            ProgressiveMediaSource.Factory defaultFallback = this.defaultFallbackFactory;
            pair = new KeyValuePair(defaultHls, defaultFallback);
        }

        hlsFactory = (HlsMediaSource.Factory) pair.first;
        fallbackFactory = (ProgressiveMediaSource.Factory) pair.second;

        MediaSource mediaSource;
        if (contentType == 2) {
            mediaSource = hlsFactory.createMediaSource(mediaItem);
        } else {
            mediaSource = fallbackFactory.createMediaSource(mediaItem);
            gk3.r(mediaSource);
        }
        return mediaSource;
    }

    /** DRM goes to both factories. */
    @Override
    public final MediaSource.Factory setDrmSessionManagerProvider(DrmSessionManagerProvider drmSessionManagerProvider) {
        this.defaultHlsFactory.setDrmSessionManagerProvider(drmSessionManagerProvider);
        this.defaultFallbackFactory.setDrmSessionManagerProvider(drmSessionManagerProvider);
        return this;
    }

    /** The load error policy goes to both factories. */
    @Override
    public final MediaSource.Factory setLoadErrorHandlingPolicy(LoadErrorHandlingPolicy loadErrorHandlingPolicy) {
        this.defaultHlsFactory.setLoadErrorHandlingPolicy(loadErrorHandlingPolicy);
        this.defaultFallbackFactory.setLoadErrorHandlingPolicy(loadErrorHandlingPolicy);
        return this;
    }

    /** HLS and the progressive formats (type 4, "other"). */
    @Override
    public final int[] getSupportedTypes() {
        return new int[]{2, 4};
    }
}
