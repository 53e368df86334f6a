package app.core;

public final class ConstantProvider implements Callback {
    public final int kind; // 0 = color, 1 = null

    public ConstantProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 0 yields null. Kind 0 builds a new ColorValue on every call.
        switch (kind) {
            case 0:
                return new ColorValue(FlowUtils.color(1308617531));
            default:
                return null;
        }
    }

    public static final ConstantProvider zeroProvider = new ConstantProvider(0);
    public static final ConstantProvider nullProvider = new ConstantProvider(1);
}
