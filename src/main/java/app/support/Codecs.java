/*
 * Holds StatisticsReader instances that are created once when the class loads and shared by all
 * callers. primary and tertiary return two separate SizeTokens3 objects, and secondary returns a
 * SizeTokens2 object.
 */
package app.support;

public abstract class Codecs {

    private static final StatisticsReader first = new SizeTokens2();

    private static final StatisticsReader second = new SizeTokens2();

    private static final StatisticsReader third = new SizeTokens3();

    private static final StatisticsReader fourth = new SizeTokens3();

    public static final StatisticsReader primary() {
        return third;
    }

    public static final StatisticsReader secondary() {
        return second;
    }

    public static final StatisticsReader tertiary() {
        return fourth;
    }

}
