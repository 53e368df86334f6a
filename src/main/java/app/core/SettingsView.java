/*
 * Builds the settings screen as a two-level view: a grid of categories and, once a category is
 * opened, a detail view with a list of setting rows beside a right column that shows options, a
 * toggle description or an info value for the chosen row. The constructor inflates the layout and
 * binds the views. applyTheme must run before the show methods do anything, because each of them
 * returns early while themeColors is null, and its first call creates the category adapter.
 * showCategory builds the row adapter and opens the first row's detail, showItemDetail hides the
 * panels and opens the one for the row's type, and updateOptions pushes fresh data without
 * disturbing focus. Adapters and listeners report back through numbered kinds in onItem,
 * onNavigate, onViewKey and onRouterClick, which forward to the callback fields the host sets.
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
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function2;

import com.cyritix.feature.settings.view.NavigableGridRecyclerView;
import com.cyritix.player.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Implements both target interfaces so that ViewKeyListener and ClickRouter instances built with
 * this view and a kind number call back into onViewKey and onRouterClick, which switch on that
 * kind.
 */
public final class SettingsView extends FrameLayout implements ViewKeyListener.Target, ClickRouter.Target {

    /**
     * Receives the theme background color in applyTheme and is otherwise left alone.
     */
    public final FrameLayout rootContainer;

    /**
     * Shown by showCategoryList and hidden by showCategory, which does the opposite to
     * detailViewContainer, so after either call exactly one of the two containers is visible.
     */
    public final LinearLayout gridViewContainer;
    /**
     * Gets its layout manager, adapter, direction and edge callbacks only on the first applyTheme
     * that has colors; before that it has no adapter.
     */
    public final NavigableGridRecyclerView categoriesGrid;
    public final TextView mobileHeaderSettingsTitle;
    public final TextView gridHeaderTitle;
    public final ImageView gridHeaderIcon;
    public final View gridHeaderDivider;

    public final LinearLayout detailViewContainer;
    public final View detailHeaderDivider;
    /**
     * Set from the header back button when the layout has one, otherwise from the in-page one; the
     * constructor calls methods on it without a null check, so the layout must provide one of the
     * two ids.
     */
    public final View backButtonContainer;
    /**
     * May be null; updateBackButton then tints backButtonContainer itself when that view is an
     * ImageView.
     */
    public final ImageView backButtonIcon;
    public final ImageView categoryIcon;
    public final TextView categoryTitle;
    
    public final FrameLayout itemsListContainer;
    public final RecyclerView settingsItemsList;
    
    // Selection options and toggle info panels
    public final LinearLayout optionsPanel;
    public final TextView optionsPanelTitle;
    public final RecyclerView optionsList;
    
    public final LinearLayout toggleInfoPanel;
    public final ImageView toggleInfoIcon;
    public final TextView toggleInfoTitle;
    public final TextView toggleInfoDescription;
    
    // Info display panel
    public final LinearLayout infoPanel;
    public final ImageView infoPanelIcon;
    public final TextView infoPanelTitle;
    public final TextView infoPanelValue;
    
    // Remote management panel
    public final LinearLayout remoteManagementPanel;
    public final TextView pairingCode;
    public final TextView remoteInstructions;

    /**
     * The mobile header views are looked up without a fallback and may be null in a layout that
     * lacks them, so every use of them is null-checked.
     */
    public final LinearLayout mobileHeaderContainer;
    public final ImageView mobileHeaderMenuButton;
    public final View mobileHeaderDivider;
    public final ImageView mobileHeaderSettingsIcon;

    public final LinearLayout mobileHeaderScreenRow;
    public final ImageView mobileHeaderScreenIcon;
    public final TextView mobileHeaderScreenTitle;

    /**
     * Computed once in the constructor; isTv is false whenever isTablet is true, so
     * updateBackButton styles a device as TV or as tablet, never both.
     */
    public final boolean isTablet;
    public final boolean isTv;

    /**
     * Stays null until applyTheme runs with non-null colors; setCategories and updateGridItemWidth
     * skip their adapter work while it is null.
     */
    public CategoryAdapter2 categoryAdapter;
    /**
     * Replaced by a new adapter on every showCategory call, so callbacks and data from an earlier
     * category are dropped.
     */
    public ResultsAdapter2 itemAdapter;
    /**
     * Rebuilt only when it is missing or when optionsMultiSelect no longer matches the requested
     * mode; otherwise showOptions and updateOptions swap its data in place.
     */
    public HomeAdapter optionAdapter;
    /**
     * Last list given to setCategories, compared against the next call so an identical list causes
     * no update once the adapter already has categories.
     */
    public List<SettingsCategoryItem> currentCategories = x82.v;
    
    public boolean rtl = false;
    /**
     * Multiplies the display density in getScaledDensity, so every size this view computes in code
     * follows the scale passed to applyTheme.
     */
    public float uiScale = 1.0f;
    /**
     * Null until applyTheme runs; showCategory, showOptions, showItemDetail and updateBackButton
     * all do nothing while it is null.
     */
    public ThemeColors themeColors;
    
    /**
     * The row whose detail is shown: set to the first row by showCategory, replaced by the
     * matching row in updateOptions, cleared by showCategoryList, and used by onNavigate kind 0 to
     * put focus back on that row.
     */
    public SettingItem selectedItem;

    // Whether the current option adapter was built for multi-select
    public boolean optionsMultiSelect;

    /**
     * Host listeners; each is invoked only when non-null, so leaving one unset silently drops that
     * event.
     */
    public ex2 onCategorySelected;
    public ex2 onItemSelected;
    public ex2 onItemFocused;
    public ex2 onOptionSelected;
    public ex2 onGridFocusChanged;

    /**
     * Run for Back or Escape key-down and for clicks on the back button; the key is consumed even
     * when this is null.
     */
    public Callback onNavigateBack;
    public Callback onNavigateToSidebar;

