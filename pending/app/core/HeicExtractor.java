/*
 * Scans a file's top-level boxes as a five-state machine driven by repeated calls to f. State 0
 * reads a box header, 1 skips the rest of a box, 2 sniffs the payload of the 'mpvd' box with an
 * inner y15 parser, 3 forwards each read to that parser, and 4 ends. The payload's file position
 * is kept in itemOffset. The inner parser reads through an it0 built with that offset, and its
 * seek results and its output wrapper are tied to the same offset. A seek to position 0 restarts
 * the scan from state 0.
 */
package app.core;

import java.util.Objects;

/**
 * Extractor that walks the top-level boxes of a HEIC file and hands the contents of the
 * 'mpvd' box to an inner extractor.
 */
public final class HeicExtractor implements ah2 {

    /**
     * Holds one box header: bytes 0-7 carry the 32-bit size and the type, and bytes 8-15 carry a
     * 64-bit size when the 32-bit size is 1.
     */
    public final ByteReader scratch = new ByteReader(16);

    public bh2 input;
    public ch2 output;

    /**
     * Counts the header bytes already consumed for the current box: 0 before reading, 8 after the
     * basic header, and 16 with a 64-bit size. It is subtracted from boxSize to get what remains
     * of the box.
     */
    public int headerSize;
    public long boxSize;

    public int state = 0;

    public it0 reader;
    public int boxType;
    /**
     * Holds the file position of the matched box's payload, and stays -1 until that box is found;
     * a seek to 0 sets it back to -1.
     */
    public long itemOffset = -1;
    public y15 heicParser;

    @Override
    public void d(long position, long timeUs) {
        // A seek to 0 drops the inner parser, so state 2 builds a fresh one once the box is found
        // again. Any other seek reaches the parser only after delegation has begun in state 3.
        if (position == 0) {
            this.state = 0;
            this.headerSize = 0;
            this.itemOffset = -1;
            if (heicParser != null) {
                heicParser = null;
            }
        } else if (this.state == 3) {
            y15 heicParser = this.heicParser;
            heicParser.getClass();
            heicParser.d(position, timeUs);
        }
    }

    @Override
    public boolean b(bh2 input) {
        return nk8.Z((jp1) input, true);
    }

    @Override
    public void c(ch2 output) {
        this.output = output;
    }

    @Override
    public int f(bh2 input, go2 positionHolder) throws um5 {
        while (true) {
            int i = this.state;
            if (i != 0) {
                if (i == 1) {
                    // Skips the box body; for example, a 100-byte box with an 8-byte header skips
                    // 92 bytes. Clearing headerSize makes the next pass read a new header.
                    input.s((int) (this.boxSize - this.headerSize));
                    this.headerSize = 0;
                    this.state = 0;
                } else if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            throw new IllegalStateException();
                        }
                        return -1;
                    }
                    // A different input object means the old reader wraps a source that is no
                    // longer current, so the reader is rebuilt at the same payload offset.
                    if (this.reader == null || input != this.input) {
                        this.input = input;
                        this.reader = new it0(input, this.itemOffset);
                    }
                    y15 heicParser = this.heicParser;
                    heicParser.getClass();
                    int result = heicParser.f(this.reader, positionHolder);
                    // When the parser returns 1, itemOffset is added to the position it set. This
                    // moves the position from the payload-relative coordinates of the it0 reader
                    // to file coordinates.
                    if (result == 1) {
                        positionHolder.a += itemOffset;
                    }
                    return result;
                } else {
                    if (this.heicParser == null) {
                        this.heicParser = new y15(iy7.l, 8);
                    }
                    it0 heicReader = new it0(input, this.itemOffset);
                    this.reader = heicReader;
                    // If the payload does not sniff as the inner format, the output gets j and a
                    // wy built with Long.MIN_VALUE + 1, and the extractor ends in state 4. This is
                    // the same path as reaching end of input with no matching box.
                    if (this.heicParser.b(heicReader)) {
                        this.heicParser.c(new it0(this.itemOffset, Objects.requireNonNull(this.output), 5));
                        this.state = 3;
                    } else {
                        ch2 output = this.output;
                        output.getClass();
                        output.j();
                        this.output.B(new wy(-9223372036854775807L));
                        this.state = 4;
                    }
                }
            } else {
                if (this.headerSize == 0) {
                    // Reads 8 bytes with end of input allowed; a false result means the file ended
                    // between boxes without a matching one.
                    if (!input.b(this.scratch.a, 0, 8, true)) {
                        ch2 output2 = this.output;
                        output2.getClass();
                        output2.j();
                        this.output.B(new wy(-9223372036854775807L));
                        this.state = 4;
                        return -1;
                    }
                    this.headerSize = 8;
                    this.scratch.N(0);
                    this.boxSize = this.scratch.C();
                    this.boxType = this.scratch.m();
                }
                // A 32-bit size of 1 means the real size follows as a 64-bit value, so 8 more
                // header bytes are read into scratch at offset 8.
                if (this.boxSize == 1) {
                    input.readFully(this.scratch.a, 8, 8);
                    this.headerSize += 8;
                    this.boxSize = this.scratch.G();
                }
                int type = this.boxType;
                // 'mpvd'
                if (type == 1836086884) {
                    // The position here is just past the header, so start backs up over it and the
                    // payload length is boxSize minus the header. For example, position 48 with a
                    // 24-byte box and an 8-byte header gives start 40 and length 16.
                    long position = input.getPosition();
                    this.itemOffset = position;
                    long size = this.boxSize;
                    int header = this.headerSize;
                    long start = position - header;
                    vw4 item = new vw4(0L, start, -9223372036854775807L, position, size - header);
                    ch2 output3 = this.output;
                    output3.getClass();
                    nc8 track = output3.t(1024, 4);
                    FormatBuilder format = new FormatBuilder();
                    format.l = fv4.p("image/heic");
                    format.k = new MediaEntries(new su4[]{item});
                    xo7.t(format, track);
                    this.state = 2;
                } else {
                    this.state = 1;
                }
            }
        }
    }

    @Override
    public void a() {
        y15 heicParser = this.heicParser;
        if (heicParser != null) {
            heicParser.getClass();
            this.heicParser = null;
        }
    }
}
