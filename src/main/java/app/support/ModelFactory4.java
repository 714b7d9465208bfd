/*
 * Static factories that build FirstModel, SecondModel or ThirdModel, passing origin, destination
 * and date straight to each constructor in that order.
 */
package app.support;

public abstract class ModelFactory4 {

    public static FirstModel createFirstModel(String origin, String destination, String date) {
        return new FirstModel(origin, destination, date);
    }

    public static SecondModel createSecondModel(String origin, String destination, String date) {
        return new SecondModel(origin, destination, date);
    }

    public static ThirdModel createThirdModel(String origin, String destination, String date) {
        return new ThirdModel(origin, destination, date);
    }
}
