package app.core;

import android.content.Context;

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
        // Stays false if the check throws. A failing check is therefore only logged and handled
        // like an unavailable service.
        boolean available = false;
        try {
            AvailabilityChecker checker = AvailabilityChecker.INSTANCE;
            int availabilityResult = checker.checkAvailability(context, PlayServicesVersion.MIN_VERSION);
            // Only result code 0 counts as available; any other code skips App Check.
            available = availabilityResult == 0;
        } catch (Exception error) {
            String message = ShapeFactory.concatMessages("Failed to check Google Play Services availability: ", error.getMessage());
            Logger2.INSTANCE.warn(message, new Object[0]);
        }
        if (available) {
            FirebaseAppCheck firebaseAppCheck = (FirebaseAppCheck) FirebaseApp.getInstance().get(FirebaseAppCheck.class);
            FirebaseApp firebaseApp = firebaseAppCheck.app;
            // The app must be initialized before the attestation provider is fetched from it.
            firebaseApp.ensureInitialized();
            firebaseAppCheck.provider = (AttestationRequest) firebaseApp.get(AttestationRequest.class);
            AppCheckConfig appCheckConfig = firebaseAppCheck.factory;
            appCheckConfig.getClass();
            Logger2.INSTANCE.info("App Check initialized with Play Integrity provider", new Object[0]);
            return;
        }
        Logger2.INSTANCE.warn("Google Play Services not available or outdated — skipping App Check initialization", new Object[0]);
    }
}
