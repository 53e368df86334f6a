package app.core;

/** The value of a SuccessResult3. */
public interface ByteBuffer2 {
}
