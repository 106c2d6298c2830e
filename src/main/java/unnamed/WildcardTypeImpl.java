/*
 * Immutable reflective wildcard type, either "? super L" with upper bound Object or "? extends U"
 * with no lower bound. The constructor requires exactly one upper bound and at most one lower
 * bound, then canonicalizes the bound it keeps. The accessors, equals, hashCode and toString all
 * derive from the two stored fields.
 */
package unnamed;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Objects;

public final class WildcardTypeImpl implements WildcardType, Serializable {
   public final Type lowerBound;
   public final Type upperBound;

   public WildcardTypeImpl(Type[] upperBounds, Type[] lowerBounds) {
      boolean valid;
      if (lowerBounds.length <= 1) {
         valid = true;
      } else {
         valid = false;
      }

      StringFormatter.checkArgument(valid);
      if (upperBounds.length == 1) {
         valid = true;
      } else {
         valid = false;
      }

      StringFormatter.checkArgument(valid);
      // With a lower bound, the upper bound must be exactly Object.class and primitives are
      // rejected; for example, upper {Object} with lower {Integer} becomes "? super Integer".
      if (lowerBounds.length == 1) {
         Objects.requireNonNull(lowerBounds[0]);
         TypeUtils.checkNotPrimitive(lowerBounds[0]);
         if (upperBounds[0] == Object.class) {
            valid = true;
         } else {
            valid = false;
         }

         StringFormatter.checkArgument(valid);
         this.lowerBound = TypeUtils.canonicalize(lowerBounds[0]);
         this.upperBound = Object.class;
      } else {
         // Without a lower bound, the single upper bound is kept: upper {Number} with no lower
         // bound becomes "? extends Number", while {Object} prints as "?".
         Objects.requireNonNull(upperBounds[0]);
         TypeUtils.checkNotPrimitive(upperBounds[0]);
         this.lowerBound = null;
         this.upperBound = TypeUtils.canonicalize(upperBounds[0]);
      }
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal;
      // Equality goes through TypeUtils.typesEqual, so this can equal other WildcardType
      // implementations with the same bounds.
      if (other instanceof WildcardType && TypeUtils.typesEqual(this, (WildcardType)other)) {
         equal = true;
      } else {
         equal = false;
      }

      return equal;
   }

   @Override
   public final Type[] getLowerBounds() {
      Type[] bounds;
      if (this.lowerBound != null) {
         // A fresh array is built on each call, so callers cannot alter the stored bound.
         bounds = new Type[]{this.lowerBound};
      } else {
         bounds = TypeUtils.EMPTY_TYPE_ARRAY;
      }

      return bounds;
   }

   @Override
   public final Type[] getUpperBounds() {
      return new Type[]{this.upperBound};
   }

   @Override
   public final int hashCode() {
      Type lower = this.lowerBound;
      int lowerHash;
      if (lower != null) {
         lowerHash = lower.hashCode() + 31;
      } else {
         lowerHash = 1;
      }

      // Precedence makes this (upper hash + 31) XOR lowerHash, where lowerHash is 1 when there is
      // no lower bound and the lower hash plus 31 otherwise.
      return this.upperBound.hashCode() + 31 ^ lowerHash;
   }

   @Override
   public final String toString() {
      String text;
      if (this.lowerBound != null) {
         text = "? super " + TypeUtils.typeToString(this.lowerBound);
      } else {
         Type upper = this.upperBound;
         // An Object upper bound with no lower bound prints as the bare "?".
         if (upper == Object.class) {
            text = "?";
         } else {
            text = "? extends " + TypeUtils.typeToString(upper);
         }
      }

      return text;
   }
}
