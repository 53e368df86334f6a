/*
 * Width and height pair in which each side must be -1 or non-negative, and UNSPECIFIED uses -1 for
 * both. equals compares both sides, hashCode rotates width by 16 bits and XORs in height, and
 * toString prints WIDTHxHEIGHT.
 */
package app.core;

import app.core.gk3;

public final class Resolution {
    public static final Resolution UNSPECIFIED = new Resolution(-1, -1);
    public final int width;
    public final int height;

    static {
        int i = 0;
        new Resolution(i, i);
        Integer.toString(i, 36);
        Integer.toString(1, 36);
    }

    public Resolution(int width, int height) {
        boolean valid;
        // Accepts -1 and every value from 0 up; for example (-2, 5) passes false to gk3.l.
        if ((width == -1 || width >= 0) && (height == -1 || height >= 0)) {
            valid = true;
        } else {
            valid = false;
        }
        gk3.l(valid);
        this.width = width;
        this.height = height;
    }

    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (obj instanceof Resolution) {
            Resolution resolution = (Resolution) obj;
            if (this.width == resolution.width && this.height == resolution.height) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Example: width 1, height 2: rotating 1 left by 16 bits gives 65536, and XOR with 2 gives
        // 65538.
        return this.height ^ ((this.width << 16) | (this.width >>> 16));
    }

    public final String toString() {
        return this.width + "x" + this.height;
    }
}
