/*
 * Builds a profile detail screen entirely in code. It uses one layout for television and another
 * for other devices, chosen once in the constructor from CursorUtil.isTelevision. The constructor
 * creates every view, and applyTheme then stores the theme and scale, colors the views and
 * rebuilds the category buttons. Sources and categories reach lazily created ThemedRowAdapter
 * lists through setSources and setCategories, and neither list is filled while no theme is set, so
 * applyTheme has to run first. selectedType decides which list from categoriesByType the category
 * list shows and which category button is highlighted. onBackPressed runs from onViewKey.
 */
package app.core;

import android.view.KeyEvent;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyritix.player.R;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Implements ViewKeyListener.Target so the key listener installed at the end of the constructor
 * can route key events to onViewKey.
 */
public final class ProfileDetailView extends FrameLayout implements ViewKeyListener.Target {
   /**
    * Null on non-television layouts, which have no header. Code touching it must check for null,
    * as applyTheme does.
    */
   public final ImageButton backButton;
   public final Button editButton;
   public final Button deleteButton;
   public final Button permissionsButton;
   public final TextView messageView;
   public final ProgressBar progressBar;
   public final ScrollView scrollView;
   public final RecyclerView sourcesList;
   public final LinearLayout sourcesSection;
   public final TextView sourcesHeader;
   public final TextView categoryHeader;
   public final TextView iconView;
   public final RecyclerView categoryList;
   public final LinearLayout categoryButtonRow;
   public final TextView nameView;
   public final TextView subtitleView;
   /**
    * Header title. It exists only on television and is null otherwise.
    */
   public final TextView titleView;
   public final LinearLayout categorySection;
   /**
    * Fixed at construction. Every size, margin and layout branch below depends on it, and the
    * layout is never rebuilt if it would change.
    */
   public final boolean isTelevision;
   /**
    * Null until applyTheme runs. While it is null, setSources, refreshCategoryList and
    * rebuildCategoryButtons do nothing.
    */
   public ProfileTheme theme;
   public ProfileData profile;
   /**
    * Defaults to 1.0. It is read when each adapter is first created and when sizing category
    * button text on non-television layouts, so a later scale change reaches existing adapters only
    * through their theme colors, not their scale.
    */
   public float themeScale;
   /**
    * Starts at LIVE_TV. It is the key used to pick the shown category list and the button drawn in
    * the primary color.
    */
   public ContentType3 selectedType;
   /**
    * Created on the first setSources call that has a theme, then reused for every later list.
    */
   public ThemedRowAdapter sourceAdapter;
   /**
    * Created on the first refreshCategoryList call that has a theme, then reused.
    */
   public ThemedRowAdapter categoryAdapter;
   public Function1<Object, Unit> onEditProfile;
   public Function1<String, Unit> onDeleteProfile;
   public Function1<String, Unit> onManagePermissions;
   public Function0<Unit> onBackPressed;
   public Function1<String, Unit> onToggleSourceActive;
   public Function3<String, String, Boolean, Unit> onToggleCategoryVisibility;
   /**
    * Maps a ContentType3 to its list of rows. A type with no entry or an empty list gets no
    * category button.
    */
   public Map categoriesByType;

