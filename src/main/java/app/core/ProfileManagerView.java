/*
 * Builds in code a full-screen profile manager with a header holding a title and an Add button
 * above a vertical profile list. It also has a centered spinner, an empty-state message, and a
 * dimmed overlay holding an add/edit card with name, Kids Mode and PIN inputs and Delete, Cancel
 * and Save buttons. The buttons and the overlay share ProfileManagerClickListener, told apart by a
 * number, and the host supplies the Function callback fields. applyTheme colors the views and must
 * run before updateState can create the list adapter; updateState then switches between spinner,
 * empty message and list and feeds the profiles to that adapter.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProfileManagerView extends FrameLayout {
    /**
     * Null until applyTheme runs; while it is null, updateState shows state but creates no
     * adapter.
     */
    public ProfileTheme theme;
    /**
     * Created once by updateState; applyTheme restyles it when it already exists.
     */
    public ThemedRowAdapter profileAdapter;
    /**
     * These callbacks are null until set; within this class they are only stored and returned by
     * the accessors.
     */
    public Function1<String, Unit> onAddProfile;
    public Function1<ProfileData, Unit> onDeleteProfile;
    public Function1<ProfileData, Unit> onUpdateProfile;
    public Function1<ProfileData, Unit> onProfileClick;
    public Function0<Unit> onBackPressed;
    /**
     * Read when the adapter is created. A later applyTheme updates this field but not an existing
     * adapter's scale.
     */
    public float scale = 1.0f;
    public final TextView titleView;
    public final Button addButton;
    public final RecyclerView profileList;
    public final ProgressBar progressBar;
    public final LinearLayout emptyState;
    public final TextView emptyText;
    public final FrameLayout dialogOverlay;
    public final LinearLayout dialogCard;
    public final TextView dialogTitle;
    public final EditText nameInput;
    public final Switch kidsModeSwitch;
    public final Switch pinSwitch;
    public final LinearLayout pinContainer;
    public final EditText pinInput;
    public final Button deleteButton;
    public final Button cancelButton;
    public final Button saveButton;
    /**
     * Cleared by hideDialog, so it is null whenever the dialog has been closed that way.
     */
    public ProfileData pendingProfile;
    public static final int DEFAULT_MODE = 0;

    public ProfileManagerView(Context context) {
        super(context, null, 0);
        // Sizes are given in dp, multiplied by density and truncated to int: with density 1.5, 24
        // dp of padding is 36 px.
        float density = getResources().getDisplayMetrics().density;
        int padding = (int) (24 * density);
        LinearLayout linearLayout = new LinearLayout(context);
        // Orientation 1 is vertical and -1 is MATCH_PARENT, so this column fills the view and
        // holds the header and the list.
        linearLayout.setOrientation(1);
        linearLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        linearLayout.setPadding(padding, padding, padding, padding);
        addView(linearLayout);
        LinearLayout linearLayout2 = new LinearLayout(context);
        linearLayout2.setOrientation(0);
        // Gravity 16 centers the title and button vertically in the header row; -2 is
        // WRAP_CONTENT.
        linearLayout2.setGravity(16);
        linearLayout2.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        ((LinearLayout.LayoutParams) linearLayout2.getLayoutParams()).bottomMargin = (int) (16 * density);
        linearLayout.addView(linearLayout2);
        TextView textView = new TextView(context);
        textView.setText("Manage Profiles");
        textView.setTextSize(28.0f);
        // Zero width with weight 1 gives the title all the leftover width, which pushes the Add
        // button to the row's end.
        textView.setLayoutParams(new LinearLayout.LayoutParams(0, -2, 1.0f));
        this.titleView = textView;
        linearLayout2.addView(textView);
        Button button = new Button(context);
        button.setText("Add Profile");
        button.setTextSize(14.0f);
        button.setFocusable(true);
        button.setFocusableInTouchMode(true);
        button.setLayoutParams(new LinearLayout.LayoutParams(-2, (int) (48 * density)));
        // Listener codes run from 0 to 4: 0 here, 1 for the overlay, 2 for Delete, 3 for Cancel
        // and 4 for Save.
        button.setOnClickListener(new ProfileManagerClickListener(this, 0));
        this.addButton = button;
        linearLayout2.addView(button);
        RecyclerView recyclerView = new RecyclerView(context, null);
        // Zero height with weight 1 lets the list take the column's remaining height below the
        // header.
        recyclerView.setLayoutParams(new LinearLayout.LayoutParams(-1, 0, 1.0f));
        // With clipToPadding off, rows can draw into the list's padding area while scrolling.
        recyclerView.setClipToPadding(false);
        this.profileList = recyclerView;
        linearLayout.addView(recyclerView);
        ProgressBar progressBar = new ProgressBar(context);
        // A 48 dp square at gravity 17, the center; it is added after the column, so it draws over
        // the column.
        progressBar.setLayoutParams(new FrameLayout.LayoutParams((int) (48 * density), (int) (density * 48), 17));
        // Visibility 8 is GONE; updateState sets it to 0, VISIBLE, while loading.
        progressBar.setVisibility(8);
        this.progressBar = progressBar;
        addView(progressBar);
        LinearLayout linearLayout3 = new LinearLayout(context);
        linearLayout3.setOrientation(1);
        linearLayout3.setGravity(17);
        linearLayout3.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        // Hidden at first; updateState shows it when loading has finished and the profile list is
        // empty.
        linearLayout3.setVisibility(8);
        this.emptyState = linearLayout3;
        addView(linearLayout3);
        TextView textView2 = new TextView(context);
        textView2.setText("No profiles yet.\nTap 'Add Profile' to create one.");
        textView2.setTextSize(18.0f);
        textView2.setGravity(17);
        textView2.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        this.emptyText = textView2;
        linearLayout3.addView(textView2);
        // Dimmed full-screen overlay that hosts the add/edit dialog card.
        FrameLayout frameLayout = new FrameLayout(context);
        frameLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        frameLayout.setVisibility(8);
        // Integer.MIN_VALUE as an ARGB color is black at half opacity. Added last, the overlay
        // covers the column, the spinner and the empty state.
        frameLayout.setBackgroundColor(Integer.MIN_VALUE);
        frameLayout.setOnClickListener(new ProfileManagerClickListener(this, 1));
        this.dialogOverlay = frameLayout;
        addView(frameLayout);
        LinearLayout linearLayout4 = new LinearLayout(context);
        linearLayout4.setOrientation(1);
        // 400 dp wide, as tall as its content, and centered in the overlay.
        linearLayout4.setLayoutParams(new FrameLayout.LayoutParams((int) (400 * density), -2, 17));
        linearLayout4.setPadding(padding, padding, padding, padding);
        // The no-op listener makes the card clickable, so taps on the card stop there and do not
        // reach the overlay's listener.
        linearLayout4.setOnClickListener(v -> { });
        this.dialogCard = linearLayout4;
        frameLayout.addView(linearLayout4);
        TextView textView3 = new TextView(context);
        textView3.setText("Add Profile");
        textView3.setTextSize(22.0f);
        textView3.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        ((LinearLayout.LayoutParams) textView3.getLayoutParams()).bottomMargin = (int) (density * 16);
        this.dialogTitle = textView3;
        linearLayout4.addView(textView3);
        EditText editText = new EditText(context);
        editText.setHint("Profile Name");
        editText.setTextSize(16.0f);
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        ((LinearLayout.LayoutParams) editText.getLayoutParams()).bottomMargin = (int) (16 * density);
        this.nameInput = editText;
        linearLayout4.addView(editText);
        LinearLayout linearLayout5 = new LinearLayout(context);
        linearLayout5.setOrientation(0);
        linearLayout5.setGravity(16);
        linearLayout5.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        ((LinearLayout.LayoutParams) linearLayout5.getLayoutParams()).bottomMargin = (int) (12 * density);
        linearLayout4.addView(linearLayout5);
        TextView textView4 = new TextView(context);
        textView4.setText("Kids Mode");
        textView4.setTextSize(16.0f);
        textView4.setLayoutParams(new LinearLayout.LayoutParams(0, -2, 1.0f));
        linearLayout5.addView(textView4);
        Switch kidsSwitch = new Switch(context);
        kidsSwitch.setFocusable(true);
        kidsSwitch.setFocusableInTouchMode(true);
        this.kidsModeSwitch = kidsSwitch;
        linearLayout5.addView(kidsSwitch);
        LinearLayout linearLayout6 = new LinearLayout(context);
        linearLayout6.setOrientation(0);
        linearLayout6.setGravity(16);
        linearLayout6.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        ((LinearLayout.LayoutParams) linearLayout6.getLayoutParams()).bottomMargin = (int) (density * 8);
        linearLayout4.addView(linearLayout6);
        TextView textView5 = new TextView(context);
        textView5.setText("PIN Protection");
        textView5.setTextSize(16.0f);
        textView5.setLayoutParams(new LinearLayout.LayoutParams(0, -2, 1.0f));
        linearLayout6.addView(textView5);
        Switch pinToggle = new Switch(context);
        pinToggle.setFocusable(true);
        pinToggle.setFocusableInTouchMode(true);
        // The listener reads the pinContainer field, which is assigned further down. The
        // constructor never toggles the switch, so the field is set before the listener first
        // runs.
        pinToggle.setOnCheckedChangeListener((toggle, checked) -> ProfileManagerView.this.pinContainer.setVisibility(checked ? 0 : 8));
        this.pinSwitch = pinToggle;
        linearLayout6.addView(pinToggle);
        LinearLayout linearLayout7 = new LinearLayout(context);
        linearLayout7.setOrientation(1);
        // Hidden to match the PIN switch, which starts unchecked.
        linearLayout7.setVisibility(8);
        linearLayout7.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        ((LinearLayout.LayoutParams) linearLayout7.getLayoutParams()).bottomMargin = (int) (12 * density);
        this.pinContainer = linearLayout7;
        linearLayout4.addView(linearLayout7);
        EditText editText2 = new EditText(context);
        editText2.setHint("4-digit PIN");
        editText2.setTextSize(16.0f);
        // Input type 18 combines the number class (2) with the password variation (16), so the
        // field takes digits and shows them masked.
        editText2.setInputType(18);
        editText2.setFocusable(true);
        editText2.setFocusableInTouchMode(true);
        editText2.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        this.pinInput = editText2;
        // Down from the PIN switch goes to the PIN field (the embedded views' search passed it by).
        editText2.setId(View.generateViewId());
        pinToggle.setNextFocusDownId(editText2.getId());
        linearLayout7.addView(editText2);
        LinearLayout linearLayout8 = new LinearLayout(context);
        linearLayout8.setOrientation(0);
        // Gravity 8388613 is END. Delete sits at the start, and the weighted spacer below pushes
        // Cancel and Save to the end.
        linearLayout8.setGravity(8388613);
        linearLayout8.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        ((LinearLayout.LayoutParams) linearLayout8.getLayoutParams()).topMargin = (int) (density * 16);
        linearLayout4.addView(linearLayout8);
        Button button2 = new Button(context);
        button2.setText("Delete");
        button2.setTextSize(14.0f);
        button2.setVisibility(8);
        button2.setFocusable(true);
        button2.setFocusableInTouchMode(true);
        button2.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        ((LinearLayout.LayoutParams) button2.getLayoutParams()).setMarginEnd((int) (8 * density));
        button2.setOnClickListener(new ProfileManagerClickListener(this, 2));
        this.deleteButton = button2;
        linearLayout8.addView(button2);
        View view = new View(context);
        // A zero-size view with weight 1 that absorbs the row's spare width.
        view.setLayoutParams(new LinearLayout.LayoutParams(0, 0, 1.0f));
        linearLayout8.addView(view);
        Button button3 = new Button(context);
        button3.setText("Cancel");
        button3.setTextSize(14.0f);
        button3.setFocusable(true);
        button3.setFocusableInTouchMode(true);
        button3.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        ((LinearLayout.LayoutParams) button3.getLayoutParams()).setMarginEnd((int) (8 * density));
        button3.setOnClickListener(new ProfileManagerClickListener(this, 3));
        this.cancelButton = button3;
        linearLayout8.addView(button3);
        Button button4 = new Button(context);
        button4.setText("Save");
        button4.setTextSize(14.0f);
        button4.setFocusable(true);
        button4.setFocusableInTouchMode(true);
        button4.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        button4.setOnClickListener(new ProfileManagerClickListener(this, 4));
        this.saveButton = button4;
        linearLayout8.addView(button4);
        // Down from the PIN field goes to Save.
        button4.setId(View.generateViewId());
        editText2.setNextFocusDownId(button4.getId());
        getContext();
        // Orientation 1 with reverseLayout false lists the profiles top to bottom in adapter
        // order.
        profileList.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        // Key events that reach this view go to ProfileManagerKeyListener.
        setOnKeyListener(new ProfileManagerKeyListener(this));
    }

    public final Function0<Unit> getOnBackPressed() {
        return this.onBackPressed;
    }

    public final void setOnBackPressed(Function0<Unit> callback) {
        this.onBackPressed = callback;
    }

    public final Function1<String, Unit> getOnAddProfile() {
        return this.onAddProfile;
    }

    public final void setOnAddProfile(Function1<String, Unit> callback) {
        this.onAddProfile = callback;
    }

    public final Function1<ProfileData, Unit> getOnUpdateProfile() {
        return this.onUpdateProfile;
    }

    public final void setOnUpdateProfile(Function1<ProfileData, Unit> callback) {
        this.onUpdateProfile = callback;
    }

    public final Function1<ProfileData, Unit> getOnDeleteProfile() {
        return this.onDeleteProfile;
    }

    public final void setOnDeleteProfile(Function1<ProfileData, Unit> callback) {
        this.onDeleteProfile = callback;
    }

    public final Function1<ProfileData, Unit> getOnProfileClick() {
        return this.onProfileClick;
    }

    public final void setOnProfileClick(Function1<ProfileData, Unit> callback) {
        this.onProfileClick = callback;
    }

    /**
     * Can be called again to switch themes: the styled views get new colors and fresh drawables,
     * and an existing adapter is given the theme and refreshed.
     */
    public final void applyTheme(ProfileTheme theme, float scale) {
        this.theme = theme;
        this.scale = scale;
        setBackgroundColor(theme.backgroundColor);
        int textColor = theme.textColor;
        this.titleView.setTextColor(textColor);
        this.emptyText.setTextColor(theme.secondaryTextColor);
        // Add and Save take the primary color, Cancel the secondary color and Delete the danger
        // color.
        styleButton(this.addButton, theme, true, false);
        styleButton(this.cancelButton, theme, false, false);
        styleButton(this.saveButton, theme, true, false);
        styleButton(this.deleteButton, theme, false, true);
        float density = getResources().getDisplayMetrics().density;
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(theme.cardColor);
        // A 16 dp corner radius, converted to pixels with density.
        gradientDrawable.setCornerRadius(16 * density);
        this.dialogCard.setBackground(gradientDrawable);
        this.dialogTitle.setTextColor(textColor);
        this.nameInput.setTextColor(textColor);
        this.nameInput.setHintTextColor(theme.hintColor);
        this.pinInput.setTextColor(textColor);
        this.pinInput.setHintTextColor(theme.hintColor);
        ThemedRowAdapter themedRowAdapter = this.profileAdapter;
        if (themedRowAdapter != null) {
            themedRowAdapter.setThemeColors(theme);
            themedRowAdapter.refresh();
        }
    }

    /**
     * Focus moves to the Add button, so it lands on a visible control once the card is GONE.
     */
    public final void hideDialog() {
        this.dialogOverlay.setVisibility(8);
        this.pendingProfile = null;
        this.addButton.requestFocus();
    }

    // Destructive buttons take the danger color, primary ones the accent color, the rest the secondary color.
    public final void styleButton(Button button, ProfileTheme profileTheme, boolean primary, boolean destructive) {
        // Each call makes a new drawable with an 8 dp radius, and setOnFocusChangeListener
        // replaces any listener set by an earlier call.
        float density = getResources().getDisplayMetrics().density;
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(destructive ? profileTheme.dangerColor : primary ? profileTheme.primaryColor : profileTheme.secondaryColor);
        gradientDrawable.setCornerRadius(8 * density);
        button.setBackground(gradientDrawable);
        button.setTextColor(profileTheme.textColor);
        button.setOnFocusChangeListener(new ThemedFocusListener(density, profileTheme, 3));
    }

    /**
     * Shows the manager's state: the spinner while loading, the empty text when there are no
     * profiles, else the profile list. The list's adapter is made on the first state, with the
     * theme and scale current then.
     */
    public final void updateState(ProfilesUiState state) {
        // While loading, the spinner shows and empty is false, so the list stays visible behind
        // it.
        this.progressBar.setVisibility(state.isLoading() ? 0 : 8);
        // Loading false with zero profiles shows only the empty message; loading true or any
        // profile keeps the list visible.
        boolean empty = !state.isLoading() && state.getProfiles().isEmpty();
        this.emptyState.setVisibility(empty ? 0 : 8);
        this.profileList.setVisibility(empty ? 8 : 0);
        String error = state.getError();
        // An error replaces the empty text, but it is seen only while the empty view is showing,
        // which means not loading and with no profiles.
        if (error != null) {
            this.emptyText.setText(error);
        } else {
            this.emptyText.setText("No profiles yet.\nTap 'Add Profile' to create one.");
        }
        ProfileTheme currentTheme = this.theme;
        // The adapter is made at most once, and only after applyTheme has set a theme; before
        // that, state changes leave the list without an adapter.
        if (this.profileAdapter == null && currentTheme != null) {
            // A row opens the edit dialog (name, kids mode, PIN, delete).
            MultiLambda openEditor = new MultiLambda(this, 11);
            this.profileAdapter = new ThemedRowAdapter(openEditor::invoke, currentTheme, this.scale);
            this.profileList.setAdapter(this.profileAdapter);
        }
        ThemedRowAdapter adapter = this.profileAdapter;
        if (adapter != null) {
            // A fresh ArrayList on each call, so the adapter never receives the state's own list
            // object.
            adapter.submitList(new java.util.ArrayList<Object>(state.getProfiles()));
        }
    }
}
