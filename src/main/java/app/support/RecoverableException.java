/*
 * Exception subtype of AppException that carries only an error message.
 */
package app.support;

public class RecoverableException extends AppException {


    //region Constructors

    public RecoverableException(String errorMessage) {
        super(errorMessage);
    }

    //endregion


}
