// Stand-in for Firebase App Check (com.google.firebase:firebase-appcheck), which cannot be had here:
// it is not on the registry. It attests nothing and hands out no token: every token request fails.
package com.google.firebase.appcheck;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseException;
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProvider;
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory;

/** The App Check of one FirebaseApp, as the app's code reads it (AppCheckInitializer, AppCheckTokens). */
public class FirebaseAppCheck {
    public final FirebaseApp app;
    /** The installed attestation provider; AppCheckInitializer sets it. */
    public PlayIntegrityAppCheckProvider provider;
    /** The provider factory of this App Check. */
    public final PlayIntegrityAppCheckProviderFactory factory = PlayIntegrityAppCheckProviderFactory.getInstance();

    public FirebaseAppCheck(FirebaseApp app) {
        this.app = app;
    }

    /** A failed task: no App Check token can be had here, fresh or cached. */
    public Task<AppCheckTokenResult> getToken(boolean forceRefresh) {
        String reason = provider == null
                ? "No AppCheckProvider installed."
                : "App Check is not available in this build.";
        return Tasks.forException(new FirebaseException(reason));
    }
}
