/*
 * Constructs a StringArgDirections3 around the given string and returns it.
 */
package app.support;

public abstract class StringWrapperFactory {

    public static StringArgDirections3 create(String str) {
        return new StringArgDirections3(str);
    }
}
