/*
 * Holds two static composable lambdas, each wrapping a content singleton under a fixed key and
 * created untracked. The getters simply return those fields.
 */
package app.support;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class ComposableLambdas3 {
   public static final ComposableLambdas3 INSTANCE = new ComposableLambdas3();
   public static Function2 lambda1 = ComposableLambdaKt.composableLambdaInstance(1967802429, false, FirstComposableContent.INSTANCE);
   public static Function2 lambda2 = ComposableLambdaKt.composableLambdaInstance(593279678, false, SecondComposableContent.INSTANCE);

   public final Function2 getLambda1() {
      return lambda1;
   }

   public final Function2 getLambda2() {
      return lambda2;
   }
}
