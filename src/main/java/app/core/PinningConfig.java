package app.core;

import java.util.Set;
import okhttp3.CertificatePinner;

/**
 * Certificate pins of the backend client: each entry is "host=sha256/...". No pins means no
 * pinning.
 */
public final class PinningConfig {
    public final Set<String> pins;
    public final CertificatePinner pinner;

    public PinningConfig(Set<String> pins, Object unused) {
        this.pins = pins;
        CertificatePinner.Builder builder = new CertificatePinner.Builder();
        for (String pin : pins) {
            int separator = pin.indexOf('=');
            if (separator > 0) {
                builder.add(pin.substring(0, separator), pin.substring(separator + 1));
            }
        }
        this.pinner = builder.build();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PinningConfig && ((PinningConfig) other).pins.equals(pins);
    }

    @Override
    public int hashCode() {
        return pins.hashCode();
    }
}
