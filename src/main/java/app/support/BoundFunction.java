/*
 * Packages an order-creation retry as a Function. The constructor captures an owner callback and
 * twelve argument values. Later, apply hands them, in the same order, together with the input it
 * receives, to the static MarketplaceCreateOrderCallback.callRetry and returns whatever that
 * yields.
 */
package app.support;

import androidx.arch.core.util.Function;

public final class BoundFunction implements Function {
   public final MarketplaceCreateOrderCallback owner;
   public final Integer arg1;
   public final Integer arg2;
   public final String arg3;
   public final String arg4;
   public final String arg5;
   public final String arg6;
   public final String arg7;
   public final Integer arg8;
   public final Integer arg9;
   public final String arg10;
   public final String arg11;
   public final int arg12;

   /**
    * The parameter named token is stored in arg1, so the fields keep the exact positional order
    * that callRetry expects.
    */
   public BoundFunction(MarketplaceCreateOrderCallback owner, Integer token, Integer arg2, String arg3, String arg4, String arg5, String arg6, String arg7, Integer arg8, Integer arg9, String arg10, String arg11, int arg12) {
      this.owner = owner;
      this.arg1 = token;
      this.arg2 = arg2;
      this.arg3 = arg3;
      this.arg4 = arg4;
      this.arg5 = arg5;
      this.arg6 = arg6;
      this.arg7 = arg7;
      this.arg8 = arg8;
      this.arg9 = arg9;
      this.arg10 = arg10;
      this.arg11 = arg11;
      this.arg12 = arg12;
   }

   @Override
   public final Object apply(Object input) {
      // Several neighbouring arguments share a type (Integer, String), so a swapped position would
      // still compile but would pass wrong values.
      return MarketplaceCreateOrderCallback.callRetry(
              this.owner,
              this.arg1,
              this.arg2,
              this.arg3,
              this.arg4,
              this.arg5,
              this.arg6,
              this.arg7,
              this.arg8,
              this.arg9,
              this.arg10,
              this.arg11,
              this.arg12,
              input
      );
   }
}
