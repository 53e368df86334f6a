// Stand-in for Firebase App Check (com.google.firebase:firebase-appcheck-playintegrity), which cannot
// be had here: it is not on the registry. It asks Play Integrity for nothing and attests nothing.
package com.google.firebase.appcheck.playintegrity;

/** The Play Integrity attestation provider; FirebaseAppCheck hands out no token with it either. */
public class PlayIntegrityAppCheckProvider {
}
