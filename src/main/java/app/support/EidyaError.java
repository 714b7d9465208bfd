/*
 * Error holding either API error details or a plain message; the message constructor leaves
 * getDetails returning null.
 */
package app.support;

import io.swagger.client.model.EidyaDetails;

public class EidyaError extends NamedBase {
    private EidyaDetails details;

    public EidyaError(EidyaDetails eidyaDetails) {
        this.details = eidyaDetails;
    }

    public EidyaError(String message) {
        super(message);
    }

    public EidyaDetails getDetails() {
        return this.details;
    }
}
