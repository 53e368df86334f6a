/*
 * View holder for a quick-menu header row that keeps a reference to its owning adapter. At
 * construction it looks up, once, the back and close buttons with their icons plus the title and
 * subtitle text views. It stores them in final fields so later binding needs no further lookups.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyritix.player.R;

public final class HeaderViewHolder extends ViewHolderBase {
    public final FrameLayout backButton;
    public final ImageView backIcon;
    public final FrameLayout closeButton;
    public final ImageView closeIcon;
    public final QuickMenuAdapter owner;
    public final TextView headerSubtitle;
    public final TextView headerTitle;

    /**
     * The passed view is also handed to the base class and must contain every id looked up below.
     */
    public HeaderViewHolder(QuickMenuAdapter quickMenuAdapter, View view) {
        super(view);
        this.owner = quickMenuAdapter;
        // Each lookup is null-checked before the cast, so a layout missing any of these ids fails
        // construction at that check. A view of the wrong class fails the cast instead.
        View viewFindViewById = view.findViewById(R.id.backButton);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById, "findViewById(...)");
        this.backButton = (FrameLayout) viewFindViewById;
        View viewFindViewById2 = view.findViewById(R.id.backIcon);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById2, "findViewById(...)");
        this.backIcon = (ImageView) viewFindViewById2;
        View viewFindViewById3 = view.findViewById(R.id.headerTitle);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById3, "findViewById(...)");
        this.headerTitle = (TextView) viewFindViewById3;
        View viewFindViewById4 = view.findViewById(R.id.headerSubtitle);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById4, "findViewById(...)");
        this.headerSubtitle = (TextView) viewFindViewById4;
        View viewFindViewById5 = view.findViewById(R.id.closeButton);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById5, "findViewById(...)");
        this.closeButton = (FrameLayout) viewFindViewById5;
        View viewFindViewById6 = view.findViewById(R.id.closeIcon);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById6, "findViewById(...)");
        this.closeIcon = (ImageView) viewFindViewById6;
    }
}
