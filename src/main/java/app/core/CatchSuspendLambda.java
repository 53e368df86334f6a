package app.core;

import androidx.datastore.preferences.core.PreferencesFactory;
import java.io.IOException;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The catch handler of the settings flows: a store that cannot be read counts as empty settings,
 * so every setting falls back to its default; any other error is rethrown.
 */
public final class CatchSuspendLambda implements Function3<Object, Object, Object, Object>, rx2 {
    public final SettingsRepository repository;
    public final int kind;

    public CatchSuspendLambda(SettingsRepository repository, Continuation<?> completion, int kind) {
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object collector, Object error, Object continuation) {
        if (error instanceof IOException) {
            return ((FlowCollector<Object>) collector).emit(PreferencesFactory.createEmpty(), (Continuation<? super kotlin.Unit>) continuation);
        }
        throw sneakyThrow((Throwable) error);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
