/*
 * Builds a plugin settings screen with two panes: a list pane (plugin RecyclerView plus loading
 * and empty states) and a detail pane showing one plugin's name, version, connection status and
 * activation code. The constructor inflates the layout and binds every view. For header views it
 * tries the mobile header id first and falls back to the standard id. It then wires click, focus
 * and key listeners that carry an integer kind back to this view. applyTheme must run before
 * anything is styled or the adapter exists, because styling reads the stored themeColors and stops
 * while it is null. selectedPlugin is the shared pane state: showPluginDetail sets it,
 * showPluginList clears it, and the Back key reads it to decide between returning to the list and
 * leaving the screen.
 */
package app.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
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

/**
 * Implements ViewKeyListener.Target so onViewKey can answer key events. Its kinds 0, 1 and 2 are
 * the numbers given to the ViewKeyListener instances for the header back, refresh and detail back
 * buttons in the constructor.
 */
public final class PluginSettingsView extends FrameLayout implements ViewKeyListener.Target {

    public static final int INITIAL_STATE = 0;

    // ==================== Callbacks ====================
    public Callback onNavigateBack;
    /**
     * Invoked from onViewKey when the start key is pressed on the list header's back or refresh
     * button; a null value means the key is still consumed but nothing opens.
     */
    public Callback onOpenDrawer;
    /**
     * Receives the PluginInfo at the end of showPluginDetail, after the detail pane has been
     * filled in.
     */
    public ArgumentCallback onPluginSelected;
    public Callback onRefresh;

    // ==================== State ====================
    public boolean isRtl;
    /**
     * Non-null exactly while the detail pane has been shown through showPluginDetail and not yet
     * left through showPluginList. dispatchKeyEvent uses it to choose what Back does.
     */
    public PluginInfo selectedPlugin;
    /**
     * Fixed at construction from CursorUtil.isTelevision. It picks the TV header padding, back
     * button styling and the detail pane padding in showPluginDetail.
     */
    public final boolean isTv;
    public final boolean isFocusNavigation;
    /**
     * Null until applyTheme runs. applyColorOverrides, styleBackButton and styleRefreshButton
     * return immediately while it is null, and showPluginDetail skips the whole status section.
     */
    public ThemeColors themeColors;
    /**
     * Multiplies the display density in getScaledDensity, so every corner radius and stroke width
     * below grows with it. For example, density 2.0 with uiScale 1.5 turns the 16dp panel corner
     * into 16 × 3.0 = 48px.
     */
    public float uiScale = 1.0f;

    // ==================== Adapter ====================
    public WatchListAdapter pluginAdapter;

    // ==================== Views ====================
    public final FrameLayout rootContainer;

    // Mobile Header
    public final LinearLayout headerRow;

    public final View headerDivider;
    /**
     * Bound from the mobile header id or, if that id is absent, the standard one. It is made
     * visible on every device and restyled by styleRefreshButton.
     */
    public final FrameLayout refreshButtonContainer;
    public final ImageView refreshIcon;
    public final TextView refreshText;
    public final ImageView menuButton;
    public final View headerIconDivider;
    /**
     * Header back button. On non-TV devices it is disabled and gets no listeners, so it cannot
     * act; on TV it receives click, focus and key listeners.
     */
    public final FrameLayout backButtonContainer;
    public final ImageView backButtonIcon;
    public final ImageView headerIcon;
    public final TextView headerTitle;
    /**
     * listContainer and detailContainer are always switched together, so only one of the two panes
     * is visible at a time.
     */
    public final LinearLayout listContainer;
    public final ImageView settingsIcon;
    public final TextView settingsTitle;
    /**
     * Receives the rounded, semi-transparent panel background built in applyColorOverrides.
     */
    public final FrameLayout contentContainer;
    public final LinearLayout loadingContainer;
    public final TextView loadingText;
    public final LinearLayout emptyStateContainer;
    public final ImageView emptyIcon;
    public final TextView emptyTitle;
    public final TextView emptyMessage;
    public final RecyclerView pluginsRecyclerView;

    // Detail view container and components
    public final LinearLayout detailContainer;
    public final FrameLayout detailBackButtonContainer;
    public final ImageView detailBackButtonIcon;
    public final ImageView detailHeaderIcon;
    public final View detailHeaderIconDivider;
    public final TextView detailPluginName;
    public final TextView detailPluginVersion;
    public final LinearLayout statusPanel;
    public final TextView statusTitle;
    public final LinearLayout connectionStatusContainer;
    public final ImageView connectionStatusIcon;
    public final TextView connectionStatusText;
    public final TextView connectionStatusHint;
    /**
     * Made visible only for a connected plugin with a non-blank activation code; otherwise it is
     * set to GONE and takes no space.
     */
    public final LinearLayout activationCodeContainer;
    public final TextView activationCodeLabel;
    public final FrameLayout activationCodeBox;
    public final TextView activationCodeText;
    public final TextView statusHintText;

