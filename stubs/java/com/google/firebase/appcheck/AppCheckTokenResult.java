// Stand-in for Firebase App Check (com.google.firebase:firebase-appcheck), which cannot be had here:
// it is not on the registry. No result is ever made: FirebaseAppCheck.getToken always fails.
package com.google.firebase.appcheck;

/** The result of a token request. */
public abstract class AppCheckTokenResult {
    public abstract String getToken();
}
