/*
 * Adapts an Appendable to Writer: each write and append goes straight to the wrapped Appendable,
 * and flush and close do nothing. Writer's offset-and-length arguments are turned into the start
 * and end indexes Appendable expects.
 */
package app.core;

import java.io.IOException;
import java.io.Writer;
import java.util.Objects;

public final class AppendableWriter extends Writer {
    public final CharArraySequence buffer = new CharArraySequence();
    public final Appendable out;

    public AppendableWriter(Appendable appendable) {
        this.out = appendable;
    }

    @Override // java.io.Writer, java.lang.Appendable
    public final Writer append(CharSequence charSequence) throws IOException {
        this.out.append(charSequence);
        return this;
    }

    @Override // java.io.Writer, java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
    }

    @Override // java.io.Writer, java.io.Flushable
    public final void flush() {
    }

    @Override // java.io.Writer
    public final void write(int i) throws IOException {
        this.out.append((char) i);
    }

    @Override // java.io.Writer
    public final void write(String str, int i, int i2) throws IOException {
        Objects.requireNonNull(str);
        // Example: offset 2 and length 3 become start 2 and end 5.
        this.out.append(str, i, i2 + i);
    }

    @Override // java.io.Writer, java.lang.Appendable
    public final Writer append(CharSequence charSequence, int i, int i2) throws IOException {
        // These are already start and end as Appendable.append defines them, so they pass through
        // unchanged.
        this.out.append(charSequence, i, i2);
        return this;
    }

    @Override // java.io.Writer
    public final void write(char[] cArr, int i, int i2) throws IOException {
        CharArraySequence charArraySequence = this.buffer;
        // One reused CharArraySequence wraps the caller's array without copying it; its string
        // field is cleared along with the swap.
        charArraySequence.chars = cArr;
        charArraySequence.string = null;
        this.out.append(charArraySequence, i, i2 + i);
    }
}
