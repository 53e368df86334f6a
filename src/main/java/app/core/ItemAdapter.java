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
 * The channels row of the search screen (SearchScreenView): one card per Channel with its logo
 * and name. A click or a focus hands the channel on; up, down and the start key at the first card
 * leave the row through their callbacks.
 */
public final class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ChannelCardHolder> {
    public final Context context;
    public final Function1 onClick;
    public final Function1 onFocus;
    public final Function0 onUp;
    public final Function0 onDown;
    public final Function0 onStart;
    public final boolean rtl;
    public final FocusColorSpec themeColors;
    public final float scale;
    public List items = x82.v;

    public ItemAdapter(Context context, Function1 onClick, Function1 onFocus, Function0 onUp, Function0 onDown, Function0 onStart, boolean rtl, FocusColorSpec themeColors, float scale) {
        this.context = context;
        this.onClick = onClick;
        this.onFocus = onFocus;
        this.onUp = onUp;
        this.onDown = onDown;
        this.onStart = onStart;
        this.rtl = rtl;
        this.themeColors = themeColors;
        this.scale = scale;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ChannelCardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(LayoutInflaterUtils.resolveLayout(context, R.layout.item_search_channel), parent, false);
        UiHelpers.scaleView(view, scale);
        view.setFocusable(true);
        return new ChannelCardHolder(view);
    }

    @Override
    public void onBindViewHolder(ChannelCardHolder holder, int position) {
        Channel channel = (Channel) items.get(position);
        View card = holder.itemView;
        card.setLayoutDirection(rtl ? 1 : 0);
        holder.name.setText(channel.name);
        holder.categoryBadge.setVisibility(View.GONE);
        String logo = channel.logoUrl;
        if (logo != null && !kotlin.text.StringsKt.isBlank(logo)) {
            coil.ImageLoader loader = coil.Coil.imageLoader(holder.thumbnail.getContext());
            coil.request.ImageRequest.Builder request = new coil.request.ImageRequest.Builder(holder.thumbnail.getContext());
            request.data(logo);
            request.target(holder.thumbnail);
            request.crossfade(true);
            loader.enqueue(request.build());
        } else {
            holder.thumbnail.setImageResource(R.drawable.ic_sidebar_live_outlined);
            holder.thumbnail.setColorFilter(themeColors.accentColor);
        }
        holder.applyState(false);
        card.setOnClickListener(v -> onClick.invoke(channel));
        card.setOnFocusChangeListener((v, hasFocus) -> {
            holder.applyState(hasFocus);
            if (hasFocus) {
                onFocus.invoke(channel);
            }
        });
        card.setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() != KeyEvent.ACTION_DOWN) {
                return false;
            }
            int startKey = rtl ? KeyEvent.KEYCODE_DPAD_RIGHT : KeyEvent.KEYCODE_DPAD_LEFT;
            if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                onUp.invoke();
                return true;
            }
            if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                onDown.invoke();
                return true;
            }
            if (keyCode == startKey && holder.getBindingAdapterPosition() == 0) {
                onStart.invoke();
                return true;
            }
            return false;
        });
    }

    /** A channel card: logo, name and a category badge (not shown in the search results). */
    public final class ChannelCardHolder extends RecyclerView.ViewHolder {
        public final ImageView thumbnail;
        public final TextView name;
        public final TextView categoryBadge;

        public ChannelCardHolder(View view) {
            super(view);
            thumbnail = view.findViewById(R.id.thumbnail);
            name = view.findViewById(R.id.name);
            categoryBadge = view.findViewById(R.id.categoryBadge);
        }

        /** Focused: an accent outline and the text colour; otherwise the surface and the muted text. */
        public void applyState(boolean focused) {
            float dp = context.getResources().getDisplayMetrics().density * scale;
            GradientDrawable bg = ShapeFactory.createShape(GradientDrawable.RECTANGLE);
            bg.setCornerRadius(8 * dp);
            bg.setColor(themeColors.surfaceColor);
            if (focused) {
                bg.setStroke((int) (2 * dp), themeColors.accentColor);
            }
            itemView.setBackground(bg);
            name.setTextColor(focused ? themeColors.textColor : themeColors.secondaryTextColor);
        }
    }
}
