package app.core;

/**
 * The outcome of a licence check or activation: LicenseValid, NotLicensedState (the server
 * answered that there is no licence) or LicenseError (the check could not be made or failed).
 */
public abstract class LicenseResult {
}
