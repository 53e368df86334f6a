package app.core;

import androidx.media3.extractor.ExtractorOutput;

/** Media3's ExtractorOutput under the name the first commit gives it. */
public interface ExtractorSink extends ExtractorOutput {
}
