/*
 * Feeds a RecyclerView with groups of entries. submitList flattens ChannelItem2 groups into header
 * rows, each followed by one CategoryRow per entry when the group is expanded, and stores the
 * result in items. Views are built in code in a compact or a regular variant chosen by compact and
 * sized from display density. Binding reads themeColors and attaches click, focus and check
 * listeners that receive this adapter and the row's item.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.collections.EmptyList;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TrackListAdapter extends BaseItemAdapter<Object, ViewHolderBase> {
    public final Function1 groupAction;
    /**
     * textScale affects only the regular layouts: their text sizes, header height and entry
     * height.
     */
    public final float textScale;
    public final Function1 onSelectAll;
    public final Function1 onSelectNone;
    /**
     * compact is fixed at construction, so one adapter never mixes compact and regular rows.
     */
    public final boolean compact;
    /**
     * themeColors is not final, so a new theme can be set; rows pick it up only when they are next
     * bound.
     */
    public ProfileTheme themeColors;
    public final Function2 itemAction;
    // Flattened rows: each group header, followed by its entries when expanded
    public Object items;

    public TrackListAdapter(Function1 groupAction, Function2 itemAction,
                            Function1 onSelectAll, Function1 onSelectNone, ProfileTheme themeColors,
                            float textScale, boolean compact) {
        super(new DiffCallback(14));
        Checks.w(themeColors, "themeColors");
        this.groupAction = groupAction;
        this.itemAction = itemAction;
        this.onSelectAll = onSelectAll;
        this.onSelectNone = onSelectNone;
        this.themeColors = themeColors;
        this.textScale = textScale;
        this.compact = compact;
        // items starts empty, so getItemCount returns 0 before the first submitList.
        items = EmptyList.INSTANCE;
    }

    @Override
    public final int getItemCount() {
        return ((List) items).size();
    }

    /**
     * ChannelItem2 headers give type 0 and CategoryRow entries give 1; any other object also gives
     * 0, and onBindViewHolder then leaves that row unbound.
     */
    @Override
    public final int getItemViewType(int i) {
        Object object = ((List) items).get(i);
        if (object instanceof ChannelItem2) {
            return 0;
        }
        if (object instanceof CategoryRow) {
            return 1;
        }
        return 0;
    }

    /**
     * Type 0 builds a GroupViewHolder and any other type builds an ItemViewHolder, each in a
     * compact or a regular layout. Sizes are dp times density, so at density 2 the 8 dp compact
     * margin is 16 px.
     */
    @Override
    public final ViewHolderBase onCreateViewHolder(ViewGroup viewGroup, int i) {
        Context context = viewGroup.getContext();
        float density = context.getResources().getDisplayMetrics().density;
        boolean isCompact = compact;
        float scale = textScale;

        if (i == 0) {
            LinearLayout layout;
            if (isCompact) {
                layout = new LinearLayout(context);
                layout.setOrientation(LinearLayout.HORIZONTAL);
                // Gravity 16 centers children vertically, and -1 and -2 are MATCH_PARENT and
                // WRAP_CONTENT.
                layout.setGravity(16);
                RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(-1, -2);
                params.bottomMargin = (int)(8 * density);
                layout.setLayoutParams(params);
                int padH = (int)(12 * density); int padV = (int)(14 * density);
                layout.setPadding(padH, padV, padH, padV);
                // The row and both buttons are focusable, including in touch mode, so each can
                // take focus on its own.
                layout.setFocusable(true); layout.setFocusableInTouchMode(true);

                TextView arrow = new TextView(context);
                // The compact header uses fixed text sizes and ignores textScale.
                arrow.setTextSize(14);
                arrow.setLayoutParams(new LinearLayout.LayoutParams(
                    (int)(24*density), -2));
                layout.addView(arrow);

                // Info column
                LinearLayout info = new LinearLayout(context);
                info.setOrientation(LinearLayout.VERTICAL);
                // Width 0 with weight 1 lets the info column take the space left over by the arrow
                // and the buttons.
                LinearLayout.LayoutParams infoP = new LinearLayout.LayoutParams(
                    0, -2, 1f);
                infoP.setMarginStart((int)(8*density));
                info.setLayoutParams(infoP);
                layout.addView(info);

                TextView title = new TextView(context);
                title.setTextSize(15); title.setTypeface(null, Typeface.BOLD);
                title.setMaxLines(1);
                title.setEllipsize(TextUtils.TruncateAt.END);
                title.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                info.addView(title);

                TextView count = new TextView(context);
                count.setTextSize(12);
                LinearLayout.LayoutParams cnp = new LinearLayout.LayoutParams(-1, -2);
                cnp.topMargin = (int)(2*density); count.setLayoutParams(cnp);
                info.addView(count);

                // Action buttons
                Button allBtn = new Button(context);
                allBtn.setText("All"); allBtn.setTextSize(11);
                allBtn.setFocusable(true); allBtn.setFocusableInTouchMode(true);
                LinearLayout.LayoutParams abp = new LinearLayout.LayoutParams(
                    (int)(44*density), (int)(34*density)); abp.setMarginStart((int)(8*density));
                allBtn.setLayoutParams(abp);
                layout.addView(allBtn);

                Button noneBtn = new Button(context);
                noneBtn.setText("None"); noneBtn.setTextSize(11);
                noneBtn.setFocusable(true); noneBtn.setFocusableInTouchMode(true);
                LinearLayout.LayoutParams nbp = new LinearLayout.LayoutParams(
                    (int)(50*density), (int)(34*density)); nbp.setMarginStart((int)(6*density));
                noneBtn.setLayoutParams(nbp);
                layout.addView(noneBtn);

                // Both header variants return the same holder shape, so binding checks compact
                // only for the corner radius.
                return new GroupViewHolder(layout, arrow, title, count, allBtn, noneBtn);
            }

            // Regular layout
            layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.HORIZONTAL);
            layout.setGravity(16);
            // The regular header height scales with textScale: density 2 and scale 1.5 give 64 × 2
            // × 1.5 = 192 px.
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(-1, (int)(64*density*scale)); params.bottomMargin = (int)(4*density);
            layout.setLayoutParams(params);
            int ph=(int)(16*density), pv=(int)(12*density); layout.setPadding(ph,pv,ph,pv);
            layout.setFocusable(true); layout.setFocusableInTouchMode(true);

            TextView arrow = new TextView(context);
            arrow.setTextSize(18*scale);
            arrow.setLayoutParams(new LinearLayout.LayoutParams(
                (int)(32*density), -2));
            layout.addView(arrow);

            LinearLayout info = new LinearLayout(context);
            info.setOrientation(LinearLayout.VERTICAL);
            info.setLayoutParams(new LinearLayout.LayoutParams(0,-2,1f));
            layout.addView(info);

            TextView title = new TextView(context); title.setTextSize(16*scale);
            info.addView(title);

            TextView count = new TextView(context); count.setTextSize(12*scale);
            info.addView(count);

            Button allBtn = new Button(context);
            allBtn.setText("All"); allBtn.setTextSize(12*scale);
            allBtn.setFocusable(true); allBtn.setFocusableInTouchMode(true);
            // Regular buttons wrap their text width at 36 dp high, while compact buttons are fixed
            // at 44 and 50 dp wide.
            LinearLayout.LayoutParams abp = new LinearLayout.LayoutParams(
                -2, (int)(36*density)); abp.setMarginEnd((int)(8*density));
            allBtn.setLayoutParams(abp);
            layout.addView(allBtn);

            Button noneBtn = new Button(context);
            noneBtn.setText("None"); noneBtn.setTextSize(12*scale);
            noneBtn.setFocusable(true); noneBtn.setFocusableInTouchMode(true);
            noneBtn.setLayoutParams(new LinearLayout.LayoutParams(
                -2, (int)(36*density)));
            layout.addView(noneBtn);

            return new GroupViewHolder(layout, arrow, title, count, allBtn, noneBtn);
        }

        // Entry row
        int rowHeight = (int)((isCompact ? 56*density : 48*density*scale));
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(16);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(-1, rowHeight);
        // Regular entries are indented 32 dp under their header, while compact ones get 44 dp of
        // start padding instead.
        if (!isCompact) params.setMarginStart((int)(32*density));
        params.bottomMargin = (int)(2*density); layout.setLayoutParams(params);
        int ph=(int)((isCompact?44:16)*density), pv=(int)(8*density);
        layout.setPadding(ph,pv,(int)(16*density),pv);
        layout.setFocusable(true); layout.setFocusableInTouchMode(true);

        CheckBox cb;
        TextView label;
        if (isCompact) {
            label = new TextView(context); label.setTextSize(14);
            label.setLayoutParams(new LinearLayout.LayoutParams(0, -2, 1f));
            layout.addView(label);
            // The check box is not focusable, so focus stays on the row; compact rows put it after
            // the label and regular rows before it.
            cb = new CheckBox(context); cb.setFocusable(false);
            // pv, the 8 dp vertical padding, doubles as the gap between check box and label.
            LinearLayout.LayoutParams cbp = new LinearLayout.LayoutParams(
                -2, -2); cbp.setMarginStart(pv); cb.setLayoutParams(cbp);
            layout.addView(cb);
        } else {
            cb = new CheckBox(context); cb.setFocusable(false);
            layout.addView(cb);
            label = new TextView(context); label.setTextSize(14*scale);
            LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(
                0, -2, 1f); lp2.setMarginStart(pv); label.setLayoutParams(lp2);
            layout.addView(label);
        }
        return new ItemViewHolder(layout, cb, label);
    }

    /**
     * A row is bound only when holder and item agree: a header needs a GroupViewHolder and a
     * ChannelItem2, and an entry needs an ItemViewHolder and a CategoryRow.
     */
    @Override
    public final void onBindViewHolder(ViewHolderBase vh, int i) {
        Object item = ((List) items).get(i);
        View row = vh.itemView;
        float density = row.getContext().getResources().getDisplayMetrics().density;
        boolean isCompact = compact;

        if (vh instanceof GroupViewHolder && item instanceof ChannelItem2) {
            GroupViewHolder ch = (GroupViewHolder) vh;
            ChannelItem2 ch2 = (ChannelItem2) item;
            // The arrow text depends on expanded, and the summary reads like "3 / 10 enabled" from
            // enabledCount and totalCount.
            ch.arrow.setText(ch2.expanded ? "\u25BC" : "\u25B6");
            ch.arrow.setTextColor(themeColors.secondaryText);
            ch.title.setText(ch2.channel.name);
            ch.title.setTextColor(themeColors.primaryText);
            ch.summary.setText(ch2.enabledCount + " / " + ch2.totalCount + " enabled");
            ch.summary.setTextColor(themeColors.secondaryText);

            // Each bind makes a fresh GradientDrawable, so rows never share a background; corners
            // are 10 dp in compact mode and 8 dp in regular mode.
            GradientDrawable background = new GradientDrawable();
            background.setColor(themeColors.headerBackground);
            background.setCornerRadius((isCompact?10:8)*density);
            row.setBackground(background);
            // Listeners are set again on every bind because a recycled row still holds those of
            // the item it showed before.
            row.setOnFocusChangeListener(new StrokeFocusListener(density, this, 0));
            // GroupClickListener codes 0, 1 and 2 separate row, All and None clicks for the same
            // group.
            row.setOnClickListener(new GroupClickListener(this, ch2, 0));

            // Style All/None buttons
            styleButton(ch.allButton, density);
            styleButton(ch.noneButton, density);
            ch.allButton.setOnClickListener(new GroupClickListener(this, ch2, 1));
            ch.noneButton.setOnClickListener(new GroupClickListener(this, ch2, 2));

        } else if (vh instanceof ItemViewHolder && item instanceof CategoryRow) {
            ItemViewHolder cat = (ItemViewHolder) vh;
            CategoryRow cat2 = (CategoryRow) item;
            Category2 cat3 = cat2.entry.category;
            boolean checked = cat2.entry.enabled;

            cat.label.setText(cat3.name);
            // A disabled entry's label uses mutedText.
            cat.label.setTextColor(checked ? themeColors.primaryText : themeColors.mutedText);
            // Detach the recycled listener before changing the state
            cat.checkBox.setOnCheckedChangeListener(null);
            cat.checkBox.setChecked(checked);
            // The listener is attached after setChecked, so this bind's own state change reaches
            // no listener and only later user toggles do.
            cat.checkBox.setOnCheckedChangeListener(new EntryCheckedListener(this, cat2, 0));

            GradientDrawable background = new GradientDrawable();
            background.setColor(themeColors.itemBackground);
            background.setCornerRadius((isCompact?8:4)*density);
            row.setBackground(background);
            row.setOnFocusChangeListener(new StrokeFocusListener(density, this, 1));
            row.setOnClickListener(new DispatchClickListener(12, this, cat2));
        }
    }

    /**
     * Hands list to super.submitList, then rebuilds items from it and calls notifyDataSetChanged
     * so every row is bound again. Each element must be a ChannelItem2 or the cast throws. With
     * group A expanded holding two entries and group B collapsed, items becomes A, A's two
     * CategoryRows, then B: four rows.
     */
    @Override
    public final void submitList(List list) {
        super.submitList(list);
        List result = new ArrayList();
        for (Object obj : list) {
            ChannelItem2 ch = (ChannelItem2) obj;
            List items;
            // A collapsed group contributes only its header row.
            if (ch.expanded) {
                Collection header = (Collection) MediaUtils2.singletonListOf(ch);
                Iterable entries = ch.entries;
                // zw0.j0(entries, 10) gives the initial capacity, and each CategoryRow also
                // carries its group's channel id.
                ArrayList entryRows = new ArrayList(zw0.j0(entries, 10));
                for (Object entry : entries) {
                    entryRows.add(new CategoryRow(ch.channel.id, (PermissionEntry) entry));
                }
                items = CollectionUtils3.Q0(header, entryRows);
            } else {
                items = MediaUtils2.singletonListOf(ch);
            }
            CollectionUtils2.n0(items, (Collection) result);
        }
        this.items = result;
        notifyDataSetChanged();
    }

    /**
     * Gives each button its own 6 dp rounded background from themeColors and a FocusChangeListener
     * with code 14.
     */
    public final void styleButton(Button btn, float density) {
        GradientDrawable background = new GradientDrawable();
        background.setColor(themeColors.itemBackground);
        background.setCornerRadius(6 * density);
        btn.setBackground(background);
        btn.setTextColor(themeColors.secondaryText);
        btn.setOnFocusChangeListener(new FocusChangeListener(this, 14));
    }

    /** A group's header row: expand arrow, title, "enabled of total" summary, All and None. */
    public static final class GroupViewHolder extends ViewHolderBase {
        public final TextView arrow;
        public final TextView title;
        public final TextView summary;
        public final Button allButton;
        public final Button noneButton;

        public GroupViewHolder(View row, TextView arrow, TextView title, TextView summary, Button allButton, Button noneButton) {
            super(row);
            this.arrow = arrow;
            this.title = title;
            this.summary = summary;
            this.allButton = allButton;
            this.noneButton = noneButton;
        }
    }

    /** An entry row: its check box and label. */
    public static final class ItemViewHolder extends ViewHolderBase {
        public final CheckBox checkBox;
        public final TextView label;

        public ItemViewHolder(View row, CheckBox checkBox, TextView label) {
            super(row);
            this.checkBox = checkBox;
            this.label = label;
        }
    }
}
