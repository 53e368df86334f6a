/*
 * Collects the settings for one image load in mutable fields and turns them into an ImageRequest
 * through build(). A builder starts either empty, with defaults from ImageFetcher.defaultOptions,
 * or as a copy of an existing request. Callers then set fields directly or through the setters at
 * the end before calling build(). build() resolves each unset value from the target view, the
 * context or the builder's ImageDefaults, so a null field here means not chosen rather than off.
 * eventListener, sizeResolverOverride and scaleOverride hold values carried over from a request
 * built for the same context, and setters that change the size or target clear them.
 */
package app.core;

import kotlin.collections.EmptyList;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import java.util.LinkedHashMap;
import java.util.List;

public final class ImageRequestBuilder {
    /**
     * Passed to the request. When the target is not a ViewTarget, it is also where the lifecycle
     * search starts and what ContextSizeResolver receives.
     */
    public final Context context;
    /**
     * Source of every value build() does not take from this builder, such as bitmapConfig,
     * allowRgb565, the three cache policies and the four ResultContexts.
     */
    public ImageDefaults defaults;
    public Object data;
    public ImageTarget target;
    public RequestListenerCallback lifecycle;
    public MemoryCacheKey memoryCacheKey;
    public String diskCacheKey;
    public TransitionFactory transitionFactory;
    public List transformations;
    public CrossfadeFactory crossfadeFactory;
    /**
     * Produces the request's ImageCache. It is final and left null by the empty constructor, in
     * which case build() uses DisposableFactory.empty.
     */
    public final PathBuilder sizeSource;
    /**
     * Final and null after the empty constructor, so build() then passes Parameters.empty; only a
     * builder copied from a request holds a map here.
     */
    public final LinkedHashMap parameters;
    public final boolean allowConversion;
    /**
     * Null means not chosen: build() then uses defaults.allowHardware, while the RequestExtras it
     * creates still records the null.
     */
    public Boolean allowHardware;
    public final boolean allowInexact;
    /**
     * Like parameters: null after the empty constructor, which gives Headers.empty in build().
     */
    public final HeadersBuilder headers;
    public Integer diskPolicy;
    public Integer networkPolicy;
    public MeasurePolicy sizeResolver;
    public ContentScale scale;
    /**
     * Carried over from a request built for the same context. When null, build() searches the
     * context chain for a lifecycle instead.
     */
    public Player2 eventListener;
    /**
     * Carried-over size resolver, consulted only when sizeResolver is null.
     */
    public MeasurePolicy sizeResolverOverride;
    /**
     * Carried-over scale, consulted only when scale is null.
     */
    public ContentScale scaleOverride;

    /**
     * Starts with no data, target or overrides, so build() later substitutes Logger4.nullData and
     * derives everything else. transformations starts as Kotlin's EmptyList rather than null.
     */
    public ImageRequestBuilder(final Context context) {
        super();
        this.context = context;
        this.defaults = ImageFetcher.defaultOptions;
        this.data = null;
        this.target = null;
        this.lifecycle = null;
        this.memoryCacheKey = null;
        this.diskCacheKey = null;
        this.transitionFactory = null;
        this.transformations = EmptyList.INSTANCE;
        this.crossfadeFactory = null;
        this.sizeSource = null;
        this.parameters = null;
        this.allowConversion = true;
        this.allowHardware = null;
        this.allowInexact = true;
        this.headers = null;
        this.diskPolicy = null;
        this.networkPolicy = null;
        this.sizeResolver = null;
        this.scale = null;
        this.eventListener = null;
        this.sizeResolverOverride = null;
        this.scaleOverride = null;
    }

