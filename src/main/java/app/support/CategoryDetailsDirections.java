/*
 * Static factories that build StringPairDirections3 from two strings, or StringIntPairDirections
 * from a key plus start and end ints.
 */
package app.support;

public abstract class CategoryDetailsDirections {

    public static StringPairDirections3 createPair(String arg1, String arg2) {
        return new StringPairDirections3(arg1, arg2);
    }

    public static StringIntPairDirections createRange(final String key, final int start, final int end) {
        return new StringIntPairDirections(key, start, end);
    }

}
