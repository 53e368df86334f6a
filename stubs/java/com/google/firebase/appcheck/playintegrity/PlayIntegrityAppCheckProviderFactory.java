// Stand-in for Firebase App Check (com.google.firebase:firebase-appcheck-playintegrity), which cannot
// be had here: it is not on the registry.
package com.google.firebase.appcheck.playintegrity;

/** The factory of the Play Integrity provider. */
public class PlayIntegrityAppCheckProviderFactory {
    private static final PlayIntegrityAppCheckProviderFactory INSTANCE = new PlayIntegrityAppCheckProviderFactory();

    public static PlayIntegrityAppCheckProviderFactory getInstance() {
        return INSTANCE;
    }
}
