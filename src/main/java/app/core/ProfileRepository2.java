/*
 * Declares the profile storage operations, each in the Java shape of a Kotlin suspend function.
 * The Continuation comes last, and the Object return carries either the result or the suspension
 * marker.
 */
package app.core;

import kotlin.coroutines.Continuation;

public interface ProfileRepository2 {
    Object clearProfiles(Continuation continuation2);

    Object deleteProfile(String str, Continuation continuation2);

    Object fetchProfile(String str, Continuation continuation2);

    Object getActiveProfile(Continuation continuation2);

    Object getDefaultProfile(Continuation continuation2);

    Object getProfileCount(Continuation continuation2);

    Object getProfileIds(Continuation continuation2);

    Object getProfiles(Continuation continuation2);

    Object refreshProfiles(Continuation continuation2);

    Object renameProfile(String str, Continuation continuation2);

    Object selectProfile(String str, Continuation continuation2);

    /**
     * The only method with an int parameter, and that int comes before the String.
     */
    Object setProfileAvatar(int i, String str, Continuation continuation2);

    Object updateProfileName(String str, Continuation continuation2);
}