    // Device Info Panel
    public final LinearLayout deviceInfoPanel;
    public final TextView deviceInfoTitle;
    public final TextView deviceInfoHint;
    public final LinearLayout deviceInfoRowsContainer;
    public final TextView deviceInfoLoading;
    public final View macAddressRow;
    public final View serialNumberRow;
    public final View modelRow;
    public final View androidIdRow;

    // ==================== Initialization ====================
    public PluginSettingsView(Context context) {
        // No attribute set and default style 0, since the view is only ever built in code through
        // this one-argument constructor.
        super(context, null, 0);

        // Evaluated once; later device checks in this constructor call CursorUtil.isTelevision
        // again instead of reading this field.
        isTv = CursorUtil.isTelevision(context);
        isFocusNavigation = CursorUtil.isTelevision(context) && !isTv;

        // Inflating with attachToRoot true makes the layout's views children of this FrameLayout.
        // That is why every findViewById below can find them, so the inflation must stay ahead of
        // them.
        LayoutInflater.from(context)
                .inflate(LayoutInflaterUtils.resolveLayout(context, R.layout.plugin_settings_screen), this, true);

        // Used only to hide the mobile header on TV, so it is kept as a local rather than a field.
        LinearLayout mobileHeaderContainer = (LinearLayout) findViewById(R.id.mobileHeaderContainer);
        headerRow = (LinearLayout) findViewById(R.id.mobileHeaderScreenRow);
        // On TV the mobile header is removed and the header row gets a fixed top padding instead.
        if (isTv) {
            // 12dp converted to pixels; at density 2.0 this is 24px. showPluginDetail reuses the
            // same 12dp value when headerRow is missing.
            int topPadding = (int) (12 * getResources().getDisplayMetrics().density);
            // 8 is the value of View.GONE, so the mobile header takes no layout space on TV.
            if (mobileHeaderContainer != null) mobileHeaderContainer.setVisibility(8);
            if (headerRow != null) {
                int paddingStart = headerRow.getPaddingLeft();
                int paddingEnd = headerRow.getPaddingRight();
                // Only the top padding changes; the left, right and bottom values are read back
                // and kept as they are.
                headerRow.setPadding(paddingStart, topPadding, paddingEnd, headerRow.getPaddingBottom());
            }
            if (headerRow != null) {
                // Registered after the top padding change, so the EdgeInsets base values captured
                // here already include the 12dp top.
                ViewInsetsCompat.setInsetsListener(headerRow, new EdgeInsets(
                        headerRow.getPaddingLeft(), headerRow.getPaddingTop(),
                        headerRow.getPaddingRight(), headerRow.getPaddingBottom(),
                        4
                ));
            }
        }
        rootContainer = (FrameLayout) findViewById(R.id.rootContainer);
        listContainer = (LinearLayout) findViewById(R.id.listViewContainer);

        // Mobile header - phones only; Android TV keeps this header hidden.
        menuButton = (ImageView) findViewById(R.id.mobileHeaderMenuButton);
        headerDivider = (View) findViewById(R.id.mobileHeaderDivider);
        settingsIcon = (ImageView) findViewById(R.id.mobileHeaderSettingsIcon);
        settingsTitle = (TextView) findViewById(R.id.mobileHeaderSettingsTitle);
        FrameLayout mobileHeaderBackButtonContainer = (FrameLayout) findViewById(R.id.mobileHeaderBackButtonContainer);
        // Each header view below follows the same rule: the mobile id is tried first and the
        // standard id is the fallback. The back button and refresh button and icons are later used
        // without null checks, so the layout must supply one of their two ids.
        if (mobileHeaderBackButtonContainer == null) {
            // Fall back to the standard header ids when the mobile header ids are missing.
            View fallbackView = findViewById(R.id.backButtonContainer);
            mobileHeaderBackButtonContainer = (FrameLayout) fallbackView;
        }
        backButtonContainer = mobileHeaderBackButtonContainer;

        ImageView mobileHeaderBackButtonIcon = (ImageView) findViewById(R.id.mobileHeaderBackButtonIcon);
        if (mobileHeaderBackButtonIcon == null) {
            View fallbackView = findViewById(R.id.backButtonIcon);
            mobileHeaderBackButtonIcon = (ImageView) fallbackView;
        }
        backButtonIcon = mobileHeaderBackButtonIcon;

        ImageView mobileHeaderScreenIcon = (ImageView) findViewById(R.id.mobileHeaderScreenIcon);
        if (mobileHeaderScreenIcon == null) {
            View fallbackView = findViewById(R.id.headerIcon);
            mobileHeaderScreenIcon = (ImageView) fallbackView;
        }
        headerIcon = mobileHeaderScreenIcon;

        // No fallback id here, so this field may be null; applyColorOverrides checks it before
        // use.
        headerIconDivider = (View) findViewById(R.id.headerIconDivider);

        TextView mobileHeaderScreenTitle = (TextView) findViewById(R.id.mobileHeaderScreenTitle);
        if (mobileHeaderScreenTitle == null) {
            View fallbackView = findViewById(R.id.headerTitle);
            mobileHeaderScreenTitle = (TextView) fallbackView;
        }
        headerTitle = mobileHeaderScreenTitle;

        FrameLayout mobileHeaderRefreshButtonContainer = (FrameLayout) findViewById(R.id.mobileHeaderRefreshButtonContainer);
        if (mobileHeaderRefreshButtonContainer == null) {
            View fallbackView = findViewById(R.id.refreshButtonContainer);
            mobileHeaderRefreshButtonContainer = (FrameLayout) fallbackView;
        }
        refreshButtonContainer = mobileHeaderRefreshButtonContainer;

        ImageView mobileHeaderRefreshIcon = (ImageView) findViewById(R.id.mobileHeaderRefreshIcon);
        if (mobileHeaderRefreshIcon == null) {
            View fallbackView = findViewById(R.id.refreshIcon);
            mobileHeaderRefreshIcon = (ImageView) fallbackView;
        }
        refreshIcon = mobileHeaderRefreshIcon;

        TextView mobileHeaderRefreshText = (TextView) findViewById(R.id.mobileHeaderRefreshText);
        if (mobileHeaderRefreshText == null) {
            View fallbackView = findViewById(R.id.refreshText);
            mobileHeaderRefreshText = (TextView) fallbackView;
        }
        refreshText = mobileHeaderRefreshText;

        contentContainer = (FrameLayout) findViewById(R.id.contentContainer);
        loadingContainer = (LinearLayout) findViewById(R.id.loadingContainer);
        ProgressBar loadingIndicator = (ProgressBar) findViewById(R.id.loadingIndicator);
        loadingText = (TextView) findViewById(R.id.loadingText);
        emptyStateContainer = (LinearLayout) findViewById(R.id.emptyStateContainer);
        emptyIcon = (ImageView) findViewById(R.id.emptyIcon);
        emptyTitle = (TextView) findViewById(R.id.emptyTitle);
        emptyMessage = (TextView) findViewById(R.id.emptyMessage);
        pluginsRecyclerView = (RecyclerView) findViewById(R.id.pluginsRecyclerView);

        // Detail view components
        detailContainer = (LinearLayout) findViewById(R.id.detailViewContainer);
        detailBackButtonContainer = (FrameLayout) findViewById(R.id.detailBackButtonContainer);
        detailBackButtonIcon = (ImageView) findViewById(R.id.detailBackButtonIcon);
        detailHeaderIcon = (ImageView) findViewById(R.id.detailHeaderIcon);
        detailHeaderIconDivider = (View) findViewById(R.id.detailHeaderIconDivider);
        detailPluginName = (TextView) findViewById(R.id.detailPluginName);
        detailPluginVersion = (TextView) findViewById(R.id.detailPluginVersion);
        statusPanel = (LinearLayout) findViewById(R.id.statusPanel);
        statusTitle = (TextView) findViewById(R.id.statusTitle);
        connectionStatusContainer = (LinearLayout) findViewById(R.id.connectionStatusContainer);
        connectionStatusIcon = (ImageView) findViewById(R.id.connectionStatusIcon);
        connectionStatusText = (TextView) findViewById(R.id.connectionStatusText);
        connectionStatusHint = (TextView) findViewById(R.id.connectionStatusHint);
        activationCodeContainer = (LinearLayout) findViewById(R.id.activationCodeContainer);
        activationCodeLabel = (TextView) findViewById(R.id.activationCodeLabel);
        activationCodeBox = (FrameLayout) findViewById(R.id.activationCodeBox);
        activationCodeText = (TextView) findViewById(R.id.activationCodeText);
        statusHintText = (TextView) findViewById(R.id.statusHintText);

        // Device Info Panel
        deviceInfoPanel = (LinearLayout) findViewById(R.id.deviceInfoPanel);
        deviceInfoTitle = (TextView) findViewById(R.id.deviceInfoTitle);
        deviceInfoHint = (TextView) findViewById(R.id.deviceInfoHint);
        deviceInfoRowsContainer = (LinearLayout) findViewById(R.id.deviceInfoRowsContainer);
        deviceInfoLoading = (TextView) findViewById(R.id.deviceInfoLoading);
        macAddressRow = (View) findViewById(R.id.macAddressRow);
        serialNumberRow = (View) findViewById(R.id.serialNumberRow);
        modelRow = (View) findViewById(R.id.modelRow);
        androidIdRow = (View) findViewById(R.id.androidIdRow);

        // On TV a touch does not hand these buttons focus in touch mode; they still take focus
        // through directional navigation.
        if (CursorUtil.isTelevision(context)) {
            backButtonContainer.setFocusableInTouchMode(false);
            detailBackButtonContainer.setFocusableInTouchMode(false);
        }

        // Setup touch click listeners
        if (menuButton != null) menuButton.setOnClickListener(new ButtonClickListener(this, 1));
        // The refresh button is shown on phones and TVs alike.
        refreshButtonContainer.setVisibility(View.VISIBLE);

        // The header back button is only interactive when a focus cursor is available.
        Context cursorAwareContext = getContext();
        // Without a focus cursor, the header back button is made fully inert: not focusable, not
        // clickable and disabled. Leaving the screen then relies on the Back key handling in
        // dispatchKeyEvent.
        if (!CursorUtil.isTelevision(cursorAwareContext)) {
            backButtonContainer.setFocusable(false);
            backButtonContainer.setFocusableInTouchMode(false);
            backButtonContainer.setClickable(false);
            backButtonContainer.setEnabled(false);
        }
        Context focusCursorContext = getContext();
        if (CursorUtil.isTelevision(focusCursorContext)) {
            // Kinds for the header back button: click 3, focus 2, key 0. Key kind 0 makes
            // onViewKey open the drawer on the start key.
            backButtonContainer.setOnClickListener(new ButtonClickListener(this, 3));
            backButtonContainer.setOnFocusChangeListener(new FocusListener(this, 2));
            backButtonContainer.setOnKeyListener(new ViewKeyListener(this, 0));
        }

        // Kinds for the refresh button: click 0, focus 0, key 1. Key kind 1 also opens the drawer
        // from onViewKey.
        refreshButtonContainer.setOnClickListener(new ButtonClickListener(this, 0));
        refreshButtonContainer.setOnFocusChangeListener(new FocusListener(this, 0));
        refreshButtonContainer.setOnKeyListener(new ViewKeyListener(this, 1));

        // Setup detail view back button listeners
        detailBackButtonContainer.setOnClickListener(new ButtonClickListener(this, 2));
        detailBackButtonContainer.setOnFocusChangeListener(new FocusListener(this, 1));
        detailBackButtonContainer.setOnKeyListener(new ViewKeyListener(this, 2));
    }

