/*
 * Abstract base for a tree of atoms: each keeps a fixed type and a mutable bit-flag word, while
 * subclasses supply header, body and child sizes and read, parse and write themselves through an
 * AtomWriter. toString renders the flag word as four characters only when type is 2.
 */
package app.core;

import java.io.IOException;

public abstract class Atom {
    public int flags;
    public final int type;

    public abstract void writeEnd(AtomWriter atomWriter);

    public abstract void writeStart(AtomWriter atomWriter);

    public abstract void readFrom(AtomWriter atomWriter) throws IOException;

    public abstract AtomData parse(AtomWriter atomWriter) throws IOException;

    public abstract int getBodySize();

    public abstract int getChildCount();

    public abstract int getHeaderSize();

    public abstract int getVersion();

    public abstract int getTotalSize();

    public abstract void writeBody(AtomWriter atomWriter);

    public abstract void writeChildren(AtomWriter atomWriter);

    public Atom() {
        this.type = 0;
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 2:
                return fourCc(this.flags);
            default:
                return super.toString();
        }
    }

    public Atom(int flags, int type) {
        this.type = type;
        this.flags = flags;
    }

    /**
     * Only sets bits; nothing here clears one.
     */
    public void addFlags(int value) {
        this.flags = value | this.flags;
    }

    /**
     * True only when every bit of value is set, so a value of 0 always yields true.
     */
    public boolean hasFlags(int value) {
        return (this.flags & value) == value;
    }

    /**
     * Emits the most significant byte first, each masked to 0..255, so 0x41424344 gives "ABCD".
     */
    public static String fourCc(int cc) {
        StringBuilder sb = new StringBuilder();
        sb.append((char) ((cc >> 24) & 255));
        sb.append((char) ((cc >> 16) & 255));
        sb.append((char) ((cc >> 8) & 255));
        sb.append((char) (cc & 255));
        return sb.toString();
    }
}
