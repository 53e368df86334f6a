/*
 * Shows a horizontal list of profiles and a four-digit PIN dialog for profiles that have a PIN.
 * Choosing a profile without a PIN calls onProfileSelected; choosing one with a PIN opens the
 * dialog. Hardware keys are turned into clicks on the same keypad buttons, so touch and remote
 * input share one path that edits pinInput and redraws the dots. At four digits onPinEntered runs
 * at once; an explicit false shows the error and clears the input. Later results arrive through
 * showPinError or dismissPinDialog. Nothing is drawn or listed until applyColors has set colors.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyritix.player.R;

import java.util.List;
import java.util.Map;

/**
 * Profile Selection Screen with support for:
 * - Multiple profiles
 * - PIN protected profiles
 * - Custom colors and scaling
 */
public final class ProfileSelectionView extends FrameLayout {

    public final TextView titleText;
    public final RecyclerView profilesList;
    public final ProgressBar loadingIndicator;

    // PIN Dialog views
    public final FrameLayout pinDialog;
    public final TextView pinProfileName;
    public final TextView pinError;
    /**
     * Four dots in digit order; dot i shows the state of digit i.
     */
    public final List<View> pinDots;
    /**
     * Keys "0" to "9" plus "C" for delete and "OK"; the hardware key listener looks buttons up by
     * these same strings.
     */
    public final Map<String, Button> keypad;

    public ProfileAdapter adapter;
    public ProfileTheme colors;
    /**
     * Used only when the adapter is first created; later changes are stored but not passed on.
     */
    public float scale = 1.0f;

    /**
     * Holds 0 to 4 digit characters; every change should be followed by updatePinDots.
     */
    public String pinInput = "";
    public ProfileData selectedProfile;

    // Callbacks
    public kotlin.jvm.functions.Function1<ProfileData, kotlin.Unit> onProfileSelected;
    public kotlin.jvm.functions.Function2<String, String, Object> onPinEntered;
    public kotlin.jvm.functions.Function0<Boolean> onBackPressed;