    // ==================== Callback Accessors ====================
    public final Callback getOnNavigateBack() { return onNavigateBack; }
    public final void setOnNavigateBack(Callback callback) { onNavigateBack = callback; }

    public final Callback getOnOpenDrawer() { return onOpenDrawer; }
    public final void setOnOpenDrawer(Callback callback) { onOpenDrawer = callback; }

    public final ArgumentCallback getOnPluginSelected() { return onPluginSelected; }

    public final void setOnPluginSelected(ArgumentCallback callback) { onPluginSelected = callback; }

    public final Callback getOnRefresh() { return onRefresh; }
    public final void setOnRefresh(Callback callback) { onRefresh = callback; }

    // ==================== Theme System ====================
    public final void applyTheme(ThemeColors themeColors, boolean isRtl, float uiScale) {
        // The fields are assigned first because applyColorOverrides, getScaledDensity and the
        // adapter read them rather than the parameters. The themeColors argument must be non-null,
        // since the root background reads it directly before the null check below.
        this.themeColors = themeColors;
        this.isRtl = isRtl;
        this.uiScale = uiScale;

        // Apply UI scale to the entire view tree
        UiHelpers.scaleView(this, uiScale);

        // Set layout direction for RTL support
        setLayoutDirection(isRtl ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);

        // Root container background
        rootContainer.setBackgroundColor(themeColors.background);

        // Apply theme colors to the views
        applyColorOverrides();

        // Create the plugin list adapter
        if (this.themeColors != null) {
            // Each applyTheme call builds a new adapter and replaces the previous one on the
            // RecyclerView. The adapter is given isRtl, themeColors and uiScale as they are at
            // this moment, so changing them later needs another applyTheme. The middle lambda
            // ignores its item and returns Unit.
            Context adapterContext = getContext();
            pluginAdapter = new WatchListAdapter(adapterContext,
                    new MultiLambda(this, 6),
                    item -> kotlin.Unit.INSTANCE,
                    new DispatchingThunk(this, 26),
                    this.isRtl, this.themeColors, this.uiScale);

            // Setup RecyclerView
            pluginsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            // A new vertical, non-reversed LinearLayoutManager is also set on every call, together
            // with the new adapter.
            pluginsRecyclerView.setAdapter(pluginAdapter);
        }
    }

