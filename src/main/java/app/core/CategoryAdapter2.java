package app.core;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.cyritix.player.R;

import java.util.List;

/**
 * The categories grid of the settings screen (SettingsView): one card per SettingsCategoryItem,
 * columnCount to a row, each itemWidth pixels wide once SettingsView has measured the grid. A click
 * hands the category to onItemClick; a card that gains focus hands its position to onCategoryClick.
 */
public final class CategoryAdapter2 extends RecyclerView.Adapter<CategoryAdapter2.CategoryCardHolder> {
    public final Context context;
    public final Function1 onItemClick;
    public final Function1 onCategoryClick;
    /** Run when the start key leaves the first column of the grid. */
    public final Function0 leftEdge;
    public boolean rtl;
    public ThemeColors themeColors;
    public float uiScale;
    public int columnCount;
    public List<SettingsCategoryItem> categories = x82.v;
    /** Card width in pixels; 0 until the grid has been measured. */
    public int itemWidth;
    /** The card to focus once it is bound again (a refresh left the grid's rows unbound); -1 for none. */
    public int pendingFocus = -1;
    public RecyclerView recyclerView;

    public CategoryAdapter2(Context context, Function1 onItemClick, Function1 onCategoryClick, Function0 leftEdge, boolean rtl, ThemeColors themeColors, float uiScale, int columnCount) {
        this.context = context;
        this.onItemClick = onItemClick;
        this.onCategoryClick = onCategoryClick;
        this.leftEdge = leftEdge;
        this.rtl = rtl;
        this.themeColors = themeColors;
        this.uiScale = uiScale;
        this.columnCount = columnCount;
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public CategoryCardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(LayoutInflaterUtils.resolveLayout(context, R.layout.item_settings_category), parent, false);
        UiHelpers.scaleView(view, uiScale);
        return new CategoryCardHolder(view);
    }

    @Override
    public void onBindViewHolder(CategoryCardHolder holder, int position) {
        SettingsCategoryItem category = categories.get(position);
        View card = holder.itemView;
        card.setLayoutDirection(rtl ? 1 : 0);
        if (itemWidth > 0) {
            ViewGroup.LayoutParams params = card.getLayoutParams();
            params.width = itemWidth;
            card.setLayoutParams(params);
        }
        holder.icon.setImageResource(category.iconResId);
        holder.title.setText(category.title);
        holder.description.setText(category.description);
        holder.applyState(card.hasFocus());
        card.setOnClickListener(v -> onItemClick.invoke(category));
        if (position == pendingFocus) {
            card.post(card::requestFocus);
        }
        card.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                pendingFocus = -1;
                onCategoryClick.invoke(Integer.valueOf(holder.getBindingAdapterPosition()));
            }
            holder.applyState(hasFocus);
        });
        // The start key on a card of the first column leaves the grid (the grid view itself may
        // take the arrow keys first).
        card.setOnKeyListener((v, keyCode, event) -> {
            int startKey = rtl ? KeyEvent.KEYCODE_DPAD_RIGHT : KeyEvent.KEYCODE_DPAD_LEFT;
            if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == startKey && holder.getBindingAdapterPosition() % columnCount == 0) {
                leftEdge.invoke();
                return true;
            }
            return false;
        });
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = null;
    }

    /** Scrolls the grid to the card at index (clamped) and focuses it once it is laid out. */
    public void scrollTo(int index) {
        RecyclerView grid = recyclerView;
        if (grid == null || categories.isEmpty()) {
            return;
        }
        int target = ClickShape.clamp(index, 0, categories.size() - 1);
        grid.scrollToPosition(target);
        pendingFocus = target;
        grid.post(new PositionRunnable(grid, target, 4));
    }

    private float dp() {
        return context.getResources().getDisplayMetrics().density * uiScale;
    }

    /** A category card: icon, title and description. */
    public final class CategoryCardHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView title;
        public final TextView description;

        public CategoryCardHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.categoryIcon);
            title = view.findViewById(R.id.categoryTitle);
            description = view.findViewById(R.id.categoryDescription);
        }

        /** A focused card is filled with the primary colour at a third, with a primary outline. */
        public void applyState(boolean focused) {
            ThemeColors colors = themeColors;
            GradientDrawable bg = ShapeFactory.createShape(GradientDrawable.RECTANGLE);
            bg.setCornerRadius(16 * dp());
            bg.setColor(focused ? SettingsView.withAlpha(colors.primary, 0.3f) : SettingsView.withAlpha(colors.surface, 0.6f));
            bg.setStroke((int) (2 * dp()), focused ? colors.primary : SettingsView.withAlpha(colors.outline, 0.3f));
            itemView.setBackground(bg);
            icon.setColorFilter(colors.primary);
            title.setTextColor(colors.textPrimary);
            description.setTextColor(colors.textSecondary);
        }
    }
}
