package app.support;

/**
 * Static factories that wrap the ValueEntry and ParamDirections constructors.
 */
public abstract class ValueFactory13 {


    public static ValueEntry createEntry(String text, int val, String hint) {
        return new ValueEntry(text, val, hint);
    }


    public static ParamDirections createDirections(String directions) {
        return new ParamDirections(directions);
    }
}
