/*
 * AppException subtype whose only constructor passes its one string argument to AppException.
 */
package app.support;

public class ParseException2 extends AppException {
    public ParseException2(String propertyName) {
        super(propertyName);
    }
}
