/*
 * Static factories that each build a new directions object from the given strings: one that takes
 * a pair of strings and two kinds that take a single string.
 */
package app.support;

public abstract class TicketManagementTicketCategoriesDirections {

    public static TwoStringDirections3 createPair(String argument1, String argument2) {
        return new TwoStringDirections3(argument1, argument2);
    }

    public static StringArgDirections11 createSingle(String argument) {
        return new StringArgDirections11(argument);
    }

    public static ArgumentDirections createKey(String argument) {
        return new ArgumentDirections(argument);
    }
}
