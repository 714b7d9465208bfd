/*
 * Holds two Compose lambda singletons. Each is built once, when the class loads, by
 * composableLambdaInstance from a fixed integer key with tracking turned off, and the getters
 * return the static fields unchanged.
 */
package app.support;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class ComposeLambdas3 {
  public static final ComposeLambdas3 INSTANCE = new ComposeLambdas3();

  public static Function2 firstLambda = ComposableLambdaKt.composableLambdaInstance(2047426657, false, ImageContentLambda.INSTANCE);

  public static Function2 secondLambda = ComposableLambdaKt.composableLambdaInstance(1252389657, false, RenderImage.INSTANCE);

  public final Function2 getFirstLambda() {
    return firstLambda;
  }

  public final Function2 getSecondLambda() {
    return secondLambda;
  }
}
