package app.core;

import java.util.Arrays;

import app.core.ex2;
import app.core.gk3;
import app.core.zl8;

/**
 * One callback serving many UI events; kind is fixed at construction and picks the branch. Every
 * kind above 14 reaches the default branch.
 */
public final class ViewModelCallback2 implements ex2 {
    public final int kind;
    public final PlayerViewModel viewModel;

    public ViewModelCallback2(PlayerViewModel playerViewModel, int kind) {
        this.kind = kind;
        this.viewModel = playerViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            default:
                // Takes any kind above 14 and stores the string as given, null included.
                this.viewModel.queryState.setValue((String) obj);
                return zl8.a;
        }
    }
}
