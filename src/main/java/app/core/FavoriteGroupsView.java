/*
 * Screen that lists favourite groups and offers add, rename and delete actions, with different
 * headers on tablet, TV and phone. The constructor inflates the layout, looks up its views (trying
 * mobile-header ids first, then plain ones) and wires click, focus and key listeners; these
 * listeners carry kind numbers that lead back into onAction, onSelect and onViewKey. applyTheme
 * stores colours, direction and scale, then updateTheme restyles every view and builds a new
 * ResultsAdapter. Rename and delete act on the adapter's selected row. Outward callbacks are set
 * through the setters, and any left null is skipped.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyritix.player.R;

import java.util.List;

/**
 * Manages group list display and group management actions
 */
public final class FavoriteGroupsView extends FrameLayout implements ActionCallback.Target, ViewKeyListener.Target, SelectCallback.Target {

    /**
     * Multiplies the display density for every drawn size (corners, strokes); it stays 1 until
     * applyTheme sets it.
     */
    public float scale = 1f;
    /**
     * Sets the layout direction, and is passed to the adapter and to startKey, so the start key is
     * left in LTR and right in RTL.
     */
    public boolean isRtl;
    /**
     * Null until applyTheme; every styling method returns early while it is null.
     */
    public ThemeColors themeColors;

    // Device type detection
    public final boolean isTablet;
    /**
     * True only on a TV that is not also detected as a tablet; it selects the fixed back-button
     * look.
     */
    public final boolean isCompactLayout;

    // Views
    public final FrameLayout rootContainer;

    // Mobile header
    public final ImageView menuButton;
    public final View headerDivider;
    public final ImageView settingsIcon;
    public final TextView settingsTitle;
    public final FrameLayout backButtonContainer;
    public final ImageView backButtonIcon;
    public final ImageView screenIcon;
    public final View headerIconDivider;
    public final TextView screenTitle;
    public final TextView trailingText;
    public final FrameLayout refreshButtonContainer;

    // Groups list
    public final FrameLayout groupsListContainer;
    public final ProgressBar loadingIndicator;
    public final LinearLayout emptyState;
    public final ImageView emptyIcon;
    public final TextView emptyTitle;
    public final TextView emptyMessage;
    public final RecyclerView groupsRecyclerView;

    // Actions panel
    public final LinearLayout actionsPanel;
    public final ImageView actionsHeaderIcon;
    public final TextView actionsHeaderTitle;
    public final FrameLayout addGroupButton;
    public final ImageView addGroupIcon;
    public final TextView addGroupText;
    public final FrameLayout renameButton;
    public final ImageView renameIcon;
    public final TextView renameText;
    public final FrameLayout deleteButton;
    public final ImageView deleteIcon;
    public final TextView deleteText;
    public final ImageView infoIcon;
    public final TextView infoText;

    // Adapter
    public ResultsAdapter adapter;

    // Callbacks
    public Callback onOpenDrawer;
    /**
     * Fired only on TV, where the back button is the one clickable control that reaches it.
     */
    public Callback onNavigateBack;
    /**
     * Receives the value passed with SelectCallback kind 0, that is, the clicked group row's
     * value.
     */
    public Function1 onGroupSelected;
    public Callback onAddGroup;
    public Function1 onRenameGroup;
    public Function1 onDeleteGroup;