   public ProfileDetailView(Context context) {
      // Passes no attributes and style 0 because the whole view tree is built in code below.
      super(context, null, 0);
      this.isTelevision = CursorUtil.isTelevision(context);
      this.themeScale = 1.0F;
      this.selectedType = ContentType3.LIVE_TV;
      this.categoriesByType = y82.v;
      float density = this.getResources().getDisplayMetrics().density;
      // Pixel values are dp times density. At density 2.0, hPad is 24 px on television and 48 px
      // elsewhere, topPad is 0 on television (the header sits above) and 48 px elsewhere, and
      // bottomPad is always 48 px.
      int hPad = (int)((this.isTelevision ? 12 : 24) * density);
      int topPad = this.isTelevision ? 0 : (int)(24 * density);
      int bottomPad = (int)(24 * density);
      // Television only: a 56 dp header row with a back button and a bold title.
      if (this.isTelevision) {
         LinearLayout header = new LinearLayout(context);
         // Orientation 0 is horizontal and gravity 16 centers children vertically.
         header.setOrientation(0);
         header.setGravity(16);
         // Width -1 matches the parent. The 56 dp height equals the scroll view's top margin set
         // further down, so the content starts right under the header.
         header.setLayoutParams(new LayoutParams(-1, (int)(56 * density)));
         header.setPadding((int)(4 * density), 0, (int)(16 * density), 0);
         ImageButton back = new ImageButton(context);
         back.setImageResource(R.drawable.ic_arrow_back);
         back.setBackground(null);
         int iconPadding = (int)(8 * density);
         back.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
         int backSize = (int)(48 * density);
         back.setLayoutParams(new LinearLayout.LayoutParams(backSize, backSize));
         // Index 0 identifies the back button to the shared click dispatcher.
         back.setOnClickListener(new ViewClickDispatcher(this, 0));
         this.backButton = back;
         header.addView(back);
         TextView title = new TextView(context);
         title.setTextSize(18.0F);
         title.setTypeface(null, 1);
         // Width 0 with weight 1 lets the title take all width left after the back button.
         LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(0, -2, 1.0F);
         titleParams.setMarginStart(iconPadding);
         title.setLayoutParams(titleParams);
         this.titleView = title;
         header.addView(title);
         this.addView(header);
      } else {
         this.backButton = null;
         this.titleView = null;
      }

      ScrollView scroll = new ScrollView(context);
      LayoutParams scrollParams = new LayoutParams(-1, -1);
      // FrameLayout stacks children at the same origin, so on television the scroll view is pushed
      // down by the header's height to avoid overlap.
      if (this.isTelevision) {
         scrollParams.topMargin = (int)(56 * density);
      }

      scroll.setLayoutParams(scrollParams);
      // Stretches the content to at least the viewport's height even when it is shorter.
      scroll.setFillViewport(true);
      this.scrollView = scroll;
      this.addView(this.scrollView);
      LinearLayout content = new LinearLayout(context);
      // Orientation 1 stacks the sections vertically: profile row, actions, sources, then
      // categories.
      content.setOrientation(1);
      content.setLayoutParams(new LayoutParams(-1, -2));
      content.setPadding(hPad, topPad, hPad, bottomPad);
      this.scrollView.addView(content);
      LinearLayout profileRow = new LinearLayout(context);
      profileRow.setOrientation(0);
      profileRow.setGravity(16);
      LinearLayout.LayoutParams profileRowParams = new LinearLayout.LayoutParams(-1, -2);
      // Television uses a tighter 12 dp gap below the profile row; other devices reuse the 24 dp
      // bottom padding.
      profileRowParams.bottomMargin = this.isTelevision ? (int)(12 * density) : bottomPad;
      profileRow.setLayoutParams(profileRowParams);
      content.addView(profileRow);
      // Icon is a square: 56 dp on television, 72 dp elsewhere.
      int iconSize = (int)((this.isTelevision ? 56 : 72) * density);
      TextView icon = new TextView(context);
      icon.setTextSize(this.isTelevision ? 22.0F : 32.0F);
      // Gravity 17 centers the text both ways inside the square.
      icon.setGravity(17);
      LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(iconSize, iconSize);
      int gap = (int)(12 * density);
      iconParams.setMarginEnd(gap);
      icon.setLayoutParams(iconParams);
      this.iconView = icon;
      profileRow.addView(this.iconView);
      LinearLayout textColumn = new LinearLayout(context);
      textColumn.setOrientation(1);
      // Width 0 with weight 1 gives the text column whatever the icon leaves.
      textColumn.setLayoutParams(new LinearLayout.LayoutParams(0, -2, 1.0F));
      profileRow.addView(textColumn);
      TextView name = new TextView(context);
      name.setTextSize(this.isTelevision ? 18.0F : 24.0F);
      name.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
      this.nameView = name;
      textColumn.addView(this.nameView);
      TextView subtitle = new TextView(context);
      subtitle.setTextSize(this.isTelevision ? 12.0F : 14.0F);
      subtitle.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
      this.subtitleView = subtitle;
      textColumn.addView(this.subtitleView);
      // Television layout: Edit and Permissions split one row equally by weight 1 each, with 6 dp
      // margins between them, and Delete Profile sits full-width in its own row below.
      if (this.isTelevision) {
         LinearLayout actionRow = new LinearLayout(context);
         actionRow.setOrientation(0);
         actionRow.setGravity(16);
         LinearLayout.LayoutParams actionRowParams = new LinearLayout.LayoutParams(-1, -2);
         actionRowParams.bottomMargin = (int)(8 * density);
         actionRow.setLayoutParams(actionRowParams);
         content.addView(actionRow);
         int buttonHeight = (int)(44 * density);
         Button edit = new Button(context);
         edit.setText("Edit");
         edit.setTextSize(13.0F);
         edit.setFocusable(true);
         edit.setFocusableInTouchMode(true);
         LinearLayout.LayoutParams editParams = new LinearLayout.LayoutParams(0, buttonHeight, 1.0F);
         int half = (int)(6 * density);
         editParams.setMarginEnd(half);
         edit.setLayoutParams(editParams);
         // Indexes 1 to 3 belong to the television buttons and 4 to 6 to the other layout, so each
         // button in each layout has its own index.
         edit.setOnClickListener(new ViewClickDispatcher(this, 1));
         this.editButton = edit;
         actionRow.addView(this.editButton);
         Button permissions = new Button(context);
         permissions.setText("Permissions");
         permissions.setTextSize(13.0F);
         permissions.setFocusable(true);
         permissions.setFocusableInTouchMode(true);
         LinearLayout.LayoutParams permissionsParams = new LinearLayout.LayoutParams(0, buttonHeight, 1.0F);
         permissionsParams.setMarginStart(half);
         permissions.setLayoutParams(permissionsParams);
         permissions.setOnClickListener(new ViewClickDispatcher(this, 2));
         this.permissionsButton = permissions;
         actionRow.addView(this.permissionsButton);
         Button delete = new Button(context);
         delete.setText("Delete Profile");
         delete.setTextSize(13.0F);
         delete.setFocusable(true);
         delete.setFocusableInTouchMode(true);
         LinearLayout.LayoutParams deleteParams = new LinearLayout.LayoutParams(-1, buttonHeight);
         deleteParams.bottomMargin = (int)(16 * density);
         delete.setLayoutParams(deleteParams);
         delete.setOnClickListener(new ViewClickDispatcher(this, 3));
         this.deleteButton = delete;
         content.addView(this.deleteButton);
      } else {
         // Non-television layout: Edit, Permissions and Delete Profile share one row and wrap
         // their text width.
         LinearLayout actionRow = new LinearLayout(context);
         actionRow.setOrientation(0);
         actionRow.setGravity(16);
         LinearLayout.LayoutParams actionRowParams = new LinearLayout.LayoutParams(-1, -2);
         actionRowParams.bottomMargin = bottomPad;
         actionRow.setLayoutParams(actionRowParams);
         content.addView(actionRow);
         int buttonHeight = (int)(44 * density);
         Button edit = new Button(context);
         edit.setText("Edit");
         edit.setTextSize(14.0F);
         edit.setFocusable(true);
         edit.setFocusableInTouchMode(true);
         LinearLayout.LayoutParams editParams = new LinearLayout.LayoutParams(-2, buttonHeight);
         editParams.setMarginEnd(gap);
         edit.setLayoutParams(editParams);
         edit.setOnClickListener(new ViewClickDispatcher(this, 4));
         this.editButton = edit;
         actionRow.addView(this.editButton);
         Button permissions = new Button(context);
         permissions.setText("Permissions");
         permissions.setTextSize(14.0F);
         permissions.setFocusable(true);
         permissions.setFocusableInTouchMode(true);
         LinearLayout.LayoutParams permissionsParams = new LinearLayout.LayoutParams(-2, buttonHeight);
         permissionsParams.setMarginEnd(gap);
         permissions.setLayoutParams(permissionsParams);
         permissions.setOnClickListener(new ViewClickDispatcher(this, 5));
         this.permissionsButton = permissions;
         actionRow.addView(this.permissionsButton);
         // Zero-size view with weight 1 that takes the spare width, pushing Delete Profile to the
         // row's far end.
         View spacer = new View(context);
         spacer.setLayoutParams(new LinearLayout.LayoutParams(0, 0, 1.0F));
         actionRow.addView(spacer);
         Button delete = new Button(context);
         delete.setText("Delete Profile");
         delete.setTextSize(14.0F);
         delete.setFocusable(true);
         delete.setFocusableInTouchMode(true);
         delete.setLayoutParams(new LinearLayout.LayoutParams(-2, buttonHeight));
         delete.setOnClickListener(new ViewClickDispatcher(this, 6));
         this.deleteButton = delete;
         actionRow.addView(this.deleteButton);
      }

      LinearLayout sources = new LinearLayout(context);
      sources.setOrientation(1);
      LinearLayout.LayoutParams sourcesParams = new LinearLayout.LayoutParams(-1, -2);
      sourcesParams.bottomMargin = this.isTelevision ? (int)(16 * density) : bottomPad;
      sources.setLayoutParams(sourcesParams);
      this.sourcesSection = sources;
      content.addView(this.sourcesSection);
      TextView sourcesTitle = new TextView(context);
      sourcesTitle.setText("Sources");
      sourcesTitle.setTextSize(this.isTelevision ? 15.0F : 18.0F);
      sourcesTitle.setTypeface(null, 1);
      LinearLayout.LayoutParams sourcesTitleParams = new LinearLayout.LayoutParams(-1, -2);
      int headerMargin = (int)(8 * density);
      sourcesTitleParams.bottomMargin = headerMargin;
      sourcesTitle.setLayoutParams(sourcesTitleParams);
      this.sourcesHeader = sourcesTitle;
      this.sourcesSection.addView(this.sourcesHeader);
      // On television the list wraps its full height (-2), so the outer ScrollView scrolls it.
      // Elsewhere it is fixed at 160 dp and scrolls on its own.
      int sourcesHeight = this.isTelevision ? -2 : (int)(160 * density);
      RecyclerView sourcesRecycler = new RecyclerView(context, null);
      sourcesRecycler.setLayoutParams(new LinearLayout.LayoutParams(-1, sourcesHeight));
      sourcesRecycler.setClipToPadding(false);
      // XOR with true negates the flag, so nested scrolling is on only for non-television layouts,
      // where the list has a fixed height.
      sourcesRecycler.setNestedScrollingEnabled(this.isTelevision ^ true);
      this.sourcesList = sourcesRecycler;
      this.sourcesSection.addView(this.sourcesList);
      LinearLayout categories = new LinearLayout(context);
      categories.setOrientation(1);
      categories.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
      this.categorySection = categories;
      content.addView(this.categorySection);
      TextView categoryTitle = new TextView(context);
      categoryTitle.setText("Category Visibility");
      categoryTitle.setTextSize(this.isTelevision ? 15.0F : 18.0F);
      categoryTitle.setTypeface(null, 1);
      LinearLayout.LayoutParams categoryTitleParams = new LinearLayout.LayoutParams(-1, -2);
      categoryTitleParams.bottomMargin = headerMargin;
      categoryTitle.setLayoutParams(categoryTitleParams);
      this.categoryHeader = categoryTitle;
      this.categorySection.addView(this.categoryHeader);
      LinearLayout buttonRow;
      // On television the category buttons sit in a horizontal scroller with a hidden scrollbar,
      // so a row wider than the screen can still scroll sideways.
      if (this.isTelevision) {
         HorizontalScrollView rowScroller = new HorizontalScrollView(context);
         LinearLayout.LayoutParams rowScrollerParams = new LinearLayout.LayoutParams(-1, -2);
         rowScrollerParams.bottomMargin = (int)(10 * density);
         rowScroller.setLayoutParams(rowScrollerParams);
         rowScroller.setHorizontalScrollBarEnabled(false);
         buttonRow = new LinearLayout(context);
         buttonRow.setOrientation(0);
         buttonRow.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
         this.categoryButtonRow = buttonRow;
         rowScroller.addView(this.categoryButtonRow);
         this.categorySection.addView(rowScroller);
      } else {
         buttonRow = new LinearLayout(context);
         buttonRow.setOrientation(0);
         LinearLayout.LayoutParams buttonRowParams = new LinearLayout.LayoutParams(-1, -2);
         buttonRowParams.bottomMargin = gap;
         buttonRow.setLayoutParams(buttonRowParams);
         this.categoryButtonRow = buttonRow;
         this.categorySection.addView(buttonRow);
      }

      // Same rule as the sources list: wrap content on television, a fixed 300 dp elsewhere.
      int categoriesHeight = this.isTelevision ? -2 : (int)(300 * density);
      RecyclerView categoryRecycler = new RecyclerView(context, null);
      LinearLayout.LayoutParams categoryRecyclerParams = new LinearLayout.LayoutParams(-1, categoriesHeight);
      categoryRecyclerParams.bottomMargin = (int)(16 * density);
      categoryRecycler.setLayoutParams(categoryRecyclerParams);
      categoryRecycler.setClipToPadding(false);
      categoryRecycler.setNestedScrollingEnabled(this.isTelevision ^ true);
      this.categoryList = categoryRecycler;
      this.categorySection.addView(this.categoryList);
      // Centered (gravity 17), 48 dp and initially gone. It is added after the scroll view, so it
      // draws on top of the content.
      ProgressBar progress = new ProgressBar(context);
      int progressSize = (int)(48 * density);
      progress.setLayoutParams(new LayoutParams(progressSize, progressSize, 17));
      progress.setVisibility(View.GONE);
      this.progressBar = progress;
      this.addView(this.progressBar);
      // Fills the whole view with centered text, starts gone, and is added last so it covers
      // everything beneath it when shown.
      TextView message = new TextView(context);
      message.setTextSize(16.0F);
      message.setGravity(17);
      message.setLayoutParams(new LayoutParams(-1, -1));
      message.setVisibility(View.GONE);
      this.messageView = message;
      this.addView(this.messageView);
      // Both lists get a default LinearLayoutManager, which lays out rows vertically.
      this.sourcesList.setLayoutManager(new LinearLayoutManager(this.getContext()));
      this.categoryList.setLayoutManager(new LinearLayoutManager(this.getContext()));
      // Kind 7 is the value onViewKey handles for the screen itself.
      this.setOnKeyListener(new ViewKeyListener(this, 7));
   }

