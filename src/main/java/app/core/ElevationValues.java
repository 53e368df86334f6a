package app.core;

import androidx.compose.material3.CardElevation;

/**
 * Compose Material 3's CardElevation under this name (a final class, so this holds one): a card's
 * shadow elevation in each state, handed on where Compose takes it (through p21.real).
 */
public final class ElevationValues implements p21.Real {
    public final CardElevation elevation;

    public ElevationValues(CardElevation elevation) {
        this.elevation = elevation;
    }

    @Override
    public Object real() {
        return elevation;
    }
}
