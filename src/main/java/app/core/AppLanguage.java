/*
 * An immutable language entry made of a code, a display name, a native name and a flag code,
 * compared by value. Equality checks all four strings, and the hash is built from the same four so
 * equal entries hash alike. toString lists the fields in declaration order.
 */
package app.core;

public final class AppLanguage {
    public final String code;
    public final String name;
    public final String nativeName;
    public final String flagCode;

    public AppLanguage(String str, String str2, String str3, String str4) {
        this.code = str;
        this.name = str2;
        this.nativeName = str3;
        this.flagCode = str4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppLanguage)) {
            return false;
        }
        AppLanguage appLanguage = (AppLanguage) obj;
        return AppParser.areEqual(this.code, appLanguage.code) && AppParser.areEqual(this.name, appLanguage.name) && AppParser.areEqual(this.nativeName, appLanguage.nativeName) && AppParser.areEqual(this.flagCode, appLanguage.flagCode);
    }

    @Override
    public final int hashCode() {
        // Folds code, name and nativeName in that order through hashWith with factor 31, then adds
        // flagCode's hash, so a null flagCode throws here.
        return this.flagCode.hashCode() + StringHelpers.hashWith(this.nativeName, StringHelpers.hashWith(this.name, this.code.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return ConcatHelpers.finish(StringHelpers.startBuilder("AppLanguage(code=", this.code, ", name=", this.name, ", nativeName="), this.nativeName, ", flagCode=", this.flagCode, ")");
    }
}
