package com.google.android.material.datepicker;

import android.view.View;

import app.core.DataSourceFactory;
import app.core.MaterialCalendarView;
import app.core.MonthDaysAdapter;

/**
 * Click listener for one month grid. It reads the date selector from the adapter it was built
 * with.
 */
public final class a implements android.widget.AdapterView.OnItemClickListener {
    public final c w;
    public final MaterialCalendarGridView v;

    public a(c adapter, MaterialCalendarGridView gridView) {
        this.w = adapter;
        this.v = gridView;
    }

    @Override
    public final void onItemClick(android.widget.AdapterView parent, View view, int pos, long id) {
        MaterialCalendarGridView gridView = this.v;
        MonthDaysAdapter dateAdapter = gridView.a();
        // Positions before firstPosition or after lastPosition fall through, so those clicks have
        // no effect.
        if (pos >= dateAdapter.firstPosition()) {
            if (pos <= dateAdapter.lastPosition()) {
                DataSourceFactory selector = w.e;
                if (gridView.a().getItem(pos) >= ((MaterialCalendarView) selector.source).constraints.bound.millis) {
                    throw null;
                }
            }
        }
    }
}
