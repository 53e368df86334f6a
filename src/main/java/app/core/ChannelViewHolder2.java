/*
 * Holds the views of one channel row in the quick menu. The constructor looks up the root layout,
 * logo, placeholder, name and number views by id, and applyStyle gives them a rounded background
 * and the adapter's theme colours.
 */
package app.core;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyritix.player.R;

public final class ChannelViewHolder2 extends ViewHolderBase {
    public final QuickMenuAdapter adapter;
    public final LinearLayout rootLayout;
    public final ImageView logoView;
    public final ImageView placeholderView;
    public final TextView nameView;
    public final TextView numberView;

    public ChannelViewHolder2(QuickMenuAdapter quickmenuadapter, View v) {
        super(v);
        adapter = quickmenuadapter;
        View view = v.findViewById(R.id.itemRoot);
        // Each lookup result is passed to gk3.w with the label "findViewById(...)" before the
        // cast. A view of a different type throws ClassCastException at the cast.
        gk3.v(view, "findViewById(...)");
        rootLayout = (LinearLayout)view;
        view = v.findViewById(R.id.channelLogo);
        gk3.v(view, "findViewById(...)");
        logoView = (ImageView)view;
        view = v.findViewById(R.id.channelPlaceholder);
        gk3.v(view, "findViewById(...)");
        placeholderView = (ImageView)view;
        view = v.findViewById(R.id.channelName);
        gk3.v(view, "findViewById(...)");
        nameView = (TextView)view;
        view = v.findViewById(R.id.channelNumber);
        gk3.v(view, "findViewById(...)");
        numberView = (TextView)view;
    }

    public final void applyStyle() {
        QuickMenuAdapter menuAdapter = adapter;
        GradientDrawable background = QuickMenuAdapter.roundedBackground(0, 12.0F);
        rootLayout.setBackground(background);
        // As an ARGB int, -1 is 0xFFFFFFFF, opaque white, so the placeholder icon is tinted white.
        placeholderView.setColorFilter(-1);
        // Theme colours are fetched from the adapter each time applyStyle runs, not cached in the
        // holder.
        QuickMenuThemeColors colors = menuAdapter.getThemeColors();
        nameView.setTextColor(colors.textPrimary);
        numberView.setTextColor(colors.textSecondary);
    }
}
