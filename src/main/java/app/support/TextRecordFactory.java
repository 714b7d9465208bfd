package app.support;

public abstract class TextRecordFactory {
    /**
     * Passes the five strings to ArgsDirections in the same order.
     */
    public static ArgsDirections create(String str, String str2, String str3, String str4, String str5) {
        return new ArgsDirections(str, str2, str3, str4, str5);
    }
}
