/*
 * Static factory that builds a ThreeStringDirections2 from the three strings in the order given.
 */
package app.support;

import androidx.annotation.NonNull;

public abstract class TripleFactory2 {
  @NonNull
  public static app.support.ThreeStringDirections2 create(@NonNull String firstArg,
      @NonNull String secondArg, @NonNull String thirdArg) {
    return new app.support.ThreeStringDirections2(firstArg, secondArg, thirdArg);
  }
}
