package app.core;

/**
 * Teletext Hamming 8/4 decoding of a byte as it stands in a DVB teletext data unit (bits in
 * reverse transmission order, so the first transmitted bit, P1, is bit 7). decode gives the four
 * data bits (D1 lowest), with a single bit error corrected, or -1 for a byte with two or more
 * errors.
 */
public final class HammingCodes {
    private static final int[] DECODE = new int[256];

    static {
        java.util.Arrays.fill(DECODE, -1);
        for (int nibble = 0; nibble < 16; nibble++) {
            int d1 = nibble & 1;
            int d2 = (nibble >> 1) & 1;
            int d3 = (nibble >> 2) & 1;
            int d4 = (nibble >> 3) & 1;
            // Each test, parity bit included, has odd parity.
            int p1 = 1 ^ d1 ^ d3 ^ d4;
            int p2 = 1 ^ d1 ^ d2 ^ d4;
            int p3 = 1 ^ d1 ^ d2 ^ d3;
            int p4 = 1 ^ p1 ^ d1 ^ p2 ^ d2 ^ p3 ^ d3 ^ d4;
            // Transmission order P1 D1 P2 D2 P3 D3 P4 D4, first bit in bit 7.
            int coded = p1 << 7 | d1 << 6 | p2 << 5 | d2 << 4 | p3 << 3 | d3 << 2 | p4 << 1 | d4;
            DECODE[coded] = nibble;
            for (int bit = 0; bit < 8; bit++) {
                DECODE[coded ^ (1 << bit)] = nibble;
            }
        }
    }

    private HammingCodes() {
    }

    public static int decode(int b) {
        return DECODE[b & 0xff];
    }
}
