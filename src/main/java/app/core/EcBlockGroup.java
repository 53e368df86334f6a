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
}
