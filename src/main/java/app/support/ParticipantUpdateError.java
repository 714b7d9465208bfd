/*
 * Error holding an update response and a message. The one-argument constructor passes the message
 * only to NamedBase and leaves both fields null, so getErrorMessage and getResponse then return
 * null.
 */
package app.support;

import io.swagger.client.model.UpdateParticipantResponse;

public class ParticipantUpdateError extends NamedBase {

    private UpdateParticipantResponse response;
    private String message;

    public ParticipantUpdateError(UpdateParticipantResponse response, String message) {
        this.response = response;
        this.message = message;
    }

    public ParticipantUpdateError(String message) {
        super(message);
    }

    public String getErrorMessage() {
        return message;
    }

    public UpdateParticipantResponse getResponse() {
        return response;
    }
}