    /**
     * Receives the toggled SettingItem and the inverse of its current selected flag, as two
     * arguments.
     */
    public Function2 onToggleChanged;
    
    /**
     * Decides the device class first, inflates the resolved settings layout directly into this
     * view, then binds every view and wires the header and back button listeners.
     */
    public SettingsView(Context context) {
        super(context, null, 0);
        isTablet = CursorUtil.isTablet(context);
        // The raw television check is overridden by the tablet check, so a device reported as both
        // counts only as a tablet.
        isTv = CursorUtil.isTelevision(context) && !isTablet;
        LayoutInflater.from(context).inflate(LayoutInflaterUtils.resolveLayout(context, R.layout.settings_screen), this, true);

        mobileHeaderContainer = findViewById(R.id.mobileHeaderContainer);
        mobileHeaderMenuButton = findViewById(R.id.mobileHeaderMenuButton);
        mobileHeaderDivider = findViewById(R.id.mobileHeaderDivider);
        mobileHeaderSettingsIcon = findViewById(R.id.mobileHeaderSettingsIcon);
        mobileHeaderSettingsTitle = findViewById(R.id.mobileHeaderSettingsTitle);
        mobileHeaderScreenRow = findViewById(R.id.mobileHeaderScreenRow);
        mobileHeaderScreenIcon = findViewById(R.id.mobileHeaderScreenIcon);
        mobileHeaderScreenTitle = findViewById(R.id.mobileHeaderScreenTitle);

        // On tablets the header container and the screen row each get an inset listener seeded
        // with the padding they have right after inflation.
        if (isTablet) {
            if (mobileHeaderContainer != null) {
                EdgeInsets headerInsets = new EdgeInsets(mobileHeaderContainer.getPaddingLeft(), mobileHeaderContainer.getPaddingTop(), mobileHeaderContainer.getPaddingRight(), mobileHeaderContainer.getPaddingBottom(), 7);
                ViewInsetsCompat.setInsetsListener(mobileHeaderContainer, headerInsets);
            }
            if (mobileHeaderScreenRow != null) {
                EdgeInsets rowInsets = new EdgeInsets(mobileHeaderScreenRow.getPaddingLeft(), mobileHeaderScreenRow.getPaddingTop(), mobileHeaderScreenRow.getPaddingRight(), mobileHeaderScreenRow.getPaddingBottom(), 8);
                ViewInsetsCompat.setInsetsListener(mobileHeaderScreenRow, rowInsets);
            }
        }

        // Kind 0 makes onRouterClick open the sidebar.
        if (mobileHeaderMenuButton != null) {
            mobileHeaderMenuButton.setOnClickListener(new ClickRouter(this, 0));
        }
        
        rootContainer = findViewById(R.id.rootContainer);

        gridViewContainer = findViewById(R.id.gridViewContainer);
        LinearLayout gridHeader = findViewById(R.id.gridHeader);
        gridHeaderIcon = findViewById(R.id.gridHeaderIcon);
        gridHeaderDivider = findViewById(R.id.gridHeaderDivider);
        gridHeaderTitle = findViewById(R.id.gridHeaderTitle);
        categoriesGrid = findViewById(R.id.categoriesGrid);
        
        detailViewContainer = findViewById(R.id.detailViewContainer);
        LinearLayout detailHeader = findViewById(R.id.detailHeader);
        detailHeaderDivider = findViewById(R.id.detailHeaderDivider);
        // The header variant of the back button takes precedence over the in-page one, and the
        // icon lookup follows the same order.
        View backBtn = findViewById(R.id.mobileHeaderBackButtonContainer);
        if (backBtn == null) {
            backBtn = findViewById(R.id.backButtonContainer);
        }
        backButtonContainer = backBtn;
        ImageView backIcon = findViewById(R.id.mobileHeaderBackButtonIcon);
        if (backIcon == null) {
            backIcon = findViewById(R.id.backButtonIcon);
        }
        backButtonIcon = backIcon;
        categoryIcon = findViewById(R.id.categoryIcon);
        categoryTitle = findViewById(R.id.categoryTitle);
        
        itemsListContainer = findViewById(R.id.itemsListContainer);
        settingsItemsList = findViewById(R.id.settingsItemsList);
        
        FrameLayout detailRightColumnView = findViewById(R.id.detailRightColumn);
        
        // Options panel
        optionsPanel = findViewById(R.id.optionsPanel);
        optionsPanelTitle = findViewById(R.id.optionsPanelTitle);
        optionsList = findViewById(R.id.optionsList);

        toggleInfoPanel = findViewById(R.id.toggleInfoPanel);
        toggleInfoIcon = findViewById(R.id.toggleInfoIcon);
        toggleInfoTitle = findViewById(R.id.toggleInfoTitle);
        toggleInfoDescription = findViewById(R.id.toggleInfoDescription);

        infoPanel = findViewById(R.id.infoPanel);
        infoPanelIcon = findViewById(R.id.infoPanelIcon);
        infoPanelTitle = findViewById(R.id.infoPanelTitle);
        infoPanelValue = findViewById(R.id.infoPanelValue);

        remoteManagementPanel = findViewById(R.id.remoteManagementPanel);
        ImageView qrCodeImage = findViewById(R.id.qrCodeImage);
        pairingCode = findViewById(R.id.pairingCode);
        remoteInstructions = findViewById(R.id.remoteInstructions);

        // On tablets the screen row starts hidden; showCategory reveals it and showCategoryList
        // hides it again.
        if (isTablet) {
            if (mobileHeaderScreenRow != null) {
                mobileHeaderScreenRow.setVisibility(GONE);
            }
        }
        
        // Uses the raw television check rather than isTv, so this also applies when a device is
        // reported as both tablet and television.
        if (CursorUtil.isTelevision(context)) {
            backButtonContainer.setFocusableInTouchMode(false);
        }
        
        // Click kind 1 goes back through onRouterClick, while key kind 12 lets the start-side key
        // jump to the sidebar through onViewKey.
        backButtonContainer.setOnClickListener(new ClickRouter(this, 1));
        backButtonContainer.setOnFocusChangeListener(new ViewFocusListener(this, 12));
        backButtonContainer.setOnKeyListener(new ViewKeyListener(this, 12));
    }

