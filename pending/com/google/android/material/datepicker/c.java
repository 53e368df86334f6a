package com.google.android.material.datepicker;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cyritix.player.R;

import java.util.Calendar;

import app.core.AttrUtils;
import app.core.BaseRecyclerAdapter;
import app.core.CalendarUtils;
import app.core.CalendarWrapper;
import app.core.DataSourceFactory;
import app.core.MonthDaysAdapter;
import app.core.MonthHolder;
import app.core.RecyclerLayoutParams;
import app.core.ViewHolderBase;

/**
 * Pages months starting at firstMonth. Position n is firstMonth plus n months, for monthCount
 * pages.
 */
public final class c extends BaseRecyclerAdapter {
    public final int f;
    public final MonthHolder d;
    public final DataSourceFactory e;

    public c(android.view.ContextThemeWrapper context, MonthHolder constraints, DataSourceFactory dateSelector) {
        CalendarWrapper col1 = constraints.firstMonth;
        CalendarWrapper col2 = constraints.lastMonth;
        CalendarWrapper col3 = constraints.currentMonth;

        // Enforces firstMonth <= currentMonth <= lastMonth. Any other order throws
        // IllegalArgumentException before any field is set.
        if (col1.calendar.compareTo(col3.calendar) > 0) {
            throw new IllegalArgumentException("firstPage cannot be after currentPage");
        }
        if (col3.calendar.compareTo(col2.calendar) > 0) {
            throw new IllegalArgumentException("currentPage cannot be after lastPage");
        }

        // Example: with a 48px day height and maxRows of 6, f is 288. Fullscreen windows add one
        // more row, giving 336.
        int row = MonthDaysAdapter.maxRows;
        int addedHeight = context.getResources().getDimensionPixelSize(R.dimen.mtrl_calendar_day_height) * row;
        if (AttrUtils.resolveBoolean(context, android.R.attr.windowFullscreen)) {
            addedHeight += context.getResources().getDimensionPixelSize(R.dimen.mtrl_calendar_day_height);
        }

        this.f = addedHeight;
        this.d = constraints;
        this.e = dateSelector;
        // Stable ids depend on getItemId giving the same value for the same month every time.
        enableStableIds();
    }

    @Override
    public final int getItemCount() {
        return this.d.monthCount;
    }

    // The item id is the time in millis of the first day of the month at this position.
    @Override
    public final long getItemId(int position) {
        Calendar month = CalendarUtils.copy(this.d.firstMonth.calendar);
        // Calendar field 2 is MONTH and 5 is DAY_OF_MONTH. Pinning to day 1 makes the id depend
        // only on the month, not the day firstMonth started on.
        month.add(2, position);
        month.set(5, 1);
        Calendar normalized = CalendarUtils.copy(month);
        normalized.get(2);
        normalized.get(1);
        normalized.getMaximum(7);
        normalized.getActualMaximum(5);
        normalized.getTimeInMillis();
        return normalized.getTimeInMillis();
    }

    @Override
    public final void onBindViewHolder(ViewHolderBase holder, int position) {
        b viewHolder = (b) holder;
        MonthHolder constraints = this.d;
        // Uses the same month offset as getItemId, so the title and the id refer to the same
        // month.
        Calendar month = CalendarUtils.copy(constraints.firstMonth.calendar);
        month.add(2, position);
        CalendarWrapper monthWrapper = new CalendarWrapper(month);
        viewHolder.u.setText(monthWrapper.getDisplayName());
        MaterialCalendarGridView grid = (MaterialCalendarGridView) viewHolder.v.findViewById(R.id.month_grid);
        if (grid.a() != null && monthWrapper.equals(grid.a().month)) {
            grid.invalidate();
            grid.a();
            throw null;
        } else {
            new MonthDaysAdapter(monthWrapper, constraints);
            throw null;
        }
    }

    @Override
    public final ViewHolderBase onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.mtrl_calendar_month_labeled, parent, false);
        // In fullscreen each page takes the full width (-1 is MATCH_PARENT) and the fixed height
        // f. Otherwise the inflated layout params are kept.
        if (AttrUtils.resolveBoolean(parent.getContext(), android.R.attr.windowFullscreen)) {
            layout.setLayoutParams(new RecyclerLayoutParams(-1, this.f));
            return new b(layout, true);
        }
        return new b(layout, false);
    }
}
