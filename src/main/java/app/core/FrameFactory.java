/*
 * Builds a Compose Outline from a packed long value, layout direction and density.
 */
package app.core;

import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public interface FrameFactory {
    Outline createFrame(long value, LayoutDirection context, Density params);
}
