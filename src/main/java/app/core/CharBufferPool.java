package app.core;

/** Char arrays kept for reuse by the JSON writer, up to a total of MAX_CHARS characters. */
public final class CharBufferPool {
    public static final int MAX_CHARS = 2 * 1024 * 1024;

    public final Object arrays = new BufferDeque();
    public int charCount;

    public void release(char[] array) {
        synchronized (this) {
            if (this.charCount + array.length < MAX_CHARS) {
                this.charCount += array.length;
                ((BufferDeque) this.arrays).addLast(array);
            }
        }
    }
}
