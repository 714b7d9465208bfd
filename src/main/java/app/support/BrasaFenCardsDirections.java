/*
 * Static factories that return navigation actions; the class itself is abstract and never
 * instantiated. createDefaultAction wraps a fixed action id with no arguments. The indexed,
 * reward-card and triple-string factories pass their arguments straight to the matching directions
 * constructor. Each call creates a new object.
 */
package app.support;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import io.swagger.client.models.RewardCardType;

public abstract class BrasaFenCardsDirections {
  public static NavDirections createDefaultAction() {
    return new ActionOnlyNavDirections(ActionIds.defaultAction);
  }

  /**
   * Built through MainGraphDirections, unlike the other factories here, which call
   * constructors.
   */
  public static IntStringDirections createLookup(int index, String value) {
    return MainGraphDirections.createDirections(index, value);
  }

  public static IdArgDirections createIndexed(int index) {
    return new IdArgDirections(index);
  }

  public static RewardCardDirections2 createRewardCard(RewardCardType cardType) {
    return new RewardCardDirections2(cardType);
  }

  public static StringArgsDirections5 createTriple(String first, String second, String third) {
    return new StringArgsDirections5(first, second, third);
  }
}