    public FavoriteGroupsView(Context context) {
        super(context, null, 0);

        // isTablet is computed first so that isCompactLayout can exclude tablets.
        isTablet = CursorUtil.isTablet(context);
        boolean isTvDevice = CursorUtil.isTelevision(context);
        isCompactLayout = isTvDevice && !isTablet;

        // Inflate layout
        LayoutInflater.from(context).inflate(
                LayoutInflaterUtils.resolveLayout(context, R.layout.favorite_groups_screen),
                this,
                true
        );

        // Hide mobile header on tablets and add top padding to screen row
        View mobileHeaderContainer = findViewById(R.id.mobileHeaderContainer);
        View mobileHeaderScreenRow = findViewById(R.id.mobileHeaderScreenRow);

        if (isTablet) {
            // Uses raw density, not getScaledDensity, so this padding ignores any later scale from
            // applyTheme. Example: density 2.0 gives 24 px.
            int tabletTopPadding = (int) (12 * getResources().getDisplayMetrics().density);
            if (mobileHeaderContainer != null) {
                mobileHeaderContainer.setVisibility(View.GONE);
            }
            if (mobileHeaderScreenRow != null) {
                mobileHeaderScreenRow.setPadding(
                        mobileHeaderScreenRow.getPaddingLeft(),
                        tabletTopPadding,
                        mobileHeaderScreenRow.getPaddingRight(),
                        mobileHeaderScreenRow.getPaddingBottom()
                );

                // Read after setPadding, so the base top padding handed to EdgeInsets is the new
                // tablet value.
                ViewInsetsCompat.setInsetsListener(mobileHeaderScreenRow, new EdgeInsets(
                        mobileHeaderScreenRow.getPaddingLeft(),
                        mobileHeaderScreenRow.getPaddingTop(),
                        mobileHeaderScreenRow.getPaddingRight(),
                        mobileHeaderScreenRow.getPaddingBottom(),
                        1
                ));
            }
        }

        // Initialize views
        rootContainer = findViewById(R.id.rootContainer);
        // The mobile header views can be absent from the inflated layout; updateTheme null-checks
        // menuButton, headerDivider, the settings icon and title, headerIconDivider and
        // refreshButtonContainer before using them.
        menuButton = findViewById(R.id.mobileHeaderMenuButton);
        headerDivider = findViewById(R.id.mobileHeaderDivider);
        settingsIcon = findViewById(R.id.mobileHeaderSettingsIcon);
        settingsTitle = findViewById(R.id.mobileHeaderSettingsTitle);
        // The back button, screen icon, title and trailing text are each looked up by the
        // mobile-header id first, then by the plain id (groupCount for the trailing text).
        FrameLayout backContainer = findViewById(R.id.mobileHeaderBackButtonContainer);
        if (backContainer == null) backContainer = findViewById(R.id.backButtonContainer);
        backButtonContainer = backContainer;

        ImageView backIcon = findViewById(R.id.mobileHeaderBackButtonIcon);
        if (backIcon == null) backIcon = findViewById(R.id.backButtonIcon);
        backButtonIcon = backIcon;

        ImageView headerIcon = findViewById(R.id.mobileHeaderScreenIcon);
        if (headerIcon == null) headerIcon = findViewById(R.id.headerIcon);
        screenIcon = headerIcon;

        headerIconDivider = findViewById(R.id.headerIconDivider);

        TextView headerTitle = findViewById(R.id.mobileHeaderScreenTitle);
        if (headerTitle == null) headerTitle = findViewById(R.id.headerTitle);
        screenTitle = headerTitle;

        TextView trailing = findViewById(R.id.mobileHeaderTrailingText);
        if (trailing == null) trailing = findViewById(R.id.groupCount);
        trailingText = trailing;

        refreshButtonContainer = findViewById(R.id.mobileHeaderRefreshButtonContainer);
        groupsListContainer = findViewById(R.id.groupsListContainer);
        loadingIndicator = findViewById(R.id.loadingIndicator);
        emptyState = findViewById(R.id.emptyState);
        emptyIcon = findViewById(R.id.emptyIcon);
        emptyTitle = findViewById(R.id.emptyTitle);
        emptyMessage = findViewById(R.id.emptyMessage);
        groupsRecyclerView = findViewById(R.id.groupsRecyclerView);
        actionsPanel = findViewById(R.id.actionsPanel);
        actionsHeaderIcon = findViewById(R.id.actionsHeaderIcon);
        actionsHeaderTitle = findViewById(R.id.actionsHeaderTitle);
        addGroupButton = findViewById(R.id.addGroupButton);
        addGroupIcon = findViewById(R.id.addGroupIcon);
        addGroupText = findViewById(R.id.addGroupText);
        renameButton = findViewById(R.id.renameButton);
        renameIcon = findViewById(R.id.renameIcon);
        renameText = findViewById(R.id.renameText);
        deleteButton = findViewById(R.id.deleteButton);
        deleteIcon = findViewById(R.id.deleteIcon);
        deleteText = findViewById(R.id.deleteText);
        infoIcon = findViewById(R.id.infoIcon);
        infoText = findViewById(R.id.infoText);

        // Disable focusable in touch mode on TV
        if (CursorUtil.isTelevision(context)) {
            // On TV these controls take focus only through D-pad navigation, never on touch.
            backButtonContainer.setFocusableInTouchMode(false);
            addGroupButton.setFocusableInTouchMode(false);
            renameButton.setFocusableInTouchMode(false);
            deleteButton.setFocusableInTouchMode(false);
        }

        // Menu button listener
        if (menuButton != null) {
            // This button, the start key on a group row (onAction 0) and the start key on the TV
            // back button all call onOpenDrawer.
            menuButton.setOnClickListener(v -> {
                if (onOpenDrawer != null) {
                    onOpenDrawer.invoke();
                }
            });
        }

        // Handle back button
        if (!CursorUtil.isTelevision(getContext())) {
            // Off TV the back button is inert: not focusable, clickable or enabled, and it gets no
            // listeners.
            backButtonContainer.setFocusable(false);
            backButtonContainer.setFocusableInTouchMode(false);
            backButtonContainer.setClickable(false);
            backButtonContainer.setEnabled(false);
        } else {
            backButtonContainer.setOnClickListener(v -> {
                if (onNavigateBack != null) onNavigateBack.invoke();
            });
            // Focus changes restyle the back button; only tablet and compact layouts change its
            // look.
            backButtonContainer.setOnFocusChangeListener((v, hasFocus) -> updateBackButtonStyle(hasFocus));
            // Kind 2 sends this button's keys to onViewKey.
            backButtonContainer.setOnKeyListener(new ViewKeyListener(this, 2));
        }

        // Add Group button listener
        ActionCallback addGroupAction = new ActionCallback(this, 2);
        // One ActionCallback per action is shared by the click and key listeners, so both reach
        // onAction with the same kind (2 here).
        addGroupButton.setOnClickListener(new ActionClickListener(addGroupAction, 0));
        addGroupButton.setOnFocusChangeListener((v, hasFocus) ->
                styleActionButton(addGroupButton, addGroupIcon, addGroupText, hasFocus, false));
        addGroupButton.setOnKeyListener(new ActionKeyListener(9, addGroupAction, this));

        // Rename button listener
        ActionCallback renameAction = new ActionCallback(this, 3);
        renameButton.setOnClickListener(new ActionClickListener(renameAction, 0));
        renameButton.setOnFocusChangeListener((v, hasFocus) ->
                styleActionButton(renameButton, renameIcon, renameText, hasFocus, false));
        renameButton.setOnKeyListener(new ActionKeyListener(9, renameAction, this));

        // Delete button listener
        ActionCallback deleteAction = new ActionCallback(this, 4);
        deleteButton.setOnClickListener(new ActionClickListener(deleteAction, 0));
        deleteButton.setOnFocusChangeListener((v, hasFocus) ->
                styleActionButton(deleteButton, deleteIcon, deleteText, hasFocus, true));
        deleteButton.setOnKeyListener(new ActionKeyListener(9, deleteAction, this));
    }

