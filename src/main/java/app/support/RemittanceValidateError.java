/*
 * Error value carrying either a RemittanceValidateResult or a message passed to NamedBase;
 * getResult returns null when built from a message.
 */
package app.support;

import io.swagger.client.model.RemittanceValidateResult;

public class RemittanceValidateError extends NamedBase {

    private RemittanceValidateResult result;

    public RemittanceValidateError (RemittanceValidateResult result){
        this.result = result;
    }
    public RemittanceValidateError (String error){
        super(error);
    }

    public RemittanceValidateResult getResult() {
        return result;
    }
}
