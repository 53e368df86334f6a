/*
 * Contract for taking float sample blocks with their time position, plus reset.
 */
package app.core;

public interface FrameProcessor {
    void process(float[] samples, long timePosition);

    void reset();
}
