/*
 * Static factories that build either StringTripleDirections or ThreeStringDirections5 from the
 * same three strings, passed in the order given.
 */
package app.support;

public abstract class ObjectFactory7 {
    public static StringTripleDirections createPrimary(String first, String second, String third) {
        return new StringTripleDirections(first, second, third);
    }

    public static ThreeStringDirections5 createSecondary(String first, String second, String third) {
        return new ThreeStringDirections5(first, second, third);
    }
}
