/*
 * Reads 33-bit timestamps from 9-byte headers in an lm5 buffer and keeps per-reader state. That
 * state is a set of flags, first, last and offset times that all start at the unset value, a u98
 * adjuster created with 0, and a byte buffer. Both constructor modes set up identical state, and
 * the two writeTo branches are identical too.
 */
package app.core;

import app.core.bh2;
import app.core.lm5;
import app.core.u98;
import app.core.wn8;

public final class TimestampPacketReader {
    public boolean pending;
    public boolean started;
    public boolean ended;
    public final int mode;
    public final u98 adjuster;
    public long firstTime;
    public long lastTime;
    public long offset;
    public final lm5 buffer;

    public TimestampPacketReader(int i) {
        this.mode = i;
        switch (i) {
            case 1:
                this.adjuster = new u98(0L);
                this.firstTime = -9223372036854775807L;
                this.lastTime = -9223372036854775807L;
                this.offset = -9223372036854775807L;
                this.buffer = new lm5();
                return;
            default:
                this.adjuster = new u98(0L);
                this.firstTime = -9223372036854775807L;
                this.lastTime = -9223372036854775807L;
                this.offset = -9223372036854775807L;
                this.buffer = new lm5();
                return;
        }
    }

    public static int readInt(int position, byte[] bytes) {
        // Combines four bytes big-endian from position; for example 00 00 01 02 gives 258.
        // position+3 must lie inside the array.
        int high = (bytes[position] & 0xff) << 24 | (bytes[position + 1] & 0xff) << 16 | (bytes[position + 2] & 0xff) << 8;
        return bytes[position + 3] & 0xff | high;
    }

    // Peeks a 9-byte header at the current position and decodes its marker-checked timestamp bits,
    // or returns the unset time when the data is too short or the markers do not match.
    public static long readTimestamp(lm5 data) {
        int position = data.b;
        if (data.a() < 9) {
            return -9223372036854775807L;
        }
        byte[] header = new byte[9];
        data.k(header, 0, 9);
        // Restoring the saved position makes this a peek, so the caller's read position is
        // unchanged.
        data.N(position);
        byte first = header[0];
        // The fixed marker bits tested in bytes 0, 2, 4, 5 and 8 must all match, or the header is
        // rejected with the unset value.
        if ((first & 0xc4) == 68) {
            byte third = header[2];
            if ((third & 4) == 4) {
                byte fifth = header[4];
                if ((fifth & 4) == 4 && (header[5] & 1) == 1 && (header[8] & 3) == 3) {
                    long firstBits = first;
                    // Bits are assembled from the top: byte 0 gives bits 32-30 and 29-28, byte 1
                    // bits 27-20, byte 2 bits 19-15 and 14-13, byte 3 bits 12-5, and byte 4 bits
                    // 4-0. Bytes 5 and 8 are only checked.
                    long high = (firstBits & 3L) << 28 | (0x38L & firstBits) >> 3 << 30 | (header[1] & 0xffL) << 20;
                    long thirdBits = third;
                    return (thirdBits & 3L) << 13 | (high | (thirdBits & 0xf8L) >> 3 << 15) | (header[3] & 0xffL) << 5 | (fifth & 0xf8L) >> 3;
                }
            }
        }
        return -9223372036854775807L;
    }

    public final void writeTo(bh2 input) {
        switch (this.mode) {
            case 0:
                byte[] bArr = wn8.b;
                lm5 byteReader = this.buffer;
                byteReader.getClass();
                // In either mode the buffer is reloaded from wn8.b and pending is set before
                // input.q() is called.
                byteReader.L(bArr.length, bArr);
                this.pending = true;
                input.q();
                return;
            default:
                byte[] bArr2 = wn8.b;
                lm5 byteReader2 = this.buffer;
                byteReader2.getClass();
                byteReader2.L(bArr2.length, bArr2);
                this.pending = true;
                input.q();
                return;
        }
    }
}
