/*
 * Static factory that wraps two strings in a new StringPairDirections.
 */
package app.support;

public abstract class DirectionsFactory2 {

    public static StringPairDirections create(String first, String second) {
        return new StringPairDirections(first, second);
    }

}
