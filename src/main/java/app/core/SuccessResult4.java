/*
 * Success variant of LoadResult that carries non-null guide data, since the constructor rejects
 * null. Equality, hash and string form all derive from the data alone, so two results with equal
 * data are equal. toString prints as Success(data=...).
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessResult4 extends LoadResult {
  public final EPGGuideData data;

  public SuccessResult4(EPGGuideData guideData) {
    super();
    Intrinsics.checkNotNullParameter(guideData, "data");
    this.data = guideData;
  }

  public final EPGGuideData getData() {
    return this.data;
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof SuccessResult4)) {
      return false;
    }
    SuccessResult4 other = (SuccessResult4) object;
    if (!Intrinsics.areEqual(this.data, other.data)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return this.data.hashCode();
  }

  @Override
  public final String toString() {
    var builder = new StringBuilder();
    builder.append("Success(data=");
    builder.append(this.data);
    builder.append(')');
    return builder.toString();
  }
}
