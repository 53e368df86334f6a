package app.core;

import androidx.media3.common.util.ParsableBitArray;

import android.graphics.Rect;

import java.util.Arrays;

public final class PaletteBitmapDecoder {
    public int[] pixelIndices;
    public final int[] palette = new int[4];
    public int selectedIndex = -1;
    public int lastIndex = -1;
    public boolean transparent;
    public boolean interlaced;
    public int width;
    public int height;
    public Rect clipBounds;

    public static int valueAt(int[] values, int index) {
        return (index < 0 || index >= values.length) ? values[0] : values[index];
    }

    public static int withAlpha(int color, int alpha) {
        // Example: alpha 15 gives 255 in the top byte and alpha 8 gives 136, while the low 24 bits
        // are kept.
        return color & 0xffffff | alpha * 17 << 24;
    }

    public final void decodeIndexed(ParsableBitArray bitReader, boolean evenLines, Rect rect, int[] pixels) {
        int width = rect.width();
        int height = rect.height();
        int line = evenLines ? 0 : 1;
        int index = line * width;
        int x = 0;
        while (true) {
            // A run is coded in 1 to 4 nibbles: the low two bits pick the color, the rest give the length.
            int limit = 1;
            int value = 0;
            int colorIndex;
            int runLength;
            while (true) {
                // Each nibble raises limit fourfold. One nibble of 4 to 15 gives runs 1 to 3; e.g.
                // 13 is color 1 with a run of 3. A value under 4 after four nibbles fills the rest
                // of the line.
                if (value >= limit || limit > 64) {
                    colorIndex = value & 3;
                    runLength = value < 4 ? width : value >> 2;
                    break;
                }
                if (bitReader.bitsLeft() < 4) {
                    colorIndex = -1;
                    runLength = 0;
                    break;
                }
                value = value << 4 | bitReader.readBits(4);
                limit <<= 2;
            }
            if (colorIndex < 0) {
                return;
            }
            int min = Math.min(runLength, width - x);
            if (min > 0) {
                // A run that would write outside pixels ends decoding instead of throwing.
                if (index < 0 || index > pixels.length || min > pixels.length - index) {
                    return;
                }
                Arrays.fill(pixels, index, index + min, this.palette[colorIndex]);
                x += min;
                index += min;
            }
            if (x >= width) {
                line += 2;
                if (line >= height) {
                    return;
                }
                index = line * width;
                x = 0;
                bitReader.byteAlign();
            }
        }
    }
}