   public final Function1<Object, Unit> getOnEditProfile() {
      return this.onEditProfile;
   }

   public final void setOnEditProfile(Function1<Object, Unit> onEditProfile) {
      this.onEditProfile = onEditProfile;
   }

   public final Function1<String, Unit> getOnDeleteProfile() {
      return this.onDeleteProfile;
   }

   public final void setOnDeleteProfile(Function1<String, Unit> onDeleteProfile) {
      this.onDeleteProfile = onDeleteProfile;
   }

   public final Function1<String, Unit> getOnManagePermissions() {
      return this.onManagePermissions;
   }

   public final void setOnManagePermissions(Function1<String, Unit> onManagePermissions) {
      this.onManagePermissions = onManagePermissions;
   }

   public final Function0<Unit> getOnBackPressed() {
      return this.onBackPressed;
   }

   public final void setOnBackPressed(Function0<Unit> onBackPressed) {
      this.onBackPressed = onBackPressed;
   }

   public final Function1<String, Unit> getOnToggleSourceActive() {
      return this.onToggleSourceActive;
   }

   public final void setOnToggleSourceActive(Function1<String, Unit> onToggleSourceActive) {
      this.onToggleSourceActive = onToggleSourceActive;
   }

   public final Function3<String, String, Boolean, Unit> getOnToggleCategoryVisibility() {
      return this.onToggleCategoryVisibility;
   }

