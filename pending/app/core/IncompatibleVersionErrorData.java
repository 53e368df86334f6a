/*
 * Immutable record of six values with field-by-field equality, a matching hash and a labelled
 * toString. filePath is checked by gk3.w at construction, and the other values are stored as
 * given.
 */
package app.core;

import app.core.fq3;
import app.core.gk3;
import app.core.mu0;
import app.core.xo7;

public final class IncompatibleVersionErrorData {
    public final Object actualVersion;
    public final Object compilerVersion;
    public final mu0 classId;
    public final fq3 expectedVersion;
    public final String filePath;
    public final Object languageVersion;

    /**
     * languageVersion arrives typed as fq3 but is stored as Object, so equals and hashCode treat
     * it the same way as compilerVersion.
     */
    public IncompatibleVersionErrorData(Object actualVersion, Object compilerVersion, fq3 languageVersion, fq3 expectedVersion, String str, mu0 classId) {
        gk3.w(str, "filePath");
        this.actualVersion = actualVersion;
        this.compilerVersion = compilerVersion;
        this.languageVersion = languageVersion;
        this.expectedVersion = expectedVersion;
        this.filePath = str;
        this.classId = classId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IncompatibleVersionErrorData)) {
            return false;
        }
        IncompatibleVersionErrorData incompatibleVersionErrorData = (IncompatibleVersionErrorData) obj;
        // actualVersion, expectedVersion and classId are compared by calling equals on this
        // instance's field, so they must be non-null. compilerVersion, languageVersion and
        // filePath go through gk3.e instead.
        if (!this.actualVersion.equals(incompatibleVersionErrorData.actualVersion) || !gk3.e(this.compilerVersion, incompatibleVersionErrorData.compilerVersion) || !gk3.e(this.languageVersion, incompatibleVersionErrorData.languageVersion) || !this.expectedVersion.equals(incompatibleVersionErrorData.expectedVersion) || !gk3.e(this.filePath, incompatibleVersionErrorData.filePath) || !this.classId.equals(incompatibleVersionErrorData.classId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.actualVersion.hashCode() * 31;
        Object obj = this.compilerVersion;
        int i = 0;
        // compilerVersion and languageVersion contribute 0 to the hash when null.
        int hashCode2 = (hashCode + (obj == null ? 0 : obj.hashCode())) * 31;
        Object obj2 = this.languageVersion;
        if (obj2 != null) {
            i = obj2.hashCode();
        }
        // The hash follows constructor order: each step multiplies the running value by 31 and
        // adds the next field's hash. xo7.j receives filePath, the accumulated value and 31, and
        // classId's hash is added last.
        return this.classId.hashCode() + xo7.j(this.filePath, (this.expectedVersion.hashCode() + ((hashCode2 + i) * 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        return "IncompatibleVersionErrorData(actualVersion=" + this.actualVersion + ", compilerVersion=" + this.compilerVersion + ", languageVersion=" + this.languageVersion + ", expectedVersion=" + this.expectedVersion + ", filePath=" + this.filePath + ", classId=" + this.classId + ')';
    }
}