    /**
     * Turns a request back into a builder. Values that build() may have filled from defaults
     * (transitionFactory, crossfadeFactory, allowHardware, sizeResolver, scale) are read from
     * imageRequest.extras. build() fills that record with the builder's raw, possibly null fields,
     * so a default is not carried forward as though it had been chosen. Parameters are rebuilt as
     * a mutable map from their entries, and headers are wrapped in a new HeadersBuilder.
     */
    public ImageRequestBuilder(final ImageRequest imageRequest, final Context context) {
        super();
        this.context = context;
        this.defaults = imageRequest.defaults;
        this.data = imageRequest.data;
        this.target = imageRequest.target;
        this.lifecycle = imageRequest.lifecycle;
        this.memoryCacheKey = imageRequest.memoryCacheKey;
        this.diskCacheKey = imageRequest.diskCacheKey;
        final RequestExtras extras = imageRequest.extras;
        this.transitionFactory = extras.transitionFactory;
        this.transformations = imageRequest.transformations;
        this.crossfadeFactory = extras.crossfadeFactory;
        this.sizeSource = imageRequest.cache.newBuilder();
        this.parameters = CollectionUtils.toMutableMap(imageRequest.parameters.entries);
        this.allowConversion = imageRequest.allowConversion;
        this.allowHardware = extras.allowHardware;
        this.allowInexact = imageRequest.allowInexact;
        this.headers = new HeadersBuilder(imageRequest.headers);
        this.diskPolicy = imageRequest.diskPolicy;
        this.networkPolicy = imageRequest.networkPolicy;
        this.sizeResolver = extras.sizeResolver;
        this.scale = extras.scale;
        // The carried-over values depend on the context: build() derives the lifecycle and,
        // without a view, the size from it. They are reused only when both requests share the very
        // same Context object and are dropped otherwise.
        if (imageRequest.context == context) {
            this.eventListener = imageRequest.eventListener;
            this.sizeResolverOverride = imageRequest.sizeResolverOverride;
            this.scaleOverride = imageRequest.scaleOverride;
        }
        else {
            this.eventListener = null;
            this.sizeResolverOverride = null;
            this.scaleOverride = null;
        }
    }

