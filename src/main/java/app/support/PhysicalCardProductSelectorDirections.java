/*
 * Factory methods that each pass the same three strings, in order, to the constructor of a
 * different directions type.
 */
package app.support;

public abstract class PhysicalCardProductSelectorDirections {

    public static StringArgsNavDirections stringArgs(String param1, String param2, String param3) {
        return new StringArgsNavDirections(param1, param2, param3);
    }

    public static ThreeArgDirections3 cardSelector(String param1, String param2, String param3) {
        return new ThreeArgDirections3(param1, param2, param3);
    }

    public static ThreeStringDirections3 ticketDirections(String param1, String param2, String param3) {
        return new ThreeStringDirections3(param1, param2, param3);
    }
}
