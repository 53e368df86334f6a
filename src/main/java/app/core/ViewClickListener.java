package app.core;

import android.view.View;

/**
 * The click listener of LicenseView's buttons, by kind: 0 Check Existing License, 1 Continue,
 * 2 the code dialog's scrim and 3 its Cancel button (both close the dialog), 4 Start Free Trial,
 * 5 Activate (hands the typed code on), 6 Enter Enigma2 Code, 7 Subscribe via Google Play,
 * 8 ODM Activation. A callback the host has not set is skipped.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final LicenseView view;
    public final int kind;

    public ViewClickListener(LicenseView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        Callback callback;
        switch (kind) {
            case 0:
                callback = view.onCheckLicense;
                break;
            case 1:
                callback = view.onContinue;
                break;
            case 2:
            case 3:
                view.cancelCodeInput();
                return;
            case 4:
                callback = view.onStartTrial;
                break;
            case 5: {
                ArgumentCallback<String> submit = view.onCodeSubmit;
                if (submit != null) {
                    submit.invoke(view.codeInput.getText().toString().trim());
                }
                return;
            }
            case 6:
                callback = view.onEnterCode;
                break;
            case 7:
                callback = view.onSubscribe;
                break;
            default:
                callback = view.onOdmActivation;
                break;
        }
        if (callback != null) {
            callback.invoke();
        }
    }
}
