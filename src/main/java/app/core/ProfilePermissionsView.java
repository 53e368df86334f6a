/*
 * Builds in code a screen that lists a profile's categories grouped by source, with Enable All and
 * Disable All buttons. It has two layouts: on a television a SectionHeaderView and a compact
 * button row, elsewhere a back button, icon and title row above a description and full-size
 * buttons. bindTheme colours the views and stores the theme. bindProfile reads plain row objects
 * through reflection, groups them into rows and, on its first call after a theme is set, creates a
 * TrackListAdapter. A header click runs toggleSource, which flips that source's expansion and
 * rebinds from the stored data.
 */
package app.core;

import android.view.KeyEvent;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyritix.player.R;

/**
 * Screen for choosing which categories a profile may access.
 */
public final class ProfilePermissionsView extends FrameLayout implements ViewKeyListener.Target {
    /**
     * Created by bindProfile once a theme is bound; null until then, and bindTheme restyles it
     * when present.
     */
    public TrackListAdapter adapter;
    /**
     * backButtonContainer, backIcon, menuIcon and divider are set only outside the television
     * layout, header only inside it; the other branch leaves each null.
     */
    public final FrameLayout backButtonContainer;
    public final ImageView backIcon;
    public Callback onBackPressed;
    public final TextView bannerText;
    public final View divider;
    public final Button disableAllButton;
    public Callback onDeselectAll;
    /**
     * The per-source and per-category callbacks are read each time the adapter reports an action,
     * so they can be set before or after the adapter exists; a null one makes the action a no-op.
     */
    public kotlin.jvm.functions.Function1<String, kotlin.Unit> onDeselectAllForSource;
    public Callback onOpenDrawer;
    public Callback onSelectAll;
    public kotlin.jvm.functions.Function1<String, kotlin.Unit> onSelectAllForSource;
    public TwoArgFunction onToggleCategoryPermission;
    public kotlin.jvm.functions.Function1<String, kotlin.Unit> onToggleSourceExpanded;
    public final ProgressBar progressBar;
    public final ImageView menuIcon;
    /**
     * Fixed at construction; it picks the layout branch and decides whether bindProfile writes the
     * profile name into the description.
     */
    public final boolean isTvLayout;
    public final LinearLayout rootLayout;
    public final TextView titleText;
    public final TextView messageText;
    public final TextView descriptionText;
    public final RecyclerView categoryList;
    /**
     * Null until bindTheme runs; while it is null, styleBackButton does nothing and bindProfile
     * creates no adapter.
     */
    public ProfileTheme currentTheme;
    /**
     * Starts at 1 and reaches the adapter only when bindProfile creates it.
     */
    public float themeAlpha;
    public final Button enableAllButton;
    public final SectionHeaderView header;

