/*
 * A mutable pair: an ex2 onSave value and a cd0 profile.
 */
package app.core;

public final class ProfileCallbacks {
   public ex2 onSave;
   public cd0 profile;
}
