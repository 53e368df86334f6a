package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import java.util.Arrays;

public final class MappingFunction implements Function1 {
    public final int id;

    public MappingFunction(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.id) {
                case 17:
                    int defaultValue = WatchListView.STABLE;
                    return Unit.INSTANCE;
                default:
                    throw new IllegalStateException();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
