package app.core;

import android.view.View;

import java.util.Date;

/**
 * The profile manager's controls: 0 Add opens the dialog for a new profile, 1 a tap on the dimmed
 * area and 3 Cancel close it, 2 Delete deletes the profile being edited, 4 Save adds the new
 * profile by its name or saves the edited one with the dialog's name, kids mode and PIN.
 */
public final class ProfileManagerClickListener implements View.OnClickListener {
    public final ProfileManagerView view;
    public final int kind;

    public ProfileManagerClickListener(ProfileManagerView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onClick(View clicked) {
        ProfileManagerView view = this.view;
        switch (kind) {
            case 0:
                view.pendingProfile = null;
                view.dialogTitle.setText("Add Profile");
                view.nameInput.setText("");
                view.kidsModeSwitch.setChecked(false);
                view.pinSwitch.setChecked(false);
                view.pinInput.setText("");
                view.pinContainer.setVisibility(View.GONE);
                view.deleteButton.setVisibility(View.GONE);
                view.dialogOverlay.setVisibility(View.VISIBLE);
                view.nameInput.requestFocus();
                return;
            case 2: {
                ProfileData profile = view.pendingProfile;
                if (profile != null && view.onDeleteProfile != null) {
                    view.onDeleteProfile.invoke(profile);
                }
                view.hideDialog();
                return;
            }
            case 4: {
                String name = view.nameInput.getText().toString().trim();
                if (name.isEmpty()) {
                    view.nameInput.requestFocus();
                    return;
                }
                ProfileData profile = view.pendingProfile;
                if (profile == null) {
                    if (view.onAddProfile != null) {
                        view.onAddProfile.invoke(name);
                    }
                } else if (view.onUpdateProfile != null) {
                    boolean pinOn = view.pinSwitch.isChecked();
                    // The dialog shows a stored PIN as its mask "****": left so, the PIN stays.
                    String pin = view.pinInput.getText().toString();
                    view.onUpdateProfile.invoke(new ProfileData(profile.id, name, profile.getAvatar(), view.kidsModeSwitch.isChecked(), pinOn,
                            pinOn && !pin.isEmpty() ? (pin.equals("****") ? profile.getPin() : pin) : null, profile.getCreatedAt(), new Date(), profile.isActive(), profile.getSettings()));
                }
                view.hideDialog();
                return;
            }
            default:
                view.hideDialog();
                return;
        }
    }
}
