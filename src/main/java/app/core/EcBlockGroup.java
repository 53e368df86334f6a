package app.core;

/**
 * The error-correction blocks of a QR version at one correction level: the EC codewords that
 * every block carries and the blocks themselves.
 */
public final class EcBlockGroup {
    public final int ecCodewordsPerBlock;
    /** The second value of each table row (16 in every row). */
    public final int flags;
    public final Object blocks;

    public EcBlockGroup(int ecCodewordsPerBlock, int flags, EcBlock[] blocks) {
        this.ecCodewordsPerBlock = ecCodewordsPerBlock;
        this.flags = flags;
        this.blocks = blocks;
    }

    // The same class serves JsonFormat as its string writer.
    /** The pooled char array the writer holds while it writes (given back by release). */
    public char[] buffer;
    private StringBuilder text;

    public EcBlockGroup(int initialCapacity, boolean unused) {
        this(initialCapacity, 0, null);
        this.text = new StringBuilder(initialCapacity * 16);
    }

    public void append(String value) {
        this.text.append(value);
    }

    /** Lets go of the char array. */
    public void release() {
        this.buffer = null;
    }

    @Override
    public String toString() {
        return this.text != null ? this.text.toString() : super.toString();
    }
}
