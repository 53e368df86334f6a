/*
 * Creates measurement flags from one FlagFactory at class load; only the escape-underscore flag is
 * kept in a field, the other is created but not stored.
 */
package app.core;

public final class CurrencyMeasurementFlags implements CurrencyFlagsApi {
    public static final Flag escapeUnderscoreFix;

    static {
        FlagFactory flagFactory = new FlagFactory(FlagUris.contentUri("com.google.android.gms.measurement"), "", "", true, true);
        escapeUnderscoreFix = flagFactory.createFlag("measurement.currency.escape_underscore_fix", true);
        flagFactory.createFlag("measurement.validation.value_and_currency_params", true);
    }
}
