/*
 * Holds a label, a flag and a kind. Only kind 0 renders as the label in braces followed by the
 * flag: label "a" with flag true gives "{a}true". Other kinds use Object's default text.
 */
package app.core;

public final class BracedLabel {
    public final int kind;
    public final boolean flag;
    public final String label;

    public BracedLabel(String label, int kind, boolean flag) {
        this.kind = kind;
        this.label = label;
        this.flag = flag;
    }

    @Override
    public String toString() {
        switch (kind) {
            case 0:
                String str = this.label;
                boolean z = this.flag;
                // String.valueOf makes a null label count as "null", so the capacity stays valid
                // and the output reads "{null}".
                StringBuilder sb = new StringBuilder(String.valueOf(str).length() + 7);
                sb.append("{").append(str).append("}").append(z);
                return sb.toString();
            default:
                return super.toString();
        }
    }

    /**
     * This two-argument form always sets kind 1, so toString falls back to the default text.
     */
    public BracedLabel(String str, boolean flag) {
        this.kind = 1;
        this.flag = flag;
        this.label = str;
    }
}
