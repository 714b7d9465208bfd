/*
 * Static helpers that build direction objects for errors, one with a title and one without, by
 * passing their arguments straight to the constructors.
 */
package app.support;

public abstract class ErrorFactory {

    public static PaymentDetailsDirections createErrorWithDetails(int errorType,
                                                                  String errorMsg,
                                                                  String errorTitle) {
        return new PaymentDetailsDirections(errorType, errorMsg, errorTitle);
    }

    public static StringIdDirections createError(int errorType,String errorMsg) {
        return new StringIdDirections(errorType, errorMsg);
    }
}