    public ProfilePermissionsView(Context context) {
        super(context, null, 0);
        boolean isTv = CursorUtil.isTelevision(context);
        this.isTvLayout = isTv;
        this.themeAlpha = 1.0f;
        // Sizes below are dp scaled by this density and truncated to whole pixels; at density 2,
        // 24 dp is 48 px and 16 dp is 32 px.
        float f = getResources().getDisplayMetrics().density;

        LinearLayout linearLayout2 = new LinearLayout(context);
        linearLayout2.setOrientation(1);
        linearLayout2.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        int i = (int) (24 * f);
        // The television layout drops the side and top padding and keeps only the 16 dp bottom;
        // the other layout pads 24 dp on the sides and top.
        int i2 = isTv ? 0 : i;
        int i3 = isTv ? 0 : i;
        int i4 = (int) (16 * f);
        linearLayout2.setPadding(i2, i3, i2, i4);
        this.rootLayout = linearLayout2;
        addView(linearLayout2);

        if (isTv) {
            this.backButtonContainer = null;
            this.backIcon = null;
            this.menuIcon = null;
            this.divider = null;
            SectionHeaderView sectionHeaderView = new SectionHeaderView(context);
            sectionHeaderView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
            sectionHeaderView.setTopTitle("Settings");
            sectionHeaderView.setScreenIcon(android.R.drawable.ic_menu_manage);
            String string2 = context.getString(R.string.profiles_content_permissions);
            Checks.checkExpressionNotNull(string2, "getString(...)");
            sectionHeaderView.setScreenTitle(string2);
            sectionHeaderView.setOnBackClick(this::onHeaderBack);
            sectionHeaderView.setOnMenuClick(this::onHeaderMenu);
            this.header = sectionHeaderView;
            this.rootLayout.addView(sectionHeaderView);

            LinearLayout linearLayout3 = new LinearLayout(context);
            linearLayout3.setOrientation(0);
            linearLayout3.setGravity(16);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
            layoutParams.topMargin = (int) (4 * f);
            int i5 = (int) (8 * f);
            layoutParams.bottomMargin = i5;
            linearLayout3.setLayoutParams(layoutParams);
            linearLayout3.setPadding(i4, i5, i4, i5);
            
            TextView textViewSmall = new TextView(context);
            // A placeholder until bindProfile writes the profile name here.
            textViewSmall.setText((CharSequence) "Loading…");
            textViewSmall.setTextSize(13.0f);
            // Width 0 with weight 1 gives the text the row's spare width and pushes the two
            // buttons to its end.
            textViewSmall.setLayoutParams(new LinearLayout.LayoutParams(0, -2, 1.0f));
            this.descriptionText = textViewSmall;
            linearLayout3.addView(textViewSmall);
            
            int i6 = (int) (40 * f);
            Button button = new Button(context);
            button.setText((CharSequence) "Enable All");
            button.setTextSize(12.0f);
            button.setFocusable(true);
            // Focusable in touch mode as well, so on touch the first tap focuses the button and a
            // second tap clicks it.
            button.setFocusableInTouchMode(true);
            LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-2, i6);
            layoutParams2.setMarginStart(i5);
            button.setLayoutParams(layoutParams2);
            // Each button gets its own NavClickListener kind: 1 and 2 here, 4 and 0 in the other
            // layout.
            button.setOnClickListener(new NavClickListener(this, 1));
            this.enableAllButton = button;
            linearLayout3.addView(button);
            
            Button button2 = new Button(context);
            button2.setText((CharSequence) "Disable All");
            button2.setTextSize(12.0f);
            button2.setFocusable(true);
            button2.setFocusableInTouchMode(true);
            LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(-2, i6);
            layoutParams3.setMarginStart((int) (f * 6));
            button2.setLayoutParams(layoutParams3);
            button2.setOnClickListener(new NavClickListener(this, 2));
            this.disableAllButton = button2;
            linearLayout3.addView(button2);
            
            this.rootLayout.addView(linearLayout3);
            // bindTheme colours titleText unconditionally, so this branch gives it a hidden view
            // that is never added to the layout.
            TextView textView2 = new TextView(context);
            textView2.setVisibility(View.GONE);
            this.titleText = textView2;
        } else {
            this.header = null;
            FrameLayout frameLayout = new FrameLayout(context);
            // Focusable for D-pad navigation but not in touch mode, so a tap clicks it without
            // leaving it focused.
            frameLayout.setFocusable(true);
            frameLayout.setFocusableInTouchMode(false);
            int i7 = (int) (40 * f);
            LinearLayout.LayoutParams layoutParams4 = new LinearLayout.LayoutParams(i7, i7);
            layoutParams4.setMarginEnd(i4);
            frameLayout.setLayoutParams(layoutParams4);
            frameLayout.setOnClickListener(new NavClickListener(this, 3));
            // Key listener kind 1: in onViewKey, D-pad Down moves focus into the category list.
            frameLayout.setOnKeyListener(new ViewKeyListener(this, 1));
            this.backButtonContainer = frameLayout;
            
            ImageView imageView = new ImageView(context);
            int i8 = (int) (f * 20);
            imageView.setLayoutParams(new FrameLayout.LayoutParams(i8, i8, 17));
            imageView.setImageResource(R.drawable.ic_arrow_back);
            // 2 is IMPORTANT_FOR_ACCESSIBILITY_NO, so screen readers skip the icons and reach the
            // container that holds the click.
            imageView.setImportantForAccessibility(2);
            this.backIcon = imageView;
            frameLayout.addView(imageView);
            
            ImageView imageView2 = new ImageView(context);
            int i9 = (int) (f * 28);
            imageView2.setLayoutParams(new LinearLayout.LayoutParams(i9, i9));
            imageView2.setImageResource(android.R.drawable.ic_menu_manage);
            imageView2.setImportantForAccessibility(2);
            this.menuIcon = imageView2;
            
            View view = new View(context);
            int i10 = (int) (f * 1);
            // The divider is 1 dp wide but never narrower than 1 px: at density 0.75, (int) 0.75
            // is 0 and the width becomes 1. Its height matches the 28 dp menu icon.
            LinearLayout.LayoutParams layoutParams5 = new LinearLayout.LayoutParams(i10 < 1 ? 1 : i10, i9);
            layoutParams5.setMarginStart(i4);
            layoutParams5.setMarginEnd(i4);
            view.setLayoutParams(layoutParams5);
            this.divider = view;
            
            LinearLayout linearLayout4 = new LinearLayout(context);
            linearLayout4.setOrientation(1);
            LinearLayout.LayoutParams layoutParams6 = new LinearLayout.LayoutParams(-1, -2);
            int i11 = (int) (12 * f);
            layoutParams6.bottomMargin = i11;
            linearLayout4.setLayoutParams(layoutParams6);
            this.rootLayout.addView(linearLayout4);
            
            LinearLayout linearLayout5 = new LinearLayout(context);
            linearLayout5.setOrientation(0);
            linearLayout5.setGravity(16);
            LinearLayout.LayoutParams layoutParams7 = new LinearLayout.LayoutParams(-1, -2);
            layoutParams7.bottomMargin = (int) (8 * f);
            linearLayout5.setLayoutParams(layoutParams7);
            linearLayout4.addView(linearLayout5);
            
            // Title row order: back button, screen icon, divider, title.
            linearLayout5.addView(frameLayout);
            linearLayout5.addView(imageView2);
            linearLayout5.addView(view);
            
            TextView textView3 = new TextView(context);
            textView3.setText((CharSequence) context.getString(R.string.profiles_content_permissions));
            textView3.setTextSize(20.0f);
            textView3.setLetterSpacing(0.02f);
            textView3.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
            this.titleText = textView3;
            linearLayout5.addView(textView3);
            
            TextView textView4 = new TextView(context);
            textView4.setText((CharSequence) "Select which categories this profile can access");
            textView4.setTextSize(14.0f);
            LinearLayout.LayoutParams layoutParams8 = new LinearLayout.LayoutParams(-1, -2);
            // Reuses the title row's 8 dp bottom margin.
            layoutParams8.bottomMargin = layoutParams7.bottomMargin;
            textView4.setLayoutParams(layoutParams8);
            this.descriptionText = textView4;
            linearLayout4.addView(textView4);
            
            LinearLayout linearLayout6 = new LinearLayout(context);
            linearLayout6.setOrientation(0);
            linearLayout6.setGravity(16);
            LinearLayout.LayoutParams layoutParams9 = new LinearLayout.LayoutParams(-1, -2);
            layoutParams9.bottomMargin = i11;
            linearLayout6.setLayoutParams(layoutParams9);
            this.rootLayout.addView(linearLayout6);
            
            int i12 = (int) (44 * f);
            Button button3 = new Button(context);
            button3.setText((CharSequence) "Enable All");
            button3.setTextSize(14.0f);
            button3.setFocusable(true);
            // Unlike the television buttons, these are not focusable in touch mode, so a tap
            // clicks at once instead of first taking focus.
            button3.setFocusableInTouchMode(false);
            LinearLayout.LayoutParams layoutParams10 = new LinearLayout.LayoutParams(-2, i12);
            layoutParams10.setMarginEnd(i11);
            button3.setLayoutParams(layoutParams10);
            button3.setOnClickListener(new NavClickListener(this, 4));
            this.enableAllButton = button3;
            linearLayout6.addView(button3);

            Button button4 = new Button(context);
            button4.setText((CharSequence) "Disable All");
            button4.setTextSize(14.0f);
            button4.setFocusable(true);
            button4.setFocusableInTouchMode(false);
            button4.setLayoutParams(new LinearLayout.LayoutParams(-2, i12));
            button4.setOnClickListener(new NavClickListener(this, 0));
            this.disableAllButton = button4;
            linearLayout6.addView(button4);
        }

