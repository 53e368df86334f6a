/*
 * Shows the details of one EPG program over the screen as an inflated overlay card and routes
 * clicks and remote keys to two host callbacks. applyTheme stores colors, text scale and the
 * channel-switch flag, which showProgram later reads, so it should be called first. showProgram
 * fills each section, hides empty ones, and picks footer mode or dialog mode. In footer mode the
 * switch button and center or enter keys call onSwitchChannel; the close button, the overlay, back
 * and escape call onDismiss, and in dialog mode center and enter dismiss too. A null callback
 * makes its action do nothing.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.cyritix.player.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class ProgramInfoDialog extends FrameLayout {
    /**
     * Set by the host; null means dismiss actions are ignored.
     */
    public Callback onDismiss;
    public Callback onSwitchChannel;
    public final CardView cardView;
    public final TextView programTitle;
    public final TextView liveBadge;
    public final TextView channelName;
    public final FrameLayout closeButton;
    public final TextView dateTime;
    public final LinearLayout badgesRow;
    public final TextView categoryBadge;
    public final TextView ratingBadge;
    public final TextView description;
    public final LinearLayout castSection;
    public final TextView castText;
    public final LinearLayout directorSection;
    public final TextView directorText;
    public final View footerDivider;
    public final FrameLayout buttonContainer;
    public final LinearLayout switchChannelButton;
    public final TextView switchText;
    /**
     * Both formats take the default locale once, at construction, so a later locale change is not
     * picked up here.
     */
    public final SimpleDateFormat dateFormat;
    public final SimpleDateFormat timeFormat;
    public ProgramInfoColors themeColors;
    public boolean channelSwitchEnabled;
    /**
     * Written by showProgram and read by dispatchKeyEvent to decide what center and enter do.
     */
    public boolean inDialogMode;
    /**
     * Multiplies the title's base size; stays 1.0 until applyTheme changes it.
     */
    public float textScale;

    public ProgramInfoDialog(Context context) {
        super(context, null, 0);
        LayoutInflater.from(context).inflate(R.layout.epg_dialog_program_info, this, true);
        // Each listener reads its own action number: 0 dismisses, 1 switches channel, and any
        // other value, such as the overlay's 2, dismisses through the default branch.
        final int closeAction = 0;
        View overlay = (FrameLayout) findViewById(R.id.dialogOverlay);
        this.cardView = (CardView) findViewById(R.id.dialogCard);
        this.programTitle = (TextView) findViewById(R.id.dialogProgramTitle);
        this.liveBadge = (TextView) findViewById(R.id.dialogLiveBadge);
        this.closeButton = (FrameLayout) findViewById(R.id.dialogCloseButton);
        this.channelName = (TextView) findViewById(R.id.dialogChannelName);
        this.dateTime = (TextView) findViewById(R.id.dialogDateTime);
        this.badgesRow = (LinearLayout) findViewById(R.id.dialogBadgesRow);
        this.categoryBadge = (TextView) findViewById(R.id.dialogCategoryBadge);
        this.ratingBadge = (TextView) findViewById(R.id.dialogRatingBadge);
        this.description = (TextView) findViewById(R.id.dialogDescription);
        this.castSection = (LinearLayout) findViewById(R.id.dialogCastSection);
        this.castText = (TextView) findViewById(R.id.dialogCast);
        this.directorSection = (LinearLayout) findViewById(R.id.dialogDirectorSection);
        this.directorText = (TextView) findViewById(R.id.dialogDirector);
        this.footerDivider = findViewById(R.id.dialogFooterDivider);
        this.buttonContainer = (FrameLayout) findViewById(R.id.dialogButtonContainer);
        this.switchChannelButton = (LinearLayout) findViewById(R.id.btnSwitchChannel);
        this.switchText = (TextView) findViewById(R.id.btnSwitchText);
        final int switchAction = 1;
        this.textScale = 1.0f;
        // Date part like "Mon, Mar 3" and a 24-hour time part like "20:00".
        this.dateFormat = new SimpleDateFormat("EEE, MMM d", Locale.getDefault());
        this.timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
        // The close button's listener takes branch 0 and calls onDismiss when it is set.
        closeButton.setOnClickListener(new View.OnClickListener() {
            public final ProgramInfoDialog owner;

            {
                this.owner = ProgramInfoDialog.this;
            }

            @Override
            public final void onClick(View it) {
                int action = closeAction;
                ProgramInfoDialog programInfoDialog = this.owner;
                switch (action) {
                    case 0:
                        NullChecks.checkParameter(programInfoDialog, "this$0");
                        NullChecks.checkParameter(it, "it");
                        Callback onDismiss = programInfoDialog.getOnDismiss();
                        if (onDismiss != null) {
                            onDismiss.invoke();
                            return;
                        }
                        return;
                    case 1:
                        NullChecks.checkParameter(programInfoDialog, "this$0");
                        NullChecks.checkParameter(it, "it");
                        Callback onSwitchChannel = programInfoDialog.getOnSwitchChannel();
                        if (onSwitchChannel != null) {
                            onSwitchChannel.invoke();
                            return;
                        }
                        return;
                    default:
                        NullChecks.checkParameter(programInfoDialog, "this$0");
                        NullChecks.checkParameter(it, "it");
                        Callback onDismiss2 = programInfoDialog.getOnDismiss();
                        if (onDismiss2 != null) {
                            onDismiss2.invoke();
                            return;
                        }
                        return;
                }
            }
        });
        // The switch button's listener takes branch 1 and calls onSwitchChannel when it is set.
        switchChannelButton.setOnClickListener(new View.OnClickListener() {
            public final ProgramInfoDialog owner;

            {
                this.owner = ProgramInfoDialog.this;
            }

            @Override
            public final void onClick(View it) {
                int action = switchAction;
                ProgramInfoDialog programInfoDialog = this.owner;
                switch (action) {
                    case 0:
                        NullChecks.checkParameter(programInfoDialog, "this$0");
                        NullChecks.checkParameter(it, "it");
                        Callback onDismiss = programInfoDialog.getOnDismiss();
                        if (onDismiss != null) {
                            onDismiss.invoke();
                            return;
                        }
                        return;
                    case 1:
                        NullChecks.checkParameter(programInfoDialog, "this$0");
                        NullChecks.checkParameter(it, "it");
                        Callback onSwitchChannel = programInfoDialog.getOnSwitchChannel();
                        if (onSwitchChannel != null) {
                            onSwitchChannel.invoke();
                            return;
                        }
                        return;
                    default:
                        NullChecks.checkParameter(programInfoDialog, "this$0");
                        NullChecks.checkParameter(it, "it");
                        Callback onDismiss2 = programInfoDialog.getOnDismiss();
                        if (onDismiss2 != null) {
                            onDismiss2.invoke();
                            return;
                        }
                        return;
                }
            }
        });
        final int overlayAction = 2;
        // Tapping the dimmed overlay dismisses through the default branch.
        overlay.setOnClickListener(new View.OnClickListener() {
            public final ProgramInfoDialog owner;

            {
                this.owner = ProgramInfoDialog.this;
            }

            @Override
            public final void onClick(View it) {
                int action = overlayAction;
                ProgramInfoDialog programInfoDialog = this.owner;
                switch (action) {
                    case 0:
                        NullChecks.checkParameter(programInfoDialog, "this$0");
                        NullChecks.checkParameter(it, "it");
                        Callback onDismiss = programInfoDialog.getOnDismiss();
                        if (onDismiss != null) {
                            onDismiss.invoke();
                            return;
                        }
                        return;
                    case 1:
                        NullChecks.checkParameter(programInfoDialog, "this$0");
                        NullChecks.checkParameter(it, "it");
                        Callback onSwitchChannel = programInfoDialog.getOnSwitchChannel();
                        if (onSwitchChannel != null) {
                            onSwitchChannel.invoke();
                            return;
                        }
                        return;
                    default:
                        NullChecks.checkParameter(programInfoDialog, "this$0");
                        NullChecks.checkParameter(it, "it");
                        Callback onDismiss2 = programInfoDialog.getOnDismiss();
                        if (onDismiss2 != null) {
                            onDismiss2.invoke();
                            return;
                        }
                        return;
                }
            }
        });
        cardView.setOnClickListener(new IndexedClickListener(0));
        // Focus in touch mode too lets dispatchKeyEvent receive remote keys once showProgram
        // requests focus.
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    public static void onCardClicked(View view) {
        setupClickListeners$lambda$3(view);
    }

    // Clicks on the card itself are consumed so they do not reach the overlay.
    private static final void setupClickListeners$lambda$3(View view) {}

    /**
     * Stores the settings that showProgram reads and recolors every themed view.
     */
    public final void applyTheme(ProgramInfoColors colors, boolean rightToLeft, boolean channelSwitchEnabled, float textScale) {
        NullChecks.checkParameter(colors, "themeColors");
        this.themeColors = colors;
        this.channelSwitchEnabled = channelSwitchEnabled;
        this.textScale = textScale;
        // 1 is LAYOUT_DIRECTION_RTL and 0 is LAYOUT_DIRECTION_LTR.
        setLayoutDirection(rightToLeft ? 1 : 0);
        ProgramInfoColors current = this.themeColors;
        if (current != null) {
            int bodyColor = current.bodyText;
            this.cardView.setCardBackgroundColor(current.cardBackground);
            this.programTitle.setTextColor(current.titleText);
            this.channelName.setTextColor(current.accent);
            this.dateTime.setTextColor(current.secondaryText);
            this.description.setTextColor(bodyColor);
            this.castText.setTextColor(bodyColor);
            this.directorText.setTextColor(bodyColor);
            Drawable drawable = this.liveBadge.getBackground();
            // The live badge is tinted only when its background is a GradientDrawable; any other
            // background keeps its own color.
            GradientDrawable liveBadgeBg = drawable instanceof GradientDrawable ? (GradientDrawable) drawable : null;
            if (liveBadgeBg != null) {
                liveBadgeBg.setColor(current.liveBadgeBackground);
            }
            this.categoryBadge.setTextColor(current.categoryText);
            this.ratingBadge.setTextColor(current.ratingText);
            this.switchText.setTextColor(current.buttonText);
        }
        // The close button is VISIBLE (0) only when channel switching is enabled and GONE (8)
        // otherwise.
        int visibility = channelSwitchEnabled ? 0 : 8;
        this.closeButton.setVisibility(visibility);
    }

    /**
     * Fills every section from the program and channel, shows the view and takes focus; dialogMode
     * hides the footer button.
     */
    public final void showProgram(EpgProgram program, Channel channel, boolean dialogMode) {
        int badgesVisibility;
        NullChecks.checkParameter(program, "program");
        String director = program.director;
        List cast = program.cast;
        String rating = program.rating;
        String category = program.category;
        Date startTime = program.startTime;
        NullChecks.checkParameter(channel, "channel");
        this.inDialogMode = dialogMode;
        setVisibility(0);
        this.programTitle.setText(program.getDisplayTitle());
        // setTextSize uses sp by default, so a scale of 1.5 gives a 30sp title.
        this.programTitle.setTextSize(this.textScale * 20.0f);
        boolean live = program.isAiringNow();
        // The LIVE badge shows only while the program airs now.
        this.liveBadge.setVisibility(live ? 0 : 8);
        this.channelName.setText(channel.name);
        // A program from 20:00 to 21:30 shows its date, then " • 20:00 - 21:30".
        this.dateTime.setText(this.dateFormat.format(startTime) + " • " + this.timeFormat.format(startTime) + " - " + this.timeFormat.format(program.endTime));
        // Null and blank categories both hide the badge.
        if (category != null && !TextChecks.isBlank(category)) {
            this.categoryBadge.setVisibility(0);
            this.categoryBadge.setText(category);
        } else {
            this.categoryBadge.setVisibility(8);
        }
        if (rating != null && !TextChecks.isBlank(rating)) {
            this.ratingBadge.setVisibility(0);
            this.ratingBadge.setText(rating);
        } else {
            this.ratingBadge.setVisibility(8);
        }
        // The badges row is hidden only when both badges are gone.
        if (this.categoryBadge.getVisibility() != 0 && this.ratingBadge.getVisibility() != 0) {
            badgesVisibility = 8;
        } else {
            badgesVisibility = 0;
        }
        this.badgesRow.setVisibility(badgesVisibility);
        // The translated description wins over description. A blank result hides the view, although the
        // placeholder text is still set.
        String text = program.translatedDescription;
        if (text == null) {
            text = program.description;
        }
        if (text != null && !TextChecks.isBlank(text)) {
            this.description.setVisibility(0);
            this.description.setText(text);
        } else {
            this.description.setVisibility(8);
            this.description.setText(getContext().getString(R.string.epg_no_description));
        }
        // An empty cast list hides the section; otherwise names are joined with ", ".
        if (!cast.isEmpty()) {
            this.castSection.setVisibility(0);
            this.castText.setText(CollectionUtils3.joinToString(cast, ", ", null, null, null, 62));
        } else {
            this.castSection.setVisibility(8);
        }
        if (director != null && !TextChecks.isBlank(director)) {
            this.directorSection.setVisibility(0);
            this.directorText.setText(director);
        } else {
            this.directorSection.setVisibility(8);
        }
        if (!dialogMode) {
            this.footerDivider.setVisibility(0);
            this.buttonContainer.setVisibility(0);
            // The button reads "watch now" for a program airing now and "switch channel"
            // otherwise.
            this.switchText.setText(live ? getContext().getString(R.string.epg_watch_now) : getContext().getString(R.string.epg_switch_channel));
            if (!this.channelSwitchEnabled) {
                // When channel switching is disabled, a task built on this dialog is posted to the
                // switch button's queue, so it runs after the current layout pass.
                IndexedRunnable focusTask = new IndexedRunnable(this, 25);
                this.switchChannelButton.post(focusTask);
            }
        } else {
            this.footerDivider.setVisibility(8);
            this.buttonContainer.setVisibility(8);
        }
        // Focus is needed for dispatchKeyEvent to receive key presses.
        requestFocus();
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        NullChecks.checkParameter(event, "event");
        if (event.getAction() == 0) {
            switch (event.getKeyCode()) {
                // 4 and 111 are back and escape; they call onDismiss and consume the key.
                case 4:
                case 111:
                    Callback dismiss = this.onDismiss;
                    if (dismiss != null) {
                        dismiss.invoke();
                    }
                    break;
                // D-pad keys 19 to 22 are consumed so focus cannot move off the dialog.
                case 19:
                case 20:
                case 21:
                case 22:
                    return true;
                // D-pad center (23) and enter (66) switch channel in footer mode and dismiss in
                // dialog mode.
                case 23:
                case 66:
                    if (!this.inDialogMode) {
                        Callback switchChannel = this.onSwitchChannel;
                        if (switchChannel != null) {
                            switchChannel.invoke();
                        }
                        break;
                    } else {
                        Callback dismissDialog = this.onDismiss;
                        if (dismissDialog != null) {
                            dismissDialog.invoke();
                        }
                        break;
                    }
                // Any other key gets normal handling.
                default:
                    return super.dispatchKeyEvent(event);
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    public final Callback getOnDismiss() {
        return this.onDismiss;
    }

    public final Callback getOnSwitchChannel() {
        return this.onSwitchChannel;
    }

    public final void setOnDismiss(Callback callback) {
        this.onDismiss = callback;
    }

    public final void setOnSwitchChannel(Callback callback) {
        this.onSwitchChannel = callback;
    }
}
