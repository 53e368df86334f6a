package app.core;

/** Text units under an obfuscated name: u(n) is n.sp as its packed long. */
public final class rx6 {
    private rx6() {
    }

    public static long u(int value) {
        return TextUnits.sp(value);
    }
}
