package app.core;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

/** Lifecycle helpers under an obfuscated name: q is a view model's viewModelScope. */
public class nj9 {
    public nj9() {
    }

    public static CoroutineScope q(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /** Reports the required fields that a decoded value lacks (kotlinx throwMissingFieldException). */
    public static void C(int seen, int goldenMask, kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    // A SidebarMenu icon whose path is not in the first commit (a placeholder).
    public static be3 o() {
        return IconCache.placeholder("Sidebar.Live", false);
    }

    // The emoji text helper's all-caps (z) and enabled (A) switches; the base does
    // nothing (emoji2's HelperInternal), s61 hands them on to the real EmojiTextViewHelper.
    public void z(boolean allCaps) {
    }

    public void A(boolean enabled) {
    }

    // Compose's colour-stop helpers of its gradient shaders (RadialGradientBrush).
    // Colours are Compose Colors (boxed) or packed colour longs.

    /** Rejects colours and stops that don't pair up (validateColorStops). */
    public static void H(java.util.List colors, java.util.List stops) {
        if (stops == null) {
            if (colors.size() < 2) {
                throw new IllegalArgumentException("colors must have length of at least 2 if colorStops is omitted.");
            }
        } else if (colors.size() != stops.size()) {
            throw new IllegalArgumentException("colors and colorStops arguments must have equal length.");
        }
    }

    /** How many inner colours are fully transparent; 0 from API 26, where Android blends them itself. */
    public static int h(java.util.List colors) {
        if (android.os.Build.VERSION.SDK_INT >= 26) {
            return 0;
        }
        int result = 0;
        for (int i = 1; i < colors.size() - 1; i++) {
            if (colorAlpha(colors.get(i)) == 0.0f) {
                result++;
            }
        }
        return result;
    }

    /** The colours as ARGB ints; below API 26 each transparent colour becomes its neighbours' colours at alpha 0. */
    public static int[] u(int transparentCount, java.util.List colors) {
        if (android.os.Build.VERSION.SDK_INT >= 26) {
            int[] values = new int[colors.size()];
            for (int i = 0; i < values.length; i++) {
                values[i] = colorArgb(colors.get(i));
            }
            return values;
        }
        int[] values = new int[colors.size() + transparentCount];
        int index = 0;
        int lastIndex = colors.size() - 1;
        for (int i = 0; i < colors.size(); i++) {
            Object color = colors.get(i);
            if (colorAlpha(color) == 0.0f) {
                if (i == 0) {
                    values[index++] = colorArgb(colors.get(1)) & 0x00FFFFFF;
                } else if (i == lastIndex) {
                    values[index++] = colorArgb(colors.get(i - 1)) & 0x00FFFFFF;
                } else {
                    values[index++] = colorArgb(colors.get(i - 1)) & 0x00FFFFFF;
                    values[index++] = colorArgb(colors.get(i + 1)) & 0x00FFFFFF;
                }
            } else {
                values[index++] = colorArgb(color);
            }
        }
        return values;
    }

    /** The stops to go with u's colours: a transparent colour's stop is repeated; none given means evenly spread. */
    public static float[] v(int transparentCount, java.util.List stops, java.util.List colors) {
        if (transparentCount == 0) {
            if (stops == null) {
                return null;
            }
            float[] values = new float[stops.size()];
            for (int i = 0; i < values.length; i++) {
                values[i] = ((Number) stops.get(i)).floatValue();
            }
            return values;
        }
        int lastIndex = colors.size() - 1;
        float[] values = new float[colors.size() + transparentCount];
        values[0] = stops != null ? ((Number) stops.get(0)).floatValue() : 0.0f;
        int index = 1;
        for (int i = 1; i < lastIndex; i++) {
            float stop = stops != null ? ((Number) stops.get(i)).floatValue() : (float) i / lastIndex;
            values[index++] = stop;
            if (colorAlpha(colors.get(i)) == 0.0f) {
                values[index++] = stop;
            }
        }
        values[index] = stops != null ? ((Number) stops.get(lastIndex)).floatValue() : 1.0f;
        return values;
    }

    private static long colorBits(Object color) {
        return color instanceof Long ? (Long) color : (Long) KotlinCalls.callOn(color, "unbox-impl");
    }

    private static int colorArgb(Object color) {
        return e80.e0(colorBits(color));
    }

    private static float colorAlpha(Object color) {
        return (Float) KotlinCalls.call(androidx.compose.ui.graphics.Color.class, "getAlpha-impl", colorBits(color));
    }
}
