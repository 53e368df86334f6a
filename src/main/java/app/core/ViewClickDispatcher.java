/*
 * Routes clicks on a profile detail view to one of four owner callbacks, chosen by the kind fixed
 * at construction. Kind 0 goes to back, 1 and 4 to edit, 2 and 5 to permissions, and 3 and any
 * other value to delete. Each callback field is read from the owner on every click, so callbacks
 * set after the listener is attached still fire.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import android.view.View;

public final class ViewClickDispatcher implements View.OnClickListener {

    public final int kind;
    public final ProfileDetailView owner;

    public ViewClickDispatcher(ProfileDetailView owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(final View view) {
        // Kinds other than 0 read the owner's profile at click time, not at construction. They
        // do nothing while it is null, and nothing when the chosen handler is unset. Edit is handed
        // the profile, Permissions and Delete its id.
        switch (kind) {
            case 0: {
                // Back needs no profile, so it runs even while the owner's profile is null.
                Function0 action = this.owner.onBackPressed;
                if (action != null) {
                    action.invoke();
                }
                break;
            }
            // Same behaviour as kind 4.
            case 1: {
                ProfileDetailView target = this.owner;
                ProfileData state = target.profile;
                if (state != null) {
                    Function1 handler = target.onEditProfile;
                    if (handler != null) {
                        handler.invoke(state);
                    }
                }
                break;
            }
            // Same behaviour as kind 5.
            case 2: {
                ProfileDetailView target = this.owner;
                ProfileData state = target.profile;
                if (state != null) {
                    Function1 handler = target.onManagePermissions;
                    if (handler != null) {
                        handler.invoke(state.id);
                    }
                }
                break;
            }
            // Same behaviour as the default branch.
            case 3: {
                ProfileDetailView target = this.owner;
                ProfileData state = target.profile;
                if (state != null) {
                    Function1 handler = target.onDeleteProfile;
                    if (handler != null) {
                        handler.invoke(state.id);
                    }
                }
                break;
            }
            case 4: {
                ProfileDetailView target = this.owner;
                ProfileData state = target.profile;
                if (state != null) {
                    Function1 handler = target.onEditProfile;
                    if (handler != null) {
                        handler.invoke(state);
                    }
                }
                break;
            }
            case 5: {
                ProfileDetailView target = this.owner;
                ProfileData state = target.profile;
                if (state != null) {
                    Function1 handler = target.onManagePermissions;
                    if (handler != null) {
                        handler.invoke(state.id);
                    }
                }
                break;
            }
            // Catches 6 and every other value, negatives included, so an unexpected kind acts as
            // delete.
            default: {
                ProfileDetailView target = this.owner;
                ProfileData state = target.profile;
                if (state != null) {
                    Function1 handler = target.onDeleteProfile;
                    if (handler != null) {
                        handler.invoke(state.id);
                    }
                }
                break;
            }
        }
    }
}
