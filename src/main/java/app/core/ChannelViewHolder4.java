/*
 * Holds the views of one channel row in a RecyclerView list owned by a ChannelOverlayAdapter2. The
 * constructor looks up the logo, name and icon views, styles the row from the adapter's settings,
 * and routes click, long-click, focus and key events to listener objects that hold both this
 * holder and the adapter. bindLiveIcon swaps the logo for a tinted live icon, and scrollToPosition
 * moves the adapter's list to a row.
 */
package app.core;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyritix.player.R;

public final class ChannelViewHolder4 extends ViewHolderBase {
    public final ImageView channelLogo;
    public final TextView channelName;
    public final FrameLayout channelLogoContainer;
    public final ImageView favoriteIcon;
    public final ImageView lockIcon;
    public final ImageView playingIcon;
    public final View reorderIconContainer;
    public final ChannelOverlayAdapter2 owner;

    public ChannelViewHolder4(final ChannelOverlayAdapter2 owner, final View view) {
        super(view);
        this.owner = owner;
        final View viewById = view.findViewById(R.id.channelLogoContainer);
        // Each lookup passes through gk3.v with the text findViewById(...) before its cast, and
        // the same pattern repeats for every child view below.
        gk3.v(viewById, "findViewById(...)");
        this.channelLogoContainer = (FrameLayout) viewById;
        final View viewById2 = view.findViewById(R.id.channelLogo);
        gk3.v(viewById2, "findViewById(...)");
        this.channelLogo = (ImageView) viewById2;
        final View viewById3 = view.findViewById(R.id.channelName);
        gk3.v(viewById3, "findViewById(...)");
        this.channelName = (TextView) viewById3;
        final View viewById4 = view.findViewById(R.id.favoriteIcon);
        gk3.v(viewById4, "findViewById(...)");
        this.favoriteIcon = (ImageView) viewById4;
        final View viewById5 = view.findViewById(R.id.lockIcon);
        gk3.v(viewById5, "findViewById(...)");
        this.lockIcon = (ImageView) viewById5;
        final View viewById6 = view.findViewById(R.id.playingIcon);
        gk3.v(viewById6, "findViewById(...)");
        this.playingIcon = (ImageView) viewById6;
        final View viewById7 = view.findViewById(R.id.reorderIconContainer);
        gk3.v(viewById7, "findViewById(...)");
        this.reorderIconContainer = viewById7;
        view.setBackground(ChannelOverlayAdapter2.Companion.buildDefaultBackground(owner));
        // Layout direction 1 is right-to-left and 0 is left-to-right, so compact mode lays the row
        // out right-to-left.
        view.setLayoutDirection(owner.isCompact ? 1 : 0);
        view.setOnClickListener(new ActionClickListener(7, this, owner));
        view.setOnLongClickListener(v -> {
            // A long press hands the row's channel and position to the adapter's long-click callback.
            int position = getBindingAdapterPosition();
            // -1 is RecyclerView.NO_POSITION, reported when the holder has no adapter position;
            // returning false leaves the long press unconsumed.
            if (position == -1) {
                return false;
            }
            owner.getOnItemLongClick().invoke(owner.getItemAt(position), position);
            return true;
        });
        view.setOnFocusChangeListener(new FocusDispatcher(3, this, owner));
        view.setOnKeyListener(new KeyEventRouter(4, this, owner));
    }

    public static final void bindLiveIcon(final ChannelViewHolder4 holder, final ChannelOverlayAdapter2 adapter) {
        final ImageView channelLogo = holder.channelLogo;
        channelLogo.setImageResource(R.drawable.ic_sidebar_live_outlined);
        channelLogo.setImageTintList(ColorStateList.valueOf(adapter.getThemeColors().primary));
        // Alpha is on the 0 to 255 scale, so 41 draws the icon at about 16 percent opacity.
        channelLogo.setImageAlpha(41);
        float padding = 4;
        // The 4 is scaled by the adapter's density and truncated, so at density 2.5 each side gets
        // 10 pixels.
        channelLogo.setPadding((int) (adapter.getDensity() * padding), (int) (adapter.getDensity() * padding), (int) (adapter.getDensity() * padding), (int) (adapter.getDensity() * padding));
        channelLogo.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
    }

    public final void scrollToPosition(final int n) {
        final ChannelOverlayAdapter2 owner = this.owner;
        final RecyclerView recyclerView = owner.recyclerView;
        // Nothing happens when the adapter has no RecyclerView or its layout manager is not a
        // LinearLayoutManager.
        if (recyclerView != null) {
            final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            LinearLayoutManager linearLayoutManager;
            if (layoutManager instanceof LinearLayoutManager) {
                linearLayoutManager = (LinearLayoutManager) layoutManager;
            }
            else {
                linearLayoutManager = null;
            }
            if (linearLayoutManager != null) {
                linearLayoutManager.scrollToPosition(n);
                // After the immediate scroll, a PositionRunnable with the same position is queued
                // to run later on the list's UI thread.
                recyclerView.post(new PositionRunnable(recyclerView, n, owner, 1));
                return;
            }
        }
    }
}
