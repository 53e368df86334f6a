package app.core;

/** One kind of error-correction block of a QR version: how many such blocks, and their data codewords. */
public final class EcBlock {
    public final int count;
    public final int dataCodewords;

    public EcBlock(int count, int dataCodewords) {
        this.count = count;
        this.dataCodewords = dataCodewords;
    }
}