    /**
     * Views that may be missing from the layout (menu button, header divider, settings icon and
     * title, header icon divider) are null-checked. All other views are assumed present.
     */
    private final void applyColorOverrides() {
        ThemeColors colors = themeColors;
        if (colors == null) return;

        int surfaceColor = colors.surface;
        int textTertiaryColor = colors.textTertiary;
        int primaryColor = colors.primary;
        int textSecondaryColor = colors.textSecondary;
        int outlineColor = colors.outline;
        int textColor = colors.textPrimary;

        // Update hamburger menu icon color
        if (menuButton != null) {
            menuButton.setColorFilter(textColor);
        }

        // Update header divider
        if (headerDivider != null) {
            // withAlpha scales the color's own alpha. With a fully opaque outline, 255 × 0.3 =
            // 76.5 truncates to 76.
            headerDivider.setBackgroundColor(withAlpha(outlineColor, 0.3f));
        }

        // Update settings icon (mobile header only)
        if (settingsIcon != null) {
            settingsIcon.setColorFilter(primaryColor);
        }

        // Update settings title (mobile header only)
        if (settingsTitle != null) {
            settingsTitle.setTextColor(textColor);
        }

        // Header icon divider
        if (headerIconDivider != null) {
            headerIconDivider.setBackgroundColor(withAlpha(outlineColor, 0.3f));
        }

        // Detail view header icon divider
        detailHeaderIconDivider.setBackgroundColor(withAlpha(outlineColor, 0.3f));

        // Update settings icon
        headerIcon.setImageResource(R.drawable.ic_extension);
        // The header icon and title are set here, not in the layout, so they follow the theme on
        // each applyTheme call.
        headerIcon.setColorFilter(primaryColor);

        // Update title
        String title = getContext().getString(R.string.settings_plugins_title);
        headerTitle.setText(title);
        headerTitle.setTextColor(textColor);

        // Update loading text
        loadingText.setTextColor(textSecondaryColor);

        // Update empty state
        emptyIcon.setColorFilter(textTertiaryColor);
        emptyTitle.setTextColor(textColor);
        emptyMessage.setTextColor(textSecondaryColor);

        // Attach rounded semi-transparent background with outline border for list content
        GradientDrawable contentDrawable = new GradientDrawable();
        // The content, status and device info panels share the same look: 16dp scaled corners,
        // surface at 60% alpha and a 1dp outline at 30%. Keep the three in step when changing one.
        contentDrawable.setShape(GradientDrawable.RECTANGLE);
        contentDrawable.setCornerRadius(16 * getScaledDensity());
        contentDrawable.setColor(withAlpha(surfaceColor, 0.6f));
        // The stroke width is truncated to whole pixels. A scaled density of 1.5 gives a 1px
        // border, and one below 1.0 (for example 0.75) gives 0px, so no border is drawn.
        contentDrawable.setStroke((int) (1 * getScaledDensity()), withAlpha(outlineColor, 0.3f));
        contentContainer.setBackground(contentDrawable);

        // Update detail view header icon
        detailHeaderIcon.setColorFilter(primaryColor);
        detailPluginName.setTextColor(textColor);
        detailPluginVersion.setTextColor(textSecondaryColor);

        // Update status panel with outline border (matching device info panel style)
        GradientDrawable statusPanelDrawable = new GradientDrawable();
        statusPanelDrawable.setShape(GradientDrawable.RECTANGLE);
        statusPanelDrawable.setCornerRadius(16 * getScaledDensity());
        statusPanelDrawable.setColor(withAlpha(surfaceColor, 0.6f));
        statusPanelDrawable.setStroke((int) (1 * getScaledDensity()), withAlpha(outlineColor, 0.3f));
        statusPanel.setBackground(statusPanelDrawable);

        // Update status section
        statusTitle.setTextColor(textColor);
        statusHintText.setTextColor(textTertiaryColor);

        // Activation code box
        activationCodeLabel.setTextColor(textSecondaryColor);
        activationCodeText.setTextColor(textColor);

        // Set activation code box background
        GradientDrawable actCodeDrawable = new GradientDrawable();
        actCodeDrawable.setShape(GradientDrawable.RECTANGLE);
        // The activation code box is lighter than the panels: 12dp corners, surfaceVariant at 30%
        // alpha and outline at 20%.
        actCodeDrawable.setCornerRadius(12 * getScaledDensity());
        actCodeDrawable.setColor(withAlpha(colors.surfaceVariant, 0.3f));
        actCodeDrawable.setStroke((int) (1 * getScaledDensity()), withAlpha(outlineColor, 0.2f));
        activationCodeBox.setBackground(actCodeDrawable);

        // Device info panel
        GradientDrawable panelDrawable = new GradientDrawable();
        panelDrawable.setShape(GradientDrawable.RECTANGLE);
        panelDrawable.setCornerRadius(16 * getScaledDensity());
        panelDrawable.setColor(withAlpha(surfaceColor, 0.6f));
        panelDrawable.setStroke((int) (1 * getScaledDensity()), withAlpha(outlineColor, 0.3f));
        deviceInfoPanel.setBackground(panelDrawable);

        deviceInfoTitle.setTextColor(textColor);
        deviceInfoHint.setTextColor(textSecondaryColor);
        deviceInfoLoading.setTextColor(textTertiaryColor);

        // Back button styling
        if (isTv || isFocusNavigation) {
            styleBackButton(backButtonContainer, backButtonIcon, false);
        } else {
            backButtonIcon.setColorFilter(textSecondaryColor);
        }
        // On devices that are neither TV nor focus-navigated, styleBackButton changes nothing, so
        // the detail back button keeps its layout look there.
        styleBackButton(detailBackButtonContainer, detailBackButtonIcon, false);

        // Refresh button
        styleRefreshButton(false);
    }