    /**
     * Produces the request by resolving each value in order. Explicit builder fields win, then
     * carried-over overrides, then values derived from the target view or context, and last the
     * defaults.
     */
    public final ImageRequest build() {
        Object data;
        // The request never receives null data; a missing value becomes Logger4.nullData.
        if ((data = this.data) == null) {
            data = Logger4.nullData;
        }
        final ImageTarget target = this.target;
        final RequestListenerCallback lifecycle = this.lifecycle;
        final MemoryCacheKey memoryCacheKey = this.memoryCacheKey;
        final String diskCacheKey = this.diskCacheKey;
        final ImageDefaults defaults = this.defaults;
        // There is no builder field for bitmapConfig, so it always comes from defaults.
        final Bitmap.Config bitmapConfig = defaults.bitmapConfig;
        TransitionFactory transitionFactory;
        if ((transitionFactory = this.transitionFactory) == null) {
            transitionFactory = defaults.transitionFactory;
        }
        final List transformations = this.transformations;
        CrossfadeFactory crossfadeFactory;
        if ((crossfadeFactory = this.crossfadeFactory) == null) {
            crossfadeFactory = defaults.crossfadeFactory;
        }
        final PathBuilder sizeSource = this.sizeSource;
        ImageCache cache = null;
        if (sizeSource != null) {
            cache = sizeSource.build();
        }
        if (cache == null) {
            cache = DisposableFactory.empty;
        }
        final LinkedHashMap parameters = this.parameters;
        Parameters requestParameters = null;
        if (parameters != null) {
            requestParameters = new Parameters(ComposeEffectsKt.toImmutableMap(parameters));
        }
        if (requestParameters == null) {
            requestParameters = Parameters.empty;
        }
        Boolean allowHardware;
        if ((allowHardware = this.allowHardware) == null) {
            allowHardware = this.defaults.allowHardware;
        }
        final boolean hardwareAllowed = allowHardware;
        // allowRgb565, the memory, disk and network cache policies and the four ResultContexts
        // likewise come only from defaults. The Integer fields diskPolicy and networkPolicy are
        // passed separately near the end.
        final ImageDefaults defaults2 = this.defaults;
        final boolean allowRgb565 = defaults2.allowRgb565;
        final CachePolicy memoryCachePolicy = defaults2.memoryCachePolicy;
        final CachePolicy diskCachePolicy = defaults2.diskCachePolicy;
        final CachePolicy networkCachePolicy = defaults2.networkCachePolicy;
        final ResultContext interceptorContext = defaults2.interceptorContext;
        final ResultContext fetcherContext = defaults2.fetcherContext;
        final ResultContext decoderContext = defaults2.decoderContext;
        final ResultContext transformationContext = defaults2.transformationContext;
        final Player2 eventListener = this.eventListener;
        final Context context = this.context;
        Player2 player2;
        // With no carried-over value, the search starts at the target view's context, or at the
        // builder context for other targets. It unwraps ContextWrapper layers until it meets an
        // ActivationEvent. Example: a wrapper around a base context that is an ActivationEvent is
        // unwrapped once, and lifecycle() of that base is used. A chain that ends in anything else
        // leaves null, which becomes GlobalLifecycle.instance.
        if (eventListener == null) {
            final ImageTarget target2 = this.target;
            Object baseContext;
            if (target2 instanceof ViewTarget) {
                baseContext = ((ViewTarget)target2).view.getContext();
            }
            else {
                baseContext = context;
            }
            while (true) {
                if (baseContext instanceof ActivationEvent) {
                    player2 = ((ActivationEvent)baseContext).lifecycle();
                    break;
                }
                if (baseContext instanceof ContextWrapper) {
                    baseContext = ((ContextWrapper)baseContext).getBaseContext();
                    continue;
                }
                player2 = null;
                break;
            }
            if (player2 == null) {
                player2 = GlobalLifecycle.instance;
            }
        }
        else {
            player2 = eventListener;
        }
        // Order: explicit sizeResolver, then sizeResolverOverride, then a derived resolver. For an
        // ImageView target with scale type CENTER or MATRIX, Android does not fit the drawable to
        // the view, so the original size is requested. Any other ImageView target is measured
        // through ViewSizeResolver, and a non-view target gets ContextSizeResolver.
        MeasurePolicy sizeResolver = this.sizeResolver;
        if (sizeResolver == null) {
            sizeResolver = this.sizeResolverOverride;
            if (sizeResolver == null) {
                final ImageTarget target3 = this.target;
                if (target3 instanceof ViewTarget) {
                    final ImageView view = ((ViewTarget)target3).view;
                    boolean originalSize = false;
                    if (view != null) {
                        final ImageView.ScaleType scaleType = view.getScaleType();
                        originalSize = scaleType == ImageView.ScaleType.CENTER || scaleType == ImageView.ScaleType.MATRIX;
                    }
                    if (originalSize) {
                        sizeResolver = new FixedSizeResolver(ImageSize.original);
                    }
                    else {
                        sizeResolver = new ViewSizeResolver(view);
                    }
                }
                else {
                    sizeResolver = new ContextSizeResolver(context);
                }
            }
        }
        // Order: explicit scale, then scaleOverride, then a value derived from a view. The view is
        // taken from the field this.sizeResolver when it is a ViewSizeResolver with a view, not
        // from the local resolved above. Otherwise the view comes from a ViewTarget, which covers
        // ImageView targets whose resolver was derived on this call.
        ContentScale scale = this.scale;
        if (scale == null && (scale = this.scaleOverride) == null) {
            final MeasurePolicy currentSizeResolver = this.sizeResolver;
            ViewSizeResolver viewSizeResolver;
            if (currentSizeResolver instanceof ViewSizeResolver) {
                viewSizeResolver = (ViewSizeResolver)currentSizeResolver;
            }
            else {
                viewSizeResolver = null;
            }
            View view;
            if (viewSizeResolver == null || (view = viewSizeResolver.view) == null) {
                final ImageTarget target4 = this.target;
                ViewTarget viewTarget;
                if (target4 instanceof ViewTarget) {
                    viewTarget = (ViewTarget)target4;
                }
                else {
                    viewTarget = null;
                }
                if (viewTarget != null) {
                    view = viewTarget.view;
                }
                else {
                    view = null;
                }
            }
            // FIT is kept for FIT_START, FIT_CENTER, FIT_END and CENTER_INSIDE, and for views that
            // are not ImageViews. Every other scale type, or a null scale type, gives FILL.
            scale = ContentScale.FIT;
            // Example: an ImageView with CENTER_CROP is not in the fitting set, so fits stays
            // false and the scale becomes FILL.
            if (view instanceof ImageView) {
                final ImageView imageView = (ImageView)view;
                final ImageView.ScaleType scaleType = imageView.getScaleType();
                boolean fits = false;
                if (scaleType != null) {
                    fits = (scaleType == ImageView.ScaleType.FIT_START || scaleType == ImageView.ScaleType.FIT_CENTER || scaleType == ImageView.ScaleType.FIT_END || scaleType == ImageView.ScaleType.CENTER_INSIDE);
                }
                if (!fits) {
                    scale = ContentScale.FILL;
                }
            }
        }
        final HeadersBuilder headers = this.headers;
        Headers requestHeaders = null;
        if (headers != null) {
            requestHeaders = new Headers(ComposeEffectsKt.toImmutableMap(headers.values));
        }
        if (requestHeaders == null) {
            requestHeaders = Headers.empty;
        }
        // Besides the resolved values, the request gets a RequestExtras holding the builder's raw
        // sizeResolver, scale, crossfadeFactory, transitionFactory and allowHardware, nulls
        // included. This is what the copy constructor reads back.
        return new ImageRequest(context, data, target, lifecycle, memoryCacheKey, diskCacheKey, bitmapConfig, transitionFactory, transformations, crossfadeFactory, cache, requestParameters, this.allowConversion, hardwareAllowed, allowRgb565, this.allowInexact, memoryCachePolicy, diskCachePolicy, networkCachePolicy, interceptorContext, fetcherContext, decoderContext, transformationContext, player2, sizeResolver, scale, requestHeaders, this.diskPolicy, this.networkPolicy, new RequestExtras(this.sizeResolver, this.scale, this.crossfadeFactory, this.transitionFactory, this.allowHardware), this.defaults);
    }

