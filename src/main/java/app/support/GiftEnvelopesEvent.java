package app.support;

import io.swagger.client.model.EidiyaEnvelope;

/**
 * The answer to the envelopes request: the envelopes on success, the error message otherwise.
 */
public class GiftEnvelopesEvent extends NamedBase {
    private EidiyaEnvelope response;

    public GiftEnvelopesEvent(EidiyaEnvelope response) {
        this.response = response;
    }

    public GiftEnvelopesEvent(String message) {
        super(message);
    }

    public EidiyaEnvelope getResponse() {
        return response;
    }
}
