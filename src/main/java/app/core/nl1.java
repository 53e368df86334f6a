package app.core;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

/**
 * The settings DataStore as SettingsRepository holds it: the app's preferences store, with b() for
 * its data flow.
 */
public final class nl1 implements DataStore<Preferences> {
    public final DataStore<Preferences> store;

    public nl1(DataStore<Preferences> store) {
        this.store = store;
    }

    /** The stored preferences, re-emitted after every edit. */
    public final Flow<Preferences> b() {
        return store.getData();
    }

    @Override
    public Flow<Preferences> getData() {
        return store.getData();
    }

    @Override
    public Object updateData(Function2<? super Preferences, ? super Continuation<? super Preferences>, ?> transform, Continuation<? super Preferences> continuation) {
        return store.updateData(transform, continuation);
    }
}
