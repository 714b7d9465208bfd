/*
 * Result holder that carries either a Success model or, through the NamedBase constructor, an
 * error string.
 */
package app.support;

import io.swagger.client.model.Success;

public class SuccessResult extends NamedBase {
    private Success success;

    public SuccessResult(Success success){
        this.success = success;
    }

    public SuccessResult(String error) {
        // On this error path, success stays null.
        super(error);
    }

    public Success getSuccess() {
        return success;
    }

    public void setSuccess(Success success) {
        this.success = success;
    }
}