    // Resizes the category cells so that the given number of columns fills the grid width
    public static void updateGridItemWidth(SettingsView settingsView, int columns) {
        // Reads the grid's current width, so it only sizes cells correctly after the grid has been
        // laid out; before that the width is zero and nothing changes.
        View grid = settingsView.categoriesGrid;
        int availableWidth = grid.getWidth() - grid.getPaddingStart() - grid.getPaddingEnd();
        // Example: width 1000 with 20 px padding per side leaves 960; with 4 columns that is 240
        // per column, and at density 2 and scale 1 the 16 px spacing leaves 224. columns must be
        // positive whenever the width is, or the division throws.
        int columnWidth = availableWidth > 0 ? availableWidth / columns : 0;
        int spacing = (int) (8 * settingsView.getScaledDensity());
        CategoryAdapter2 adapter = settingsView.categoryAdapter;
        if (adapter != null) {
            int itemWidth = columnWidth - spacing;
            // A zero or negative width, from an unlaid grid or spacing wider than a column, is
            // ignored, and an unchanged width causes no rebind.
            if (itemWidth > 0 && itemWidth != adapter.itemWidth) {
                adapter.itemWidth = itemWidth;
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Example: density 2.0 with uiScale 1.25 gives 2.5, so a 16-unit corner becomes 40 px.
     */
    private final float getScaledDensity() {
        return getContext().getResources().getDisplayMetrics().density * uiScale;
    }

    /**
     * Gives a rounded rectangle with a 16-unit scaled radius, the surface color at 60% of its
     * alpha, and a 1-unit scaled outline at 30% alpha.
     */
    public static GradientDrawable createPanelBackground(SettingsView settingsView, ThemeColors colors) {
        GradientDrawable bg = ShapeFactory.createShape(GradientDrawable.RECTANGLE);
        bg.setCornerRadius(16 * settingsView.getScaledDensity());
        bg.setColor(withAlpha(colors.surface, 0.6f));
        bg.setStroke((int) (1 * settingsView.getScaledDensity()), withAlpha(colors.outline, 0.3f));
        return bg;
    }

    // Scales the alpha channel of the color by the given factor
    public static int withAlpha(int color, float factor) {
        // The product is truncated and clamped to 0..255, so alpha 255 with factor 0.3 gives 76,
        // alpha 200 with factor 1.5 is capped at 255, and a negative factor gives 0; the color
        // channels are kept as they are.
        return Color.argb(NumberUtils.coerceIn((int) (Color.alpha(color) * factor), 0, 255), Color.red(color), Color.green(color), Color.blue(color));
    }

    public final void applyTheme(ThemeColors themeColors, boolean rtl, float uiScale) {
        gk3.w(themeColors, "themeColors");
        // The whole body runs only when gk3.e on the stored and new theme is false, the direction
        // or the scale changed, or the category adapter does not exist yet, so the first call
        // always builds the grid.
        if (!gk3.e(this.themeColors, themeColors) || this.rtl != rtl || this.uiScale != uiScale || categoryAdapter == null) {
            this.themeColors = themeColors;
            this.rtl = rtl;
            this.uiScale = uiScale;
            
            UiHelpers.scaleView((View) this, uiScale);
            
            // 1 and 0 are the platform's right-to-left and left-to-right layout direction values.
            setLayoutDirection(rtl ? 1 : 0);
            
            rootContainer.setBackgroundColor(themeColors.background);
            
            ThemeColors colors = this.themeColors;
            if (colors != null) {
                int textSecondary = colors.textSecondary;
                int primary = colors.primary;
                int textPrimary = colors.textPrimary;
                if (mobileHeaderSettingsTitle != null) {
                    mobileHeaderSettingsTitle.setTextColor(textPrimary);
                }
                if (mobileHeaderSettingsIcon != null) {
                    mobileHeaderSettingsIcon.setColorFilter(primary);
                }
                if (mobileHeaderDivider != null) {
                    mobileHeaderDivider.setBackgroundColor(SettingsView.withAlpha(textPrimary, 0.2f));
                }
                if (mobileHeaderMenuButton != null) {
                    mobileHeaderMenuButton.setColorFilter(textPrimary);
                }
                if (gridHeaderIcon != null) {
                    gridHeaderIcon.setColorFilter(primary);
                }
                if (gridHeaderDivider != null) {
                    gridHeaderDivider.setBackgroundColor(SettingsView.withAlpha(textPrimary, 0.4f));
                }
                if (gridHeaderTitle != null) {
                    gridHeaderTitle.setTextColor(textPrimary);
                }
                if (mobileHeaderScreenTitle != null) {
                    mobileHeaderScreenTitle.setTextColor(textPrimary);
                }
                if (mobileHeaderScreenIcon != null) {
                    mobileHeaderScreenIcon.setColorFilter(primary);
                }
                if (categoryTitle != null) {
                    categoryTitle.setTextColor(textPrimary);
                }
                if (categoryIcon != null) {
                    categoryIcon.setColorFilter(primary);
                }
                if (detailHeaderDivider != null) {
                    detailHeaderDivider.setBackgroundColor(SettingsView.withAlpha(textPrimary, 0.4f));
                }
                // On tablets the rows container and the four right-column panels get rounded
                // translucent backgrounds; the rows container's drawable is built inline with the
                // same radius, fill and stroke that createPanelBackground uses.
                if (isTablet) {
                    GradientDrawable bg = ShapeFactory.createShape(0);
                    bg.setCornerRadius(16 * getScaledDensity());
                    bg.setColor(SettingsView.withAlpha(colors.surface, 0.6f));
                    bg.setStroke((int) (1 * getScaledDensity()), SettingsView.withAlpha(colors.outline, 0.3f));
                    itemsListContainer.setBackground(bg);
                    optionsPanel.setBackground(SettingsView.createPanelBackground(this, colors));
                    toggleInfoPanel.setBackground(SettingsView.createPanelBackground(this, colors));
                    infoPanel.setBackground(SettingsView.createPanelBackground(this, colors));
                    remoteManagementPanel.setBackground(SettingsView.createPanelBackground(this, colors));
                }
                // These panel texts are set without null checks, so every layout variant must
                // contain them.
                optionsPanelTitle.setTextColor(textPrimary);
                toggleInfoTitle.setTextColor(textPrimary);
                toggleInfoDescription.setTextColor(textSecondary);
                infoPanelTitle.setTextColor(textPrimary);
                infoPanelValue.setTextColor(textSecondary);
                pairingCode.setTextColor(primary);
                remoteInstructions.setTextColor(textSecondary);
                // Restyles the back button in its unfocused look with the new colors.
                updateBackButton(false);
            }
            
            // Tablets show 2 category columns and other devices 4.
            int targetColumns = isTablet ? 2 : 4;
            
            if (categoryAdapter == null) {
                ThemeColors adapterColors = this.themeColors;
                if (adapterColors != null) {
                    int columns = isTablet ? 2 : 4;
                    Context context = getContext();
                    gk3.v(context, "getContext(...)");
                    // Item kinds 3 and 4 report a chosen category and the focused card, and view
                    // kind 3 sends the grid's start edge to the sidebar.
                    categoryAdapter = new CategoryAdapter2(context, new ItemCallback(this, 3), new ItemCallback(this, 4), new ViewCallback(this, 3), this.rtl, adapterColors, this.uiScale, columns);
                    categoriesGrid.setRtl(this.rtl);
                    categoriesGrid.setOnNavigateStart(new ViewCallback(this, 4));
                    categoriesGrid.setOnFocusChanged(new ItemCallback(this, 1));
                    categoriesGrid.setLayoutManager(new GridLayoutManager(getContext(), columns));
                    // Removing the item animator lets the notifyDataSetChanged calls made here
                    // rebind cells without change animations.
                    categoriesGrid.setItemAnimator((RecyclerView.ItemAnimator) null);
                    categoriesGrid.setAdapter(categoryAdapter);
                    // Posted so that it runs on the UI thread after the grid has its adapter and
                    // layout manager, passing the column count.
                    categoriesGrid.post(new ScrollWhenReady(SettingsView.this, columns, 0));
                }
            } else {
                // Each field is compared separately, but all four are copied together and one full
                // rebind is issued; for example turning a phone layout into a tablet one moves
                // columnCount from 4 to 2.
                boolean rtlChanged = categoryAdapter.rtl != this.rtl;
                boolean themeChanged = !gk3.e(categoryAdapter.themeColors, this.themeColors);
                boolean scaleChanged = categoryAdapter.uiScale != this.uiScale;
                boolean columnsChanged = categoryAdapter.columnCount != targetColumns;
                if (rtlChanged || themeChanged || scaleChanged || columnsChanged) {
                    categoryAdapter.rtl = this.rtl;
                    categoryAdapter.themeColors = this.themeColors;
                    categoryAdapter.uiScale = this.uiScale;
                    categoryAdapter.columnCount = targetColumns;
                    categoryAdapter.notifyDataSetChanged();
                }
                
                // The row adapter keeps its scale in sizeDp; it exists only after showCategory.
                if (itemAdapter != null) {
                    boolean rChanged = itemAdapter.rtl != this.rtl;
                    boolean tChanged = !gk3.e(itemAdapter.themeColors, this.themeColors);
                    boolean sChanged = itemAdapter.sizeDp != this.uiScale;
                    if (rChanged || tChanged || sChanged) {
                        itemAdapter.rtl = this.rtl;
                        itemAdapter.themeColors = this.themeColors;
                        itemAdapter.sizeDp = this.uiScale;
                        itemAdapter.notifyDataSetChanged();
                    }
                }
                
                // The option adapter exists only after the first showOptions call and follows the
                // same copy-then-rebind rule.
                HomeAdapter adapter = this.optionAdapter;
                if (adapter != null) {
                    boolean rChanged = adapter.rtl != this.rtl;
                    boolean tChanged = !gk3.e(adapter.colors, this.themeColors);
                    boolean sChanged = adapter.scale != this.uiScale;
                    if (rChanged || tChanged || sChanged) {
                        adapter.rtl = this.rtl;
                        adapter.colors = this.themeColors;
                        adapter.scale = this.uiScale;
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        gk3.w(event, "event");
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            int keyCode = event.getKeyCode();
            if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ESCAPE) {
                Callback it = onNavigateBack;
                if (it != null) {
                    it.invoke();
                }
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    public final void scrollCategoryTo(int index) {
        // A laid-out grid with children scrolls at once through the adapter; otherwise a
        // ScrollWhenReady with the index is posted so the request is not lost before the first
        // layout.
        if (categoriesGrid.isLaidOut() && categoriesGrid.getChildCount() > 0) {
            CategoryAdapter2 it = categoryAdapter;
            if (it != null) {
                it.scrollTo(index);
            }
        } else {
            categoriesGrid.post(new ScrollWhenReady(SettingsView.this, index, 1));
        }
    }

    public final void showCategory(SettingsCategoryItem category, List<SettingItem> items) {
        // Everything below needs themeColors; before applyTheme the call has no effect, not even
        // the container switch.
        gk3.w(category, "category");
        String categoryName = category.title;
        int iconResId = category.iconResId;
        gk3.w(items, "items");
        
        ThemeColors themeColors = this.themeColors;
        if (themeColors != null) {
            gridViewContainer.setVisibility(GONE);
            detailViewContainer.setVisibility(VISIBLE);
            
            // The screen row takes over the header's top padding before the header is hidden;
            // without a header it falls back to 12 units of raw density, unaffected by uiScale,
            // for example 24 px at density 2.
            if (isTablet) {
                View headerParent = mobileHeaderContainer;
                if (mobileHeaderScreenRow != null) {
                    mobileHeaderScreenRow.setPadding(mobileHeaderScreenRow.getPaddingLeft(),
                            headerParent != null ? headerParent.getPaddingTop() : (int) (12 * getResources().getDisplayMetrics().density),
                            mobileHeaderScreenRow.getPaddingRight(), mobileHeaderScreenRow.getPaddingBottom());
                }
                if (headerParent != null) headerParent.setVisibility(GONE);
            }
            
            if (mobileHeaderScreenRow != null) mobileHeaderScreenRow.setVisibility(VISIBLE);
            if (mobileHeaderScreenIcon != null) mobileHeaderScreenIcon.setImageResource(iconResId);
            if (mobileHeaderScreenTitle != null) mobileHeaderScreenTitle.setText(categoryName);

            if (categoryIcon != null) categoryIcon.setImageResource(iconResId);
            if (categoryTitle != null) categoryTitle.setText(categoryName);
            
            Context context = getContext();
            gk3.v(context, "getContext(...)");
            // Row clicks come back as item kind 0, and view kinds 1 and 2 handle the start and end
            // keys of the rows.
            itemAdapter = new ResultsAdapter2(
                context, 
                new ItemCallback(this, 0),
                new LambdaAdapter(15, items, this),
                new LambdaDispatcher2(this, 23),
                new ViewCallback(this, 1),
                new ViewCallback(this, 2),
                rtl,
                themeColors,
                uiScale
            );
            // A fresh vertical layout manager is attached along with the new adapter each time a
            // category opens.
            settingsItemsList.setLayoutManager(new LinearLayoutManager(getContext()));
            settingsItemsList.setAdapter(itemAdapter);
            ResultsAdapter2 resultsAdapter = itemAdapter;
            if (resultsAdapter != null) {
                resultsAdapter.setItems(items);
            }
            
            post(new PostAction(SettingsView.this, 18));

            // With an empty list selectedItem keeps its previous value and the right column is
            // left as it was; otherwise the first row is selected, its detail is shown and the
            // host is told that it has focus.
            if (!items.isEmpty()) {
                selectedItem = items.get(0);
                showItemDetail(items.get(0));
                ex2 function1 = onItemFocused;
                if (function1 != null) {
                    function1.invoke(items.get(0));
                }
            }
        }
    }

    public final void showCategoryList() {
        // Reverses showCategory: the grid comes back, and on tablets the header returns while the
        // screen row loses its borrowed top padding and is hidden.
        gridViewContainer.setVisibility(VISIBLE);
        detailViewContainer.setVisibility(GONE);
        if (isTablet) {
            View headerParent = mobileHeaderContainer;
            if (headerParent != null) headerParent.setVisibility(VISIBLE);
            
            View headerRow = mobileHeaderScreenRow;
            if (headerRow != null) {
                headerRow.setPadding(headerRow.getPaddingLeft(), 0, headerRow.getPaddingRight(), headerRow.getPaddingBottom());
            }
            if (headerRow != null) headerRow.setVisibility(GONE);
        }
        
        // The screen row is reset to the generic settings icon and title, so the next showCategory
        // starts from a neutral header.
        if (mobileHeaderScreenIcon != null) mobileHeaderScreenIcon.setImageResource(R.drawable.ic_settings);
        if (mobileHeaderScreenTitle != null) mobileHeaderScreenTitle.setText(getContext().getString(R.string.settings_title));
        
        // Clearing the selection makes updateOptions skip the options refresh until a category is
        // opened again.
        selectedItem = null;
    }

    /**
     * Shows the options panel for a single or multiple choice row; it never hides the other panels
     * itself, which is why showItemDetail hides them first.
     */
    public final void showOptions(SettingItem item, boolean isMultiTrack) {
        ThemeColors themeColors = this.themeColors;
        if (themeColors != null) {
            optionsPanel.setVisibility(VISIBLE);
            
            String title = item.title;
            String selectedId = item.selectedId;
            List options = item.options;
            
            optionsPanelTitle.setText(title);
            
            // Switching between single and multiple choice rows rebuilds the adapter with a new
            // layout manager, since the mode is fixed when HomeAdapter is created.
            if (optionAdapter == null || optionsMultiSelect != isMultiTrack) {
                optionsMultiSelect = isMultiTrack;
                Context context = getContext();
                gk3.v(context, "getContext(...)");
                optionAdapter = new HomeAdapter(
                    context,
                    new ItemCallback(this, 2),
                    new ViewCallback(this, 0),
                    rtl,
                    themeColors,
                    uiScale,
                    isMultiTrack
                );
                optionsList.setLayoutManager(new LinearLayoutManager(getContext()));
                optionsList.setAdapter(optionAdapter);
            }
            
            // Adapter position of the focused option, restored after the data is replaced
            int focusedPosition = -1;
            // The comma-separated id string becomes a set of ids: "a,,b" gives {a, b}, a trailing
            // comma adds nothing because split with limit 0 drops trailing empty strings, and an
            // empty string gives an empty set.
            if (isMultiTrack) {
                String[] parts = selectedId.split(",", 0);
                ArrayList<String> nonEmptyParts = new ArrayList<>();
                
                for (String part : parts) {
                    if (part.length() > 0) {
                        nonEmptyParts.add(part);
                    }
                }
                
                Set selectedIds = xw0.l1(nonEmptyParts);
                HomeAdapter adapter = optionAdapter;
                if (adapter != null) {
                    RecyclerView adapterList = adapter.recyclerView;
                    if (adapterList != null) {
                        // The focused row's position is read before the data is replaced, because
                        // notifyDataSetChanged rebinds the rows and focus would otherwise fall
                        // back to the list.
                        View focusedChild = adapterList.getFocusedChild();
                        if (focusedChild != null) {
                            RecyclerView.ViewHolder holder = adapterList.getChildViewHolder(focusedChild);
                            if (holder != null) {
                                focusedPosition = holder.getBindingAdapterPosition();
                            }
                        }
                    }
                    adapter.items = options;
                    adapter.nestedAdapters = selectedIds;
                    adapter.notifyDataSetChanged();
                    if (focusedPosition >= 0) {
                        RecyclerView targetList = adapter.recyclerView;
                        if (targetList != null) {
                            // Posted so that restoring focus runs after the rebind has been laid
                            // out.
                            targetList.post(new PositionRunnable(focusedPosition, 13, adapter));
                        }
                    }
                }
            } else {
                HomeAdapter adapter = optionAdapter;
                if (adapter != null) {
                    RecyclerView adapterList = adapter.recyclerView;
                    if (adapterList != null) {
                        View focusedChild = adapterList.getFocusedChild();
                        if (focusedChild != null) {
                            RecyclerView.ViewHolder holder = adapterList.getChildViewHolder(focusedChild);
                            if (holder != null) {
                                focusedPosition = holder.getBindingAdapterPosition();
                            }
                        }
                    }
                    adapter.items = options;
                    // In single choice mode the whole selectedId string is the one selected id,
                    // even if it contains commas.
                    adapter.nestedAdapters = UiHelpers.singletonSet(selectedId);
                    adapter.notifyDataSetChanged();
                    if (focusedPosition >= 0) {
                        RecyclerView targetList = adapter.recyclerView;
                        if (targetList != null) {
                            targetList.post(new PositionRunnable(focusedPosition, 13, adapter));
                        }
                    }
                }
            }
        }
    }

    public final void showItemDetail(SettingItem item) {
        ThemeColors themeColors = this.themeColors;
        if (themeColors != null) {
            // All four right-column panels are hidden first so that at most one is visible; an
            // item type whose ordinal is not handled below leaves every panel hidden.
            optionsPanel.setVisibility(GONE);
            toggleInfoPanel.setVisibility(GONE);
            infoPanel.setVisibility(GONE);
            remoteManagementPanel.setVisibility(GONE);
            ItemType itemType = item.type;
            String itemTitle = item.title;
            int itemIconResId = item.iconRes;
            // By ordinal: 0 opens single choice options, 1 the toggle description, 2 the info
            // value, and 3 multiple choice options.
            switch (itemType.ordinal()) {
                case 0 -> {
                    showOptions(item, false);
                    return;
                }
                case 1 -> {
                    ThemeColors colors = this.themeColors;
                    if (colors == null) {
                        return;
                    } else {
                        toggleInfoPanel.setVisibility(VISIBLE);
                        toggleInfoIcon.setImageResource(itemIconResId);
                        toggleInfoIcon.setColorFilter(colors.primary);
                        toggleInfoTitle.setText(itemTitle);
                        // The text follows the row's current selected flag, so it is refreshed
                        // only when this method runs again for the item.
                        String description = item.selected ? getContext().getString(R.string.toggle_enabled_desc) : getContext().getString(R.string.toggle_disabled_desc);
                        toggleInfoDescription.setText(description);
                        return;
                    }
                }
                case 2 -> {
                    ThemeColors colors = this.themeColors;
                    if (colors == null) {
                        return;
                    } else {
                        infoPanel.setVisibility(VISIBLE);
                        infoPanelIcon.setImageResource(itemIconResId);
                        infoPanelIcon.setColorFilter(colors.primary);
                        infoPanelTitle.setText(itemTitle);
                        infoPanelValue.setText(item.value);
                        return;
                    }
                }
                case 3 -> {
                    showOptions(item, true);
                    return;
                }
            }
        }
    }

    /**
     * TV styling ignores hasFocus, tablet styling switches on it, and on other devices the back
     * button keeps its layout appearance.
     */
    public final void updateBackButton(boolean hasFocus) {
        ThemeColors it = this.themeColors;
        if (it != null) {
            int surface = it.surface;
            int primary = it.primary;
            int textSecondary = it.textSecondary;
            // Scaled like every other size here; at density 2 and scale 1 the radius is 24 px.
            float cornerRadius = 12 * getScaledDensity();
            
            if (isTv) {
                GradientDrawable bg = new GradientDrawable();
                bg.setShape(GradientDrawable.RECTANGLE);
                bg.setCornerRadius(cornerRadius);
                bg.setColor(SettingsView.withAlpha(surface, 0.7f));
                bg.setStroke((int)(2 * getScaledDensity()), SettingsView.withAlpha(textSecondary, 0.4f));
                backButtonContainer.setBackground(bg);
                
                // Falls back to tinting the container when no separate icon view exists.
                if (backButtonIcon != null) {
                    backButtonIcon.setColorFilter(textSecondary);
                } else if (backButtonContainer instanceof ImageView) {
                    ImageView iconView = (ImageView) backButtonContainer;
                    iconView.setColorFilter(textSecondary);
                }
            } else if (isTablet) {
                // Highlighted with the primary color while focused
                GradientDrawable bg = new GradientDrawable();
                bg.setShape(GradientDrawable.RECTANGLE);
                bg.setCornerRadius(cornerRadius);
                // When focused the fill is the primary color at 15% of its alpha with a solid
                // primary stroke; otherwise the surface at 70% with the outline at 30%.
                int fillColor = hasFocus ? SettingsView.withAlpha(primary, 0.15f) : SettingsView.withAlpha(surface, 0.7f);
                bg.setColor(fillColor);
                int strokeColor = hasFocus ? primary : SettingsView.withAlpha(it.outline, 0.3f);
                bg.setStroke((int)(2 * getScaledDensity()), strokeColor);
                backButtonContainer.setBackground(bg);
                
                int iconColor = hasFocus ? primary : textSecondary;
                if (backButtonIcon != null) {
                    backButtonIcon.setColorFilter(iconColor);
                } else if (backButtonContainer instanceof ImageView) {
                    ImageView iconView = (ImageView) backButtonContainer;
                    iconView.setColorFilter(iconColor);
                }
            }
        }
    }

    public final void setCategories(List<SettingsCategoryItem> categories) {
        gk3.w(categories, "categories");
        // Runs when the list is not equal to the last one stored, when no adapter exists, or when
        // the adapter holds no categories; without an adapter only currentCategories is stored.
        if (!categories.equals(currentCategories) || categoryAdapter == null || categoryAdapter.categories.size() <= 0) {
            currentCategories = categories;
            CategoryAdapter2 it = categoryAdapter;
            if (it != null) {
                // The adapter is rebound only when its own list differs, so a repeat call that
                // reaches here is cheap.
                if (!categories.equals(it.categories)) {
                    it.categories = categories;
                    it.notifyDataSetChanged();
                }
            }
        }
    }

    public final void updateOptions(List<SettingItem> items) {
        gk3.w(items, "items");
        
        RecyclerView optionsRecycler = optionsList;
        // Focus is sampled once, before any data changes, so both the row replacement and the
        // in-place refresh below act on the same state.
        boolean isOptionsFocused = optionsRecycler.getFocusedChild() != null || optionsRecycler.hasFocus();
        
        // The item list is only replaced while the user is not interacting with the options
        if (!isOptionsFocused) {
            ResultsAdapter2 it = itemAdapter;
            if (it != null) {
                it.setItems(items);
            }
        }
        
        // Without a selected row only the row list is refreshed; the options panel needs an open
        // row to update.
        SettingItem selected = selectedItem;
        if (selected != null) {
            Iterator<SettingItem> iterator = items.iterator();

            SettingItem match;
            while (true) {
                if (!iterator.hasNext()) {
                    match = null;
                    break;
                }

                SettingItem candidate = iterator.next();
                // The selected row is found again by id because the new list holds fresh objects;
                // the first id match wins.
                if (gk3.e(candidate.id, selected.id)) {
                    match = candidate;
                    break;
                }
            }

            if (match != null) {
                String selectedId = match.selectedId;
                List options = match.options;
                ItemType type = match.type;
                boolean isSelection = type == ItemType.SELECTION;
                boolean isMultiSelect = type == ItemType.MULTI_SELECT;
                // Toggle and info rows stop here, which also skips the in-place row refresh
                // further down.
                if (!isSelection && !isMultiSelect) {
                    return;
                }
                // Points selectedItem at the fresh object so later index lookups in onNavigate
                // find it in the new list.
                selectedItem = match;
                int focusedPosition = -1;
                if (isMultiSelect) {
                    // Parsed exactly as in showOptions, so "a,,b" again gives {a, b}.
                    String[] parts = selectedId.split(",", 0);
                    ArrayList<String> nonEmptyParts = new ArrayList<>();

                    for (String part : parts) {
                        if (part.length() > 0) {
                            nonEmptyParts.add(part);
                        }
                    }

                    Set selectedIds = xw0.l1(nonEmptyParts);
                    HomeAdapter adapter = optionAdapter;
                    if (adapter != null) {
                        RecyclerView adapterList = adapter.recyclerView;
                        if (adapterList != null) {
                            View focusedChild = adapterList.getFocusedChild();
                            if (focusedChild != null) {
                                RecyclerView.ViewHolder holder = adapterList.getChildViewHolder(focusedChild);
                                if (holder != null) {
                                    focusedPosition = holder.getBindingAdapterPosition();
                                }
                            }
                        }
                        adapter.items = options;
                        adapter.nestedAdapters = selectedIds;
                        adapter.notifyDataSetChanged();
                        if (focusedPosition >= 0) {
                            RecyclerView targetList = adapter.recyclerView;
                            if (targetList != null) {
                                targetList.post(new PositionRunnable(focusedPosition, 13, adapter));
                            }
                        }
                    }
                } else {
                    HomeAdapter adapter = optionAdapter;
                    if (adapter != null) {
                        RecyclerView adapterList = adapter.recyclerView;
                        if (adapterList != null) {
                            View focusedChild = adapterList.getFocusedChild();
                            if (focusedChild != null) {
                                RecyclerView.ViewHolder holder = adapterList.getChildViewHolder(focusedChild);
                                if (holder != null) {
                                    focusedPosition = holder.getBindingAdapterPosition();
                                }
                            }
                        }
                        // As in showOptions, focus position is captured before the swap and
                        // restored on a later post.
                        adapter.items = options;
                        adapter.nestedAdapters = UiHelpers.singletonSet(selectedId);
                        adapter.notifyDataSetChanged();
                        if (focusedPosition >= 0) {
                            RecyclerView targetList = adapter.recyclerView;
                            if (targetList != null) {
                                targetList.post(new PositionRunnable(focusedPosition, 13, adapter));
                            }
                        }
                    }
                }

                // While the options have focus, refresh the item rows in place
                if (isOptionsFocused) {
                    // Rows present in both lists are rebound in place and a count change is
                    // notified as inserts or removes, so the item list is not rebuilt while focus
                    // sits in the options list.
                    ResultsAdapter2 resultsAdapter = itemAdapter;
                    if (resultsAdapter != null) {
                        int oldSize = resultsAdapter.items.size();
                        // Written directly instead of through setItems so that only the
                        // notifications below reach the list.
                        resultsAdapter.items = (List) items;
                        int size = items.size();
                        // Example: 5 old rows and 7 new ones notify rows 0 to 4 as changed and 5
                        // to 6 as inserted; 7 old and 5 new notify 0 to 4 as changed and 5 to 6 as
                        // removed.
                        resultsAdapter.notifyItemRangeChanged(0, Math.min(oldSize, size), null);
                        if (size > oldSize) {
                            resultsAdapter.notifyItemRangeInserted(oldSize, size - oldSize);
                        } else if (size < oldSize) {
                            resultsAdapter.notifyItemRangeRemoved(size, oldSize - size);
                        }
                    }
                }
            }
        }
    }

    /**
     * Accessor pairs for the host callbacks; setting one replaces any earlier listener, and
     * setting null turns that event off because every call site checks for null.
     */
    public final ex2 getOnCategorySelected() {
        return onCategorySelected;
    }

    public final void setOnCategorySelected(ex2 onCategorySelected) {
        this.onCategorySelected = onCategorySelected;
    }

    public final ex2 getOnItemFocused() {
        return onItemFocused;
    }

    public final void setOnItemFocused(ex2 onItemFocused) {
        this.onItemFocused = onItemFocused;
    }

    public final ex2 getOnItemSelected() {
        return onItemSelected;
    }

    public final void setOnItemSelected(ex2 onItemSelected) {
        this.onItemSelected = onItemSelected;
    }

    /**
     * The back key stays consumed by dispatchKeyEvent even when this callback is null.
     */
    public final Callback getOnNavigateBack() {
        return onNavigateBack;
    }

    public final void setOnNavigateBack(Callback onNavigateBack) {
        this.onNavigateBack = onNavigateBack;
    }

    public final Callback getOnNavigateToSidebar() {
        return onNavigateToSidebar;
    }

    public final void setOnNavigateToSidebar(Callback onNavigateToSidebar) {
        this.onNavigateToSidebar = onNavigateToSidebar;
    }

    public final ex2 getOnGridFocusChanged() {
        return onGridFocusChanged;
    }

    public final void setOnGridFocusChanged(ex2 onGridFocusChanged) {
        this.onGridFocusChanged = onGridFocusChanged;
    }

    /**
     * The callback receives two arguments: the SettingItem and the new Boolean value.
     */
    public final Function2 getOnToggleChanged() {
        return onToggleChanged;
    }

    public final void setOnToggleChanged(Function2 onToggleChanged) {
        this.onToggleChanged = onToggleChanged;
    }

    public final ex2 getOnOptionSelected() {
        return onOptionSelected;
    }

    public final void setOnOptionSelected(ex2 onOptionSelected) {
        this.onOptionSelected = onOptionSelected;
    }

    /**
     * The ItemCallback kinds of this view: 0 a settings row clicked (a toggle flips, any other row
     * goes to onItemSelected), 1 and 4 the focused category position (grid moves and focused
     * cards), 2 an option chosen, 3 a category chosen.
     */
    public final void onItem(int kind, Object item) {
        // Unknown kinds throw, so any new kind handed to an ItemCallback must be added here.
        switch (kind) {
            case 0: {
                SettingItem settingItem = (SettingItem) item;
                if (settingItem.type == ItemType.TOGGLE) {
                    if (onToggleChanged != null) {
                        // The view does not flip the flag itself; for a row whose selected is true
                        // the host gets false and is expected to send back updated rows.
                        onToggleChanged.invoke(settingItem, Boolean.valueOf(!settingItem.selected));
                    }
                } else if (onItemSelected != null) {
                    onItemSelected.invoke(settingItem);
                }
                return;
            }
            case 1:
            case 4:
                if (onGridFocusChanged != null) {
                    onGridFocusChanged.invoke(item);
                }
                return;
            case 2:
                if (onOptionSelected != null) {
                    onOptionSelected.invoke(item);
                }
                return;
            case 3:
                if (onCategorySelected != null) {
                    onCategorySelected.invoke(item);
                }
                return;
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * The ViewCallback kinds of this view: 0 the options list's start key returns to the selected
     * row, 1 the rows' start key goes to the back button, 2 the rows' end key enters the options,
     * 3 and 4 the start edge of the categories grid leads to the sidebar.
     */
    public final void onNavigate(int kind) {
        // Unknown kinds throw, so any new kind given to a ViewCallback must be added here.
        switch (kind) {
            case 0: {
                ResultsAdapter2 adapter = itemAdapter;
                // indexOf gives -1 when the selected row is not in the adapter's list or nothing
                // is selected, and the Math.max below then falls back to the first row.
                int index = adapter != null && selectedItem != null ? adapter.items.indexOf(selectedItem) : -1;
                focusRow(settingsItemsList, Math.max(index, 0));
                return;
            }
            case 1:
                backButtonContainer.requestFocus();
                return;
            case 2:
                // With the options panel hidden, for example on a toggle or info row, the end key
                // does nothing.
                if (optionsPanel.getVisibility() == VISIBLE) {
                    focusRow(optionsList, 0);
                }
                return;
            case 3:
            case 4:
                if (onNavigateToSidebar != null) {
                    onNavigateToSidebar.invoke();
                }
                return;
            default:
                throw new IllegalStateException();
        }
    }

    /** Focuses the row at position of list, or the list itself while that row is not laid out. */
    public static void focusRow(RecyclerView list, int position) {
        // The holder is null when the row at that position is not laid out, for example scrolled
        // off screen, so focus then goes to the list as a whole.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder != null) {
            holder.itemView.requestFocus();
        } else {
            list.requestFocus();
        }
    }

    /** Kind 12, the back button: the start side leads to the sidebar. */
    @Override
    public boolean onViewKey(int kind, int keyCode, KeyEvent event) {
        // The kind is not read because only the back button registers this listener; the start key
        // depends on rtl, and the event is consumed even with no sidebar callback.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == ViewKeyListener.startKey(rtl)) {
            if (onNavigateToSidebar != null) {
                onNavigateToSidebar.invoke();
            }
            return true;
        }
        return false;
    }

    /** 0 the phone header's menu button: opens the side bar; 1 the back button: goes back. */
    @Override
    public void onRouterClick(int kind, View view) {
        // Any kind other than 0 is treated as the back button.
        Callback callback = kind == 0 ? onNavigateToSidebar : onNavigateBack;
        if (callback != null) {
            callback.invoke();
        }
    }
}
