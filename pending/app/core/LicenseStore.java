/*
 * Holds two static members: an array with one delegate, built from a property reference to
 * getLicenseDataStore, and a preferences store named license_prefs.
 */
package app.core;

public abstract class LicenseStore {
	public static final LicenseStoreDelegate[] delegates = {ReflectionSupport.factory.property(new PropertyRef(LicenseStore.class, "licenseDataStore", "getLicenseDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;"))};
	public static final PreferencesProperty licensePrefs = Notifier.preferencesStore("license_prefs");
}
