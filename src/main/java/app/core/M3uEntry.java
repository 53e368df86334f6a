/*
 * Mutable record of one playlist entry with value equality over all seven fields. equals and
 * hashCode cover the same fields, so equal entries hash alike. Because the fields are mutable,
 * changing one after an entry is placed in a hash-based collection changes its hash.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class M3uEntry {
    public int duration;
    public String groupTitle;
    public String name;
    public String tvgId;
    public String tvgLogo;
    public String tvgName;
    public Integer tvgChno;

    /**
     * areEqual treats two null fields as equal; duration is compared as a primitive.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof M3uEntry)) {
            return false;
        }
        M3uEntry m3uEntry = (M3uEntry) other;
        if (!Intrinsics.areEqual(this.tvgId, m3uEntry.tvgId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tvgName, m3uEntry.tvgName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tvgLogo, m3uEntry.tvgLogo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.groupTitle, m3uEntry.groupTitle)) {
            return false;
        }
        if (this.duration != m3uEntry.duration) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, m3uEntry.name)) {
            return false;
        }
        return Intrinsics.areEqual(this.tvgChno, m3uEntry.tvgChno);
    }

    public int hashCode() {
        String str = this.tvgId;
        // Folds fields in the order tvgId, tvgName, tvgLogo, groupTitle, duration, name, tvgChno
        // with multiplier 31, and a null field contributes 0. For example, with all fields null
        // and duration 5: 5 is added, then multiplied by 31 twice, giving 4805.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.tvgName;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.tvgLogo;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.groupTitle;
        int hashCode4 = (((hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31) + this.duration) * 31;
        String str5 = this.name;
        int hashCode5 = (hashCode4 + (str5 == null ? 0 : str5.hashCode())) * 31;
        Integer num = this.tvgChno;
        return hashCode5 + (num != null ? num.hashCode() : 0);
    }

    public String toString() {
        // The label prints as M3UEntry, differing in case from the class name.
        return "M3UEntry(tvgId=" + this.tvgId + ", tvgName=" + this.tvgName + ", tvgLogo=" + this.tvgLogo + ", groupTitle=" + this.groupTitle + ", duration=" + this.duration + ", name=" + this.name + ", tvgChno=" + this.tvgChno + ')';
    }
}
