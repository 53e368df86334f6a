// Stand-in for Firebase App Check (com.google.firebase:firebase-appcheck), which cannot be had here:
// it is not on the registry. Registers the stand-in's FirebaseAppCheck and Play Integrity provider
// with FirebaseApp (the manifest's ComponentDiscoveryService names this class).
package com.google.firebase.appcheck;

import com.google.firebase.FirebaseApp;
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProvider;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.Dependency;
import java.util.Arrays;
import java.util.List;

public class FirebaseAppCheckRegistrar implements ComponentRegistrar {
    @Override
    public List<Component<?>> getComponents() {
        return Arrays.asList(
                Component.builder(FirebaseAppCheck.class)
                        .add(Dependency.required(FirebaseApp.class))
                        .factory(container -> new FirebaseAppCheck(container.get(FirebaseApp.class)))
                        .build(),
                Component.builder(PlayIntegrityAppCheckProvider.class)
                        .factory(container -> new PlayIntegrityAppCheckProvider())
                        .build());
    }
}
