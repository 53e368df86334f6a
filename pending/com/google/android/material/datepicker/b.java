package com.google.android.material.datepicker;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyritix.player.R;

import java.util.WeakHashMap;

import app.core.TagPropertyAccessor;
import app.core.ViewHolderBase;
import app.core.ViewTagStore;

public final class b extends ViewHolderBase {
    public final MaterialCalendarGridView v;
    public final TextView u;

    /**
     * View holder for one month. It holds the title and the day grid found in the inflated layout.
     */
    public b(LinearLayout root, boolean isVertical) {
        super(root);
        TextView monthTitleView = (TextView) root.findViewById(R.id.month_title);
        this.u = monthTitleView;
        WeakHashMap map = ViewTagStore.registry;
        // Flags the month title as an accessibility heading through the tag-based accessor.
        new TagPropertyAccessor(R.id.tag_accessibility_heading, Boolean.class, 0, 28, 2).set(monthTitleView, Boolean.TRUE);
        this.v = (MaterialCalendarGridView) root.findViewById(R.id.month_grid);
        // The title stays visible only when isVertical is true. The adapter passes true only in
        // fullscreen windows.
        if (!isVertical) {
            monthTitleView.setVisibility(android.view.View.GONE);
        }
    }
}
