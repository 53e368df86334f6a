/*
 * Keeps a month calendar's title and current month in step with a RecyclerView of months as it
 * scrolls. Each scroll event turns an adapter position into a month offset from the adapter's
 * first month, stores that month on the host and formats it as a localized year-and-month title on
 * the button. When scrolling settles, the title is announced for accessibility.
 */
package app.core;

import android.icu.text.DateFormat;
import android.icu.text.DisplayContext;
import android.icu.util.TimeZone;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class MonthScrollListener extends RecyclerScrollListener {
    public final MaterialCalendar calendarHost;
    public final com.google.android.material.datepicker.c adapterCalendar;
    public final MaterialButton titleButton;

    public MonthScrollListener(MaterialCalendar calendarHost, com.google.android.material.datepicker.c adapterCalendar, MaterialButton materialButton) {
        this.calendarHost = calendarHost;
        this.adapterCalendar = adapterCalendar;
        this.titleButton = materialButton;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
        // State 0 is RecyclerView's idle state, so the title is announced once per settle rather
        // than on every scroll step.
        if (i == 0) {
            recyclerView.announceForAccessibility(this.titleButton.getText());
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        int position;
        // Scrolling back (negative dx) reads c1(); any other dx, including 0 on a purely vertical
        // scroll, reads d1().
        if (i < 0) {
            position = ((LinearLayoutManager) this.calendarHost.recyclerView.getLayoutManager()).c1();
        } else {
            position = ((LinearLayoutManager) this.calendarHost.recyclerView.getLayoutManager()).d1();
        }
        com.google.android.material.datepicker.c adapter = this.adapterCalendar;
        // The position counts months (Calendar field 2): a first month of January 2020 with
        // position 14 gives March 2021.
        Calendar current = CalendarUtils.copyOf(adapter.d.month.date);
        current.add(2, position);
        this.calendarHost.currentCalendar = new CalendarWrapper(current);
        Calendar monthStart = CalendarUtils.copyOf(adapter.d.month.date);
        monthStart.add(2, position);
        monthStart.set(5, 1);
        Calendar calendar = CalendarUtils.copyOf(monthStart);
        calendar.get(2);
        calendar.get(1);
        calendar.getMaximum(7);
        calendar.getActualMaximum(5);
        calendar.getTimeInMillis();
        long timeInMillis = calendar.getTimeInMillis();
        Locale locale = Locale.getDefault();
        // The skeleton yields year plus full month name, and formatting in UTC reads the month of
        // the timestamp in UTC whatever the device zone.
        DateFormat format = DateFormat.getInstanceForSkeleton("yMMMM", locale);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        format.setContext(DisplayContext.CAPITALIZATION_FOR_STANDALONE);
        String title = format.format(new Date(timeInMillis));
        this.titleButton.setText(title);
    }
}
