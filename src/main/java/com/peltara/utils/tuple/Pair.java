/*
 * Holds two values in final fields, compares and hashes them by content, and offers Guava
 * Functions that either pair a fixed left value with each input or pull the right value out of a
 * pair.
 */
package com.peltara.utils.tuple;

import com.google.common.base.Function;

import org.apache.commons.lang3.ObjectUtils;

public class Pair<L, R> {
   public final L left;
   public final R right;

   public Pair(L left, R right) {
      this.left = left;
      this.right = right;
   }

   /**
    * Captures left once, and each apply call builds a new raw Pair through of, so the element
    * types are not checked.
    */
   public static Function leftPartial(final Object left) {
      return new Function() {
         @Override
         public final Object apply(Object right) {
            return of(left, right);
         }
      };
   }

   public static Pair of(Object left, Object right) {
      return new Pair(left, right);
   }

   public static Function rightGetter() {
      return new Function() {
         @Override
         public final Object apply(Object pair) {
            return ((Pair)pair).right;
         }
      };
   }

   public boolean canEqual(Object other) {
      return other instanceof Pair;
   }

   @Override
   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(other instanceof Pair) {
         Pair pair = (Pair)other;
         // Asking the other side's canEqual keeps equality symmetric when a subclass overrides it,
         // and ObjectUtils.equals treats two nulls as equal.
         return pair.canEqual(this) && ObjectUtils.equals(this.left, pair.left) && ObjectUtils.equals(this.right, pair.right);
      } else {
         return false;
      }
   }

   public L getLeft() {
      return this.left;
   }

   public R getRight() {
      return this.right;
   }

   @Override
   public int hashCode() {
      Object left = this.left;
      int hash = left == null?0:left.hashCode();
      Object right = this.right;
      // Uses the XOR of both hashes, with 0 for null, so (a,b) and (b,a) hash alike and a pair of
      // two equal values hashes to 0.
      return hash ^ (right != null?right.hashCode():0);
   }

   @Override
   public String toString() {
      return "(" + this.left + "," + this.right + ")";
   }
}