   public final void setOnToggleCategoryVisibility(Function3<String, String, Boolean, Unit> onToggleCategoryVisibility) {
      this.onToggleCategoryVisibility = onToggleCategoryVisibility;
   }

   // The names ProfileStateCollector shows the profile's state and lists by.
   public final TextView getAvatarInitial() { return this.iconView; }
   public final TextView getProfileName() { return this.nameView; }
   public final TextView getToolbar() { return this.titleView; }
   public final TextView getProfileDetails() { return this.subtitleView; }
   public final ProgressBar getProgressBar() { return this.progressBar; }
   public final ScrollView getScrollView() { return this.scrollView; }
   public final TextView getEmptyText() { return this.messageView; }
   /**
    * Only stores the profile and updates no view.
    */
   public final void setSource(ProfileData profile) { this.profile = profile; }
   /**
    * Delegates to setSources, so the same rule holds: without a theme the list is dropped.
    */
   public final void setItems(List<ProfileEntry> sources) { this.setSources(sources); }
   public final void setEntries(Map<ContentType3, List<CategoryVisibilityItem>> categoriesByType) { this.setCategories(categoriesByType); }

   /**
    * Order matters: the theme is stored before rebuildCategoryButtons, which returns early while
    * the theme is null. Only adapters that already exist are recolored. The lists themselves are
    * not refilled here, so sources or categories passed before the first applyTheme stay empty
    * until set again.
    */
   public final void applyTheme(ProfileTheme theme, float scale) {
      this.theme = theme;
      this.themeScale = scale;
      this.setBackgroundColor(theme.background);
      this.nameView.setTextColor(theme.onBackground);
      this.subtitleView.setTextColor(theme.textSecondary);
      this.sourcesHeader.setTextColor(theme.onBackground);
      this.categoryHeader.setTextColor(theme.onBackground);
      this.messageView.setTextColor(theme.error);
      // Only the television layout has a title and back button, so both are null-checked.
      TextView title = this.titleView;
      if (title != null) {
         title.setTextColor(theme.onBackground);
      }

      ImageButton back = this.backButton;
      if (back != null) {
         back.setColorFilter(theme.onBackground);
      }

      float density = this.getResources().getDisplayMetrics().density;
      // The icon background takes the theme's primary color.
      GradientDrawable gradientDrawable = ShapeFactory.createShape(1);
      gradientDrawable.setColor(theme.primary);
      this.iconView.setBackground(gradientDrawable);
      this.iconView.setTextColor(theme.onBackground);
      // Edit is styled as primary, Permissions as neutral, and Delete Profile as destructive.
      this.styleButton(this.editButton, theme, true, false);
      this.styleButton(this.permissionsButton, theme, false, false);
      this.styleButton(this.deleteButton, theme, false, true);
      if (this.sourceAdapter != null) {
         ThemedRowAdapter adapter = this.sourceAdapter;
         adapter.setThemeColors(theme);
         // Rebinds every row so already-bound rows pick up the new colors.
         adapter.notifyDataSetChanged();
      }

      if (this.categoryAdapter != null) {
         ThemedRowAdapter adapter = this.categoryAdapter;
         adapter.setThemeColors(theme);
         adapter.notifyDataSetChanged();
      }

      // Recreates the category buttons so their fill colors follow the new theme.
      this.rebuildCategoryButtons();
   }