    /**
     * Pixels per dp after UI scaling. For example, density 2.75 with uiScale 1.0 gives 2.75, so a
     * 12dp radius becomes 33px.
     */
    private final float getScaledDensity() {
        return getContext().getResources().getDisplayMetrics().density * uiScale;
    }

    /**
     * Multiplies the color's existing alpha by the factor and keeps its RGB unchanged. For
     * example, alpha 128 with factor 0.5 gives 64. The scaled alpha is passed through
     * ClickShape.clamp with bounds 0 and 255.
     */
    public static int withAlpha(int color, float alpha) {
        int a = ClickShape.clamp((int) (Color.alpha(color) * alpha), 0, 255);
        return Color.argb(a, Color.red(color), Color.green(color), Color.blue(color));
    }

    // ==================== View Management ====================
    /**
     * Show the plugin list view.
     */
    public final void showPluginList() {
        // Cleared first, so a following Back key press leaves the screen instead of switching
        // panes again.
        selectedPlugin = null;

        // Hide detail view, show list view
        detailContainer.setVisibility(View.GONE);
        listContainer.setVisibility(View.VISIBLE);
        // Skipped until applyTheme has created the adapter; otherwise the list is asked to return
        // to position 0.
        if (pluginAdapter != null) pluginAdapter.scrollToPosition(0);
    }

