/*
 * Holds every input of an image request as immutable fields and compares them field by field.
 * equals checks the fields in declaration order. It uses gk3.e for most object fields and == for
 * bitmapConfig, scaleSpec and the three cache policies, and it compares colorSpace only on API 26
 * and up. hashCode folds the same fields in the same order with a multiplier of 31.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.os.Build;

import java.util.Arrays;

import app.core.gk3;
import app.core.ma0;
import app.core.ox6;

public final class ImageRequestKey {
    public final Context context;
    public final Bitmap.Config bitmapConfig;
    public final ColorSpace colorSpace;
    public final ImageResultValue sourceSpec;
    public final ox6 scaleSpec;
    public final boolean allowHardware;
    public final boolean allowRgb565;
    public final boolean allowRemoteFetch;
    public final String cacheKey;
    public final HeaderMap headers;
    public final TargetSpec targetSpec;
    public final LifecycleRef lifecycle;
    public final ma0 memoryCachePolicy;
    public final ma0 diskCachePolicy;
    public final ma0 networkCachePolicy;

    public ImageRequestKey(
        Context context,
        Bitmap.Config bitmapConfig,
        ColorSpace colorSpace,
        ImageResultValue sourceSpec,
        ox6 scaleSpec,
        boolean allowHardware,
        boolean allowRgb565,
        boolean allowRemoteFetch,
        String cacheKey,
        HeaderMap headers,
        TargetSpec targetSpec,
        LifecycleRef lifecycle,
        ma0 memoryCachePolicy,
        ma0 diskCachePolicy,
        ma0 networkCachePolicy
    ) {
        this.context = context;
        this.bitmapConfig = bitmapConfig;
        this.colorSpace = colorSpace;
        this.sourceSpec = sourceSpec;
        this.scaleSpec = scaleSpec;
        this.allowHardware = allowHardware;
        this.allowRgb565 = allowRgb565;
        this.allowRemoteFetch = allowRemoteFetch;
        this.cacheKey = cacheKey;
        this.headers = headers;
        this.targetSpec = targetSpec;
        this.lifecycle = lifecycle;
        this.memoryCachePolicy = memoryCachePolicy;
        this.diskCachePolicy = diskCachePolicy;
        this.networkCachePolicy = networkCachePolicy;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ImageRequestKey)) return false;
        ImageRequestKey key = (ImageRequestKey) other;
        // The first mismatch returns false, so later fields are not examined.
        if (!gk3.e(context, key.context)) return false;
        if (bitmapConfig != key.bitmapConfig) return false;
        // ColorSpace was added in API 26.
        if (Build.VERSION.SDK_INT >= 26 && !gk3.e(colorSpace, key.colorSpace)) return false;
        if (!gk3.e(sourceSpec, key.sourceSpec)) return false;
        if (scaleSpec != key.scaleSpec) return false;
        if (allowHardware != key.allowHardware) return false;
        if (allowRgb565 != key.allowRgb565) return false;
        if (allowRemoteFetch != key.allowRemoteFetch) return false;
        if (!gk3.e(cacheKey, key.cacheKey)) return false;
        if (!gk3.e(headers, key.headers)) return false;
        if (!gk3.e(targetSpec, key.targetSpec)) return false;
        if (!gk3.e(lifecycle, key.lifecycle)) return false;
        if (memoryCachePolicy != key.memoryCachePolicy) return false;
        if (diskCachePolicy != key.diskCachePolicy) return false;
        if (networkCachePolicy != key.networkCachePolicy) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Every field except colorSpace and cacheKey is dereferenced without a null check, so each
        // must be non-null or hashCode throws NullPointerException; colorSpace and cacheKey count
        // as 0 when null.
        int result = context.hashCode() * 31;

        // Each step adds the next hash and multiplies by 31, so field order matters: with a
        // context hash of 1 and a bitmapConfig hash of 2, result goes to 31 and then to (2 + 31) *
        // 31 = 1023.
        result = (bitmapConfig.hashCode() + result) * 31;
        result = (result + (colorSpace != null ? colorSpace.hashCode() : 0)) * 31;
        result = (sourceSpec.hashCode() + result) * 31;
        // The three booleans enter through nested Integer31.mix calls, in the order hardware,
        // rgb565, remote fetch.
        result = Integer31.mix(Integer31.mix(Integer31.mix((scaleSpec.hashCode() + result) * 31, 31, allowHardware), 31, allowRgb565), 31, allowRemoteFetch);
        // Headers contribute Arrays.hashCode of namesAndValues, which depends on the array's
        // elements and their order rather than on the HeaderMap object itself.
        result = ((result + (cacheKey != null ? cacheKey.hashCode() : 0)) * 31 + Arrays.hashCode(headers.namesAndValues)) * 31;
        // targetSpec and lifecycle are hashed through their entries fields rather than through
        // their own hashCode.
        result = (targetSpec.entries.hashCode() + result) * 31;
        result = (lifecycle.entries.hashCode() + result) * 31;
        result = (memoryCachePolicy.hashCode() + result) * 31;
        result = (diskCachePolicy.hashCode() + result) * 31;

        // The last field is added without a final multiply by 31.
        return networkCachePolicy.hashCode() + result;
    }
}
