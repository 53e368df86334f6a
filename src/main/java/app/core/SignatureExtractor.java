/*
 * Treats a whole stream as one sample of one track. b accepts the input only when the int that
 * ByteReader reads from a headerLength-byte buffer, passed to the input's d, equals magic. c
 * creates the track through output.t, gives it mime types from fv4.p(trackName), declares the
 * stream unseekable with unknown duration and sets state 1. f then passes the input and 1024 to
 * the track output's d on each call and adds the returned counts to sampleCount.
 */
package app.core;

import androidx.media3.common.C;
import androidx.media3.extractor.SeekMap;

public final class SignatureExtractor implements ah2 {
    public final int headerLength;
    public final int magic;
    public ch2 output;
    public int sampleCount;
    public int state;
    public nc8 trackOutput;
    public final String trackName;

    public SignatureExtractor(String trackName, int magic, int headerLength) {
        this.magic = magic;
        this.headerLength = headerLength;
        this.trackName = trackName;
    }

    @Override
    public final boolean b(bh2 input) {
        int headerLength = this.headerLength;
        int magic = this.magic;
        gk3.B(magic != -1 && headerLength != -1);
        ByteReader r = new ByteReader(headerLength);
        byte[] data = r.data;
        ((jp1) input).d(data, 0, headerLength, false);
        return r.readInt() == magic;
    }

    @Override
    public final void c(ch2 output) {
        this.output = output;
        nc8 newTrackOutput = output.t(1024, 4);
        this.trackOutput = newTrackOutput;
        FormatBuilder builder = new FormatBuilder();
        String trackName = this.trackName;
        builder.containerMimeType = fv4.p(trackName);
        builder.sampleMimeType = fv4.p(trackName);
        HashUtils.applyFormat(builder, newTrackOutput);
        this.output.j();
        this.output.B(new SeekMap.Unseekable(C.TIME_UNSET));
        this.state = 1;
    }

    @Override
    public final void a() {
    }

    @Override
    public final void d(long position, long timeUs) {
        // A seek to position 0, or any seek while still in state 1, restarts with a zero count; a
        // seek elsewhere after the end was reached stays in state 2.
        if (position != 0 && this.state != 1) {
            return;
        }
        this.state = 1;
        this.sampleCount = 0;
    }

    @Override
    public final int f(bh2 input, go2 positionHolder) {
        int state = this.state;
        // State 0, before c has run, throws IllegalStateException, and state 2 returns -1.
        if (state != 1) {
            if (state != 2) {
                throw new IllegalStateException();
            }
            return -1;
        }
        nc8 trackOutput = this.trackOutput;
        trackOutput.getClass();
        int bytesRead = trackOutput.d(input, 1024, true);
        // When d returns -1, the whole count goes to the track output's e in one call and state
        // becomes 2.
        if (bytesRead == -1) {
            this.state = 2;
            this.trackOutput.e(0L, 1, this.sampleCount, 0, null);
            this.sampleCount = 0;
            return 0;
        }
        this.sampleCount += bytesRead;
        return 0;
    }
}