    /**
     * Show the detail view for the given plugin.
     */
    public static void showPluginDetail(PluginSettingsView settingsView, PluginInfo plugin) {
        // Static, so the target view is passed in explicitly. selectedPlugin is set before any
        // pane switch, which makes dispatchKeyEvent treat the screen as showing the detail pane.
        settingsView.selectedPlugin = plugin;

        // Populate detail view content before switching visibility
        settingsView.listContainer.setVisibility(View.GONE);
        settingsView.detailContainer.setVisibility(View.VISIBLE);
        // On TV the detail pane copies the header row's left, top and right padding so both panes
        // line up. Without a header row it keeps its own sides and uses 12dp on top, which is 24px
        // at density 2.0.
        if (settingsView.isTv) {
            int topPadding = settingsView.headerRow != null ? settingsView.headerRow.getPaddingTop() : (int) (12 * settingsView.getResources().getDisplayMetrics().density);
            settingsView.detailContainer.setPadding(
                    settingsView.headerRow != null ? settingsView.headerRow.getPaddingLeft() : settingsView.detailContainer.getPaddingLeft(),
                    topPadding,
                    settingsView.headerRow != null ? settingsView.headerRow.getPaddingRight() : settingsView.detailContainer.getPaddingRight(),
                    settingsView.detailContainer.getPaddingBottom()
            );
        }
        settingsView.detailPluginName.setText(plugin.name);
        // The version is shown with a "v" prefix; for example, version 3 shows as "v3" and a null
        // value prints as "vnull".
        settingsView.detailPluginVersion.setText("v" + plugin.version);

        ThemeColors colors = settingsView.themeColors;
        // With no theme applied, the status icon, texts, colors and activation code visibility
        // keep whatever the previous plugin left behind. The deferred action is not posted either,
        // but the selection callback below still runs.
        if (colors != null) {
            int secondaryColor = colors.textSecondary;
            int tertiaryColor = colors.textTertiary;
            int successColor = colors.success;

            // Update status display based on plugin connection state
            if (plugin.isConnected) {
                // Connected state
                settingsView.connectionStatusIcon.setImageResource(R.drawable.ic_check_circle);
                settingsView.connectionStatusIcon.setColorFilter(successColor);
                settingsView.connectionStatusText.setText(settingsView.getContext().getString(R.string.settings_plugin_connected));
                settingsView.connectionStatusText.setTextColor(successColor);
                // When connected the hint shows the "source is active" message
                settingsView.connectionStatusHint.setText(settingsView.getContext().getString(R.string.settings_plugin_source_active));

                // The connected status background is the success color at 15% alpha. The
                // disconnected background below uses the tertiary text color at 10%. Both use 12dp
                // scaled corners.
                GradientDrawable connectedBg = new GradientDrawable();
                connectedBg.setShape(GradientDrawable.RECTANGLE);
                connectedBg.setCornerRadius(12 * settingsView.getScaledDensity());
                connectedBg.setColor(withAlpha(successColor, 0.15f));
                settingsView.connectionStatusContainer.setBackground(connectedBg);
            } else {
                // Disconnected state
                settingsView.connectionStatusIcon.setImageResource(R.drawable.ic_cancel);
                settingsView.connectionStatusIcon.setColorFilter(tertiaryColor);
                settingsView.connectionStatusText.setText(settingsView.getContext().getString(R.string.settings_plugin_not_connected));
                settingsView.connectionStatusText.setTextColor(secondaryColor);
                // When not connected the hint shows the "add source" message
                settingsView.connectionStatusHint.setText(settingsView.getContext().getString(R.string.settings_plugin_add_source));

                GradientDrawable disconnectedBg = new GradientDrawable();
                disconnectedBg.setShape(GradientDrawable.RECTANGLE);
                disconnectedBg.setCornerRadius(12 * settingsView.getScaledDensity());
                disconnectedBg.setColor(withAlpha(tertiaryColor, 0.1f));
                settingsView.connectionStatusContainer.setBackground(disconnectedBg);
            }
            // The hint color is the same in both states, so it is set once after the branch.
            settingsView.connectionStatusHint.setTextColor(secondaryColor);

            // Show/hide activation code box based on connection state and activation code presence
            String sourceUrl = plugin.activationCode;
            // The null test must come before StringUtils.isBlank. The code box appears only when
            // the plugin is connected and the code is neither null nor rejected as blank.
            if (plugin.isConnected && sourceUrl != null && !StringUtils.isBlank(sourceUrl)) {
                settingsView.activationCodeContainer.setVisibility(View.VISIBLE);
                settingsView.activationCodeText.setText(sourceUrl);
            } else {
                settingsView.activationCodeContainer.setVisibility(View.GONE);
            }

            // Runs once the detail back button has been laid out
            settingsView.detailBackButtonContainer.post(new DeferredAction(settingsView, 10));
        }

        // Notify callback
        ArgumentCallback callback = settingsView.onPluginSelected;
        // Runs after all pane and status updates, so a listener sees the detail pane already
        // showing this plugin.
        if (callback != null) callback.invoke(plugin);
    }

