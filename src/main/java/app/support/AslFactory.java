/*
 * Static factory that wraps the given string in a new WebPageDirections.
 */
package app.support;

public abstract class AslFactory {

    public static WebPageDirections create(String str) {
        return new WebPageDirections(str);
    }
}
