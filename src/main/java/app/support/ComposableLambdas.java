/*
 * Holds two Compose lambda instances built once in the static initializer, wrapping
 * LabelContentLambda and LabelTextComposable, and returns them through the singleton's getters.
 */
package app.support;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

public final class ComposableLambdas {
   public static Function3 first;
   public static Function3 second;
   public static final ComposableLambdas INSTANCE;

   public final Function3 getSecondComposable() {
      return second;
   }

   public final Function3 getFirstComposable() {
      return first;
   }

   static {
      ComposableLambdas instance = new ComposableLambdas();
      INSTANCE = instance;
      // Each instance gets a fixed integer key and is created untracked.
      first = ComposableLambdaKt.composableLambdaInstance(-901929487, false, LabelContentLambda.INSTANCE);
      second = ComposableLambdaKt.composableLambdaInstance(-1825096913, false, LabelTextComposable.INSTANCE);
   }
}
