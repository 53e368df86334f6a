package app.core;

import android.view.View;

import kotlin.jvm.functions.Function0;

/** The home header's buttons: 0 (menu) opens the sidebar, 1 opens the settings. */
public final class HomeButtonListener implements View.OnClickListener {
    public final HomeView view;
    public final int kind;

    public HomeButtonListener(HomeView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onClick(View clicked) {
        Function0 target = kind == 0 ? view.onNavigateToSidebar : view.onNavigateToSettings;
        if (target != null) {
            target.invoke();
        }
    }
}
