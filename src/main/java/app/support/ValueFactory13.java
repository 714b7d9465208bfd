package app.support;

/**
 * Static factories that wrap the NavigateToResultDirections and ParamDirections constructors.
 */
public abstract class ValueFactory13 {


    public static NavigateToResultDirections createEntry(String text, int val, String hint) {
        return new NavigateToResultDirections(text, val, hint);
    }


    public static ParamDirections createDirections(String directions) {
        return new ParamDirections(directions);
    }
}
