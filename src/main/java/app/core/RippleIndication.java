package app.core;

/** The touch ripple (a real IndicationNodeFactory) for clickable; p21.real gives it. */
public final class RippleIndication implements p21.Real {
    public final androidx.compose.foundation.IndicationNodeFactory indication;

    public RippleIndication(androidx.compose.foundation.IndicationNodeFactory indication) {
        this.indication = indication;
    }

    @Override
    public Object real() {
        return indication;
    }
}
