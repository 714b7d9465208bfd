package app.support;

public abstract class ResultFactory5 {

    /**
     * Static factory wrapping a single string argument in TextArgDirections2.
     */
    public static TextArgDirections2 create(String arg0) {
        return new TextArgDirections2(arg0);
    }

}
