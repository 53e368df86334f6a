/*
 * Immutable pair of an underlying property name and an underlying type, printed by toString; only
 * the type is passed to gk3.w in the constructor.
 */
package app.core;

public final class InlineClassRepresentation extends vo8 {
   public final y45 underlyingPropertyName;
   public final ug7 underlyingType;

   public InlineClassRepresentation(y45 underlyingPropertyName, ug7 underlyingType) {
      super();
      gk3.w(underlyingType, "underlyingType");
      this.underlyingPropertyName = underlyingPropertyName;
      this.underlyingType = underlyingType;
   }

   @Override
   public final String toString() {
      return "InlineClassRepresentation(underlyingPropertyName=" + this.underlyingPropertyName + ", underlyingType=" + this.underlyingType + ")";
   }
}
