package app.core;

import java.util.Date;

/**
 * The info bar's clock: shows the current time and date, then runs again a second later until the
 * view removes it on detach. kind tells which view's clock it is.
 */
public final class ClockTicker implements Runnable {
    public final InfoBarView view;
    public final int kind;

    public ClockTicker(InfoBarView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        Date now = new Date();
        view.currentTime.setText(view.timeFormat.format(now));
        view.currentDate.setText(view.dateFormat.format(now));
        view.handler.postDelayed(this, 1000L);
    }
}
