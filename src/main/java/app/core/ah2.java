package app.core;

import java.io.IOException;

/**
 * Obfuscated name of the extractor interface the copies implement (Media3's Extractor): b sniffs,
 * c initialises with the output, f reads, d seeks, a releases.
 */
public interface ah2 {

    void a();

    boolean b(bh2 input);

    void c(ch2 output);

    void d(long position, long timeUs);

    int f(bh2 input, go2 positionHolder) throws IOException;
}