    /**
     * Pixels per dp for drawn shapes. Example: density 2.0 and scale 1.5 give 3.0, so a 16 dp
     * corner becomes 48 px.
     */
    private float getScaledDensity() {
        return getContext().getResources().getDisplayMetrics().density * scale;
    }

    public void applyTheme(
            ThemeColors themeColors,
            boolean isRtl,
            float scale
    ) {
        Intrinsics.checkNotNullParameter(themeColors, "themeColors");
        // The fields are stored before updateTheme runs, because it and the adapter read them.
        this.themeColors = themeColors;
        this.isRtl = isRtl;
        this.scale = scale;
        UiHelpers.scaleView(this, scale);
        // Mirrors the child views for RTL; the key handling flips on the isRtl stored above.
        setLayoutDirection(isRtl ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
        // The root background is set here, not in updateTheme.
        rootContainer.setBackgroundColor(themeColors.background);
        updateTheme();
    }

    private void updateTheme() {
        ThemeColors colors = themeColors;
        // Before applyTheme this returns without touching any view.
        if (colors == null) return;

        int primaryColor = colors.primary;
        int textPrimaryColor = colors.textPrimary;
        int textSecondaryColor = colors.textSecondary;
        int textTertiaryColor = colors.textTertiary;

        // Mobile header styling
        if (menuButton != null) {
            menuButton.setColorFilter(textPrimaryColor);
        }
        if (headerDivider != null) {
            // Both dividers use the outline colour at 30% of its alpha.
            headerDivider.setBackgroundColor(withAlpha(colors.outline, 0.3f));
        }

        // Settings header
        if (settingsIcon != null) {
            settingsIcon.setColorFilter(primaryColor);
        }
        if (settingsTitle != null) {
            settingsTitle.setTextColor(textPrimaryColor);
        }

        // Screen row
        if (headerIconDivider != null) {
            headerIconDivider.setBackgroundColor(withAlpha(colors.outline, 0.3f));
        }
        if (refreshButtonContainer != null) {
            // The refresh button is always hidden on this screen and the trailing text is always
            // shown.
            refreshButtonContainer.setVisibility(View.GONE);
        }
        trailingText.setVisibility(View.VISIBLE);
        // Icon and title are fixed here, so every layout shows the manage-groups heading.
        screenIcon.setImageResource(R.drawable.ic_favorite);
        screenTitle.setText(getContext().getString(R.string.favorites_manage_groups));
        screenIcon.setColorFilter(primaryColor);
        screenTitle.setTextColor(textPrimaryColor);
        trailingText.setTextColor(textSecondaryColor);

        // Groups list container
        GradientDrawable listBg = new GradientDrawable();
        listBg.setShape(GradientDrawable.RECTANGLE);
        listBg.setCornerRadius(16 * getScaledDensity());
        listBg.setColor(withAlpha(colors.surface, 0.6f));
        listBg.setStroke((int) (1 * getScaledDensity()), withAlpha(colors.outline, 0.3f));
        groupsListContainer.setBackground(listBg);

        // Empty state
        emptyIcon.setColorFilter(textTertiaryColor);
        emptyTitle.setTextColor(textPrimaryColor);
        emptyMessage.setTextColor(textSecondaryColor);

        // Actions panel
        GradientDrawable panelBg = new GradientDrawable();
        panelBg.setShape(GradientDrawable.RECTANGLE);
        panelBg.setCornerRadius(16 * getScaledDensity());
        panelBg.setColor(withAlpha(colors.surface, 0.6f));
        panelBg.setStroke((int) (1 * getScaledDensity()), withAlpha(colors.outline, 0.3f));
        actionsPanel.setBackground(panelBg);

        actionsHeaderIcon.setColorFilter(primaryColor);
        actionsHeaderTitle.setTextColor(textPrimaryColor);

        infoIcon.setColorFilter(textTertiaryColor);
        infoText.setTextColor(textSecondaryColor);

        // Back button styling
        if (isTablet || isCompactLayout) {
            // Tablet and compact layouts draw a framed back button; on phones only its icon is
            // tinted.
            updateBackButtonStyle(false);
        } else {
            backButtonIcon.setColorFilter(textSecondaryColor);
        }

        // Apply styles to action buttons
        styleActionButton(addGroupButton, addGroupIcon, addGroupText, false, false);
        styleActionButton(renameButton, renameIcon, renameText, false, false);
        styleActionButton(deleteButton, deleteIcon, deleteText, false, true);

        // Setup adapter after theme is set
        if (themeColors != null) {
            Context ctx = getContext();
            Intrinsics.checkNotNullExpressionValue(ctx, "getContext(...)");
            // The two SelectCallbacks feed onSelect kinds 0 and 1, and the two ActionCallbacks
            // feed onAction kinds 0 and 1 (the start and end keys on a row).
            adapter = new ResultsAdapter(
                    ctx,
                    new SelectCallback(this, 0),
                    new SelectCallback(this, 1),
                    new ActionCallback(this, 0),
                    new ActionCallback(this, 1),
                    isRtl,
                    themeColors,
                    scale
            );
            // A new layout manager and adapter are installed on every theme update, replacing the
            // previous ones.
            groupsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            groupsRecyclerView.setAdapter(adapter);
        }
    }

    /**
     * Accent is the error colour for the danger button and primary otherwise. Focused buttons get
     * an accent ring around a 15% accent fill; unfocused ones get a 70% surface fill with a 1 dp
     * outline.
     */
    private void styleActionButton(FrameLayout button, ImageView icon, TextView text, boolean isFocused, boolean isDanger) {
        ThemeColors colors = themeColors;
        if (colors == null) return;

        int onPrimary = colors.textOnPrimary;
        int error = colors.error;
        float cornerRadius = 12 * getScaledDensity();
        float borderWidth = 2 * getScaledDensity();

        Drawable bg;
        int color = isDanger ? error : colors.primary;

        if (isFocused) {
            // Solid outer shape with a translucent inner layer inset by the border width
            GradientDrawable[] layers = new GradientDrawable[2];
            layers[0] = ShapeFactory.roundedRect(cornerRadius, 0, color);
            GradientDrawable bgInner = ShapeFactory.createShape(0);
            layers[1] = bgInner;
            bgInner.setColor(withAlpha(color, 0.15f));
            bgInner.setCornerRadius(cornerRadius - borderWidth);

            LayerDrawable layerDrawable = new LayerDrawable(layers);
            bg = layerDrawable;
            // The cast truncates, so a 4.5 px border gives a 4 px inset.
            int inset = (int) borderWidth;
            // Example: density 2.0 and scale 1.0 give a 24 px corner and a 4 px border; the inner
            // layer sits 4 px in on every side with a 20 px corner, so the solid outer layer shows
            // only as a 4 px ring.
            layerDrawable.setLayerInset(1, inset, inset, inset, inset);
        } else {
            GradientDrawable plainBg = ShapeFactory.createShape(0);
            bg = plainBg;
            plainBg.setColor(withAlpha(colors.surface, 0.7f));
            plainBg.setStroke((int) (1 * getScaledDensity()), withAlpha(colors.outline, 0.3f));
            plainBg.setCornerRadius(cornerRadius);
        }

        button.setBackground(bg);

        // The icon tint and the label colour are onPrimary when focused, error for delete, and
        // otherwise textSecondary for the icon and textPrimary for the label.
        int textColor;
        if (isFocused) {
            textColor = onPrimary;
        } else if (isDanger) {
            textColor = error;
        } else {
            textColor = colors.textSecondary;
        }
        icon.setColorFilter(textColor);

        int buttonTextColor;
        if (isFocused) {
            buttonTextColor = onPrimary;
        } else if (isDanger) {
            buttonTextColor = error;
        } else {
            buttonTextColor = colors.textPrimary;
        }
        text.setTextColor(buttonTextColor);
    }

    /**
     * The compact look ignores isActive; the tablet look switches fill, stroke and icon tint on
     * focus; on a phone this does nothing.
     */
    private void updateBackButtonStyle(boolean isActive) {
        ThemeColors colors = themeColors;
        if (colors == null) return;

        int textSecondaryColor = colors.textSecondary;
        int primaryColor = colors.primary;
        int surfaceColor = colors.surface;

        float cornerRadius = 12 * getScaledDensity();

        if (isCompactLayout) {
            GradientDrawable bg = new GradientDrawable();
            bg.setShape(GradientDrawable.RECTANGLE);
            bg.setCornerRadius(cornerRadius);
            bg.setColor(withAlpha(surfaceColor, 0.7f));
            // Compact border: 2 dp of the secondary text colour at 40% alpha.
            bg.setStroke((int) (2 * getScaledDensity()), withAlpha(textSecondaryColor, 0.4f));
            backButtonContainer.setBackground(bg);
            backButtonIcon.setColorFilter(textSecondaryColor);
        } else if (isTablet) {
            GradientDrawable bg = new GradientDrawable();
            bg.setShape(GradientDrawable.RECTANGLE);
            bg.setCornerRadius(cornerRadius);
            bg.setColor(isActive ? withAlpha(primaryColor, 0.15f) : withAlpha(surfaceColor, 0.7f));
            bg.setStroke((int) (2 * getScaledDensity()),
                    isActive ? primaryColor : withAlpha(colors.outline, 0.3f));
            backButtonContainer.setBackground(bg);
            backButtonIcon.setColorFilter(isActive ? primaryColor : textSecondaryColor);
        }
    }

    public final void setFocusEnabled(boolean enabled) {
        // On TV nothing here becomes focusable in touch mode; elsewhere touch-mode focus follows
        // enabled.
        boolean touchModeEnabled = !CursorUtil.isTelevision(getContext()) && enabled;

        backButtonContainer.setFocusable(enabled);
        backButtonContainer.setFocusableInTouchMode(touchModeEnabled);

        groupsRecyclerView.setFocusable(enabled);
        // Unlike the buttons, the list takes enabled for touch-mode focus even on TV.
        groupsRecyclerView.setFocusableInTouchMode(enabled);

        addGroupButton.setFocusable(enabled);
        addGroupButton.setFocusableInTouchMode(touchModeEnabled);

        renameButton.setFocusable(enabled);
        renameButton.setFocusableInTouchMode(touchModeEnabled);

        deleteButton.setFocusable(enabled);
        deleteButton.setFocusableInTouchMode(touchModeEnabled);

        if (enabled) {
            // When enabled, children get focus before the root; when disabled, no focus can enter
            // any descendant.
            rootContainer.setDescendantFocusability(FOCUS_AFTER_DESCENDANTS);
        } else {
            rootContainer.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        }
    }

    // Getters and Setters for callbacks
    public Callback getOnOpenDrawer() {
        return onOpenDrawer;
    }

    /**
     * The listeners read these fields at event time, so a new setter value applies to the next
     * event.
     */
    public void setOnOpenDrawer(Callback listener) {
        this.onOpenDrawer = listener;
    }

    public Callback getOnNavigateBack() {
        return onNavigateBack;
    }

    public void setOnNavigateBack(Callback listener) {
        this.onNavigateBack = listener;
    }

    public Function1 getOnGroupSelected() {
        return onGroupSelected;
    }

    public void setOnGroupSelected(Function1 listener) {
        this.onGroupSelected = listener;
    }

    public Callback getOnAddGroup() {
        return onAddGroup;
    }

    public void setOnAddGroup(Callback listener) {
        this.onAddGroup = listener;
    }

    public Function1 getOnRenameGroup() {
        return onRenameGroup;
    }

    public void setOnRenameGroup(Function1 listener) {
        this.onRenameGroup = listener;
    }

    public Function1 getOnDeleteGroup() {
        return onDeleteGroup;
    }

    public void setOnDeleteGroup(Function1 listener) {
        this.onDeleteGroup = listener;
    }

    /**
     * The group that rename and delete act on: the row the adapter last marked selected (the
     * focused one), or null while there is no adapter or no such row.
     */
    private FavoriteGroup selectedGroup() {
        ResultsAdapter groupsAdapter = adapter;
        if (groupsAdapter == null) return null;
        // Items are FavoriteGroupItem rows; selectedIndex is the position the adapter stored on
        // focus.
        List items = (List) groupsAdapter.items;
        int index = groupsAdapter.selectedIndex;
        // Covers -1 (no selection) and an index beyond a shorter list. Example: with 3 items,
        // index 3 gives null.
        if (index < 0 || index >= items.size()) return null;
        return ((FavoriteGroupItem) items.get(index)).group;
    }

    /**
     * The actions this screen hands out: 0 the start key on a group row (to the side menu), 1 the
     * end key on a group row (to the actions panel), 2 add, 3 rename and 4 delete.
     */
    @Override
    public final void onAction(int kind) {
        switch (kind) {
            case 0:
                if (onOpenDrawer != null) onOpenDrawer.invoke();
                return;
            case 1:
                // The end key on a row moves focus to the first action, the add button.
                addGroupButton.requestFocus();
                return;
            case 2:
                if (onAddGroup != null) onAddGroup.invoke();
                return;
            case 3: {
                FavoriteGroup group = selectedGroup();
                // Without a selected group or a listener, rename does nothing; delete below
                // behaves the same way.
                if (group != null && onRenameGroup != null) onRenameGroup.invoke(group);
                return;
            }
            case 4: {
                FavoriteGroup group = selectedGroup();
                if (group != null && onDeleteGroup != null) onDeleteGroup.invoke(group);
                return;
            }
            default:
                return;
        }
    }

    /**
     * The rows' callbacks: 0 a group clicked (or Enter on it) goes to onGroupSelected; 1 a row took
     * focus, whose position the adapter has already stored as the selection.
     */
    @Override
    public final void onSelect(int kind, Object value) {
        if (kind == 0 && onGroupSelected != null) {
            onGroupSelected.invoke(value);
        }
    }

    /** Kind 2, the back button on TV: the start key moves to the side menu. */
    @Override
    public boolean onViewKey(int kind, int keyCode, KeyEvent event) {
        // Only the key-down of the start key is handled and consumed; key-ups and other keys
        // return false, so default focus movement goes on.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == ViewKeyListener.startKey(isRtl)) {
            if (onOpenDrawer != null) onOpenDrawer.invoke();
            return true;
        }
        return false;
    }

    public static int withAlpha(int color, float alpha) {
        // Scales the colour's existing alpha instead of replacing it. Example: alpha 255 times 0.3
        // is 76.5, truncated to 76; alpha 128 times 0.3 gives 38. The clamp keeps factors above 1
        // within 0 to 255.
        int a = ClickShape.clamp((int) (android.graphics.Color.alpha(color) * alpha), 0, 255);
        int r = android.graphics.Color.red(color);
        int g = android.graphics.Color.green(color);
        int b = android.graphics.Color.blue(color);
        return android.graphics.Color.argb(a, r, g, b);
    }
}
