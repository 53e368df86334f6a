/*
 * Counts the UTF-8 bytes of a string and packs the bytes of an unfinished UTF-8 sequence into one
 * int, returning -1 when a byte fails the range checks.
 */
package app.core;

public abstract class Utf8 {
    public static final SettingsUi processor = xm8.e && xm8.d && !ed.a() ? new SettingsUi(1) : new SettingsUi(0);

    /**
     * The byte at index - 1 is the lead byte, and limit - index counts the bytes after it; 0, 1 or
     * 2 are handled, and any larger count throws AssertionError.
     */
    public static int partialIsValidUtf8(byte[] bytes, int index, int limit) {
        byte b = bytes[index - 1];
        switch (limit - index) {
            case 0:
                if (b > -12) {
                    return -1;
                }
                return b;
            case 1:
                return partialTwoBytes(b, bytes[index]);
            case 2:
                return partialThreeBytes(b, bytes[index], bytes[index + 1]);
            default:
                throw new AssertionError();
        }
    }

    public static int encodedLength(String str) {
        int length = str.length();
        int i = 0;
        while (i < length && str.charAt(i) < 128) {
            i++;
        }
        // The count starts at one byte per char, and each char below 2048 but not below 128 adds
        // one more: for "aé" the result is 2 + 1 = 3.
        int utf8Length = length;
        while (true) {
            if (i >= length) {
                break;
            }
            char c = str.charAt(i);
            if (c < 2048) {
                utf8Length += (127 - c) >>> 31;
                i++;
            } else {
                int total = str.length();
                int extra = 0;
                while (i < total) {
                    char c2 = str.charAt(i);
                    if (c2 < 2048) {
                        extra += (127 - c2) >>> 31;
                    } else {
                        extra += 2;
                        if (55296 <= c2 && c2 <= 57343) {
                            // A surrogate must start a valid pair
                            if (Character.codePointAt(str, i) < 65536) {
                                throw new sn8(i, total);
                            }
                            i++;
                        }
                    }
                    i++;
                }
                utf8Length += extra;
            }
        }
        // An overflowed total wraps below length, and the message adds 2^32 to report the true
        // count.
        if (utf8Length >= length) {
            return utf8Length;
        }
        throw new IllegalArgumentException("UTF-8 length does not fit in int: " + (((long) utf8Length) + 4294967296L));
    }

    public static int partialThreeBytes(int first, int second, int third) {
        if (first > -12 || second > -65 || third > -65) {
            return -1;
        }
        return (second << 8) ^ first ^ (third << 16);
    }

    public static int partialTwoBytes(int first, int second) {
        if (first > -12 || second > -65) {
            return -1;
        }
        // The sign extensions cancel in the XOR: first -32 and second -96 give 24544.
        return (second << 8) ^ first;
    }
}
