package app.support;

/**
 * Holds only a static factory, and being abstract it is not instantiated.
 */
public abstract class PairFactory9 {

    /**
     * Creates a new {@link TwoStringDirections} from the two given strings.
     *
     * @param first  the first value.
     * @param second the second value.
     * @return a new {@link TwoStringDirections} holding the given values.
     */
    public static TwoStringDirections createPair(String first, String second) {
        return new TwoStringDirections(first, second);
    }
}
