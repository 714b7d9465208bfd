package app.support;

import io.swagger.client.model.SelectedBoxResponse;

/**
 * The answer to a box pick: the opened box on success, the error message otherwise.
 */
public class SelectBoxResponseEvent extends NamedBase {
    private SelectedBoxResponse response;

    public SelectBoxResponseEvent(SelectedBoxResponse response) {
        this.response = response;
    }

    public SelectBoxResponseEvent(String message) {
        super(message);
    }

    public SelectedBoxResponse getResponse() {
        return response;
    }
}
