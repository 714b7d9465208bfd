/*
 * Wraps either envelopes or an error message passed to ServiceException. An instance built from a
 * message has null envelopes.
 */
package app.support;

import io.swagger.client.model.EidyaEnvelopesObject;

/**
 * Holds envelopes or an error message.
 */
public class EnvelopesResult extends ServiceException {
    private EidyaEnvelopesObject envelopes;

    public EnvelopesResult(EidyaEnvelopesObject envelopes) {
        this.envelopes = envelopes;
    }

    public EidyaEnvelopesObject getEnvelopes() {
        return envelopes;
    }


    public EnvelopesResult(String errMessage) {
        super(errMessage);
    }
}