    /**
     * true stores a CrossfadeTransition with duration 100. false stores CrossfadeFactory.none
     * instead of null, so build() does not fall back to defaults.crossfadeFactory and crossfading
     * stays off.
     */
    public final void setCrossfade(final boolean b) {
        int duration;
        if (b) {
            duration = 100;
        }
        else {
            duration = 0;
        }
        CrossfadeFactory crossfadeFactory;
        if (duration > 0) {
            crossfadeFactory = new CrossfadeTransition(duration);
        }
        else {
            crossfadeFactory = CrossfadeFactory.none;
        }
        this.crossfadeFactory = crossfadeFactory;
    }

    /**
     * A null string clears the key, and any other string is wrapped in a MemoryCacheKey.
     */
    public final void setMemoryCacheKey(final String s) {
        MemoryCacheKey memoryCacheKey;
        if (s != null) {
            memoryCacheKey = new MemoryCacheKey(s);
        }
        else {
            memoryCacheKey = null;
        }
        this.memoryCacheKey = memoryCacheKey;
    }

    /**
     * Drops the values carried over from a copied request so that build() derives them again. The
     * setters that change the size or the target call it.
     */
    public final void resetResultState() {
        this.eventListener = null;
        this.sizeResolverOverride = null;
        this.scaleOverride = null;
    }

    /**
     * Width and height are each wrapped in a Dimension. The explicit resolver set here takes
     * precedence over any override, and the carried-over values are cleared because they were
     * resolved for the previous setup.
     */
    public final void size(final int width, final int height) {
        this.sizeResolver = new FixedSizeResolver(new ImageSize(new Dimension(width), new Dimension(height)));
        this.resetResultState();
    }

    /**
     * Replaces the target with a ViewTarget, which build() then uses for the lifecycle, size and
     * scale lookups. Carried-over values are cleared for the same reason.
     */
    public final void target(final ImageView imageView) {
        this.target = new ViewTarget(imageView);
        this.resetResultState();
    }
}
