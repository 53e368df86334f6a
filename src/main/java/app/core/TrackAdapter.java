package app.core;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

/** The list of the track picker (PickerDialog): one row per track; a click hands the track's id to onPick. */
public final class TrackAdapter extends BaseItemAdapter<Object, ViewHolderBase> {
    public final ChannelThemeColors themeColors;
    public final boolean isSubtitle;
    public final Function1 onPick;

    public TrackAdapter(ChannelThemeColors themeColors, boolean isSubtitle, Function1 onPick) {
        super(new DiffCallback(0));
        this.themeColors = themeColors;
        this.isSubtitle = isSubtitle;
        this.onPick = onPick;
    }

    @Override
    public ViewHolderBase onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(16);
        row.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        int padH = (int) (16 * density);
        int padV = (int) (10 * density);
        row.setPadding(padH, padV, padH, padV);
        row.setFocusable(true);
        row.setFocusableInTouchMode(true);

        TextView check = new TextView(context);
        check.setTextSize(16);
        check.setLayoutParams(new LinearLayout.LayoutParams((int) (28 * density), -2));
        row.addView(check);

        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setLayoutParams(new LinearLayout.LayoutParams(0, -2, 1f));
        row.addView(texts);

        TextView title = new TextView(context);
        title.setTextSize(16);
        texts.addView(title);

        TextView detail = new TextView(context);
        detail.setTextSize(12);
        texts.addView(detail);

        return new TrackHolder(this, row, check, title, detail);
    }

    @Override
    public void onBindViewHolder(ViewHolderBase holder, int position) {
        ((TrackHolder) holder).bind((TrackItem) getItem(position));
    }

    /** One track row: a check mark, the title and the details (language, format, bitrate). */
    public static final class TrackHolder extends ViewHolderBase {
        public final TrackAdapter adapter;
        public final TextView check;
        public final TextView title;
        public final TextView detail;
        public TrackItem item;

        public TrackHolder(TrackAdapter adapter, View view, TextView check, TextView title, TextView detail) {
            super(view);
            this.adapter = adapter;
            this.check = check;
            this.title = title;
            this.detail = detail;
            view.setOnClickListener(v -> {
                if (this.item != null) {
                    this.adapter.onPick.invoke(this.item.id);
                }
            });
            view.setOnFocusChangeListener((v, hasFocus) -> applyColors(hasFocus));
        }

        public void bind(TrackItem item) {
            this.item = item;
            this.check.setText(item.selected ? "\u2713" : "");
            this.title.setText(item.title);
            this.title.setTypeface(null, item.selected ? Typeface.BOLD : (item.isOff ? Typeface.ITALIC : Typeface.NORMAL));
            String detailText = item.detail;
            this.detail.setText(detailText);
            this.detail.setVisibility(detailText == null || detailText.isEmpty() ? View.GONE : View.VISIBLE);
            applyColors(this.itemView.isFocused());
        }

        public void applyColors(boolean focused) {
            ChannelThemeColors colors = this.adapter.themeColors;
            boolean selected = this.item != null && this.item.selected;
            GradientDrawable background = new GradientDrawable();
            background.setCornerRadius(8 * this.itemView.getResources().getDisplayMetrics().density);
            background.setColor(focused ? colors.primary : selected ? colors.selectedBackground : 0);
            this.itemView.setBackground(background);
            int text = focused ? colors.textOnPrimary : colors.textPrimary;
            this.title.setTextColor(text);
            this.check.setTextColor(focused ? colors.textOnPrimary : colors.accent);
            this.detail.setTextColor(focused ? colors.textOnPrimary : colors.textTertiary);
        }
    }
}
