package app.core;

import androidx.media3.common.FlagSet;

/**
 * The set of event flags a listener is told about after an iteration of EventDispatcher (the copy
 * of Media3's FlagSet, which it holds).
 */
public final class CallbackScope {

    public final FlagSet flags;

    public CallbackScope(FlagSet flags) {
        this.flags = flags;
    }

    /** Collects flags for one CallbackScope. */
    public static final class Builder {

        private final FlagSet.Builder builder = new FlagSet.Builder();

        public final Builder add(int flag) {
            this.builder.add(flag);
            return this;
        }

        public final CallbackScope build() {
            return new CallbackScope(this.builder.build());
        }
    }
}
