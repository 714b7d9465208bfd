/*
 * Builds a table that maps each game status ordinal to a switch case number from 1 to 5; any
 * ordinal left unmapped stays 0.
 */
package app.support;

import io.swagger.client.models.spinninggame.GameStatus;

public abstract class GameStatusMapping {

  public static final int[] $EnumSwitchMapping$0;

  static {
    int[] mapping = new int[GameStatus.values().length];
    // A NoSuchFieldError for a missing constant is swallowed, so the rest of the table still
    // builds.
    try {
      mapping[GameStatus.Active.ordinal()] = 1;
    } catch (NoSuchFieldError ignored) {}
    try {
      mapping[GameStatus.NotStarted.ordinal()] = 2;
    } catch (NoSuchFieldError ignored) {}
    try {
      mapping[GameStatus.Expired.ordinal()] = 3;
    } catch (NoSuchFieldError ignored) {}
    try {
      mapping[GameStatus.Canceled.ordinal()] = 4;
    } catch (NoSuchFieldError ignored) {}
    try {
      mapping[GameStatus.Completed.ordinal()] = 5;
    } catch (NoSuchFieldError ignored) {}
    $EnumSwitchMapping$0 = mapping;
  }

}