    public ProfileSelectionView(Context context) {
        super(context, null, 0);

        // Passing true attaches the inflated views to this layout, which the lookups below depend
        // on.
        LayoutInflater.from(context).inflate(
                LayoutInflaterUtils.resolve(context, R.layout.profile_selection_screen),
                this,
                true
        );

        titleText = findViewById(R.id.titleText);
        profilesList = findViewById(R.id.profilesRecyclerView);
        loadingIndicator = findViewById(R.id.loadingIndicator);

        pinDialog = findViewById(R.id.pinDialogContainer);
        findViewById(R.id.pinTitle);
        pinProfileName = findViewById(R.id.pinProfileName);
        pinError = findViewById(R.id.pinError);

        pinDots = ArrayUtils.asList(
                findViewById(R.id.pinDot1),
                findViewById(R.id.pinDot2),
                findViewById(R.id.pinDot3),
                findViewById(R.id.pinDot4)
        );

        keypad = (Map) CollectionUtils.toMap(
                new KeyValuePair("0", findViewById(R.id.key0)),
                new KeyValuePair("1", findViewById(R.id.key1)),
                new KeyValuePair("2", findViewById(R.id.key2)),
                new KeyValuePair("3", findViewById(R.id.key3)),
                new KeyValuePair("4", findViewById(R.id.key4)),
                new KeyValuePair("5", findViewById(R.id.key5)),
                new KeyValuePair("6", findViewById(R.id.key6)),
                new KeyValuePair("7", findViewById(R.id.key7)),
                new KeyValuePair("8", findViewById(R.id.key8)),
                new KeyValuePair("9", findViewById(R.id.key9)),
                new KeyValuePair("C", findViewById(R.id.keyClear)),
                new KeyValuePair("OK", findViewById(R.id.keyOk))
        );

        Context profilesListContext = getContext();
        // Horizontal and not reversed, so child 0 is the leftmost profile.
        profilesList.setLayoutManager(
                new LinearLayoutManager(profilesListContext,
                        RecyclerView.HORIZONTAL,
                        false)
        );

        // Each listener keeps its own key string, so one lambda body serves all twelve buttons.
        for (Map.Entry<String, Button> entry : keypad.entrySet()) {
            String key = entry.getKey();
            ((Button) entry.getValue()).setOnClickListener(v -> {
                // Delete removes the last digit; on empty input it changes nothing but still hides
                // the error.
                if (key.equals("C")) {
                    if (!pinInput.isEmpty()) {
                        pinInput = pinInput.substring(0, pinInput.length() - 1);
                        updatePinDots();
                    }
                    pinError.setVisibility(View.GONE);
                } else if (!key.equals("OK")) {
                    if (pinInput.length() < 4) {
                        pinInput = pinInput + key;
                        updatePinDots();
                        pinError.setVisibility(View.GONE);

                        if (pinInput.length() == 4) {
                            // Auto-verify when 4 digits entered
                            ProfileData profile = selectedProfile;
                            kotlin.jvm.functions.Function2<String, String, Object> pinCallback = onPinEntered;
                            // If there is no selected profile or no callback, the four digits stay
                            // and further digits are ignored until delete is pressed.
                            if (profile != null && pinCallback != null) {
                                Object result = pinCallback.invoke(profile.id, pinInput);
                                // Only an explicit Boolean.FALSE counts as a wrong PIN; null, true
                                // or any other object leaves the four digits in place for a later
                                // showPinError or dismissPinDialog.
                                if (Boolean.FALSE.equals(result)) {
                                    // Wrong PIN
                                    pinError.setVisibility(View.VISIBLE);
                                    pinInput = "";
                                    updatePinDots();
                                }
                            }
                        }
                    }
                }
            });
        }

        // Only ACTION_DOWN is handled, so each press counts once and key-up events pass through.
        pinDialog.setOnKeyListener((view, keyCode, event) -> {
            if (event.getAction() != KeyEvent.ACTION_DOWN) {
                return false;
            }
            String key = null;
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                case KeyEvent.KEYCODE_ESCAPE:
                    hidePinDialog();
                    return true;
                case KeyEvent.KEYCODE_0:
                case KeyEvent.KEYCODE_NUMPAD_0:
                    key = "0";
                    break;
                case KeyEvent.KEYCODE_1:
                case KeyEvent.KEYCODE_NUMPAD_1:
                    key = "1";
                    break;
                case KeyEvent.KEYCODE_2:
                case KeyEvent.KEYCODE_NUMPAD_2:
                    key = "2";
                    break;
                case KeyEvent.KEYCODE_3:
                case KeyEvent.KEYCODE_NUMPAD_3:
                    key = "3";
                    break;
                case KeyEvent.KEYCODE_4:
                case KeyEvent.KEYCODE_NUMPAD_4:
                    key = "4";
                    break;
                case KeyEvent.KEYCODE_5:
                case KeyEvent.KEYCODE_NUMPAD_5:
                    key = "5";
                    break;
                case KeyEvent.KEYCODE_6:
                case KeyEvent.KEYCODE_NUMPAD_6:
                    key = "6";
                    break;
                case KeyEvent.KEYCODE_7:
                case KeyEvent.KEYCODE_NUMPAD_7:
                    key = "7";
                    break;
                case KeyEvent.KEYCODE_8:
                case KeyEvent.KEYCODE_NUMPAD_8:
                    key = "8";
                    break;
                case KeyEvent.KEYCODE_9:
                case KeyEvent.KEYCODE_NUMPAD_9:
                    key = "9";
                    break;
                // Delete maps to C, and Enter or the D-pad centre map to OK, which is a no-op at
                // the button.
                case KeyEvent.KEYCODE_DEL:
                    key = "C";
                    break;
                case KeyEvent.KEYCODE_ENTER:
                case KeyEvent.KEYCODE_DPAD_CENTER:
                    key = "OK";
                    break;
            }

            // Mapped keys are consumed even if no button exists; unmapped keys return false so
            // navigation keys keep working.
            if (key != null) {
                Button button = keypad.get(key);
                if (button != null) {
                    button.performClick();
                }
                return true;
            }

            return false;
        });
    }

    public final void updatePinDots() {
        ProfileTheme c = colors;
        // Without colors the dots keep their previous look; showPinDialog depends on colors being
        // set first.
        if (c == null) return;

        int accentColor = c.accentColor;
        float density = getResources().getDisplayMetrics().density;

        int index = 0;
        for (Object obj : pinDots) {
            View dot = (View) obj;
            int i = index;
            index++;

            // Example: with pinInput "12", dots 0 and 1 are filled, dot 2 is current and dot 3 is
            // empty; with four digits no dot is current.
            boolean filled = i < pinInput.length();
            boolean isCurrent = i == pinInput.length();

            // Each pass builds a new drawable per dot, so no dot shares state with another.
            GradientDrawable drawable = ShapeFactory.createShape(0);

            drawable.setCornerRadius(8 * density);
            drawable.setColor(c.backgroundColor);

            if (filled) {
                // Filled dot - stroke is added after the background is set
            } else if (isCurrent) {
                // Empty dot with border
                GradientDrawable drawable2 =
                        drawable;
                drawable2.setStroke((int) (2 * density), accentColor);
            } else {
                // Empty dot
                GradientDrawable drawable3 =
                        drawable;
                // Clears any border; the colour does not matter at width 0.
                drawable3.setStroke(0, 0);
            }

            // Filled dots get their 2 dp accent stroke below by reading this background back,
            // which gives the same result as stroking before setting it.
            dot.setBackground(drawable);

            // For filled dots, add the accent stroke to the dot's current background
            if (filled) {
                Drawable bg = dot.getBackground();
                GradientDrawable it = (bg instanceof GradientDrawable) ? (GradientDrawable) bg : null;
                if (it != null) {
                    GradientDrawable drawable4 =
                            it;
                    drawable4.setStroke((int) (2 * density), accentColor);
                }
            }
        }
    }

    public final void applyColors(ProfileTheme colors, float scale) {
        this.colors = colors;
        this.scale = scale;

        // An existing adapter is restyled and refreshed; if there is none yet, the colors are used
        // when setProfiles creates it.
        setBackgroundColor(colors.backgroundColor);
        titleText.setTextColor(colors.titleColor);

        ProfileAdapter adapter = this.adapter;
        if (adapter != null) {
            adapter.setThemeColors(colors);
            adapter.refresh();
        }
    }

    public final void hidePinDialog() {
        pinDialog.setVisibility(View.GONE);
        // Clears the selection and input, so a late key press can't verify against the closed
        // profile; the dots are redrawn when the dialog next opens.
        selectedProfile = null;
        pinInput = "";

        ProfileAdapter adapter = this.adapter;
        if (adapter != null) {
            View focusedView = adapter.getFocusedView();
            if (focusedView != null) {
                // Give focus back to the profile list
                focusedView.post(() -> focusedView.requestFocus());
            }
        }
    }

    public final void showPinDialog(ProfileData profile) {
        selectedProfile = profile;
        // The input is reset and the dots redrawn before the dialog becomes visible, so no earlier
        // digits show.
        pinInput = "";
        updatePinDots();
        pinError.setVisibility(View.GONE);

        pinProfileName.setText(profile.getName());
        pinDialog.setVisibility(View.VISIBLE);
        pinDialog.requestFocus();

        // Moves focus to key 1 so D-pad navigation starts on the keypad.
        Button key1 = keypad.get("1");
        if (key1 != null) {
            key1.requestFocus();
        }
    }

    public final void setProfiles(List list) {
        ProfileTheme c = colors;
        // Without colors the list is dropped, not saved; call applyColors first.
        if (c == null) {
            return;
        }

        // The adapter is created only once; its click handler reads onProfileSelected at click
        // time, so a callback set later still takes effect.
        if (adapter == null) {
            ProfileAdapter adapter2 = new ProfileAdapter(
                    item -> {
                        ProfileData profile = (ProfileData) item;
                        if (profile.hasPin) {
                            selectedProfile = profile;
                            showPinDialog(profile);
                        } else {
                            kotlin.jvm.functions.Function1<ProfileData, kotlin.Unit> currentOnProfileSelected = onProfileSelected;
                            if (currentOnProfileSelected != null) {
                                currentOnProfileSelected.invoke(profile);
                            }
                        }
                        return VoidResult.INSTANCE;
                    },
                    c,
                    scale
            );

            adapter = adapter2;
            profilesList.setAdapter(adapter2);
        }

        ProfileAdapter adapter3 = adapter;
        if (adapter3 != null) {
            adapter3.submitList(list);
        }

        // Posted so the list has laid out children; focus goes to the first profile, or to the
        // dialog when the list is empty and the dialog is showing.
        post(() -> {
            View i = profilesList.getChildAt(0);
            if (i != null) {
                i.requestFocus();
                return;
            }

            View i2 = ProfileSelectionView.this.pinDialog.getVisibility() == View.VISIBLE ? pinDialog : null;
            if (i2 != null) {
                i2.requestFocus();
            }
        });
    }

    public final kotlin.jvm.functions.Function0<Boolean> getOnBackPressed() {
        return onBackPressed;
    }

    public final kotlin.jvm.functions.Function2<String, String, Object> getOnPinEntered() {
        return onPinEntered;
    }

    public final kotlin.jvm.functions.Function1<ProfileData, kotlin.Unit> getOnProfileSelected() {
        return onProfileSelected;
    }

    public final void setOnBackPressed(kotlin.jvm.functions.Function0<Boolean> value) {
        onBackPressed = value;
    }

    public final void setOnPinEntered(kotlin.jvm.functions.Function2<String, String, Object> value) {
        onPinEntered = value;
    }

    public final void setOnProfileSelected(kotlin.jvm.functions.Function1<ProfileData, kotlin.Unit> value) {
        onProfileSelected = value;
    }

    /** The profiles to show; the fragment's name for setProfiles (items are ProfileData). */
    public final void bindProfiles(List list) {
        setProfiles(list);
    }

    /** A PIN that the fragment's check refused later: the error shows and the input starts again. */
    public final void showPinError() {
        // Unlike a wrong result on the fourth digit, this is called from outside; the dialog stays
        // open with cleared dots.
        pinError.setVisibility(View.VISIBLE);
        pinInput = "";
        updatePinDots();
    }

    /** Closes the PIN dialog after an accepted PIN; the fragment's name for hidePinDialog. */
    public final void dismissPinDialog() {
        hidePinDialog();
    }
}
