/*
 * Holds four Compose composable lambdas that are built once in the static initializer and shared
 * through public static fields.
 */
package app.support;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeLambdaCache {

  public static final ComposeLambdaCache INSTANCE = new ComposeLambdaCache();
  public static Function2 itemLambda;
  public static Function3 dialogLambda;
  public static Function2 cardLambda;
  public static Function2 screenLambda;


  /**
   * The getters are instance methods that read static fields, so callers reach them through
   * INSTANCE; screenLambda has no getter here.
   */
  public final Function2 getItemLambda() {
    return itemLambda;
  }

  public final Function3 getDialogLambda() {
    return dialogLambda;
  }

  public final Function2 getCardLambda() {
    return cardLambda;
  }

  static {
    // Each lambda pairs a fixed integer key with a body singleton and passes false as the tracked
    // flag.
    cardLambda = ComposableLambdaKt.composableLambdaInstance(1436213912, false, CardLambdaBody.INSTANCE);
    itemLambda = ComposableLambdaKt.composableLambdaInstance(1945469326, false, ItemLambdaBody.INSTANCE);
    dialogLambda = ComposableLambdaKt.composableLambdaInstance(-2010200423, false, DialogLambdaBody.INSTANCE);
    screenLambda = ComposableLambdaKt.composableLambdaInstance(2045473226, false, ScaffoldScreen.INSTANCE);
  }
}
