/*
 * Holds a pair of report levels and an optional since-version, with value equality over all three
 * fields and a ready-made strict default. The three-argument constructor takes both levels and the
 * version directly. The two-argument one derives the version from a bit mask and uses one level
 * for both sides.
 */
package app.core;

public final class JavaNullabilityAnnotationsStatus {
    public static final JavaNullabilityAnnotationsStatus DEFAULT;
    public final ReportLevel reportLevelAfter;
    public final ReportLevel reportLevelBefore;
    public final SemanticVersion sinceVersion;

    static {
        // Mask 6 has the 2 bit set (6 & 2 = 2), so the default is STRICT before and after, with
        // since-version 1.0.0.
        DEFAULT = new JavaNullabilityAnnotationsStatus(ReportLevel.STRICT, 6);
    }

    public JavaNullabilityAnnotationsStatus(ReportLevel reportLevel, SemanticVersion semanticVersion, ReportLevel reportLevel2) {
        this.reportLevelBefore = reportLevel;
        this.sinceVersion = semanticVersion;
        this.reportLevelAfter = reportLevel2;
    }

    /**
     * Report levels are compared by reference and the version with a null-aware check, so two
     * statuses that both lack a version are equal when their levels match.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JavaNullabilityAnnotationsStatus)) {
            return false;
        }
        JavaNullabilityAnnotationsStatus javaNullabilityAnnotationsStatus = (JavaNullabilityAnnotationsStatus) obj;
        if (this.reportLevelBefore != javaNullabilityAnnotationsStatus.reportLevelBefore) {
            return false;
        }
        if (!ObjectChecks.areEqual(this.sinceVersion, javaNullabilityAnnotationsStatus.sinceVersion)) {
            return false;
        }
        return this.reportLevelAfter == javaNullabilityAnnotationsStatus.reportLevelAfter;
    }

    /**
     * Folds the fields in the order before, version number, after, multiplying by 31 between steps
     * and counting a null version as 0; it uses the same fields that equals compares.
     */
    @Override
    public final int hashCode() {
        int result = this.reportLevelBefore.hashCode() * 31;
        SemanticVersion semanticVersion = this.sinceVersion;
        int combined = (result + (semanticVersion == null ? 0 : semanticVersion.version)) * 31;
        return this.reportLevelAfter.hashCode() + combined;
    }

    @Override
    public final String toString() {
        return "JavaNullabilityAnnotationsStatus(reportLevelBefore=" + this.reportLevelBefore + ", sinceVersion=" + this.sinceVersion + ", reportLevelAfter=" + this.reportLevelAfter + ")";
    }

    // Bit 1 of mask selects the default since-version 1.0.0; both report levels are the same.
    public JavaNullabilityAnnotationsStatus(ReportLevel reportLevel, int mask) {
        this(reportLevel, (mask & 2) != 0 ? new SemanticVersion(1, 0, 0) : null, reportLevel);
    }
}
