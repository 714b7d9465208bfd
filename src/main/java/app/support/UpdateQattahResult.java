package app.support;

import io.swagger.client.model.UpdateQattahResponse;

/**
 * Event for the reply to a qattah update; an error is posted as the same event with its message as
 * the name.
 */
public class UpdateQattahResult extends NamedBase {
    private UpdateQattahResponse response;

    public UpdateQattahResult(UpdateQattahResponse response) {
        this.response = response;
    }

    public UpdateQattahResult(String message) {
        super(message);
    }

    public UpdateQattahResponse getResponse() {
        return response;
    }
}
