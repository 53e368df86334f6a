/*
 * Checks Google Play Services availability and, only when the check reports success, stores the
 * Play Integrity provider on the default FirebaseApp's App Check instance and logs an info
 * message. A failing check is logged as a warning and counts as unavailable, so that path also
 * ends with the skip warning.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.firebase.FirebaseApp;
import com.google.firebase.appcheck.FirebaseAppCheck;
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProvider;
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory;

/**
 * Initializes App Check once Google Play Services is confirmed available.
 */
public final class AppCheckInitializer {
    public final Context context;
    public boolean initialized;

    public AppCheckInitializer(Context context) {
        this.context = context;
    }

    public final void initAppCheck() {
        boolean available = false;
        try {
            GoogleApiAvailabilityLight checker = GoogleApiAvailabilityLight.getInstance();
            int availabilityResult = checker.isGooglePlayServicesAvailable(context, GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE);
            // Zero is the success code of the availability check; any other code leaves available
            // false.
            available = availabilityResult == 0;
        } catch (Exception error) {
            String message = ShapeFactory.concatMessage("Failed to check Google Play Services availability: ", error.getMessage());
            Logger2.INSTANCE.warn(message, new Object[0]);
        }
        if (available) {
            FirebaseAppCheck firebaseAppCheck = (FirebaseAppCheck) FirebaseApp.getInstance().get(FirebaseAppCheck.class);
            FirebaseApp firebaseApp = firebaseAppCheck.app;
            // The app must still be live (getApplicationContext throws once it is deleted) before the
            // attestation provider is fetched from it.
            firebaseApp.getApplicationContext();
            // The provider is looked up from the same FirebaseApp that owns this App Check
            // instance and written straight into its provider field.
            firebaseAppCheck.provider = (PlayIntegrityAppCheckProvider) firebaseApp.get(PlayIntegrityAppCheckProvider.class);
            PlayIntegrityAppCheckProviderFactory appCheckConfig = firebaseAppCheck.factory;
            // Dereferencing the factory throws NullPointerException when the instance holds none,
            // before the success message is logged.
            appCheckConfig.getClass();
            Logger2.INSTANCE.info("App Check initialized with Play Integrity provider", new Object[0]);
            // Returning here means the skip warning below is logged only when the check did not
            // succeed.
            return;
        }
        Logger2.INSTANCE.warn("Google Play Services not available or outdated — skipping App Check initialization", new Object[0]);
    }
}
