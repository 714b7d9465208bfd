/*
 * A static factory that wraps a number and a text in a new IntStringDirections3.
 */
package app.support;

public abstract class ConfigFactory {
    public static IntStringDirections3 create(int number, String text) {
        return new IntStringDirections3(number, text);
    }
}
