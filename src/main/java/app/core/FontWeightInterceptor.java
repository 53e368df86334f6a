/*
 * A value object carrying one font weight adjustment. Equality, hash and text all depend on that
 * int alone, so equal adjustments give interchangeable keys.
 */
package app.core;

public final class FontWeightInterceptor implements FontInterceptor {
    public final int fontWeightAdjustment;

    public FontWeightInterceptor(int i) {
        this.fontWeightAdjustment = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FontWeightInterceptor)) {
            return false;
        }
        return this.fontWeightAdjustment == ((FontWeightInterceptor) obj).fontWeightAdjustment;
    }

    public final int hashCode() {
        return Integer.hashCode(this.fontWeightAdjustment);
    }

    public final String toString() {
        // The text uses the AndroidFontResolveInterceptor label, not this class's name, followed
        // by the adjustment value.
        return ComposeHelpers2.appendAndClose(new StringBuilder("AndroidFontResolveInterceptor(fontWeightAdjustment="), this.fontWeightAdjustment, ')');
    }
}
