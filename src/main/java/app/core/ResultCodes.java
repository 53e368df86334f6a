package app.core;

/** Compose's updateChangedFlags under the name some restart lambdas use (see {@link v69#D}). */
public final class ResultCodes {
    private ResultCodes() {
    }

    public static int updateChangedFlags(int flags) {
        return v69.D(flags);
    }
}