        RecyclerView recyclerView2 = new RecyclerView(context, null);
        // Height 0 with weight 1 lets the list fill whatever height the rows above leave; with
        // clipToPadding off, items scroll through the padding.
        recyclerView2.setLayoutParams(new LinearLayout.LayoutParams(-1, 0, 1.0f));
        recyclerView2.setClipToPadding(false);
        if (isTv) {
            recyclerView2.setPadding(i4, 0, i4, i4);
        }
        this.categoryList = recyclerView2;
        this.rootLayout.addView(recyclerView2);
        
        // The progress bar, message and banner are added to this FrameLayout after the root
        // layout, so they draw over the list; each starts hidden.
        ProgressBar progressBar = new ProgressBar(context);
        int i13 = (int) (f * 48);
        progressBar.setLayoutParams(new FrameLayout.LayoutParams(i13, i13, 17));
        progressBar.setVisibility(View.GONE);
        this.progressBar = progressBar;
        addView(progressBar);
        
        TextView textView5 = new TextView(context);
        textView5.setTextSize(16.0f);
        textView5.setGravity(17);
        textView5.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        textView5.setVisibility(View.GONE);
        this.messageText = textView5;
        addView(textView5);
        
        TextView bannerText = new TextView(context);
        bannerText.setTextSize(14.0f);
        bannerText.setGravity(17);
        // A 48 dp strip anchored at the bottom (gravity 80), inset 16 dp on the sides and bottom.
        FrameLayout.LayoutParams layoutParams11 = new FrameLayout.LayoutParams(-1, i13, 80);
        layoutParams11.setMargins(i4, 0, i4, i4);
        bannerText.setLayoutParams(layoutParams11);
        bannerText.setVisibility(View.GONE);
        this.bannerText = bannerText;
        addView(bannerText);
        
