/*
 * Static factories that pass three strings straight into new ThreeArgNavDirections or
 * ThreeStringArgDirections objects.
 */
package app.support;

public abstract class PhysicalCardDirections {

    public static ThreeArgNavDirections threeArgs(String first, String second, String third) {
        return new ThreeArgNavDirections(first, second, third);
    }

    public static ThreeStringArgDirections threeStringArgs(String first, String second, String third) {
        return new ThreeStringArgDirections(first, second, third);
    }
}
