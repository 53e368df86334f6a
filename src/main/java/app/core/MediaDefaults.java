package app.core;

public abstract class MediaDefaults {
    public static final int DEFAULT_FLAG;

    static {
        // Assigned first; IntValue is initialized only after this.
        DEFAULT_FLAG = 0;
        // Reading the field forces IntValue to be initialized.
        IntValue resolved = IntValue.FLAG_AUTO1;
    }
}
