/*
 * Immutable set of five playback values (position, duration, offset, gain and level) built from a
 * MediaParamsBuilder, with a round trip to and from an Android Bundle. toBundle writes only the
 * fields that differ from DEFAULT, and fromBundle fills absent keys from DEFAULT, so default
 * values survive the trip without being stored. toBuilder copies the values back out for editing.
 * equals and hashCode use all five fields.
 */
package app.core;

import android.os.Bundle;

public final class MediaParams {
    /**
     * Built from a fresh builder, so it holds the builder's initial values and is the baseline for
     * toBundle and fromBundle.
     */
    public static final MediaParams DEFAULT;
    public static final String FIELD_DURATION_US;
    public static final String FIELD_GAIN;
    public static final String FIELD_LEVEL;
    public static final String FIELD_OFFSET_US;
    public static final String FIELD_POSITION_US;
    public final long durationUs;
    public final float gain;
    public final float level;
    public final long offsetUs;
    public final long positionUs;

    static {
        // DEFAULT is created before the key strings are assigned; the constructor reads none of
        // them, so the order does not matter.
        MediaParamsBuilder builder = new MediaParamsBuilder();
        DEFAULT = new MediaParams(builder);
        String str = Constants.VERSION;
        // Keys are field indices written in base 36, so indices 0 to 4 give the strings "0" to
        // "4".
        FIELD_POSITION_US = Integer.toString(0, 36);
        FIELD_DURATION_US = Integer.toString(1, 36);
        FIELD_OFFSET_US = Integer.toString(2, 36);
        FIELD_GAIN = Integer.toString(3, 36);
        FIELD_LEVEL = Integer.toString(4, 36);
    }

    public MediaParams(MediaParamsBuilder builder) {
        long j = builder.positionUs;
        long j2 = builder.durationUs;
        long j3 = builder.offsetUs;
        float f = builder.gain;
        float f2 = builder.level;
        this.positionUs = j;
        this.durationUs = j2;
        this.offsetUs = j3;
        this.gain = f;
        this.level = f2;
    }

    public static MediaParams fromBundle(Bundle bundle) {
        MediaParamsBuilder builder = new MediaParamsBuilder();
        // Each getter falls back to DEFAULT's value when its key is missing, which matches
        // toBundle leaving default values out.
        MediaParams mediaParams = DEFAULT;
        builder.positionUs = bundle.getLong(FIELD_POSITION_US, mediaParams.positionUs);
        builder.durationUs = bundle.getLong(FIELD_DURATION_US, mediaParams.durationUs);
        builder.offsetUs = bundle.getLong(FIELD_OFFSET_US, mediaParams.offsetUs);
        builder.gain = bundle.getFloat(FIELD_GAIN, mediaParams.gain);
        builder.level = bundle.getFloat(FIELD_LEVEL, mediaParams.level);
        return new MediaParams(builder);
    }

    public final MediaParamsBuilder toBuilder() {
        // Copies all five fields, so passing the result to the MediaParams constructor gives an
        // object equal to this one.
        MediaParamsBuilder builder = new MediaParamsBuilder(0);
        builder.positionUs = this.positionUs;
        builder.durationUs = this.durationUs;
        builder.offsetUs = this.offsetUs;
        builder.gain = this.gain;
        builder.level = this.level;
        return builder;
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        long j = this.positionUs;
        MediaParams mediaParams = DEFAULT;
        // Comparing each field with DEFAULT means an all-default instance yields an empty Bundle,
        // and a NaN gain or level is always written because NaN != NaN.
        if (j != mediaParams.positionUs) {
            bundle.putLong(FIELD_POSITION_US, j);
        }
        long j2 = this.durationUs;
        if (j2 != mediaParams.durationUs) {
            bundle.putLong(FIELD_DURATION_US, j2);
        }
        long j3 = this.offsetUs;
        if (j3 != mediaParams.offsetUs) {
            bundle.putLong(FIELD_OFFSET_US, j3);
        }
        float f = this.gain;
        if (f != mediaParams.gain) {
            bundle.putFloat(FIELD_GAIN, f);
        }
        float f2 = this.level;
        if (f2 != mediaParams.level) {
            bundle.putFloat(FIELD_LEVEL, f2);
        }
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaParams)) {
            return false;
        }
        MediaParams mediaParams = (MediaParams) obj;
        // Floats are compared with ==, so 0.0f equals -0.0f and a NaN field makes two instances
        // unequal.
        return this.positionUs == mediaParams.positionUs && this.durationUs == mediaParams.durationUs && this.offsetUs == mediaParams.offsetUs && this.gain == mediaParams.gain && this.level == mediaParams.level;
    }

    @Override
    public final int hashCode() {
        long j = this.positionUs;
        long j2 = this.durationUs;
        long j3 = this.offsetUs;
        float f = this.gain;
        // Each long is folded as (int)(v ^ (v >>> 32)), so positionUs = 1L << 32 contributes 1;
        // zero floats hash as 0 rather than by their bits, so 0.0f and -0.0f, which equals treats
        // as the same, hash alike.
        int floatToIntBits = ((((int) (j ^ (j >>> 32)) * 31 + (int) (j2 ^ (j2 >>> 32))) * 31 + (int) ((j3 >>> 32) ^ j3)) * 31 + (f != 0.0f ? Float.floatToIntBits(f) : 0)) * 31;
        float f2 = this.level;
        return floatToIntBits + (f2 != 0.0f ? Float.floatToIntBits(f2) : 0);
    }
}
