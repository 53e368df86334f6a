package app.core;

import android.app.Service;
import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

/**
 * Builds and keeps the component of one host. Kind 0 is an activity's manager (target is the
 * retained manager, owner the activity), kind 1 the activity's retained manager (target and owner
 * are the activity), kind 2 a service's manager (target is the service, no owner). Each builds its component on the first
 * getPayload and returns the same one afterwards.
 */
public final class HostComponentManager implements ContentProvider {
    public final Object target;
    public final ComponentActivity owner;
    public final int kind;
    private final Object lock = new Object();
    private volatile Object component;

    public HostComponentManager(Object host, int kind) {
        this.kind = kind;
        this.owner = kind == 2 ? null : (ComponentActivity) host;
        this.target = kind == 0 ? new HostComponentManager(host, 1) : host;
    }

    public HostComponentManager(Service service) {
        this(service, 2);
    }

    @Override
    public final Object getPayload() {
        Object result = this.component;
        if (result == null) {
            synchronized (this.lock) {
                result = this.component;
                if (result == null) {
                    result = create();
                    this.component = result;
                }
            }
        }
        return result;
    }

    private Object create() {
        Context host = this.kind == 2 ? (Context) this.target : this.owner;
        Context application = host.getApplicationContext();
        // The application must host the singleton component; anything else is a wiring error.
        if (!(application instanceof ContentProvider)) {
            throw new IllegalStateException("Hilt components can only be created from an application that hosts the component: " + application.getClass());
        }
        AppComponent appComponent = (AppComponent) ((ContentProvider) application).getPayload();
        switch (this.kind) {
            case 0: {
                DependencyHolder retained = (DependencyHolder) ((HostComponentManager) this.target).getPayload();
                return new FlagRegistry(appComponent, retained);
            }
            case 1: {
                // The retained component lives in a view model of the activity, so it survives
                // configuration changes.
                ComponentActivity activity = this.owner;
                ViewModelProvider provider = new ViewModelProvider(activity.getViewModelStore(), new RetainedFactory(activity, 0), activity.getDefaultViewModelCreationExtras());
                return provider.get(RetainedViewModel.class).component;
            }
            default:
                return new ForwardingDelegate(appComponent);
        }
    }
}
