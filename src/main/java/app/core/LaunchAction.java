package app.core;

import kotlinx.coroutines.CoroutineScope;

/**
 * Runs one of two actions picked by kind: 0, or any other value. Each launches one task on the
 * model's scope and one navigation task on the given scope.
 */
public final class LaunchAction implements Callback {
    public final int kind;
    public final CoroutineScope scope;
    public final SessionViewModel model;
    public final NavigationController collector;

    public LaunchAction(SessionViewModel model, CoroutineScope scope, NavigationController collector, int kind) {
        this.kind = kind;
        this.model = model;
        this.scope = scope;
        this.collector = collector;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                SessionViewModel model = this.model;
                // The two tasks go to separate scopes, the model's own and the caller's, and both
                // are launched with the same trailing 3.
                // The session resolves its start destination again (SessionViewModel's load 0).
                CoroutineLauncher.launch(DbUtil.scopeOf(model), null, null, new ProfileLoadCoroutine(model, null, 0), 3);
                NavigationTask task = new NavigationTask(model, collector, null, 1);
                CoroutineLauncher.launch(scope, null, null, task, 3);
                break;
            }
            default: {
                SessionViewModel model = this.model;
                CoroutineLauncher.launch(DbUtil.scopeOf(model), null, null, new ProfileLoadCoroutine(model, null, 0), 3);
                // Differs from kind 0 only in the model task and in passing 2 instead of 1 to
                // NavigationTask.
                NavigationTask task = new NavigationTask(model, collector, null, 2);
                CoroutineLauncher.launch(scope, null, null, task, 3);
                break;
            }
        }

        return zl8.a;
    }
}