    // ==================== Input Handling ====================
    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // Only the key-down event is handled. Back and Escape are consumed even if onNavigateBack
        // is null. For example, in the detail pane the first Back returns to the list and clears
        // selectedPlugin; a second Back then invokes onNavigateBack.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            int keyCode = event.getKeyCode();
            if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ESCAPE) {
                // If we're in detail view, go back to list instead of closing
                if (selectedPlugin != null) {
                    showPluginList();
                    return true;
                }
                // Otherwise notify the navigate-back callback
                Callback callback = onNavigateBack;
                if (callback != null) callback.invoke();
                return true;
            }
        }
        // All other keys, and every key-up, go through normal dispatch, which lets the focused
        // button's own key listener see them.
        return super.dispatchKeyEvent(event);
    }

    // ==================== Style Helpers ====================
    public final void styleBackButton(FrameLayout container, ImageView icon, boolean isFocused) {
        // Without a theme nothing is changed.
        ThemeColors colors = themeColors;
        if (colors == null) return;
        int surfaceColor = colors.surface;
        int primaryColor = colors.primary;
        int textSecondaryColor = colors.textSecondary;
        float cornerRadius = 12 * getScaledDensity();

        // In focus-navigation mode the look ignores isFocused: surface at 70% alpha, a 2dp stroke
        // in secondary text at 40%, and a secondary-tinted icon.
        if (isFocusNavigation) {
            GradientDrawable bg = new GradientDrawable();
            bg.setShape(GradientDrawable.RECTANGLE);
            bg.setCornerRadius(cornerRadius);
            bg.setColor(withAlpha(surfaceColor, 0.7f));
            int strokeColor = withAlpha(textSecondaryColor, 0.4f);
            bg.setStroke((int) (2 * getScaledDensity()), strokeColor);
            container.setBackground(bg);
            icon.setColorFilter(textSecondaryColor);
            return;
        }
        // On TV a focused button gets a primary fill at 15% alpha, a solid 2dp primary stroke and
        // a primary icon. Unfocused, it gets a surface fill at 70% and an outline stroke at 30%.
        // If neither flag is set, nothing is changed.
        if (isTv) {
            GradientDrawable bg = new GradientDrawable();
            bg.setShape(GradientDrawable.RECTANGLE);
            bg.setCornerRadius(cornerRadius);
            if (isFocused) {
                bg.setColor(withAlpha(primaryColor, 0.15f));
            } else {
                bg.setColor(withAlpha(surfaceColor, 0.7f));
            }
            int strokeColor = isFocused ? primaryColor : withAlpha(colors.outline, 0.3f);
            bg.setStroke((int) (2 * getScaledDensity()), strokeColor);
            container.setBackground(bg);
            icon.setColorFilter(isFocused ? primaryColor : textSecondaryColor);
        }
    }

    /**
     * Applies on every device type; the radius is 10dp scaled, slightly smaller than the back
     * button's 12dp.
     */
    public final void styleRefreshButton(boolean isFocused) {
        ThemeColors colors = themeColors;
        if (colors == null) return;

        int surfaceColor = colors.surface;
        int outlineColor = colors.outline;
        int textSecondaryColor = colors.textSecondary;
        int textOnPrimaryColor = colors.textOnPrimary;
        int primaryColor = colors.primary;
        float cornerRadius = 10 * getScaledDensity();

        GradientDrawable bg = new GradientDrawable();
        bg.setShape(GradientDrawable.RECTANGLE);
        bg.setCornerRadius(cornerRadius);

        if (isFocused) {
            bg.setColor(primaryColor);
            // When focused the stroke matches the solid primary fill, so the border blends in, and
            // the icon and text switch to textOnPrimary so they stay readable on it.
            bg.setStroke((int) (1 * getScaledDensity()), primaryColor);
        } else {
            bg.setColor(withAlpha(surfaceColor, 0.7f));
            bg.setStroke((int) (1 * getScaledDensity()), withAlpha(outlineColor, 0.3f));
        }

        refreshButtonContainer.setBackground(bg);
        refreshIcon.setColorFilter(isFocused ? textOnPrimaryColor : textSecondaryColor);
        refreshText.setTextColor(isFocused ? textOnPrimaryColor : textSecondaryColor);
    }

    /**
     * The header buttons' keys: the start key (Left, Right in a right-to-left layout) opens the side
     * drawer from the list's back (0) and refresh (1) buttons, and goes back to the list from the
     * detail's back button (2).
     */
    @Override
    public boolean onViewKey(int kind, int keyCode, KeyEvent event) {
        // Only the key-down of the start key is handled: Left, or Right when isRtl is true. isRtl
        // stays false until applyTheme runs, so Left is the start key until then. Any other key
        // returns false and continues normal handling.
        if (event.getAction() != KeyEvent.ACTION_DOWN || keyCode != ViewKeyListener.startKey(isRtl)) {
            return false;
        }
        // From the detail back button, the start key returns to the list.
        if (kind == 2) {
            showPluginList();
            return true;
        }
        // Every other kind, including 0 and 1, opens the drawer. The key is consumed even if no
        // drawer callback is set.
        Callback callback = onOpenDrawer;
        if (callback != null) {
            callback.invoke();
        }
        return true;
    }
}
