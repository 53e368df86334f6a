package app.core;

/**
 * Material 3's SwitchColors under this name, from its sixteen colours in the constructor's order
 * (checked thumb, track, border, icon; unchecked thumb, track, border, icon; the same eight when
 * disabled).
 */
public final class FieldColors implements p21.Real {
    public final androidx.compose.material3.SwitchColors colors;

    public FieldColors(long checkedThumb, long checkedTrack, long checkedBorder, long checkedIcon, long uncheckedThumb, long uncheckedTrack,
            long uncheckedBorder, long uncheckedIcon, long disabledCheckedThumb, long disabledCheckedTrack, long disabledCheckedBorder,
            long disabledCheckedIcon, long disabledUncheckedThumb, long disabledUncheckedTrack, long disabledUncheckedBorder,
            long disabledUncheckedIcon) {
        try {
            Class<?>[] types = new Class<?>[17];
            java.util.Arrays.fill(types, long.class);
            types[16] = kotlin.jvm.internal.DefaultConstructorMarker.class;
            this.colors = androidx.compose.material3.SwitchColors.class.getConstructor(types).newInstance(checkedThumb, checkedTrack,
                    checkedBorder, checkedIcon, uncheckedThumb, uncheckedTrack, uncheckedBorder, uncheckedIcon, disabledCheckedThumb,
                    disabledCheckedTrack, disabledCheckedBorder, disabledCheckedIcon, disabledUncheckedThumb, disabledUncheckedTrack,
                    disabledUncheckedBorder, disabledUncheckedIcon, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Object real() {
        return this.colors;
    }
}