   /**
    * Fill color priority is destructive, then primary, then surfaceVariant. For example, styling
    * Delete Profile with primary false and destructive true gives theme.error. Text always uses
    * onBackground.
    */
   public final void styleButton(Button button, ProfileTheme theme, boolean primary, boolean destructive) {
      float density = this.getResources().getDisplayMetrics().density;
      // Each call makes a new drawable, so buttons never share background state.
      GradientDrawable background = new GradientDrawable();
      int color;
      if (destructive) {
         color = theme.error;
      } else if (primary) {
         color = theme.primary;
      } else {
         color = theme.surfaceVariant;
      }

      background.setColor(color);
      // 8 dp corners. At density 2.0 that is 16 px.
      background.setCornerRadius(8 * density);
      button.setBackground(background);
      button.setTextColor(theme.onBackground);
      // Each call installs a new focus listener bound to this theme and density.
      button.setOnFocusChangeListener(new ThemedFocusListener(density, theme, 1));
   }

   /** The categories of the shown profile by content type; the screen's name for setCategories. */
   public final void setCategoryByProfile(Map categoriesByType) {
      setCategories(categoriesByType);
   }

   public final Map getCategoryByProfile() {
      return this.categoriesByType;
   }

   /**
    * The map is stored first because both rebuild steps read it from the field. Without a theme
    * those steps do nothing, but the map is kept for later calls.
    */
   public final void setCategories(Map categoriesByType) {
      this.categoriesByType = categoriesByType;
      this.rebuildCategoryButtons();
      this.refreshCategoryList();
      int visibility;
      // Visibility 0 shows the section and 8 hides it. Only an empty map hides it; a map whose
      // lists are all empty keeps the section shown with no buttons.
      if (!categoriesByType.isEmpty()) {
         visibility = 0;
      } else {
         visibility = 8;
      }

      this.categorySection.setVisibility(visibility);
   }

