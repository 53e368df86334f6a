package app.core;

import androidx.compose.ui.unit.fontscaling.FontScaleConverter;

/**
 * Compose's FontScaleConverter under its hidden name: b converts sp to dp, a converts dp to sp
 * (r84, the linear converter, implements these two).
 */
public interface ot2 extends FontScaleConverter {
    float a(float f);

    float b(float f);

    @Override
    default float convertSpToDp(float sp) {
        return b(sp);
    }

    @Override
    default float convertDpToSp(float dp) {
        return a(dp);
    }
}
