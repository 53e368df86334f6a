/*
 * Builds, entirely in code, a full-screen licence activation screen. A centred column holds a
 * title, a rounded info panel, a column of action buttons, a Continue area, and footer, version
 * and message lines; a dimmed code-entry dialog and a dimmed loading layer are stacked above it.
 * The host assigns the Callback fields through the setters, and each clickable element hands this
 * view and its own kind number to a ViewClickListener. setState decides which sections show and
 * where focus goes, and showError and showInfo put up messages with delayed MessageResetRunnable
 * follow-ups. The Back key is handled in onViewKey, which closes an open code dialog before it
 * falls back to the exit callback.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class LicenseView extends FrameLayout implements ViewKeyListener.Target {

    /**
     * Colours are ARGB ints with a full 0xFF alpha byte; as instance field initialisers they are
     * already set when the constructor body and createStyledButton read them.
     */
    public final int COLOR_BLUE = 0xFF1976D2;
    public final int COLOR_PANEL = 0xFF0A1929;
    public final int COLOR_WHITE = 0xFFFFFFFF;
    public final int COLOR_GRAY = 0xFFB0BEC5;
    public final int COLOR_GREEN = 0xFF4CAF50;
    public final int COLOR_RED = 0xFFFF5252;

    /**
     * Every callback is null until the host sets it; cancelCodeInput and onViewKey skip a null
     * onCancelCodeInput or onExit rather than calling it.
     */
    public Callback onStartTrial;
    public Callback onEnterCode;
    public Callback onSubscribe;
    public Callback onOdmActivation;
    public Callback onCheckLicense;
    public ArgumentCallback<String> onCodeSubmit;
    public Callback onCancelCodeInput;
    public Callback onContinue;
    public Callback onExit;

    /**
     * These views are assigned once in the constructor; within this class, later changes touch
     * only their visibility, text, colour and focus, through setState, showError, showInfo and
     * cancelCodeInput.
     */
    public final LinearLayout infoPanel;
    public final TextView statusIcon;
    public final TextView subtitleView;
    public final TextView detailView;
    public final LinearLayout buttonColumn;
    public final Button trialButton;
    public final Button odmButton;
    public final LinearLayout continueLayout;
    public final Button continueButton;
    public final TextView footerText;
    public final TextView versionText;
    public final TextView errorText;
    public final FrameLayout loadingOverlay;

    /**
     * Whether this overlay is VISIBLE decides where showError writes and what the Back key does in
     * onViewKey.
     */
    public final FrameLayout codeOverlay;
    public final EditText codeInput;
    public final TextView codeErrorText;

    public final void setOnStartTrial(Callback callback) {
        this.onStartTrial = callback;
    }

    public final void setOnEnterCode(Callback callback) {
        this.onEnterCode = callback;
    }

    public final void setOnSubscribe(Callback callback) {
        this.onSubscribe = callback;
    }

    public final void setOnOdmActivation(Callback callback) {
        this.onOdmActivation = callback;
    }

    public final void setOnCheckLicense(Callback callback) {
        this.onCheckLicense = callback;
    }

    public final void setOnContinue(Callback callback) {
        this.onContinue = callback;
    }

    public final void setOnExit(Callback callback) {
        this.onExit = callback;
    }

    public final void setOnCodeSubmit(ArgumentCallback<String> callback) {
        this.onCodeSubmit = callback;
    }

    public final void setOnCancelCodeInput(Callback callback) {
        this.onCancelCodeInput = callback;
    }

    public final Callback getOnStartTrial() {
        return this.onStartTrial;
    }

    public final Callback getOnEnterCode() {
        return this.onEnterCode;
    }

    public final Callback getOnSubscribe() {
        return this.onSubscribe;
    }

    public final Callback getOnOdmActivation() {
        return this.onOdmActivation;
    }

    public final Callback getOnCheckLicense() {
        return this.onCheckLicense;
    }

    public final Callback getOnContinue() {
        return this.onContinue;
    }

    public final Callback getOnExit() {
        return this.onExit;
    }

    public final ArgumentCallback<String> getOnCodeSubmit() {
        return this.onCodeSubmit;
    }

    public final Callback getOnCancelCodeInput() {
        return this.onCancelCodeInput;
    }

    public LicenseView(Context context) {
        super(context);
        // Sizes are given in dp, multiplied by density and cast to int, which truncates: 32 dp at
        // density 1.5 gives 48 px, while 12 dp at 1.33 gives 15.96, stored as 15.
        float density = getResources().getDisplayMetrics().density;

        int outerPadding = (int) (32 * density);
        setBackgroundColor(-16512748);

        LinearLayout linearLayout = new LinearLayout(context);
        // The literals are Android constants: orientation 1 is vertical, gravity 17 is centre (1
        // horizontal plus 16 vertical), -1 and -2 are MATCH_PARENT and WRAP_CONTENT, and
        // visibility 0 and 8 are VISIBLE and GONE.
        linearLayout.setOrientation(1);
        linearLayout.setGravity(17);
        linearLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        linearLayout.setPadding(outerPadding, outerPadding, outerPadding, outerPadding);
        addView(linearLayout);

        TextView titleView = new TextView(context);
        titleView.setText("CyriTix");
        titleView.setTextSize(36.0f);
        titleView.setTextColor(this.COLOR_WHITE);
        titleView.setGravity(17);
        titleView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        linearLayout.addView(titleView);

        TextView textView = new TextView(context);
        textView.setText("License Activation");
        textView.setTextSize(18.0f);
        textView.setTextColor(this.COLOR_GRAY);
        textView.setGravity(17);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
        layoutParams.bottomMargin = (int) (24 * density);
        textView.setLayoutParams(layoutParams);
        linearLayout.addView(textView);

        int spacing = (int) (24 * density);
        // The info panel and the button column share this 400 dp width, so they line up whichever
        // of the two setState shows.
        int panelWidth = (int) (400 * density);
        LinearLayout linearLayout2 = new LinearLayout(context);
        linearLayout2.setOrientation(1);
        linearLayout2.setGravity(17);
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(panelWidth, -2);
        layoutParams2.bottomMargin = (int) (24 * density);
        linearLayout2.setLayoutParams(layoutParams2);
        linearLayout2.setPadding(spacing, spacing, spacing, spacing);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(this.COLOR_PANEL);
        gradientDrawable.setCornerRadius(16 * density);
        linearLayout2.setBackground(gradientDrawable);
        // Starts GONE; setState makes it visible only for LICENSED.
        linearLayout2.setVisibility(8);
        this.infoPanel = linearLayout2;
        linearLayout.addView(linearLayout2);

        TextView iconView = new TextView(context);
        iconView.setTextSize(48.0f);
        iconView.setGravity(17);
        iconView.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        this.statusIcon = iconView;
        linearLayout2.addView(iconView);

        TextView subtitle = new TextView(context);
        subtitle.setTextSize(22.0f);
        subtitle.setGravity(17);
        subtitle.setTextColor(-11751600);
        LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(-1, -2);
        layoutParams3.topMargin = (int) (8 * density);
        subtitle.setLayoutParams(layoutParams3);
        this.subtitleView = subtitle;
        linearLayout2.addView(subtitle);

        TextView detail = new TextView(context);
        detail.setTextSize(14.0f);
        detail.setGravity(17);
        detail.setTextColor(this.COLOR_GRAY);
        detail.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        this.detailView = detail;
        linearLayout2.addView(detail);

        LinearLayout linearLayout3 = new LinearLayout(context);
        linearLayout3.setOrientation(1);
        linearLayout3.setGravity(17);
        linearLayout3.setLayoutParams(new LinearLayout.LayoutParams(panelWidth, -2));
        this.buttonColumn = linearLayout3;
        linearLayout.addView(linearLayout3);

        Button trialBtn = createStyledButton("Start Free Trial", -15108398, true);
        // Each click listener gets this view and a kind number; across the screen the kinds 0 to 8
        // are each used exactly once, one per clickable element.
        trialBtn.setOnClickListener(new ViewClickListener(this, 4));
        // Kept in a field because setState moves focus here for NOT_LICENSED.
        this.trialButton = trialBtn;
        this.buttonColumn.addView(trialBtn);

        // The code and Google Play buttons are not stored in fields and are reachable only as
        // children of buttonColumn.
        View view = createStyledButton("Enter Enigma2 Code", -8635667, false);
        view.setOnClickListener(new ViewClickListener(this, 6));
        this.buttonColumn.addView(view);

        View view2 = createStyledButton("Subscribe via Google Play", -11751600, false);
        view2.setOnClickListener(new ViewClickListener(this, 7));
        this.buttonColumn.addView(view2);

        Button btn5 = createStyledButton("ODM Activation", -18611, false);
        btn5.setOnClickListener(new ViewClickListener(this, 8));
        // Starts GONE, and setState never changes its visibility.
        btn5.setVisibility(8);
        this.odmButton = btn5;
        this.buttonColumn.addView(btn5);

        Button button = new Button(context);
        button.setText("Check Existing License");
        button.setTextSize(12.0f);
        button.setTextColor(this.COLOR_GRAY);
        // With no background this button draws as plain grey text, and unlike the styled buttons
        // it gets a FocusDispatcher of kind 13 as its focus listener.
        button.setBackground(null);
        button.setFocusable(true);
        button.setFocusableInTouchMode(true);
        LinearLayout.LayoutParams layoutParams4 = new LinearLayout.LayoutParams(-2, -2);
        layoutParams4.topMargin = (int) (12 * density);
        button.setLayoutParams(layoutParams4);
        button.setOnClickListener(new ViewClickListener(this, 0));
        button.setOnFocusChangeListener(new FocusDispatcher(13, button, this));
        this.buttonColumn.addView(button);

        LinearLayout linearLayout4 = new LinearLayout(context);
        linearLayout4.setOrientation(1);
        linearLayout4.setGravity(17);
        linearLayout4.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        // Hidden at first; setState shows it, and hides buttonColumn in its place, only for
        // LICENSED.
        linearLayout4.setVisibility(8);
        this.continueLayout = linearLayout4;
        linearLayout.addView(linearLayout4);

        Button continueBtn = createStyledButton("Continue", -11751600, true);
        continueBtn.setOnClickListener(new ViewClickListener(this, 1));
        this.continueButton = continueBtn;
        this.continueLayout.addView(continueBtn);

        TextView footer = new TextView(context);
        // The footer and version lines are created empty; nothing in this class sets their text.
        footer.setTextSize(10.0f);

        footer.setTextColor(-2135900475);
        footer.setGravity(17);
        LinearLayout.LayoutParams layoutParams5 = new LinearLayout.LayoutParams(-1, -2);
        layoutParams5.topMargin = spacing;
        footer.setLayoutParams(layoutParams5);
        this.footerText = footer;
        linearLayout.addView(footer);

        TextView version = new TextView(context);
        version.setTextSize(10.0f);
        version.setTextColor(-2135900475);
        version.setGravity(17);
        version.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        this.versionText = version;
        linearLayout.addView(version);

        TextView textView2 = new TextView(context);
        textView2.setTextSize(14.0f);
        textView2.setGravity(17);
        LinearLayout.LayoutParams layoutParams6 = new LinearLayout.LayoutParams(-1, -2);
        layoutParams6.topMargin = (int) (16 * density);
        textView2.setLayoutParams(layoutParams6);
        // A single message line shared by showError (red) and showInfo (green); it starts GONE.
        textView2.setVisibility(8);
        this.errorText = textView2;
        linearLayout.addView(textView2);

        FrameLayout frameLayout = new FrameLayout(context);
        frameLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        // Integer.MIN_VALUE is 0x80000000, black at alpha 0x80, so the screen behind shows through
        // dimmed; the loading layer uses the same value.
        frameLayout.setBackgroundColor(Integer.MIN_VALUE);
        frameLayout.setVisibility(8);
        // A tap on the dimmed area around the dialog goes to the listener of kind 2.
        frameLayout.setOnClickListener(new ViewClickListener(this, 2));
        this.codeOverlay = frameLayout;
        addView(frameLayout);

        LinearLayout dialog = new LinearLayout(context);
        dialog.setOrientation(1);
        dialog.setGravity(17);
        // 350 dp wide and as tall as its content; gravity 17 centres it within the overlay.
        dialog.setLayoutParams(new FrameLayout.LayoutParams((int) (350 * density), -2, 17));
        dialog.setPadding(spacing, spacing, spacing, spacing);
        GradientDrawable dialogBg = new GradientDrawable();
        dialogBg.setColor(this.COLOR_PANEL);
        dialogBg.setCornerRadius(16 * density);
        dialog.setBackground(dialogBg);
        // Giving the dialog its own click listener makes it clickable, so a tap inside the dialog
        // is consumed there and does not reach the overlay's kind 2 listener.
        dialog.setOnClickListener(new ConsumeClickListener(1));
        frameLayout.addView(dialog);

        TextView dialogTitle = new TextView(context);
        dialogTitle.setText("Enter Enigma2 Code");
        dialogTitle.setTextSize(18.0f);
        dialogTitle.setTextColor(this.COLOR_WHITE);
        dialogTitle.setGravity(17);
        LinearLayout.LayoutParams layoutParams7 = new LinearLayout.LayoutParams(-1, -2);
        layoutParams7.bottomMargin = (int) (16 * density);
        dialogTitle.setLayoutParams(layoutParams7);
        dialog.addView(dialogTitle);

        EditText codeEdit = new EditText(context);
        // The hint only shows an example shape; nothing here limits the length or format of what
        // is typed.
        codeEdit.setHint("XXXX-XXXX-XXXX");
        codeEdit.setTextSize(16.0f);
        codeEdit.setTextColor(this.COLOR_WHITE);
        codeEdit.setHintTextColor(this.COLOR_GRAY);
        codeEdit.setFocusable(true);
        codeEdit.setFocusableInTouchMode(true);
        codeEdit.setGravity(17);
        LinearLayout.LayoutParams layoutParams8 = new LinearLayout.LayoutParams(-1, -2);
        layoutParams8.bottomMargin = (int) (8 * density);
        codeEdit.setLayoutParams(layoutParams8);
        GradientDrawable gradientDrawable2 = new GradientDrawable();
        gradientDrawable2.setColor(-16512748);
        gradientDrawable2.setCornerRadius(8 * density);
        gradientDrawable2.setStroke((int) (1 * density), this.COLOR_GRAY);
        codeEdit.setBackground(gradientDrawable2);
        codeEdit.setPadding((int) (16 * density), (int) (12 * density), (int) (16 * density), (int) (12 * density));
        this.codeInput = codeEdit;
        dialog.addView(codeEdit);

        TextView codeError = new TextView(context);
        codeError.setTextSize(12.0f);
        codeError.setTextColor(COLOR_RED);
        codeError.setGravity(17);
        codeError.setVisibility(8);
        LinearLayout.LayoutParams layoutParams9 = new LinearLayout.LayoutParams(-1, -2);
        layoutParams9.bottomMargin = (int) (8 * density);
        codeError.setLayoutParams(layoutParams9);
        this.codeErrorText = codeError;
        dialog.addView(codeError);

        LinearLayout linearLayout5 = new LinearLayout(context);
        linearLayout5.setOrientation(0);
        linearLayout5.setGravity(17);
        LinearLayout.LayoutParams layoutParams10 = new LinearLayout.LayoutParams(-1, -2);
        layoutParams10.topMargin = (int) (8 * density);
        linearLayout5.setLayoutParams(layoutParams10);
        dialog.addView(linearLayout5);

        Button button2 = new Button(context);
        button2.setText("Cancel");
        button2.setTextSize(14.0f);
        button2.setTextColor(this.COLOR_WHITE);
        button2.setFocusable(true);
        button2.setFocusableInTouchMode(true);
        LinearLayout.LayoutParams layoutParams11 = new LinearLayout.LayoutParams(-2, (int) (44 * density));
        // The end margin separates Cancel from Activate in this horizontal row (orientation 0).
        layoutParams11.setMarginEnd((int) (8 * density));
        button2.setLayoutParams(layoutParams11);
        GradientDrawable gradientDrawable3 = new GradientDrawable();
        gradientDrawable3.setColor(this.COLOR_PANEL);
        gradientDrawable3.setCornerRadius(8 * density);
        gradientDrawable3.setStroke((int) (1 * density), this.COLOR_GRAY);
        button2.setBackground(gradientDrawable3);
        button2.setOnClickListener(new ViewClickListener(this, 3));
        button2.setOnFocusChangeListener(new FocusHandler(density, this, 0));
        linearLayout5.addView(button2);

        Button button3 = new Button(context);
        button3.setText("Activate");
        button3.setTextSize(14.0f);
        button3.setTextColor(this.COLOR_WHITE);
        button3.setFocusable(true);
        button3.setFocusableInTouchMode(true);
        button3.setLayoutParams(new LinearLayout.LayoutParams(-2, (int) (44 * density)));
        GradientDrawable gradientDrawable4 = new GradientDrawable();
        gradientDrawable4.setColor(-8635667);
        gradientDrawable4.setCornerRadius(8 * density);
        button3.setBackground(gradientDrawable4);
        button3.setOnClickListener(new ViewClickListener(this, 5));
        button3.setOnFocusChangeListener(new FocusHandler(density, this, 1));
        linearLayout5.addView(button3);

        // Added after the code overlay, and a FrameLayout draws later children on top, so during
        // CHECKING this layer covers both the main column and an open dialog.
        FrameLayout frameLayout2 = new FrameLayout(context);
        frameLayout2.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        frameLayout2.setBackgroundColor(Integer.MIN_VALUE);
        frameLayout2.setVisibility(8);
        this.loadingOverlay = frameLayout2;
        addView(frameLayout2);

        LinearLayout linearLayout6 = new LinearLayout(context);
        linearLayout6.setOrientation(1);
        linearLayout6.setGravity(17);
        linearLayout6.setLayoutParams(new FrameLayout.LayoutParams(-2, -2, 17));
        frameLayout2.addView(linearLayout6);

        ProgressBar progressBar = new ProgressBar(context);
        int progressSize = (int) (48 * density);
        progressBar.setLayoutParams(new LinearLayout.LayoutParams(progressSize, progressSize));
        linearLayout6.addView(progressBar);

        TextView loadingText = new TextView(context);
        loadingText.setText("Checking license...");
        loadingText.setTextSize(14.0f);
        loadingText.setTextColor(this.COLOR_WHITE);
        loadingText.setGravity(17);
        LinearLayout.LayoutParams layoutParams12 = new LinearLayout.LayoutParams(-2, -2);
        layoutParams12.topMargin = (int) (12 * density);
        loadingText.setLayoutParams(layoutParams12);
        linearLayout6.addView(loadingText);

        // Keys reaching this view go to a ViewKeyListener built with kind 3, the kind that
        // onViewKey's comment describes.
        setOnKeyListener(new ViewKeyListener(this, 3));
    }

    /**
     * Every styled button is full width and 56 dp tall, with an 8 dp gap below and 10 dp corners;
     * filled gives a solid background in color, otherwise the panel colour with a 1 dp outline.
     */
    public final Button createStyledButton(String text, int color, boolean filled) {
        float density = getResources().getDisplayMetrics().density;
        Button button = new Button(getContext());
        button.setText(text);
        button.setTextSize(15.0f);
        button.setTextColor(this.COLOR_WHITE);
        button.setFocusable(true);
        button.setFocusableInTouchMode(true);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, (int) (56 * density));
        layoutParams.bottomMargin = (int) (8 * density);
        button.setLayoutParams(layoutParams);
        GradientDrawable background = new GradientDrawable();
        // In the outline colour & binds tighter than |, so the value is (0xFFFFFF & color) |
        // 0x80000000: for COLOR_BLUE 0xFF1976D2 the RGB part 0x1976D2 is kept and the alpha
        // becomes 0x80, giving 0x801976D2.
        if (filled) {
            background.setColor(color);
        } else {
            background.setColor(this.COLOR_PANEL);
            // Outline in the button's color at half opacity
            background.setStroke((int) (1 * density), 0xFFFFFF & color | 0x80000000);
        }
        background.setCornerRadius(10 * density);
        button.setBackground(background);
        // The focus listener receives the same color, density and filled flag that styled the
        // background.
        button.setOnFocusChangeListener(new StyledFocusListener(color, density, this, filled));
        return button;
    }

    /**
     * While the code dialog is open, the message goes into the dialog's own error line with no
     * timer, and it stays until setState(CODE_INPUT) or cancelCodeInput hides it; otherwise it
     * uses the shared line in red and posts a kind 0 MessageResetRunnable for 5 s later.
     */
    public final void showError(String message) {
        if (codeOverlay.getVisibility() == 0) {
            codeErrorText.setText(message);
            codeErrorText.setVisibility(0);
        } else {
            errorText.setText(message);
            errorText.setTextColor(this.COLOR_RED);
            errorText.setVisibility(0);
            // Earlier posted runnables are not removed, so after an error at 0 s and showInfo at 4
            // s, the error's runnable still runs at 5 s while the green message is showing, and
            // the info's runnable runs at 7 s.
            postDelayed(new MessageResetRunnable(this, 0), 5000L);
        }
    }

    /**
     * Always writes to the shared line, even while the code dialog is open, and posts a kind 4
     * MessageResetRunnable for 3 s later.
     */
    public final void showInfo(String message) {
        errorText.setText(message);
        errorText.setTextColor(this.COLOR_GREEN);
        errorText.setVisibility(0);
        postDelayed(new MessageResetRunnable(this, 4), 3000L);
    }

    /**
     * Shows a state of the licence fragment: the loading overlay while checking, the activation
     * buttons without a licence, the licence and Continue with one, the code dialog for a code.
     * CODE_VALID is handled by the fragment and changes nothing here.
     */
    public final void setState(LicenseViewState state) {
        // Returns before touching any view, so every section keeps its current visibility and
        // focus.
        if (state == LicenseViewState.CODE_VALID) {
            return;
        }
        // This is set before the CODE_INPUT branch, so opening the dialog also hides the loading
        // layer.
        loadingOverlay.setVisibility(state == LicenseViewState.CHECKING ? 0 : 8);
        if (state == LicenseViewState.CODE_INPUT) {
            // Each opening clears the old input and error and focuses the field; the return leaves
            // the info panel, buttons and Continue area beneath as they were.
            codeInput.setText("");
            codeErrorText.setVisibility(8);
            codeOverlay.setVisibility(0);
            codeInput.requestFocus();
            return;
        }
        codeOverlay.setVisibility(8);
        // Every state that reaches this point except LICENSED shows the button column and hides
        // the info panel and Continue area; CHECKING, for example, shows the buttons under the
        // loading layer without moving focus.
        boolean licensed = state == LicenseViewState.LICENSED;
        infoPanel.setVisibility(licensed ? 0 : 8);
        if (licensed) {
            // Only the icon, its colour and the subtitle are set; detailView keeps whatever text
            // it already had.
            statusIcon.setText("\u2713");
            statusIcon.setTextColor(COLOR_GREEN);
            subtitleView.setText("License active");
        }
        continueLayout.setVisibility(licensed ? 0 : 8);
        buttonColumn.setVisibility(licensed ? 8 : 0);
        // Focus moves only for LICENSED and NOT_LICENSED, so key navigation starts on Continue or
        // on Start Free Trial.
        if (licensed) {
            continueButton.requestFocus();
        } else if (state == LicenseViewState.NOT_LICENSED) {
            trialButton.requestFocus();
        }
    }

    /** Closes the code dialog and tells the host (Cancel, the scrim, Back). */
    public final void cancelCodeInput() {
        // The typed code is not cleared here; setState(CODE_INPUT) clears it the next time the
        // dialog opens.
        codeOverlay.setVisibility(8);
        codeErrorText.setVisibility(8);
        if (onCancelCodeInput != null) {
            onCancelCodeInput.invoke();
        }
    }

    /** Kind 3, the screen's own keys: Back closes the code dialog when it is open, else leaves. */
    @Override
    public final boolean onViewKey(int kind, int keyCode, KeyEvent event) {
        // Only the release of Back is handled; the press and every other key return false, so they
        // are left to other handling.
        if (keyCode != KeyEvent.KEYCODE_BACK || event.getAction() != KeyEvent.ACTION_UP) {
            return false;
        }
        if (codeOverlay.getVisibility() == 0) {
            cancelCodeInput();
        } else if (onExit != null) {
            onExit.invoke();
        }
        // Returns true even when onExit is null, so the Back release is consumed either way.
        return true;
    }
}