        Context context2 = this.getContext();
        // Vertical, not reversed.
        this.categoryList.setLayoutManager(new LinearLayoutManager(context2, 1, false));
        // Key listener kind 0 on the whole view: in onViewKey, Back goes to onHeaderBack.
        this.setOnKeyListener(new ViewKeyListener(this, 0));
    }

    /**
     * Scales only the alpha channel by f, passes the product to ClickShape.clamp with bounds 0 and
     * 255, and keeps the RGB; an opaque colour at 0.4 gets alpha (int) (255 × 0.4) = 102.
     */
    public static int withAlpha(int i, float f) {
        return Color.argb(ClickShape.clamp((int) (Color.alpha(i) * f), 0, 255), Color.red(i), Color.green(i), Color.blue(i));
    }

    /**
     * Must run before bindProfile for the list to appear, because the adapter is built only once a
     * theme is stored. It colours each view of the current layout and skips the other branch's
     * null ones. An existing adapter takes the new colours and rebinds every row.
     */
    public final void bindTheme(ProfileTheme profileTheme, float f) {
        int i = profileTheme.accentColor;
        this.currentTheme = profileTheme;
        this.themeAlpha = f;
        int backgroundColor = profileTheme.backgroundColor;
        this.setBackgroundColor(backgroundColor);
        int textColor = profileTheme.textColor;
        this.titleText.setTextColor(textColor);
        this.descriptionText.setTextColor(profileTheme.mutedTextColor);
        this.messageText.setTextColor(profileTheme.messageColor);
        SectionHeaderView sectionHeaderView = this.header;
        if (sectionHeaderView != null) {
            sectionHeaderView.setBackgroundColor(backgroundColor);
            sectionHeaderView.backIcon.setColorFilter(textColor);
            sectionHeaderView.divider.setBackgroundColor(SectionHeaderView.withAlpha(profileTheme.outlineColor, 0.7f));
            sectionHeaderView.screenIcon.setColorFilter(i);
            sectionHeaderView.topTitle.setTextColor(textColor);
            sectionHeaderView.overflowIcon.setColorFilter(i);
            sectionHeaderView.screenTitle.setTextColor(textColor);
            sectionHeaderView.updateMenuButton(false, profileTheme);
            // A new focus listener bound to this theme replaces the previous one, so later focus
            // changes on the menu button use the current colours.
            sectionHeaderView.menuButton.setOnFocusChangeListener(new ViewFocusListener(27, sectionHeaderView, profileTheme));
        }
        ImageView imageView = this.menuIcon;
        if (imageView != null) {
            imageView.setColorFilter(i);
        }
        View view = this.divider;
        if (view != null) {
            // Divider colour is the text colour at 40% alpha.
            view.setBackgroundColor(withAlpha(textColor, 0.4f));
        }
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(profileTheme.surfaceColor);
        gradientDrawable.setCornerRadius(8 * getResources().getDisplayMetrics().density);
        this.bannerText.setBackground(gradientDrawable);
        this.bannerText.setTextColor(textColor);
        styleButton(this.enableAllButton, profileTheme, true);
        styleButton(this.disableAllButton, profileTheme, false);
        // The back button starts in its unfocused look; its focus listener switches it later.
        styleBackButton(false);
        TrackListAdapter trackListAdapter = this.adapter;
        if (trackListAdapter != null) {
            trackListAdapter.themeColors = profileTheme;
            trackListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * z picks the fill: the accent colour for the primary button, the secondary colour otherwise.
     * The corners are 8 dp, and each call replaces the focus listener.
     */
    public final void styleButton(Button button, ProfileTheme profileTheme, boolean z) {
        float f = getResources().getDisplayMetrics().density;
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(z ? profileTheme.accentColor : profileTheme.secondaryColor);
        gradientDrawable.setCornerRadius(8 * f);
        button.setBackground(gradientDrawable);
        button.setTextColor(profileTheme.textColor);
        button.setOnFocusChangeListener(new ThemedFocusListener(f, profileTheme, 2));
    }

    /** Sources whose categories are shown under their header (the header row toggles it). */
    public final java.util.Set<String> expandedSources = new java.util.HashSet<>();
    /**
     * The last arguments of bindProfile, kept so toggleSource can rebuild the rows; both lists
     * start empty, so a toggle before any bind yields no rows.
     */
    public String boundProfileName;
    public java.util.List<?> boundCategories = java.util.Collections.emptyList();
    public java.util.List<?> boundSources = java.util.Collections.emptyList();

    /**
     * The profile's categories grouped by source (ProfilePermissionsFragment, on each permissions
     * state): a header row per source, its categories under it while it is expanded. The fragment
     * hands plain objects, read by their getters: categories id, sourceId, categoryId, categoryName,
     * isAllowed; sources id, name.
     */
    public final void bindProfile(String profileName, String profileId, java.util.List<?> categories, java.util.List<?> sources) {
        boundProfileName = profileName;
        boundCategories = categories;
        boundSources = sources;
        // On television the description line shows the profile name in place of the Loading
        // placeholder.
        if (isTvLayout) {
            descriptionText.setText(profileName);
        }
        java.util.List<ChannelItem2> rows = new java.util.ArrayList<>();
        for (Object source : sources) {
            // String.valueOf turns a missing id, which property returns as null, into the text
            // "null".
            String sourceId = String.valueOf(property(source, "getId"));
            java.util.List<PermissionEntry> entries = new java.util.ArrayList<>();
            for (Object row : categories) {
                // A category is matched to its source by equals on the getter's value, so one
                // whose source is not listed, or whose sourceId is not a String, is never shown;
                // the scan is sources times categories.
                if (!sourceId.equals(property(row, "getSourceId"))) {
                    continue;
                }
                String categoryId = String.valueOf(property(row, "getCategoryId"));
                // The list shows a category by its name only; its content type is not handed over.
                Category2 category = new Category2(String.valueOf(property(row, "getId")), categoryId,
                        String.valueOf(property(row, "getCategoryName")), ContentType3.LIVE_TV, sourceId, null, 0, null, null);
                // Only Boolean.TRUE counts as allowed; a false, null or missing isAllowed shows
                // the category as not allowed.
                entries.add(new PermissionEntry(category, Boolean.TRUE.equals(property(row, "isAllowed"))));
            }
            // Each row takes its expanded flag from expandedSources, which keeps its contents
            // across rebinds.
            rows.add(new ChannelItem2(new ChannelItem2.GroupSource(sourceId, String.valueOf(property(source, "getName"))), entries,
                    expandedSources.contains(sourceId)));
        }
        // The data has arrived, so any loading spinner is hidden.
        progressBar.setVisibility(View.GONE);
        // With no theme yet, the rows are built and then dropped; the first bindProfile after
        // bindTheme creates the adapter.
        if (adapter == null && currentTheme != null) {
            // The lambdas read the callback fields when an action happens, not now, and return
            // Unit when a field is null.
            adapter = new TrackListAdapter(this::toggleSource,
                    (categoryId, sourceId) -> onToggleCategoryPermission != null ? onToggleCategoryPermission.invoke(categoryId, sourceId) : kotlin.Unit.INSTANCE,
                    sourceId -> onSelectAllForSource != null ? onSelectAllForSource.invoke((String) sourceId) : kotlin.Unit.INSTANCE,
                    sourceId -> onDeselectAllForSource != null ? onDeselectAllForSource.invoke((String) sourceId) : kotlin.Unit.INSTANCE,
                    currentTheme, themeAlpha, isTvLayout);
            categoryList.setAdapter(adapter);
        }
        if (adapter != null) {
            // The rows are bound anew; the row that had the focus takes it again once they are laid out.
            View focusedRow = categoryList.getFocusedChild();
            // getChildAdapterPosition gives -1 (NO_POSITION) when the focused child has no adapter
            // position, which skips the restore.
            final int focused = focusedRow != null ? categoryList.getChildAdapterPosition(focusedRow) : -1;
            adapter.submitList(rows);
            if (focused >= 0) {
                // The listener removes itself before acting, so it runs once; a null holder, as
                // when that position is no longer laid out, leaves focus where it is.
                categoryList.getViewTreeObserver().addOnGlobalLayoutListener(new android.view.ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        categoryList.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        androidx.recyclerview.widget.RecyclerView.ViewHolder holder = categoryList.findViewHolderForAdapterPosition(focused);
                        if (holder != null) {
                            holder.itemView.requestFocus();
                        }
                    }
                });
            }
        }
    }

    /** A header row's click: its categories are shown or hidden, and the fragment is told. */
    public final Object toggleSource(Object sourceId) {
        String id = (String) sourceId;
        // Set.remove returns false when the id was absent, so the first click on "s1" adds it and
        // a second click removes it.
        if (!expandedSources.remove(id)) {
            expandedSources.add(id);
        }
        if (onToggleSourceExpanded != null) {
            onToggleSourceExpanded.invoke(id);
        }
        // Rebuilds from the last bindProfile's data; the focused row is restored on the same path
        // as in bindProfile.
        bindProfile(boundProfileName, null, boundCategories, boundSources);
        return kotlin.Unit.INSTANCE;
    }

    /** A property of a row object by its getter, or null where it has none. */
    public static Object property(Object row, String getter) {
        // getMethod finds public no-argument methods, including inherited ones, and setAccessible
        // lets them be invoked even when the row's class is not public. A missing getter, blocked
        // access or an exception thrown in the getter (wrapped in InvocationTargetException) gives
        // null; a null row throws.
        try {
            java.lang.reflect.Method method = row.getClass().getMethod(getter);
            method.setAccessible(true);
            return method.invoke(row);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    /** The back container's focus (FocusChangeListener 8): its focused or unfocused look. */
    public final void onFocusChanged(boolean focused) {
        styleBackButton(focused);
    }

    /**
     * Does nothing until a theme is bound, and does nothing on television, where there is no back
     * container. Focused: the accent at 15% alpha, with a 2 dp accent stroke and an accent icon.
     * Unfocused: the surface at 70%, the outline at 40% and a muted icon.
     */
    public final void styleBackButton(boolean z) {
        ProfileTheme profileTheme = this.currentTheme;
        if (profileTheme != null) {
            int i = profileTheme.accentColor;
            float f = getResources().getDisplayMetrics().density;
            FrameLayout frameLayout = this.backButtonContainer;
            if (frameLayout != null) {
                GradientDrawable gradientDrawable = ShapeFactory.createShape(0);
                gradientDrawable.setCornerRadius(12 * f);
                gradientDrawable.setColor(z ? withAlpha(i, 0.15f) : withAlpha(profileTheme.surfaceColor, 0.7f));
                gradientDrawable.setStroke((int) (2 * f), z ? i : withAlpha(profileTheme.outlineColor, 0.4f));
                frameLayout.setBackground(gradientDrawable);
                ImageView imageView = this.backIcon;
                if (imageView != null) {
                    imageView.setColorFilter(z ? i : profileTheme.mutedTextColor);
                }
                // The focus listener is installed again on every call.
                frameLayout.setOnFocusChangeListener(new FocusChangeListener(this, 8));
            }
        }
    }

    /**
     * The callbacks can be set or swapped at any time, since each action reads its field when it
     * happens.
     */
    public final Callback getOnBackPressed() {
        return this.onBackPressed;
    }

    public final Callback getOnDeselectAll() {
        return this.onDeselectAll;
    }

    public final kotlin.jvm.functions.Function1<String, kotlin.Unit> getOnDeselectAllForSource() {
        return this.onDeselectAllForSource;
    }

    public final Callback getOnOpenDrawer() {
        return this.onOpenDrawer;
    }

    public final Callback getOnSelectAll() {
        return this.onSelectAll;
    }

    public final kotlin.jvm.functions.Function1<String, kotlin.Unit> getOnSelectAllForSource() {
        return this.onSelectAllForSource;
    }

    public final TwoArgFunction getOnToggleCategoryPermission() {
        return this.onToggleCategoryPermission;
    }

    public final kotlin.jvm.functions.Function1<String, kotlin.Unit> getOnToggleSourceExpanded() {
        return this.onToggleSourceExpanded;
    }

    public final void setOnBackPressed(Callback callback) {
        this.onBackPressed = callback;
    }

    public final void setOnDeselectAll(Callback callback) {
        this.onDeselectAll = callback;
    }

    public final void setOnDeselectAllForSource(kotlin.jvm.functions.Function1<String, kotlin.Unit> sourceCallback) {
        this.onDeselectAllForSource = sourceCallback;
    }

    public final void setOnOpenDrawer(Callback callback) {
        this.onOpenDrawer = callback;
    }

    public final void setOnSelectAll(Callback callback) {
        this.onSelectAll = callback;
    }

    public final void setOnSelectAllForSource(kotlin.jvm.functions.Function1<String, kotlin.Unit> sourceCallback) {
        this.onSelectAllForSource = sourceCallback;
    }

    public final void setOnToggleCategoryPermission(TwoArgFunction twoArgFunction) {
        this.onToggleCategoryPermission = twoArgFunction;
    }

    public final void setOnToggleSourceExpanded(kotlin.jvm.functions.Function1<String, kotlin.Unit> sourceCallback) {
        this.onToggleSourceExpanded = sourceCallback;
    }

    /** The header's back button: the screen's back callback. */
    public final Object onHeaderBack() {
        // Also reached by Back through onViewKey, which consumes the key even when no callback is
        // set.
        Callback callback = this.onBackPressed;
        if (callback != null) {
            callback.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }

    /** The header's menu button: opens the side drawer. */
    public final Object onHeaderMenu() {
        Callback callback = this.onOpenDrawer;
        if (callback != null) {
            callback.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }

    /** Kind 0 the screen itself: Back goes back. Kind 1 the back button: Down moves to the category list. */
    @Override
    public boolean onViewKey(int kind, int keyCode, KeyEvent event) {
        // Only the down event acts, so each press runs once and ACTION_UP falls through
        // unconsumed.
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        if (kind == 0 && keyCode == KeyEvent.KEYCODE_BACK) {
            onHeaderBack();
            return true;
        }
        if (kind == 1 && keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
            // Consumed only if the list takes focus; otherwise the default D-pad handling runs.
            return this.categoryList.requestFocus();
        }
        return false;
    }
}
