/*
 * Static factories that build navigation argument objects. The overloads are picked by parameter
 * list: three strings, one int, or two strings.
 */
package app.support;

public abstract class ArgDirectionsFactory {
  public static TripleArgDirections2 create(String firstValue,
      String secondValue, String thirdValue) {
    return new TripleArgDirections2(firstValue, secondValue, thirdValue);
  }

  public static IntArgDirections3 create(int index) {
    return new IntArgDirections3(index);
  }

  public static NavActionArgs2 create(String firstarg, String secondArg) {
    return new NavActionArgs2(firstarg, secondArg);
  }

}
