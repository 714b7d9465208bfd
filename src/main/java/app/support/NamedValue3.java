/*
 * Exception type that passes its message unchanged to AppException.
 */
package app.support;

public class NamedValue3 extends AppException {

    public NamedValue3(String errorMessage) {
        super(errorMessage);
    }
}