   /**
    * Shows the category rows for selectedType. It does nothing while the theme is null.
    */
   public final void refreshCategoryList() {
      ProfileTheme theme = this.theme;
      if (theme != null) {
         List items = (List)this.categoriesByType.get(this.selectedType);
         if (items == null) {
            // A type with no entry falls back to x82.v rather than handing null to the adapter.
            items = x82.v;
         }

         if (this.categoryAdapter == null) {
            // (byte) 0 picks the second constructor overload
            this.categoryAdapter = new ThemedRowAdapter(new RowToggleCallback(this, 1), theme, this.themeScale, (byte) 0);
            // The adapter is attached only once. Later calls just submit a new list to it.
            this.categoryList.setAdapter(this.categoryAdapter);
         }

         ThemedRowAdapter adapter = this.categoryAdapter;
         if (adapter != null) {
            adapter.submitList(items);
         }
      }
   }

   /**
    * Rebuilds the category button row from scratch. It does nothing while the theme is null.
    */
   public final void rebuildCategoryButtons() {
      ProfileTheme theme = this.theme;
      if (theme != null) {
         float density = this.getResources().getDisplayMetrics().density;
         // Clears the row first so repeated calls do not stack duplicate buttons.
         this.categoryButtonRow.removeAllViews();
         // Buttons always appear in the order Live TV, Movies, Series, each type paired with its
         // label.
         for (dl5 entry : (List<dl5>) yw0.d0(new dl5[]{new dl5(ContentType3.LIVE_TV, "Live TV"), new dl5(ContentType3.MOVIES, "Movies"), new dl5(ContentType3.SERIES, "Series")})) {
            ContentType3 type = (ContentType3)entry.v;
            String label = (String)entry.w;
            List items = (List)this.categoriesByType.get(type);
            // A type that is missing or has an empty list gets no button.
            if (items != null) {
               if (!items.isEmpty()) {
                  Button button = new Button(this.getContext());
                  button.setText(label);
                  // The scale applies only on non-television layouts, because the ternary binds
                  // before the multiplication. At scale 1.5, text is 13 on television and 21
                  // elsewhere.
                  button.setTextSize(this.isTelevision ? 13.0F : 14.0F * this.themeScale);
                  button.setFocusable(true);
                  button.setFocusableInTouchMode(true);
                  // 38 dp tall with wrapped width and an 8 dp end margin between buttons.
                  LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, (int)(38 * density));
                  params.setMarginEnd((int)(8 * density));
                  button.setLayoutParams(params);
                  boolean selected;
                  if (type == this.selectedType) {
                     selected = true;
                  } else {
                     selected = false;
                  }

                  GradientDrawable background = new GradientDrawable();
                  int color;
                  // The button for selectedType is filled with primary and all others with
                  // surfaceVariant.
                  if (selected) {
                     color = theme.primary;
                  } else {
                     color = theme.surfaceVariant;
                  }

                  background.setColor(color);
                  // A 20 dp radius on a 38 dp height exceeds half the height, so the ends are
                  // fully rounded. At density 2.0 that is a 40 px radius on a 76 px button.
                  background.setCornerRadius(20 * density);
                  button.setBackground(background);
                  button.setTextColor(theme.onBackground);
                  // Index 22 plus this view and the button's type are handed to the shared click
                  // listener.
                  button.setOnClickListener(new ActionClickListener(22, this, type));
                  button.setOnFocusChangeListener(new ThemedFocusListener(density, theme, 0));
                  this.categoryButtonRow.addView(button);
               }
            }
         }
      }
   }

   /**
    * Without a theme the list is not kept and the section's visibility is left as it was.
    */
   public final void setSources(List sources) {
      ProfileTheme theme = this.theme;
      if (theme != null) {
         if (this.sourceAdapter == null) {
            // Source rows use callback index 0, and category rows use index 1.
            this.sourceAdapter = new ThemedRowAdapter(new RowToggleCallback(this, 0), theme, this.themeScale);
            this.sourcesList.setAdapter(this.sourceAdapter);
         }

         ThemedRowAdapter adapter = this.sourceAdapter;
         if (adapter != null) {
            adapter.submitList(sources);
         }

         int visibility;
         // Visibility 0 shows the section for a non-empty list, and 8 hides it for an empty one.
         if (!sources.isEmpty()) {
            visibility = 0;
         } else {
            visibility = 8;
         }

         this.sourcesSection.setVisibility(visibility);
      }
   }

   /** Kind 7, the screen itself: Back leaves the profile details. */
   @Override
   public boolean onViewKey(int kind, int keyCode, KeyEvent event) {
      // Any key other than Back returns false, so default handling continues.
      if (keyCode != KeyEvent.KEYCODE_BACK) {
         return false;
      }
      // The callback fires only on key release, so one press runs it once. Both down and up events
      // are still consumed by returning true.
      if (event.getAction() == KeyEvent.ACTION_UP && this.onBackPressed != null) {
         this.onBackPressed.invoke();
      }
      return true;
   }
}
