package app.core;

import androidx.media3.extractor.SeekMap;

/**
 * Obfuscated name of the extractor output the copies write to (Media3's ExtractorOutput): t makes
 * the output of a track, j ends the tracks, B hands over the seek map.
 */
public interface ch2 {

    nc8 t(int id, int type);

    void j();

    void B(SeekMap seekMap);
}
