/*
 * Splits an int array into major, minor and patch, using -1 for any position the array lacks, and
 * keeps any further numbers as a list. isAtLeast compares only the first three, while equals and
 * hashCode also include the extra numbers.
 */
package app.core;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;

public abstract class SemanticVersion {
    public final List components;
    public final int major;
    public final int minor;
    public final int patch;
    public final int[] numbers;

    public SemanticVersion(int... numbers) {
        Intrinsics.checkNotNullParameter(numbers, "numbers");
        this.numbers = numbers;
        // getOrNull yields null past the end, so {2} gives major 2 with minor and patch -1.
        Integer orNull = ArrayUtils.getOrNull(numbers, 0);
        this.major = orNull != null ? orNull.intValue() : -1;
        Integer orNull2 = ArrayUtils.getOrNull(numbers, 1);
        this.minor = orNull2 != null ? orNull2.intValue() : -1;
        Integer orNull3 = ArrayUtils.getOrNull(numbers, 2);
        this.patch = orNull3 != null ? orNull3.intValue() : -1;
        if (numbers.length > 3) {
            if (numbers.length > 1024) {
                StringBuilder sb = new StringBuilder("BinaryVersion with length more than 1024 are not supported. Provided length ");
                int length = numbers.length;
                throw new IllegalArgumentException(ComposeHelpers2.formatLength(sb, length, '.'));
            }
            // Everything after major.minor.patch is kept as extra components
            IntArrayList intList = new IntArrayList(numbers);
            int length2 = numbers.length;
            ReadOnlySubList slice = new ReadOnlySubList(intList, 3, length2);
            // For {1,2,3,4,5} the extra list is [4,5]; arrays of three or fewer get the empty
            // list.
            this.components = CollectionUtils3.toList(slice);
            return;
        }
        this.components = EmptyList.INSTANCE;
    }

    public final boolean isAtLeast(int i, int i2, int i3) {
        int i4 = this.major;
        // Compares lexicographically: 1.4.0 with isAtLeast(1, 3, 9) is true, because minor 4 > 3
        // decides before patch is checked.
        return i4 > i ? true : i4 < i ? false : this.minor > i2 ? true : this.minor < i2 ? false : this.patch >= i3;
    }

    public final boolean equals(Object obj) {
        // The exact class must match, and {1} equals {1, -1} since both have minor and patch -1.
        if (obj == null || !getClass().equals(obj.getClass())) {
            return false;
        }
        SemanticVersion version = (SemanticVersion) obj;
        return this.major == version.major && this.minor == version.minor && this.patch == version.patch && Intrinsics.areEqual(this.components, version.components);
    }

    public final int hashCode() {
        // Works out to major*32 + minor, then that *32 + patch, then *32 plus the extra list's
        // hash; 1.2.3 gives 34, then 1091, then 34912 plus that hash.
        int i = this.major * 31 + this.minor + this.major;
        int i2 = i * 31 + this.patch + i;
        return this.components.hashCode() + i2 * 31 + i2;
    }

    public final String toString() {
        ArrayList arrayList = new ArrayList();
        int i = 0;
        int length = this.numbers.length;
        // Stop at the first unset (-1) component
        while (i < length) {
            int i2 = this.numbers[i];
            // {1, -1, 3} prints "1", and an empty array or a leading -1 prints unknown.
            if (i2 == -1) {
                break;
            }
            arrayList.add(Integer.valueOf(i2));
            i++;
        }
        return arrayList.isEmpty() ? "unknown" : CollectionUtils3.joinToString(arrayList, ".", null, null, null, 62);
    }
}
